/*
 * Binds the change-result screen's views to the activity's fields and sends clicks from the back
 * icon and both buttons to onViewClicked. Every lookup is required, so a missing id or wrong view
 * type throws while binding. The three clickable views are kept in fields so unbind() can detach
 * their listeners after nulling the target's fields. A second unbind() throws.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirChangeResultActivity_ViewBinding implements Unbinder {
  private AirChangeResultActivity target;

  /**
   * The back icon, kept for removing its listener in unbind().
   */
  private View view2131297509;

  /**
   * The first button, kept for removing its listener.
   */
  private View view2131299732;

  /**
   * The second button, kept for removing its listener.
   */
  private View view2131299733;

  public AirChangeResultActivity_ViewBinding(AirChangeResultActivity target) {
    // Binds against the decor view, so the activity must already have its content view.
    this(target, target.getWindow().getDecorView());
  }

  public AirChangeResultActivity_ViewBinding(final AirChangeResultActivity target, View source) {
    this.target = target;

    View view;
    // Views with click handling are found with findRequiredView and then cast, so the same View
    // object can be both assigned and stored.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297509 = view;
    // Debounced, so a quick double tap does not start the order-detail navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message1, "field 'tvMessage1'", TextView.class);
    target.tvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'tvMessage2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_button1, "field 'tvButton1' and method 'onViewClicked'");
    target.tvButton1 = Utils.castView(view, R.id.tv_button1, "field 'tvButton1'", TextView.class);
    view2131299732 = view;
    // Sends to the same onViewClicked, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_button2, "field 'tvButton2' and method 'onViewClicked'");
    target.tvButton2 = Utils.castView(view, R.id.tv_button2, "field 'tvButton2'", TextView.class);
    view2131299733 = view;
    // Also sends to onViewClicked, where tv_button2 leads to toChangeAirline.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The progress wrapper field is bound to the ll_refund_progress id, so the layout must use
    // that id.
    target.llProgressWrap = Utils.findRequiredViewAsType(source, R.id.ll_refund_progress, "field 'llProgressWrap'", LinearLayout.class);
    target.rvProgress = Utils.findRequiredViewAsType(source, R.id.rv_progress, "field 'rvProgress'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AirChangeResultActivity target = this.target;
    // Guards against a second unbind(), which would otherwise end in a NullPointerException on the
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivResult = null;
    target.tvMessage1 = null;
    target.tvMessage2 = null;
    target.tvButton1 = null;
    target.tvButton2 = null;
    target.llProgressWrap = null;
    target.rvProgress = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    view2131297509.setOnClickListener(null);
    view2131297509 = null;
    view2131299732.setOnClickListener(null);
    view2131299732 = null;
    view2131299733.setOnClickListener(null);
    view2131299733 = null;
  }
}
