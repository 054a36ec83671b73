/*
 * Looks up the two seat TextViews of a TrainListSeatAdapter row by id and stores them in the
 * holder's fields; ButterKnife.bind in that holder's constructor runs this binding.
 */
package com.galnovex.ykly.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class TrainListSeatAdapter$Myviewholder_ViewBinding implements Unbinder {
  private TrainListSeatAdapter.Myviewholder target;

  @UiThread
  public TrainListSeatAdapter$Myviewholder_ViewBinding(TrainListSeatAdapter.Myviewholder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, naming the
    // field in the message.
    target.tvSeat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'tvSeat'", TextView.class);
    target.tvSeatNum = Utils.findRequiredViewAsType(source, R.id.tv_seat_num, "field 'tvSeatNum'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainListSeatAdapter.Myviewholder target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeat = null;
    target.tvSeatNum = null;
  }
}
