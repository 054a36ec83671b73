/*
 * Binds the five TextView fields of a TrainTimeLineAdapter.TimeLineViewHolder to views found by id
 * in its row, and clears them again on unbind. Each lookup is required, so a missing view, or one
 * of another type, makes ButterKnife throw while the holder is built.
 */
package cn.com.garbera.mrm.mvp.module.train.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class TrainTimeLineAdapter$TimeLineViewHolder_ViewBinding implements Unbinder {
  private TrainTimeLineAdapter.TimeLineViewHolder target;

  @UiThread
  public TrainTimeLineAdapter$TimeLineViewHolder_ViewBinding(
      TrainTimeLineAdapter.TimeLineViewHolder target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The name view's id comes from the com.garbera.pay R class, not the app's own R class,
    // matching the holder's annotation.
    target.tvName = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvDTime = Utils.findRequiredViewAsType(source, R.id.tv_d_time, "field 'tvDTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainTimeLineAdapter.TimeLineViewHolder target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvDTime = null;
  }
}
