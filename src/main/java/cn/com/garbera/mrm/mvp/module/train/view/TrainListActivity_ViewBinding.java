/*
 * Binds TrainListActivity to the views in its window by resource ID. Each lookup fails at once if
 * the ID is missing or the view has the wrong type, and the result goes into an activity field.
 * Thirteen views get a click listener routed to the activity's single onViewClicked(View), and
 * their references are kept here so unbind() can detach those listeners. Three of the clickable
 * views are also gathered into the bottomSearchConditionView array. unbind() clears everything and
 * may be called only once.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class TrainListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(). unbind() uses null to reject a second call.
   */
  private TrainListActivity target;

  /**
   * Views that hold a listener. Six of them (clear condition, category top bar, default date, out,
   * arrive, time) have no field of their own on the activity, so these references are how unbind()
   * reaches them.
   */
  private View backClickView;
  private View localClickView;
  private View destinationClickView;
  private View afterClickView;
  private View airSeekNoDataClickView;
  private View screenClickView;
  private View beforeClickView;
  private View clearConditionClickView;
  private View categoryTopbarClickView;
  private View defaultDateClickView;
  private View outClickView;
  private View arriveClickView;
  private View timeClickView;

  /**
   * Searches the whole decor view, so the content layout must already be set.
   */
  public TrainListActivity_ViewBinding(TrainListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainListActivity_ViewBinding(final TrainListActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field and method for the IllegalStateException raised when the ID is
    // not found under source, or when castView cannot cast the view to ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before listeners are re-enabled after
    // the previous one. That state is shared by all such listeners, so rapid taps, even across
    // different buttons, fire once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners share this handler, so it must tell the views apart by the ID of
        // p0. A new clickable view needs a matching case there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_list_local, "field 'trainListLocal' and method 'onViewClicked'");
    target.trainListLocal = Utils.castView(view, R.id.train_list_local, "field 'trainListLocal'", TextView.class);
    localClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_list_destination, "field 'trainListDestination' and method 'onViewClicked'");
    target.trainListDestination = Utils.castView(view, R.id.train_list_destination, "field 'trainListDestination'", TextView.class);
    destinationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_list_after, "field 'trainListAfter' and method 'onViewClicked'");
    target.trainListAfter = Utils.castView(view, R.id.train_list_after, "field 'trainListAfter'", TextView.class);
    afterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType are found and cast in one call and get no listener.
    // Only the activity field refers to them.
    target.trainListDefaultDate = Utils.findRequiredViewAsType(source, R.id.train_list_default_date, "field 'trainListDefaultDate'", TextView.class);
    target.trainListDefaultWeek = Utils.findRequiredViewAsType(source, R.id.train_list_default_week, "field 'trainListDefaultWeek'", TextView.class);
    target.rl_train = Utils.findRequiredViewAsType(source, R.id.rl_train, "field 'rl_train'", RelativeLayout.class);
    target.llTrainNoData = Utils.findRequiredViewAsType(source, R.id.ll_train_no_data, "field 'llTrainNoData'", LinearLayout.class);
    target.rvNoMoreCondition = Utils.findRequiredViewAsType(source, R.id.rvNoMoreCondition, "field 'rvNoMoreCondition'", RecyclerView.class);
    target.airTipsBox = Utils.findRequiredViewAsType(source, R.id.air_tips_box, "field 'airTipsBox'", RelativeLayout.class);
    target.airTicketTipsTv = Utils.findRequiredViewAsType(source, R.id.air_ticket_tips_tv, "field 'airTicketTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_air_seek_no_data, "field 'tvAirSeekNoData' and method 'onViewClicked'");
    target.tvAirSeekNoData = Utils.castView(view, R.id.tv_air_seek_no_data, "field 'tvAirSeekNoData'", TextView.class);
    airSeekNoDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_list_screen, "field 'trainListScreen' and method 'onViewClicked'");
    target.trainListScreen = Utils.castView(view, R.id.train_list_screen, "field 'trainListScreen'", TextView.class);
    screenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvAllTrainView = Utils.findRequiredViewAsType(source, R.id.rv_all_train, "field 'rvAllTrainView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.train_list_before, "field 'trainListBefore' and method 'onViewClicked'");
    target.trainListBefore = Utils.castView(view, R.id.train_list_before, "field 'trainListBefore'", TextView.class);
    beforeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are stored as plain View with no type check, so only View methods apply unless the
    // activity casts them.
    target.ll_no_data_no_condition = Utils.findRequiredView(source, R.id.ll_no_data_no_condition, "field 'll_no_data_no_condition'");
    target.ll_no_data_has_condition = Utils.findRequiredView(source, R.id.ll_no_data_has_condition, "field 'll_no_data_has_condition'");
    // Only the listener is wired here. The activity keeps no direct reference to this view.
    view = Utils.findRequiredView(source, R.id.tv_air_seek_clear_condition, "method 'onViewClicked'");
    clearConditionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_category_topbar, "method 'onViewClicked'");
    categoryTopbarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_train_list_default_date, "method 'onViewClicked'");
    defaultDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // train_list_out, train_list_time and train_list_arrive get listeners here and are looked up
    // again below for the array. Both lookups search the same root for the same ID, so each
    // returns the same view object.
    view = Utils.findRequiredView(source, R.id.train_list_out, "method 'onViewClicked'");
    outClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_list_arrive, "method 'onViewClicked'");
    arriveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_list_time, "method 'onViewClicked'");
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The array order is out, time, arrive, which differs from the listener order above. Index 0
    // is train_list_out, 1 is train_list_time and 2 is train_list_arrive, and any code indexing
    // the array must use these positions.
    target.bottomSearchConditionView = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.train_list_out, "field 'bottomSearchConditionView'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.train_list_time, "field 'bottomSearchConditionView'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.train_list_arrive, "field 'bottomSearchConditionView'", TextView.class));
  }

  @Override
  public void unbind() {
    // The field is copied to a local so it can be nulled before clearing. A repeated unbind() then
    // throws instead of running twice.
    TrainListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.trainListLocal = null;
    target.trainListDestination = null;
    target.trainListAfter = null;
    target.trainListDefaultDate = null;
    target.trainListDefaultWeek = null;
    target.rl_train = null;
    target.llTrainNoData = null;
    target.rvNoMoreCondition = null;
    target.airTipsBox = null;
    target.airTicketTipsTv = null;
    target.tvAirSeekNoData = null;
    target.trainListScreen = null;
    target.rvAllTrainView = null;
    target.trainListBefore = null;
    target.ll_no_data_no_condition = null;
    target.ll_no_data_has_condition = null;
    // Dropping the array releases the activity's hold on the three bottom views. Their listeners
    // are still attached until the steps below.
    target.bottomSearchConditionView = null;

    // Each listener captures the activity, so removing them breaks the reference from the views
    // back to it. The fields are dereferenced without null checks. That holds because the
    // constructor either sets all of them or throws.
    backClickView.setOnClickListener(null);
    backClickView = null;
    localClickView.setOnClickListener(null);
    localClickView = null;
    destinationClickView.setOnClickListener(null);
    destinationClickView = null;
    afterClickView.setOnClickListener(null);
    afterClickView = null;
    airSeekNoDataClickView.setOnClickListener(null);
    airSeekNoDataClickView = null;
    screenClickView.setOnClickListener(null);
    screenClickView = null;
    beforeClickView.setOnClickListener(null);
    beforeClickView = null;
    clearConditionClickView.setOnClickListener(null);
    clearConditionClickView = null;
    categoryTopbarClickView.setOnClickListener(null);
    categoryTopbarClickView = null;
    defaultDateClickView.setOnClickListener(null);
    defaultDateClickView = null;
    outClickView.setOnClickListener(null);
    outClickView = null;
    arriveClickView.setOnClickListener(null);
    arriveClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
  }
}
