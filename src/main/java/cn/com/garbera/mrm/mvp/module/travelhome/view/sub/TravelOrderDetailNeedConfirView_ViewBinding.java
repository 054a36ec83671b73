/*
 * Connects TravelOrderDetailNeedConfirView to its inflated layout. The constructor looks up each
 * widget by id and assigns it to the view's package-private fields. It also attaches debouncing
 * click listeners to four views, all of which forward to viewOnClick. unbind reverses this by
 * nulling the fields and detaching the listeners, and it succeeds only once.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.support.constraint.ConstraintLayout;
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

/**
 * ButterKnife reaches this class when the view calls ButterKnife.bind in initLay.
 */
public class TravelOrderDetailNeedConfirView_ViewBinding implements Unbinder {
  private TravelOrderDetailNeedConfirView target;

  /**
   * These click sources are kept so unbind can remove their listeners; go_see and see_path have no
   * matching field on the target.
   */
  private View clTripInfoClickView;
  private View tvIsShowClickView;
  private View goSeeClickView;
  private View seePathClickView;

  public TravelOrderDetailNeedConfirView_ViewBinding(TravelOrderDetailNeedConfirView target) {
    // The single-argument form uses the target itself as the root to search for ids.
    this(target, target);
  }

  public TravelOrderDetailNeedConfirView_ViewBinding(final TravelOrderDetailNeedConfirView target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error message.
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.llLay1 = Utils.findRequiredViewAsType(source, R.id.ll_lay1, "field 'llLay1'", LinearLayout.class);
    target.tvStateDesc = Utils.findRequiredViewAsType(source, R.id.tv_state_desc, "field 'tvStateDesc'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTourName = Utils.findRequiredViewAsType(source, R.id.tv_tour_name, "field 'tvTourName'", TextView.class);
    target.tvTourTypeFlag = Utils.findRequiredViewAsType(source, R.id.tv_tour_type_flag, "field 'tvTourTypeFlag'", TextView.class);
    target.tvTourType = Utils.findRequiredViewAsType(source, R.id.tv_tour_type, "field 'tvTourType'", TextView.class);
    target.tvTripPeopleFlag = Utils.findRequiredViewAsType(source, R.id.tv_trip_people_flag, "field 'tvTripPeopleFlag'", TextView.class);
    target.tvTripPeople = Utils.findRequiredViewAsType(source, R.id.tv_trip_people, "field 'tvTripPeople'", TextView.class);
    target.tvTripDateFlag = Utils.findRequiredViewAsType(source, R.id.tv_trip_date_flag, "field 'tvTripDateFlag'", TextView.class);
    target.tvTripDate = Utils.findRequiredViewAsType(source, R.id.tv_trip_date, "field 'tvTripDate'", TextView.class);
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
    target.rvTourist = Utils.findRequiredViewAsType(source, R.id.rv_tourist, "field 'rvTourist'", RecyclerView.class);
    // The trip info block is both a bound field and a click source, so it is found once, then
    // type-checked with castView.
    view = Utils.findRequiredView(source, R.id.cl_trip_info, "field 'clTripInfo' and method 'viewOnClick'");
    target.clTripInfo = Utils.castView(view, R.id.cl_trip_info, "field 'clTripInfo'", ConstraintLayout.class);
    clTripInfoClickView = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // quick double tap calls viewOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.rv_info = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rv_info'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_is_show, "field 'tv_is_show' and method 'viewOnClick'");
    target.tv_is_show = Utils.castView(view, R.id.tv_is_show, "field 'tv_is_show'", TextView.class);
    tvIsShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // go_see and see_path are looked up only to receive listeners; nothing on the target stores
    // them.
    view = Utils.findRequiredView(source, R.id.go_see, "method 'viewOnClick'");
    goSeeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_path, "method 'viewOnClick'");
    seePathClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TravelOrderDetailNeedConfirView target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivState = null;
    target.tvState = null;
    target.llLay1 = null;
    target.tvStateDesc = null;
    target.vLine = null;
    target.ivImg = null;
    target.tvTourName = null;
    target.tvTourTypeFlag = null;
    target.tvTourType = null;
    target.tvTripPeopleFlag = null;
    target.tvTripPeople = null;
    target.tvTripDateFlag = null;
    target.tvTripDate = null;
    target.vLine1 = null;
    target.rvTourist = null;
    target.clTripInfo = null;
    target.rlRoot = null;
    target.tv_money = null;
    target.rv_info = null;
    target.tv_is_show = null;

    // Detaching the listeners drops the anonymous classes that hold the target, so the views stop
    // calling viewOnClick after unbinding.
    clTripInfoClickView.setOnClickListener(null);
    clTripInfoClickView = null;
    tvIsShowClickView.setOnClickListener(null);
    tvIsShowClickView = null;
    goSeeClickView.setOnClickListener(null);
    goSeeClickView = null;
    seePathClickView.setOnClickListener(null);
    seePathClickView = null;
  }
}
