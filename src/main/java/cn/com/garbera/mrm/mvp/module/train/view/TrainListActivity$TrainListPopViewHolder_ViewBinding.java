/*
 * Connects the filter popup's views to a TrainListPopViewHolder. The constructor looks up each
 * required view by id, casts it to its declared type and stores it in the holder. It also routes
 * four click targets to the holder's single onViewClicked, which tells them apart by view id.
 * unbind reverses this once by clearing the holder's fields and detaching the listeners.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class TrainListActivity$TrainListPopViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held until unbind; null afterwards marks the binding as cleared.
   */
  private TrainListActivity.TrainListPopViewHolder target;

  /**
   * The click-target views are kept only so unbind can remove their listeners later.
   */
  private View tvPopSeekCancelView;

  private View tvPopSeekClearView;

  private View tvPopSeekConformView;

  private View cancelViewView;

  public TrainListActivity$TrainListPopViewHolder_ViewBinding(final TrainListActivity.TrainListPopViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source layout, so a renamed or removed
    // view fails at bind time instead of leaving a null field. The description string only appears
    // in that error message.
    view = Utils.findRequiredView(source, R.id.tv_pop_seek_cancel, "field 'tvPopSeekCancel' and method 'onViewClicked'");
    target.tvPopSeekCancel = Utils.castView(view, R.id.tv_pop_seek_cancel, "field 'tvPopSeekCancel'", TextView.class);
    tvPopSeekCancelView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap on cancel, clear or confirm runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pop_seek_clear, "field 'tvPopSeekClear' and method 'onViewClicked'");
    target.tvPopSeekClear = Utils.castView(view, R.id.tv_pop_seek_clear, "field 'tvPopSeekClear'", TextView.class);
    tvPopSeekClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pop_seek_conform, "field 'tvPopSeekConform' and method 'onViewClicked'");
    target.tvPopSeekConform = Utils.castView(view, R.id.tv_pop_seek_conform, "field 'tvPopSeekConform'", TextView.class);
    tvPopSeekConformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handling; findRequiredViewAsType does the lookup and the type
    // check in one call.
    target.rvStartStation = Utils.findRequiredViewAsType(source, R.id.rv_start_station, "field 'rvStartStation'", RecyclerView.class);
    target.rvEndStation = Utils.findRequiredViewAsType(source, R.id.rv_end_station, "field 'rvEndStation'", RecyclerView.class);
    target.rvTrainCheci = Utils.findRequiredViewAsType(source, R.id.rv_train_checi, "field 'rvTrainCheci'", RecyclerView.class);
    target.rvTrainStarttime = Utils.findRequiredViewAsType(source, R.id.rv_train_starttime, "field 'rvTrainStarttime'", RecyclerView.class);
    target.rvTrainEndtime = Utils.findRequiredViewAsType(source, R.id.rv_train_endtime, "field 'rvTrainEndtime'", RecyclerView.class);
    target.rvTrainSeatType = Utils.findRequiredViewAsType(source, R.id.rv_train_seat_type, "field 'rvTrainSeatType'", RecyclerView.class);
    target.llStartStation = Utils.findRequiredViewAsType(source, R.id.ll_start_station, "field 'llStartStation'", LinearLayout.class);
    target.llArriveStation = Utils.findRequiredViewAsType(source, R.id.ll_arrive_station, "field 'llArriveStation'", LinearLayout.class);
    target.box_ll = Utils.findRequiredViewAsType(source, R.id.box_ll, "field 'box_ll'", LinearLayout.class);
    // cancel_view is bound for clicks only, with no holder field; the holder handles it the same
    // way as the cancel text.
    view = Utils.findRequiredView(source, R.id.cancel_view, "method 'onViewClicked'");
    cancelViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainListActivity.TrainListPopViewHolder target = this.target;
    // A second unbind call fails here instead of calling setOnClickListener on views already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopSeekCancel = null;
    target.tvPopSeekClear = null;
    target.tvPopSeekConform = null;
    target.rvStartStation = null;
    target.rvEndStation = null;
    target.rvTrainCheci = null;
    target.rvTrainStarttime = null;
    target.rvTrainEndtime = null;
    target.rvTrainSeatType = null;
    target.llStartStation = null;
    target.llArriveStation = null;
    target.box_ll = null;

    // Each listener holds a reference to target, so it is detached before the view reference is
    // dropped.
    tvPopSeekCancelView.setOnClickListener(null);
    tvPopSeekCancelView = null;
    tvPopSeekClearView.setOnClickListener(null);
    tvPopSeekClearView = null;
    tvPopSeekConformView.setOnClickListener(null);
    tvPopSeekConformView = null;
    cancelViewView.setOnClickListener(null);
    cancelViewView = null;
  }
}
