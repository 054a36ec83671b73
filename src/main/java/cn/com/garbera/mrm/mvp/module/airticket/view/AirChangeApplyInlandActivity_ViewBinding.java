/*
 * Connects AirChangeApplyInlandActivity's twelve annotated fields and its onViewClicked handler to
 * the views in its window, using ButterKnife's helpers. The constructor looks up and casts each
 * view. For the back, date and submit ids it also installs a debouncing listener that calls
 * onViewClicked, and it keeps those three views for unbind. unbind clears the fields and
 * listeners, and a second call throws.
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

public class AirChangeApplyInlandActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null between construction and unbind, and unbind checks for null to detect a
   * second call.
   */
  private AirChangeApplyInlandActivity target;

  private View ivBackView;

  private View tvSelectDateView;

  /**
   * These three references exist only so that unbind can remove the click listeners later.
   */
  private View tvSelectModifyAirlineView;

  @UiThread
  public AirChangeApplyInlandActivity_ViewBinding(AirChangeApplyInlandActivity target) {
    // The decor view is the search root, so the content view must be set before this runs or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirChangeApplyInlandActivity_ViewBinding(final AirChangeApplyInlandActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing,
    // and castView throws if the view is the wrong class. Layout mismatches therefore fail here
    // instead of as later nulls.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops further clicks until the next frame is posted, so a double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only display text, so they get a combined lookup and cast with no listener; it
    // throws on a missing id or a wrong type just as the two-step form does.
    target.tvAirlineAirports = Utils.findRequiredViewAsType(source, R.id.tv_airline_airports, "field 'tvAirlineAirports'", TextView.class);
    target.tvAirlineDate = Utils.findRequiredViewAsType(source, R.id.tv_airline_date, "field 'tvAirlineDate'", TextView.class);
    target.tvAirlineTime = Utils.findRequiredViewAsType(source, R.id.tv_airline_time, "field 'tvAirlineTime'", TextView.class);
    target.tvAirlineCompany = Utils.findRequiredViewAsType(source, R.id.tv_airline_company, "field 'tvAirlineCompany'", TextView.class);
    target.tvAirlineNumber = Utils.findRequiredViewAsType(source, R.id.tv_airline_number, "field 'tvAirlineNumber'", TextView.class);
    target.tvAirlineSeat = Utils.findRequiredViewAsType(source, R.id.tv_airline_seat, "field 'tvAirlineSeat'", TextView.class);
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
    target.rvCustom = Utils.findRequiredViewAsType(source, R.id.rv_custom, "field 'rvCustom'", RecyclerView.class);
    target.rvModifyReason = Utils.findRequiredViewAsType(source, R.id.rv_modify_reason, "field 'rvModifyReason'", RecyclerView.class);
    // The submit view is bound both as a field, so setSubmitBtnEnable can reach it, and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_select_modify_airline, "field 'tvSelectModifyAirline' and method 'onViewClicked'");
    target.tvSelectModifyAirline = Utils.castView(view, R.id.tv_select_modify_airline, "field 'tvSelectModifyAirline'", TextView.class);
    tvSelectModifyAirlineView = view;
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
    AirChangeApplyInlandActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, so any use after unbind
    // sees null.
    target.ivBack = null;
    target.tvAirlineAirports = null;
    target.tvAirlineDate = null;
    target.tvAirlineTime = null;
    target.tvAirlineCompany = null;
    target.tvAirlineNumber = null;
    target.tvAirlineSeat = null;
    target.tvModifyDate = null;
    target.tvSelectDate = null;
    target.rvCustom = null;
    target.rvModifyReason = null;
    target.tvSelectModifyAirline = null;

    // The listeners are removed because each one captures target; if they stayed, the views would
    // keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSelectDateView.setOnClickListener(null);
    tvSelectDateView = null;
    tvSelectModifyAirlineView.setOnClickListener(null);
    tvSelectModifyAirlineView = null;
  }
}
