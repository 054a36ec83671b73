/*
 * Binds AirOrderPaySuccessActivity to its layout: the constructor finds the two text views and
 * three clickable views in the source view, writes the text views into the activity's fields and
 * routes taps to goOrderDetail, goAirHome and back. unbind is meant to run once after that,
 * clearing the activity's fields and every click listener; a second call throws
 * IllegalStateException.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirOrderPaySuccessActivity_ViewBinding implements Unbinder {
  private AirOrderPaySuccessActivity target;

  private View view2131300196;

  private View view2131299981;

  private View view2131297509;

  @UiThread
  public AirOrderPaySuccessActivity_ViewBinding(AirOrderPaySuccessActivity target) {
    // With no source view given, lookups run over the window's decor view, so the whole activity
    // layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirOrderPaySuccessActivity_ViewBinding(final AirOrderPaySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail when the id is not found in the source view, and the quoted field or
    // method description names what was missing.
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_order, "method 'goOrderDetail'");
    view2131300196 = view;
    // The debouncing listener drops a repeat click that arrives in quick succession, so one quick
    // double tap cannot open the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOrderDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_buy, "method 'goAirHome'");
    view2131299981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAirHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131297509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AirOrderPaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_id = null;
    target.tv_order_price = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // holding a reference to the activity.
    view2131300196.setOnClickListener(null);
    view2131300196 = null;
    view2131299981.setOnClickListener(null);
    view2131299981 = null;
    view2131297509.setOnClickListener(null);
    view2131297509 = null;
  }
}
