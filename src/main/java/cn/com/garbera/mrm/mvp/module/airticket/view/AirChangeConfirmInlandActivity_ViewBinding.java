/*
 * Connects AirChangeConfirmInlandActivity to its layout. The constructor finds each required view
 * by id and stores it in the activity's field. For the seven clickable views it also attaches a
 * debouncing listener that forwards to onViewClicked. Those seven views are kept here so unbind
 * can detach their listeners after clearing every activity field. unbind must run at most once per
 * instance; a second call throws.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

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
import com.galnovex.ykly.view.MoneyView;

public class AirChangeConfirmInlandActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity and is null after unbind, which is how a repeated unbind is detected.
   */
  private AirChangeConfirmInlandActivity target;

  /**
   * These views received click listeners and are kept so unbind can remove those listeners without
   * looking the views up again.
   */
  private View ivBackView;
  private View tvSelectAirlineView;
  private View tvSubmitView;
  private View tvPriceDetailView;
  private View rlPriceBgView;
  private View llPriceWrapView;
  private View ivPriceCloseView;

  public AirChangeConfirmInlandActivity_ViewBinding(AirChangeConfirmInlandActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AirChangeConfirmInlandActivity_ViewBinding(final AirChangeConfirmInlandActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type. A layout change that drops or retypes a view therefore fails here rather
    // than later with a null field.
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // does not run onViewClicked twice. Each listener passes the tapped view so the activity can
    // dispatch by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.tvAirlineAirports = Utils.findRequiredViewAsType(source, R.id.tv_airline_airports, "field 'tvAirlineAirports'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_airline, "field 'tvSelectAirline' and method 'onViewClicked'");
    target.tvSelectAirline = Utils.castView(view, R.id.tv_select_airline, "field 'tvSelectAirline'", TextView.class);
    tvSelectAirlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvMoreDay = Utils.findRequiredViewAsType(source, R.id.tv_more_day, "field 'tvMoreDay'", TextView.class);
    target.tvStartAirport = Utils.findRequiredViewAsType(source, R.id.tv_start_airport, "field 'tvStartAirport'", TextView.class);
    target.tvJingting = Utils.findRequiredViewAsType(source, R.id.tv_jingting, "field 'tvJingting'", TextView.class);
    target.tvStopAirport = Utils.findRequiredViewAsType(source, R.id.tv_stop_airport, "field 'tvStopAirport'", TextView.class);
    target.tvEndAirport = Utils.findRequiredViewAsType(source, R.id.tv_end_airport, "field 'tvEndAirport'", TextView.class);
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvDurationTime = Utils.findRequiredViewAsType(source, R.id.tv_duration_time, "field 'tvDurationTime'", TextView.class);
    // The recyclerView, tv_submit and rl_bottom ids come from com.garbera.pay.R rather than the
    // app's R. The activity's switch matches tv_submit through the same class, so the two must
    // stay in step.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.moneyView = Utils.findRequiredViewAsType(source, R.id.moneyView, "field 'moneyView'", MoneyView.class);
    target.tvPriceDesc = Utils.findRequiredViewAsType(source, R.id.tv_price_desc, "field 'tvPriceDesc'", TextView.class);
    view = Utils.findRequiredView(source, com.garbera.pay.R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, com.garbera.pay.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_detail, "field 'tvPriceDetail' and method 'onViewClicked'");
    target.tvPriceDetail = Utils.castView(view, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
    tvPriceDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_price_bg, "field 'rlPriceBg' and method 'onViewClicked'");
    target.rlPriceBg = Utils.castView(view, R.id.rl_price_bg, "field 'rlPriceBg'", RelativeLayout.class);
    rlPriceBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_price_wrap gets a listener too, though onViewClicked has no case for its id and ends in
    // default.
    view = Utils.findRequiredView(source, R.id.ll_price_wrap, "field 'llPriceWrap' and method 'onViewClicked'");
    target.llPriceWrap = Utils.castView(view, R.id.ll_price_wrap, "field 'llPriceWrap'", LinearLayout.class);
    llPriceWrapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_price_close, "field 'ivPriceClose' and method 'onViewClicked'");
    target.ivPriceClose = Utils.castView(view, R.id.iv_price_close, "field 'ivPriceClose'", ImageView.class);
    ivPriceCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChangeFree = Utils.findRequiredViewAsType(source, R.id.tv_change_free, "field 'tvChangeFree'", TextView.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    // The field tvDiffFree is bound to the id tv_diff_price.
    target.tvDiffFree = Utils.findRequiredViewAsType(source, R.id.tv_diff_price, "field 'tvDiffFree'", TextView.class);
    target.tvDiffNum = Utils.findRequiredViewAsType(source, R.id.tv_diff_num, "field 'tvDiffNum'", TextView.class);
    target.ivPriceArrow = Utils.findRequiredViewAsType(source, R.id.iv_price_arrow, "field 'ivPriceArrow'", ImageView.class);
    target.llChildPriceDetail = Utils.findRequiredViewAsType(source, R.id.ll_child_price_detail, "field 'llChildPriceDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target once and clears it before nulling fields, so the check on a later call sees
    // null and throws.
    AirChangeConfirmInlandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the activity no longer holds its views.
    target.rlRootView = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.tvAirlineAirports = null;
    target.tvSelectAirline = null;
    target.tvStartTime = null;
    target.ivArrow = null;
    target.tvEndTime = null;
    target.tvMoreDay = null;
    target.tvStartAirport = null;
    target.tvJingting = null;
    target.tvStopAirport = null;
    target.tvEndAirport = null;
    target.ivCompanyLogo = null;
    target.tvCompany = null;
    target.tvShare = null;
    target.tvDurationTime = null;
    target.recyclerView = null;
    target.moneyView = null;
    target.tvPriceDesc = null;
    target.tvSubmit = null;
    target.tvPriceDetail = null;
    target.rlBottom = null;
    target.rlPriceBg = null;
    target.llPriceWrap = null;
    target.ivPriceClose = null;
    target.tvChangeFree = null;
    target.tvPersonNum = null;
    target.tvDiffFree = null;
    target.tvDiffNum = null;
    target.ivPriceArrow = null;
    target.llChildPriceDetail = null;

    // Listeners are detached and the saved views dropped. This relies on the constructor having
    // run to the end, since each saved view is dereferenced without a null check.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSelectAirlineView.setOnClickListener(null);
    tvSelectAirlineView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvPriceDetailView.setOnClickListener(null);
    tvPriceDetailView = null;
    rlPriceBgView.setOnClickListener(null);
    rlPriceBgView = null;
    llPriceWrapView.setOnClickListener(null);
    llPriceWrapView = null;
    ivPriceCloseView.setOnClickListener(null);
    ivPriceCloseView = null;
  }
}
