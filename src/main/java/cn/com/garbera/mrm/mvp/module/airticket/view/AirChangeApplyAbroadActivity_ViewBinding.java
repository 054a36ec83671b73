/*
 * Connects AirChangeApplyAbroadActivity's annotated fields and its onViewClicked handler to the
 * views in its window, using ButterKnife's helpers. The constructor looks up each view by id and
 * casts it to the field type. For the three clickable ids it installs a debouncing listener that
 * calls onViewClicked with the tapped view, and it keeps those views so that unbind can detach the
 * listeners. unbind reverses all of this and may run only once.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirChangeApplyAbroadActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null between construction and unbind, and unbind checks for null to detect a
   * second call.
   */
  private AirChangeApplyAbroadActivity target;

  private View ivBackView;

  private View tvSelectDateView;

  /**
   * This view has no field on the activity, so this reference is the only one the binding holds
   * for it.
   */
  private View tvSelectFlightView;

  @UiThread
  public AirChangeApplyAbroadActivity_ViewBinding(AirChangeApplyAbroadActivity target) {
    // The window's decor view is used as the search root, so the content view must already be set
    // or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirChangeApplyAbroadActivity_ViewBinding(final AirChangeApplyAbroadActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing,
    // and castView throws if the view is the wrong class. A layout change therefore fails at bind
    // time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops further clicks until the next frame is posted, so a rapid
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvOldFlight = Utils.findRequiredViewAsType(source, R.id.rv_old_flight, "field 'rvOldFlight'", RecyclerView.class);
    target.tvModifyDate = Utils.findRequiredViewAsType(source, R.id.tv_modify_date, "field 'tvModifyDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'onViewClicked'");
    target.tvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    tvSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPassengers = Utils.findRequiredViewAsType(source, R.id.rv_passengers, "field 'rvPassengers'", RecyclerView.class);
    target.rvModifyReason = Utils.findRequiredViewAsType(source, R.id.rv_modify_reason, "field 'rvModifyReason'", RecyclerView.class);
    // Only the click is bound here because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_select_flight, "method 'onViewClicked'");
    tvSelectFlightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AirChangeApplyAbroadActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, so any use after unbind
    // sees null.
    target.ivBack = null;
    target.rvOldFlight = null;
    target.tvModifyDate = null;
    target.tvSelectDate = null;
    target.rvPassengers = null;
    target.rvModifyReason = null;

    // The listeners are removed because each anonymous listener captures target; if they stayed,
    // the views would keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSelectDateView.setOnClickListener(null);
    tvSelectDateView = null;
    tvSelectFlightView.setOnClickListener(null);
    tvSelectFlightView = null;
  }
}
