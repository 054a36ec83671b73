/*
 * Connects TrainModifyPayActivity's view fields to its inflated layout and routes clicks to its
 * onViewClicked. The constructor looks up each id in the source view, checks its type and assigns
 * the matching activity field. Six clickable views get a DebouncingOnClickListener and are also
 * kept in the *ViewRef fields. unbind() reverses all of this: it clears every assigned field,
 * removes the six listeners and drops the target, so a second call throws.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class TrainModifyPayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a repeated unbind is detected.
   */
  private TrainModifyPayActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners. llAliPay and llWechatPay
   * have no field in the activity, so these refs are the only handles on them.
   */
  private View closeViewRef;
  private View tvSubmitViewRef;
  private View viewTopViewRef;
  private View tvPayCancelViewRef;
  private View llAliPayViewRef;
  private View llWechatPayViewRef;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view is
   * set; otherwise the required lookups fail.
   */
  public TrainModifyPayActivity_ViewBinding(TrainModifyPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id throws with the quoted description naming the field or
   * method, and findRequiredViewAsType also throws when the view is of another class.
   */
  public TrainModifyPayActivity_ViewBinding(final TrainModifyPayActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast for its field where there is
    // one, stored in its ref, then given its listener.
    View view;
    target.tvNewStartStation = Utils.findRequiredViewAsType(source, R.id.tvNewStartStation, "field 'tvNewStartStation'", TextView.class);
    target.tvNewStartTime = Utils.findRequiredViewAsType(source, R.id.tvNewStartTime, "field 'tvNewStartTime'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvNewTrainNum = Utils.findRequiredViewAsType(source, R.id.tvNewTrainNum, "field 'tvNewTrainNum'", TextView.class);
    target.tvNewDuration = Utils.findRequiredViewAsType(source, R.id.tvNewDuration, "field 'tvNewDuration'", TextView.class);
    target.tvNewEndStation = Utils.findRequiredViewAsType(source, R.id.tvNewEndStation, "field 'tvNewEndStation'", TextView.class);
    target.tvNewEndTime = Utils.findRequiredViewAsType(source, R.id.tvNewEndTime, "field 'tvNewEndTime'", TextView.class);
    target.tvNewTrainFlag = Utils.findRequiredViewAsType(source, R.id.tvNewTrainFlag, "field 'tvNewTrainFlag'", TextView.class);
    target.tvNewName = Utils.findRequiredViewAsType(source, R.id.tvNewName, "field 'tvNewName'", TextView.class);
    target.tvNewSeat = Utils.findRequiredViewAsType(source, R.id.tvNewSeat, "field 'tvNewSeat'", TextView.class);
    target.tvNewStartDate = Utils.findRequiredViewAsType(source, R.id.tvNewStartDate, "field 'tvNewStartDate'", TextView.class);
    target.tvNewEndDate = Utils.findRequiredViewAsType(source, R.id.tvNewEndDate, "field 'tvNewEndDate'", TextView.class);
    target.clLine = Utils.findRequiredViewAsType(source, R.id.clLine, "field 'clLine'", ConstraintLayout.class);
    target.tvOldTrainFlag = Utils.findRequiredViewAsType(source, R.id.tvOldTrainFlag, "field 'tvOldTrainFlag'", TextView.class);
    target.tvOldStartDate = Utils.findRequiredViewAsType(source, R.id.tvOldStartDate, "field 'tvOldStartDate'", TextView.class);
    target.tvOldStartTime = Utils.findRequiredViewAsType(source, R.id.tvOldStartTime, "field 'tvOldStartTime'", TextView.class);
    target.tvOldStartStation = Utils.findRequiredViewAsType(source, R.id.tvOldStartStation, "field 'tvOldStartStation'", TextView.class);
    target.tvOldDuration = Utils.findRequiredViewAsType(source, R.id.tvOldDuration, "field 'tvOldDuration'", TextView.class);
    target.tvOldTrainNum = Utils.findRequiredViewAsType(source, R.id.tvOldTrainNum, "field 'tvOldTrainNum'", TextView.class);
    target.tvOldEndDate = Utils.findRequiredViewAsType(source, R.id.tvOldEndDate, "field 'tvOldEndDate'", TextView.class);
    target.tvOldEndStation = Utils.findRequiredViewAsType(source, R.id.tvOldEndStation, "field 'tvOldEndStation'", TextView.class);
    target.tvOldEndTime = Utils.findRequiredViewAsType(source, R.id.tvOldEndTime, "field 'tvOldEndTime'", TextView.class);
    target.tvOldName = Utils.findRequiredViewAsType(source, R.id.tvOldName, "field 'tvOldName'", TextView.class);
    target.tvOldSeat = Utils.findRequiredViewAsType(source, R.id.tvOldSeat, "field 'tvOldSeat'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // Views that are both fields and click targets are first found untyped. The same View object
    // can then be cast for the field and still receive the listener.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeViewRef = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llPayWrap is bound as a field only, with no click handler; onViewClicked toggles its
    // visibility.
    target.llPayWrap = Utils.findRequiredViewAsType(source, R.id.llPayWrap, "field 'llPayWrap'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop' and method 'onViewClicked'");
    // viewTop is kept as a plain View, so no cast is needed before storing it.
    target.viewTop = view;
    viewTopViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPayCancel, "field 'tvPayCancel' and method 'onViewClicked'");
    target.tvPayCancel = Utils.castView(view, R.id.tvPayCancel, "field 'tvPayCancel'", TextView.class);
    tvPayCancelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The payment options are bound only for clicks, so the description string names just the
    // method.
    view = Utils.findRequiredView(source, R.id.llAliPay, "method 'onViewClicked'");
    llAliPayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWechatPay, "method 'onViewClicked'");
    llWechatPayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    TrainModifyPayActivity target = this.target;
    // A second unbind finds target null and throws instead of running the null-outs again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so the activity holds no view references after
    // unbinding.
    target.tvNewStartStation = null;
    target.tvNewStartTime = null;
    target.ivArrow = null;
    target.tvNewTrainNum = null;
    target.tvNewDuration = null;
    target.tvNewEndStation = null;
    target.tvNewEndTime = null;
    target.tvNewTrainFlag = null;
    target.tvNewName = null;
    target.tvNewSeat = null;
    target.tvNewStartDate = null;
    target.tvNewEndDate = null;
    target.clLine = null;
    target.tvOldTrainFlag = null;
    target.tvOldStartDate = null;
    target.tvOldStartTime = null;
    target.tvOldStartStation = null;
    target.tvOldDuration = null;
    target.tvOldTrainNum = null;
    target.tvOldEndDate = null;
    target.tvOldEndStation = null;
    target.tvOldEndTime = null;
    target.tvOldName = null;
    target.tvOldSeat = null;
    target.tvPrice = null;
    target.close = null;
    target.tvSubmit = null;
    target.llPayWrap = null;
    target.viewTop = null;
    target.tvPayCancel = null;

    // Each listener is removed before its ref is dropped. The anonymous listeners capture the
    // activity, so leaving them on the views would keep it reachable from the view tree.
    closeViewRef.setOnClickListener(null);
    closeViewRef = null;
    tvSubmitViewRef.setOnClickListener(null);
    tvSubmitViewRef = null;
    viewTopViewRef.setOnClickListener(null);
    viewTopViewRef = null;
    tvPayCancelViewRef.setOnClickListener(null);
    tvPayCancelViewRef = null;
    llAliPayViewRef.setOnClickListener(null);
    llAliPayViewRef = null;
    llWechatPayViewRef.setOnClickListener(null);
    llWechatPayViewRef = null;
  }
}
