/*
 * Binds the back arrow, flight list and empty-state layout of AirChangeFlightListAbroadActivity,
 * sends back-arrow clicks to its no-argument onViewClicked, and releases all of them in unbind.
 * The back-arrow view is also kept here so its listener can be removed after the activity's fields
 * are cleared.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirChangeFlightListAbroadActivity_ViewBinding implements Unbinder {
    private AirChangeFlightListAbroadActivity target;

    private View view2131297509;

    @UiThread
    public AirChangeFlightListAbroadActivity_ViewBinding(AirChangeFlightListAbroadActivity target) {
        // Searches from the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AirChangeFlightListAbroadActivity_ViewBinding(final AirChangeFlightListAbroadActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131297509 = view;
        // Drops a click that arrives while the previous one is still being handled, so a double
        // tap calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rvFlight = Utils.findRequiredViewAsType(source, R.id.rv_flight, "field 'rvFlight'", RecyclerView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Throws on a second call, because target is null after the first. The fields are cleared
        // before the stored back arrow loses its listener.
        AirChangeFlightListAbroadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.rvFlight = null;
        target.llNoData = null;

        view2131297509.setOnClickListener(null);
        view2131297509 = null;
    }
}
