/*
 * Fills the view fields of an AllTrainListAdapter.ItemTrainViewHolder from one train row view, and
 * clears them again in unbind. The constructor has to find every field before onBindViewHolder can
 * use the holder. The fields set here match the holder's @BindView fields one for one, so a field
 * added to one side has to be added to the other. Each binding object can be unbound only once.
 */
package com.galnovex.ykly.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AllTrainListAdapter$ItemTrainViewHolder_ViewBinding implements Unbinder {
  private AllTrainListAdapter.ItemTrainViewHolder target;

  @UiThread
  public AllTrainListAdapter$ItemTrainViewHolder_ViewBinding(
      AllTrainListAdapter.ItemTrainViewHolder target, View source) {
    this.target = target;

    // Each typed lookup fails at once if the row layout lacks the id or holds a view of another
    // class, so a layout change is caught when the row is created, not when it is bound.
    target.tvStartTime = Utils
        .findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvStartStation = Utils
        .findRequiredViewAsType(source, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
    target.llStartTime = Utils
        .findRequiredViewAsType(source, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    target.tvDuration = Utils
        .findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvCheci = Utils
        .findRequiredViewAsType(source, R.id.tv_checi, "field 'tvCheci'", TextView.class);
    target.llDurationTime = Utils
        .findRequiredViewAsType(source, R.id.ll_duration_time, "field 'llDurationTime'", LinearLayout.class);
    target.tvEndTime = Utils
        .findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEndStation = Utils
        .findRequiredViewAsType(source, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
    target.tv_prefix_price = Utils
        .findRequiredViewAsType(source, R.id.tv_prefix_price, "field 'tv_prefix_price'", TextView.class);
    target.tv_price = Utils
        .findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ivIdcard = Utils
        .findRequiredViewAsType(source, R.id.iv_idcard, "field 'ivIdcard'", ImageView.class);
    target.tvOtherTrain = Utils
        .findRequiredViewAsType(source, R.id.tv_other_train, "field 'tvOtherTrain'", TextView.class);
    target.tv_first_station = Utils
        .findRequiredViewAsType(source, R.id.tv_first_station, "field 'tv_first_station'", TextView.class);
    target.tv_span_day = Utils
        .findRequiredViewAsType(source, R.id.tv_span_day, "field 'tv_span_day'", TextView.class);
    // tv_no_ticket is looked up without a class, so the layout may use any view type for it; the
    // adapter only toggles its visibility.
    target.tv_no_ticket = Utils
        .findRequiredView(source, R.id.tv_no_ticket, "field 'tv_no_ticket'");
    target.tv_ticket_seat_name = Utils
        .findRequiredViewAsType(source, R.id.tv_ticket_seat_name, "field 'tv_ticket_seat_name'", TextView.class);
    target.tv_real_number = Utils
        .findRequiredViewAsType(source, R.id.tv_real_number, "field 'tv_real_number'", TextView.class);
    // The divider also needs only to be a View, because it is only shown or hidden.
    target.view_split = Utils.findRequiredView(source, R.id.view_split, "field 'view_split'");
    target.tv_ticket_enough = Utils
        .findRequiredViewAsType(source, R.id.tv_ticket_enough, "field 'tv_ticket_enough'", TextView.class);
  }

  @Override
  public void unbind() {
    AllTrainListAdapter.ItemTrainViewHolder target = this.target;
    // The first unbind nulls target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every holder field is null, so binding data into the holder again would find no
    // views.
    target.tvStartTime = null;
    target.tvStartStation = null;
    target.llStartTime = null;
    target.tvDuration = null;
    target.tvCheci = null;
    target.llDurationTime = null;
    target.tvEndTime = null;
    target.tvEndStation = null;
    target.tv_prefix_price = null;
    target.tv_price = null;
    target.ivIdcard = null;
    target.tvOtherTrain = null;
    target.tv_first_station = null;
    target.tv_span_day = null;
    target.tv_no_ticket = null;
    target.tv_ticket_seat_name = null;
    target.tv_real_number = null;
    target.view_split = null;
    target.tv_ticket_enough = null;
  }
}
