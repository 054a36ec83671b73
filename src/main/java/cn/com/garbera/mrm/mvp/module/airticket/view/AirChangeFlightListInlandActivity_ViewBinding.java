/*
 * Binds the flight-list screen's views to the activity's fields and connects the back button's
 * clicks. Each required view is looked up by id in the given root, and binding throws if one is
 * missing or has the wrong type. unbind() clears the fields and the listener and can run only
 * once.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirChangeFlightListInlandActivity_ViewBinding implements Unbinder {
  private AirChangeFlightListInlandActivity target;

  /**
   * Holds the back button so unbind() can detach its listener later.
   */
  private View view2131297509;

  public AirChangeFlightListInlandActivity_ViewBinding(AirChangeFlightListInlandActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AirChangeFlightListInlandActivity_ViewBinding(final AirChangeFlightListInlandActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only goes into the exception raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297509 = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap
    // cannot finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from com.garbera.pay.R, not the app's R. The inflated layout must contain a
    // view with that id, or binding throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AirChangeFlightListInlandActivity target = this.target;
    // A second unbind() fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recyclerView = null;
    target.llNoData = null;

    // Detaching the listener drops its reference to the target activity.
    view2131297509.setOnClickListener(null);
    view2131297509 = null;
  }
}
