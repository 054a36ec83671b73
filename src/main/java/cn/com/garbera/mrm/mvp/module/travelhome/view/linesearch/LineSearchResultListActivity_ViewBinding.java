/*
 * Ties LineSearchResultListActivity's view fields to views in its layout and sends clicks on
 * seventeen views to the activity's single onClick method. The constructor looks up every view
 * under a root view, type-checks it where a class is given, and stores it in the activity. Each
 * clickable view is also kept in a private field of this class. unbind may be called at most once:
 * it nulls the activity's fields and then removes the seventeen listeners through those private
 * fields.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.linesearch;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;

public class LineSearchResultListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks this binding as already
   * released.
   */
  private LineSearchResultListActivity target;

  /**
   * Each private View field here holds a view that received a click listener. It is kept so unbind
   * can remove that listener even where the activity has no field for the view.
   */
  private View etSearchView;

  private View clearWordView;

  private View vMaskLayView;

  private View tvConfirmConditionView;

  private View etStartDayView;

  private View etEndDayView;

  private View tvResetAllConditionView;

  private View llTravelDayOpenOrHideView;

  private View llTravelDateOpenOrHideView;

  private View llTravelTagOpenOrHideView;

  private View btnResetView;

  private View btnSureView;

  private View ivBackView;

  private View llSearchInputView;

  private View rlConditionSortView;

  private View rlConditionCityView;

  private View rlConditionAllView;

  /**
   * Convenience form for an activity: it searches from the window's decor view, so the activity's
   * content view must be set before this runs.
   */
  @UiThread
  public LineSearchResultListActivity_ViewBinding(LineSearchResultListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes the matching lookup throw, so a layout change
   * that drops one of these ids fails here rather than later. Lookups run in the order written and
   * stop at the first failure.
   */
  @UiThread
  public LineSearchResultListActivity_ViewBinding(final LineSearchResultListActivity target,
      View source) {
    this.target = target;

    // Reused for every view that needs both a field or stored reference and a listener, so each
    // block must finish with it before the next lookup reassigns it.
    View view;
    // Found once as a plain View, then checked and cast to EditText for the field; the same object
    // is stored in etSearchView and given the listener.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onClick'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    etSearchView = view;
    // Every listener in this constructor forwards to the same target.onClick with the clicked
    // view, so that view is the only thing onClick receives to tell the seventeen sources apart.
    // The debouncing base class ignores clicks that arrive too quickly after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // There is no castView step here, so no class check is made and the field receives the view
    // exactly as found.
    view = Utils.findRequiredView(source, R.id.iv_clear_word, "field 'iv_clear_word' and method 'onClick'");
    target.iv_clear_word = view;
    clearWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field-only views are found and type-checked in one call. They get no listener and no private
    // reference, so unbind only nulls them.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rv_search_result = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rv_search_result'", RecyclerView.class);
    target.flPoplay = Utils.findRequiredViewAsType(source, R.id.fl_poplay, "field 'flPoplay'", FrameLayout.class);
    // The v_masklay view is both stored and clickable, so taps on it reach onClick the same way
    // the buttons do.
    view = Utils.findRequiredView(source, R.id.v_masklay, "field 'vMaskLay' and method 'onClick'");
    target.vMaskLay = view;
    vMaskLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_condition, "field 'tv_confirm_condition' and method 'onClick'");
    target.tv_confirm_condition = Utils.castView(view, R.id.tv_confirm_condition, "field 'tv_confirm_condition'", TextView.class);
    tvConfirmConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up without a class argument, so a view of any type with this id is accepted.
    target.rl_search_result = Utils.findRequiredView(source, R.id.rl_search_result, "field 'rl_search_result'");
    // This RelativeLayout id differs from rl_condition_city, which is bound further down and is
    // the clickable one; both ids must exist in the layout.
    target.rl_search_condition_city = Utils.findRequiredViewAsType(source, R.id.rl_search_condition_city, "field 'rl_search_condition_city'", RelativeLayout.class);
    target.rv_travel_day = Utils.findRequiredViewAsType(source, R.id.rv_travel_day, "field 'rv_travel_day'", RecyclerView.class);
    target.rv_travel_date = Utils.findRequiredViewAsType(source, R.id.rv_travel_date, "field 'rv_travel_date'", RecyclerView.class);
    target.rv_travel_tag = Utils.findRequiredViewAsType(source, R.id.rv_travel_tag, "field 'rv_travel_tag'", RecyclerView.class);
    // Stored untyped, like rl_search_result, so no class check applies.
    target.rl_travel_day = Utils.findRequiredView(source, R.id.rl_travel_day, "field 'rl_travel_day'");
    target.rl_travel_date = Utils.findRequiredView(source, R.id.rl_travel_date, "field 'rl_travel_date'");
    target.rl_travel_tag = Utils.findRequiredView(source, R.id.rl_travel_tag, "field 'rl_travel_tag'");
    target.rl_condition = Utils.findRequiredView(source, R.id.rl_condition, "field 'rl_condition'");
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.rl_condition_all_item = Utils.findRequiredView(source, R.id.rl_condition_all_item, "field 'rl_condition_all_item'");
    target.et_min_price = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'et_min_price'", EditText.class);
    target.et_max_price = Utils.findRequiredViewAsType(source, R.id.et_max_price, "field 'et_max_price'", EditText.class);
    // Although typed as EditText, the start and end day fields get click listeners too, so taps on
    // them also go to onClick.
    view = Utils.findRequiredView(source, R.id.et_start_day, "field 'et_start_day' and method 'onClick'");
    target.et_start_day = Utils.castView(view, R.id.et_start_day, "field 'et_start_day'", EditText.class);
    etStartDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_end_day, "field 'et_end_day' and method 'onClick'");
    target.et_end_day = Utils.castView(view, R.id.et_end_day, "field 'et_end_day'", EditText.class);
    etEndDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_all_condition, "field 'tv_reset_all_condition' and method 'onClick'");
    target.tv_reset_all_condition = Utils.castView(view, R.id.tv_reset_all_condition, "field 'tv_reset_all_condition'", TextView.class);
    tvResetAllConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of the three open-or-hide rows follows the same pattern: the row container takes the
    // click, while its TextView and ImageView are bound right after it as plain fields with no
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_travel_day_open_or_hide, "field 'll_travel_day_open_or_hide' and method 'onClick'");
    target.ll_travel_day_open_or_hide = view;
    llTravelDayOpenOrHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_travel_day_open_or_hide = Utils.findRequiredViewAsType(source, R.id.tv_travel_day_open_or_hide, "field 'tv_travel_day_open_or_hide'", TextView.class);
    target.iv_travel_day_open_or_hide = Utils.findRequiredViewAsType(source, R.id.iv_travel_day_open_or_hide, "field 'iv_travel_day_open_or_hide'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_travel_date_open_or_hide, "field 'll_travel_date_open_or_hide' and method 'onClick'");
    target.ll_travel_date_open_or_hide = view;
    llTravelDateOpenOrHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_travel_date_open_or_hide = Utils.findRequiredViewAsType(source, R.id.tv_travel_date_open_or_hide, "field 'tv_travel_date_open_or_hide'", TextView.class);
    target.iv_travel_date_open_or_hide = Utils.findRequiredViewAsType(source, R.id.iv_travel_date_open_or_hide, "field 'iv_travel_date_open_or_hide'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_travel_tag_open_or_hide, "field 'll_travel_tag_open_or_hide' and method 'onClick'");
    target.ll_travel_tag_open_or_hide = view;
    llTravelTagOpenOrHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_travel_tag_open_or_hide = Utils.findRequiredViewAsType(source, R.id.tv_travel_tag_open_or_hide, "field 'tv_travel_tag_open_or_hide'", TextView.class);
    target.iv_travel_tag_open_or_hide = Utils.findRequiredViewAsType(source, R.id.iv_travel_tag_open_or_hide, "field 'iv_travel_tag_open_or_hide'", ImageView.class);
    // Empty-result views are bound as fields only; the ll and rl ones are untyped, while the
    // TextView is checked.
    target.ll_no_data = Utils.findRequiredView(source, R.id.ll_no_data, "field 'll_no_data'");
    target.tv_no_data_show_recommend = Utils.findRequiredViewAsType(source, R.id.tv_no_data_show_recommend, "field 'tv_no_data_show_recommend'", TextView.class);
    target.rl_no_data_show_recommend = Utils.findRequiredView(source, R.id.rl_no_data_show_recommend, "field 'rl_no_data_show_recommend'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // btn_reset and btn_sure are cast to Button for their fields and use the same onClick route as
    // every other clickable view.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btn_reset' and method 'onClick'");
    target.btn_reset = Utils.castView(view, R.id.btn_reset, "field 'btn_reset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onClick'");
    target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Checked as a RelativeLayout; a view of any other class here throws.
    target.ll_search_wrap = Utils.findRequiredViewAsType(source, R.id.ll_search_wrap, "field 'll_search_wrap'", RelativeLayout.class);
    // From here on, the clickable views have no activity field at all; the private reference is
    // the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_input, "method 'onClick'");
    llSearchInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_condition_sort, "method 'onClick'");
    rlConditionSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_condition_city, "method 'onClick'");
    rlConditionCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_condition_all, "method 'onClick'");
    rlConditionAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Three lookups are packed into one array in the fixed order sort, city, all, so indices 0, 1
    // and 2 of topConditionTextViews match the same positions in topConditionImageViews. Every
    // element shares one description string, so a failure names the array field rather than the
    // missing element.
    target.topConditionTextViews = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.tv_condition_sort, "field 'topConditionTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_condition_city, "field 'topConditionTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_condition_all, "field 'topConditionTextViews'", TextView.class));
    target.topConditionImageViews = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.iv_condition_sort, "field 'topConditionImageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_condition_city, "field 'topConditionImageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_condition_all, "field 'topConditionImageViews'", ImageView.class));
    // This array has two elements, sort then city, so only indices 0 and 1 exist, while the text
    // and image arrays above have three.
    target.rv_search_conditions = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.rv_search_condition_sort, "field 'rv_search_conditions'", RecyclerView.class), Utils.findRequiredViewAsType(source, R.id.rv_search_condition_city, "field 'rv_search_conditions'", RecyclerView.class));
  }

  /**
   * Nulling target first, and throwing when it is already null, makes a second call fail at once
   * instead of touching cleared fields.
   */
  @Override
  public void unbind() {
    LineSearchResultListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, arrays included, so the activity no longer holds the
    // views after unbinding.
    target.et_search = null;
    target.iv_clear_word = null;
    target.smartRefreshLayout = null;
    target.rv_search_result = null;
    target.flPoplay = null;
    target.vMaskLay = null;
    target.tv_confirm_condition = null;
    target.rl_search_result = null;
    target.rl_search_condition_city = null;
    target.rv_travel_day = null;
    target.rv_travel_date = null;
    target.rv_travel_tag = null;
    target.rl_travel_day = null;
    target.rl_travel_date = null;
    target.rl_travel_tag = null;
    target.rl_condition = null;
    target.drawer_layout = null;
    target.rl_condition_all_item = null;
    target.et_min_price = null;
    target.et_max_price = null;
    target.et_start_day = null;
    target.et_end_day = null;
    target.tv_reset_all_condition = null;
    target.ll_travel_day_open_or_hide = null;
    target.tv_travel_day_open_or_hide = null;
    target.iv_travel_day_open_or_hide = null;
    target.ll_travel_date_open_or_hide = null;
    target.tv_travel_date_open_or_hide = null;
    target.iv_travel_date_open_or_hide = null;
    target.ll_travel_tag_open_or_hide = null;
    target.tv_travel_tag_open_or_hide = null;
    target.iv_travel_tag_open_or_hide = null;
    target.ll_no_data = null;
    target.tv_no_data_show_recommend = null;
    target.rl_no_data_show_recommend = null;
    target.nestedScrollView = null;
    target.btn_reset = null;
    target.btn_sure = null;
    target.ll_search_wrap = null;
    target.topConditionTextViews = null;
    target.topConditionImageViews = null;
    target.rv_search_conditions = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity as target and would otherwise keep it reachable from the view.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    clearWordView.setOnClickListener(null);
    clearWordView = null;
    vMaskLayView.setOnClickListener(null);
    vMaskLayView = null;
    tvConfirmConditionView.setOnClickListener(null);
    tvConfirmConditionView = null;
    etStartDayView.setOnClickListener(null);
    etStartDayView = null;
    etEndDayView.setOnClickListener(null);
    etEndDayView = null;
    tvResetAllConditionView.setOnClickListener(null);
    tvResetAllConditionView = null;
    llTravelDayOpenOrHideView.setOnClickListener(null);
    llTravelDayOpenOrHideView = null;
    llTravelDateOpenOrHideView.setOnClickListener(null);
    llTravelDateOpenOrHideView = null;
    llTravelTagOpenOrHideView.setOnClickListener(null);
    llTravelTagOpenOrHideView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSearchInputView.setOnClickListener(null);
    llSearchInputView = null;
    rlConditionSortView.setOnClickListener(null);
    rlConditionSortView = null;
    rlConditionCityView.setOnClickListener(null);
    rlConditionCityView = null;
    // Last of the seventeen listeners set in the constructor; a new clickable view needs both a
    // listener there and a matching pair of lines here.
    rlConditionAllView.setOnClickListener(null);
    rlConditionAllView = null;
  }
}
