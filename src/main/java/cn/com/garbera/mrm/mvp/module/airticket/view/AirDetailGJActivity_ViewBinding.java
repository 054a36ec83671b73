/*
 * Binds AirDetailGJActivity's annotated view fields to views found in the layout and wires the
 * back button's click to the activity's onClick. The constructor assigns every field and keeps the
 * back button view; unbind later clears the same fields and the listener, so the pair must be
 * called in that order and unbind only once. Each lookup is required: a missing view or a view of
 * the wrong type stops the binding with an exception that names the field.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirDetailGJActivity_ViewBinding implements Unbinder {
    private AirDetailGJActivity target;
    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View ivBackView;

    @UiThread
    public AirDetailGJActivity_ViewBinding(AirDetailGJActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AirDetailGJActivity_ViewBinding(AirDetailGJActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
        target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
        target.tv_air_tag = Utils.findRequiredViewAsType(source, R.id.tv_air_tag, "field 'tv_air_tag'", TextView.class);
        target.iv_tag_go = Utils.findRequiredViewAsType(source, R.id.iv_tag_go, "field 'iv_tag_go'", ImageView.class);
        target.iv_tag_back = Utils.findRequiredViewAsType(source, R.id.iv_tag_back, "field 'iv_tag_back'", ImageView.class);
        target.rvGoList = Utils.findRequiredViewAsType(source, R.id.rv_go, "field 'rvGoList'", RecyclerView.class);
        target.rvBackList = Utils.findRequiredViewAsType(source, R.id.rv_back, "field 'rvBackList'", RecyclerView.class);
        target.backView = Utils.findRequiredView(source, R.id.rl_back, "field 'backView'");
        // Uses the pay module's R class for the scroll view id, matching the @BindView on
        // scrollView in the activity.
        target.scrollView = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.tv_start_date_go = Utils.findRequiredViewAsType(source, R.id.tv_start_date_go, "field 'tv_start_date_go'", TextView.class);
        target.tv_station_go = Utils.findRequiredViewAsType(source, R.id.tv_station_go, "field 'tv_station_go'", TextView.class);
        target.tv_run_time_go = Utils.findRequiredViewAsType(source, R.id.tv_run_time_go, "field 'tv_run_time_go'", TextView.class);
        target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
        target.tv_start_date_back = Utils.findRequiredViewAsType(source, R.id.tv_start_date_back, "field 'tv_start_date_back'", TextView.class);
        target.tv_station_back = Utils.findRequiredViewAsType(source, R.id.tv_station_back, "field 'tv_station_back'", TextView.class);
        target.tv_run_time_back = Utils.findRequiredViewAsType(source, R.id.tv_run_time_back, "field 'tv_run_time_back'", TextView.class);
        target.rvPriceList = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPriceList'", RecyclerView.class);
        target.airTipsBox = Utils.findRequiredViewAsType(source, R.id.air_tips_box, "field 'airTipsBox'", RelativeLayout.class);
        target.airTicketTipsTv = Utils.findRequiredViewAsType(source, R.id.air_ticket_tips_tv, "field 'airTicketTipsTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        // DebouncingOnClickListener ignores clicks that follow one another too quickly, so
        // repeated taps do not call onBackPressed several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AirDetailGJActivity target = this.target;
        // Clearing target first makes a second unbind call fail with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartCity = null;
        target.tvEndCity = null;
        target.tv_air_tag = null;
        target.iv_tag_go = null;
        target.iv_tag_back = null;
        target.rvGoList = null;
        target.rvBackList = null;
        target.backView = null;
        target.scrollView = null;
        target.tv_start_date_go = null;
        target.tv_station_go = null;
        target.tv_run_time_go = null;
        target.iv_arrow = null;
        target.tv_start_date_back = null;
        target.tv_station_back = null;
        target.tv_run_time_back = null;
        target.rvPriceList = null;
        target.airTipsBox = null;
        target.airTicketTipsTv = null;

        // Removes the listener before dropping the reference so that the view no longer calls into
        // the unbound activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
