/*
 * Connects TrainHomeActivity to the views in its window. Each required view is looked up by
 * resource ID, cast to the type of its field, and stored on the activity. Thirteen of these views
 * get a click listener that forwards to the activity's single onViewClicked(View) handler, which
 * must tell them apart by the view passed in. The views that have a listener are also kept here so
 * unbind() can detach the listeners later. Construction must happen after the layout exists,
 * because a missing ID or a wrong type fails at once. unbind() is the matching teardown and may
 * run only once.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garbera.mrm.mvp.weight.PageIndexView;

import com.galnovex.ykly.R;
import com.youth.banner.Banner;

public class TrainHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind() sets this to null, and that is how a second
   * unbind() call is detected.
   */
  private TrainHomeActivity target;

  /**
   * Each ...ClickView field keeps a view that was given a listener so unbind() can remove it. The
   * back-black and more-black views have no matching field on the activity, so these fields are
   * their only reference.
   */
  private View startCityClickView;
  private View switchClickView;
  private View endCityClickView;
  private View monthdayClickView;
  private View searchClickView;
  private View clearHistoryClickView;
  private View scrollTopClickView;
  private View moreOneClickView;
  private View moreTwoClickView;
  private View noticesClickView;
  private View selectTrainClickView;
  private View backBlackClickView;
  private View moreBlackClickView;

  /**
   * Uses the window's decor view as the search root, so IDs are resolved across the whole window,
   * including the content set by setContentView. Calling this before the layout is inflated makes
   * the first lookup throw.
   */
  public TrainHomeActivity_ViewBinding(TrainHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every ID is searched under source. If a lookup fails partway, the exception leaves this
   * constructor, so earlier fields stay assigned and later ones are never set.
   */
  public TrainHomeActivity_ViewBinding(final TrainHomeActivity target, View source) {
    this.target = target;

    // Reused for each view that has a listener: the view is found once, cast for the field, stored
    // for unbind(), and then given its listener.
    View view;
    target.nsv_train_detail = Utils.findRequiredViewAsType(source, R.id.nsv_train_detail, "field 'nsv_train_detail'", NestedScrollView.class);
    // findRequiredView throws IllegalStateException, quoting this description, if the ID is absent
    // under source. castView does the same if the view is not a TextView. A layout change
    // therefore shows up at bind time rather than as a later NullPointerException.
    view = Utils.findRequiredView(source, R.id.train_tv_start_city, "field 'tvStartCity' and method 'onViewClicked'");
    target.tvStartCity = Utils.castView(view, R.id.train_tv_start_city, "field 'tvStartCity'", TextView.class);
    startCityClickView = view;
    // DebouncingOnClickListener drops a click that arrives before listeners are re-enabled after
    // the previous one. That state is shared by all such listeners, so two quick taps, even on
    // different views here, deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same handler, so onViewClicked must branch
        // on the ID of p0. A new clickable view added here needs a matching case there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.train_iv_switch, "field 'ivSwitch'", ImageView.class);
    switchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_tv_end_city, "field 'tvEndCity' and method 'onViewClicked'");
    target.tvEndCity = Utils.castView(view, R.id.train_tv_end_city, "field 'tvEndCity'", TextView.class);
    endCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_tv_monthday, "field 'tvMonthday' and method 'onViewClicked'");
    target.tvMonthday = Utils.castView(view, R.id.train_tv_monthday, "field 'tvMonthday'", TextView.class);
    monthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType are found and cast in one call and get no listener.
    // They need no field in this class, because unbind() only has to null the activity's field.
    target.cb = Utils.findRequiredViewAsType(source, R.id.train_cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.train_btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.train_btn_search, "field 'btnSearch'", Button.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredView without a type returns a plain View, so no cast is checked for these
    // fields.
    target.ll_search_history = Utils.findRequiredView(source, R.id.ll_search_history, "field 'll_search_history'");
    target.llHistoryWrap = Utils.findRequiredView(source, R.id.ll_history_wrap, "field 'llHistoryWrap'");
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.train_ll_history, "field 'llHistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.train_tv_clear_history, "field 'tvClearHistory' and method 'onViewClicked'");
    target.tvClearHistory = Utils.castView(view, R.id.train_tv_clear_history, "field 'tvClearHistory'", TextView.class);
    clearHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scroll_top, "field 'iv_scroll_top' and method 'onViewClicked'");
    target.iv_scroll_top = Utils.castView(view, R.id.iv_scroll_top, "field 'iv_scroll_top'", ImageView.class);
    scrollTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_split_bottom_margin = Utils.findRequiredView(source, R.id.view_split_bottom_margin, "field 'view_split_bottom_margin'");
    target.baAirTicket = Utils.findRequiredViewAsType(source, R.id.ba_air_ticket, "field 'baAirTicket'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_more_one, "field 'tvMoreOne' and method 'onViewClicked'");
    target.tvMoreOne = Utils.castView(view, R.id.tv_more_one, "field 'tvMoreOne'", TextView.class);
    moreOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_two, "field 'tvMoreTwo' and method 'onViewClicked'");
    target.tvMoreTwo = Utils.castView(view, R.id.tv_more_two, "field 'tvMoreTwo'", TextView.class);
    moreTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RecyclerView.class);
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RecyclerView.class);
    target.ll_hotel = Utils.findRequiredView(source, R.id.ll_hotel, "field 'll_hotel'");
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    target.llRecomHotelTitle = Utils.findRequiredView(source, R.id.ll_recom_hotel_title, "field 'llRecomHotelTitle'");
    target.llRecomScenicTitle = Utils.findRequiredView(source, R.id.ll_recom_scenic_title, "field 'llRecomScenicTitle'");
    target.pageIndexView = Utils.findRequiredViewAsType(source, R.id.pageIndex, "field 'pageIndexView'", PageIndexView.class);
    // llNotices receives the found View with no cast, unlike the other clickable views.
    view = Utils.findRequiredView(source, R.id.ll_notices, "field 'llNotices' and method 'onViewClicked'");
    target.llNotices = view;
    noticesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.flStartAnim = Utils.findRequiredViewAsType(source, R.id.fl_start_anim, "field 'flStartAnim'", FrameLayout.class);
    target.flEndAnim = Utils.findRequiredViewAsType(source, R.id.fl_end_anim, "field 'flEndAnim'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_train, "field 'llSelectTrain' and method 'onViewClicked'");
    target.llSelectTrain = Utils.castView(view, R.id.ll_select_train, "field 'llSelectTrain'", LinearLayout.class);
    selectTrainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_title_alpha = Utils.findRequiredView(source, R.id.rl_title_alpha, "field 'rl_title_alpha'");
    target.rl_title_style_white_black = Utils.findRequiredView(source, R.id.rl_title_style_white_black, "field 'rl_title_style_white_black'");
    // Only the listener is wired here. The activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_back_black, "method 'onViewClicked'");
    backBlackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_black, "method 'onViewClicked'");
    moreBlackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local so it can be nulled first. A repeated call then finds null
    // and throws.
    TrainHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released even if the activity
    // object stays alive.
    target.nsv_train_detail = null;
    target.tvStartCity = null;
    target.ivSwitch = null;
    target.tvEndCity = null;
    target.tvMonthday = null;
    target.cb = null;
    target.btnSearch = null;
    target.ll_search_history = null;
    target.llHistoryWrap = null;
    target.llHistory = null;
    target.tvClearHistory = null;
    target.iv_scroll_top = null;
    target.view_split_bottom_margin = null;
    target.baAirTicket = null;
    target.tvMoreOne = null;
    target.tvMoreTwo = null;
    target.rlOne = null;
    target.rlTwo = null;
    target.ll_hotel = null;
    target.ivTime = null;
    target.llRecomHotelTitle = null;
    target.llRecomScenicTitle = null;
    target.pageIndexView = null;
    target.llNotices = null;
    target.tvNoticeContent = null;
    target.flStartAnim = null;
    target.flEndAnim = null;
    target.llSelectTrain = null;
    target.rl_title_alpha = null;
    target.rl_title_style_white_black = null;

    // Each anonymous listener captures target, so a listener left attached would keep the activity
    // reachable from its views. These fields are dereferenced without null checks. That holds
    // because the constructor either sets every one of them or throws.
    startCityClickView.setOnClickListener(null);
    startCityClickView = null;
    switchClickView.setOnClickListener(null);
    switchClickView = null;
    endCityClickView.setOnClickListener(null);
    endCityClickView = null;
    monthdayClickView.setOnClickListener(null);
    monthdayClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    clearHistoryClickView.setOnClickListener(null);
    clearHistoryClickView = null;
    scrollTopClickView.setOnClickListener(null);
    scrollTopClickView = null;
    moreOneClickView.setOnClickListener(null);
    moreOneClickView = null;
    moreTwoClickView.setOnClickListener(null);
    moreTwoClickView = null;
    noticesClickView.setOnClickListener(null);
    noticesClickView = null;
    selectTrainClickView.setOnClickListener(null);
    selectTrainClickView = null;
    backBlackClickView.setOnClickListener(null);
    backBlackClickView = null;
    moreBlackClickView.setOnClickListener(null);
    moreBlackClickView = null;
  }
}
