/*
 * Connects a TrainShareSubView to its inflated views. The constructor looks up each of the twelve
 * IDs in source and assigns the cast view to the matching field on target. unbind reverses this by
 * nulling those same fields. The binding holds the target until unbind runs, and a second call to
 * unbind throws.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class TrainShareSubView_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear the fields. Once it is null, the binding counts as released.
   */
  private TrainShareSubView target;

  @UiThread
  public TrainShareSubView_ViewBinding(TrainShareSubView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view is not of the given class. The
    // quoted field name is used in that error message.
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvTrainNo = Utils.findRequiredViewAsType(source, R.id.tv_train_no, "field 'tvTrainNo'", TextView.class);
    target.ivTimeLine = Utils.findRequiredViewAsType(source, R.id.iv_time_line, "field 'ivTimeLine'", ImageView.class);
    target.tvDTime = Utils.findRequiredViewAsType(source, R.id.tv_d_time, "field 'tvDTime'", TextView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.rlTrianShareTop = Utils.findRequiredViewAsType(source, R.id.rl_trian_share_top, "field 'rlTrianShareTop'", RelativeLayout.class);
    target.tvShareInfo = Utils.findRequiredViewAsType(source, R.id.tv_share_info, "field 'tvShareInfo'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainShareSubView target = this.target;
    // Reading and clearing this.target first makes a repeated unbind fail at once instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the sub-view's references to the view tree, so the views can be
    // collected while the sub-view object still lives.
    target.tvStartCity = null;
    target.tvStartTime = null;
    target.tvStartDate = null;
    target.tvTrainNo = null;
    target.ivTimeLine = null;
    target.tvDTime = null;
    target.tvEndCity = null;
    target.tvEndTime = null;
    target.tvEndDate = null;
    target.rlTrianShareTop = null;
    target.tvShareInfo = null;
    target.llBottom = null;
  }
}
