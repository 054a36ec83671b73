/*
 * Finds the fragment's list, empty-state layout, title bar, add row, refresh layout and content
 * frame from a root view passed in by the caller. It attaches click listeners to four of those
 * views. All of the work happens in the constructor, so a missing or mistyped view fails at bind
 * time. unbind clears the fragment's fields, then detaches the four listeners, and may run only
 * once.
 */
package com.galnovex.ykly.ui.home.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;

/**
 * Binds CommonTourerAirFragment's list, empty state, title bar, add row, refresh layout and
 * content frame. The back button, the second title, the empty-state add button and the add row's
 * 新增旅客 all call one onViewClicked, which must branch on the view id.
 */
public class CommonTourerAirFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is nulled by unbind, which is how a second call is caught.
   */
  private CommonTourerAirFragment target;

  private View view2131297743;

  private View view2131299928;

  private View view2131300689;

  /**
   * The add button is not stored in any fragment field, so this reference is the only way unbind
   * can reach it.
   */
  private View viewTourerAdd;

  /**
   * Only this two-argument form exists, so the caller must pass the fragment's inflated root view
   * as source.
   */
  @UiThread
  public CommonTourerAirFragment_ViewBinding(final CommonTourerAirFragment target, View source) {
    this.target = target;

    View view;
    // Non-clickable views are found and cast in one step.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_tourer_list, "field 'mRvList'", RecyclerView.class);
    target.mLlNull = Utils.findRequiredViewAsType(source, R.id.ll_tourer_null, "field 'mLlNull'", LinearLayout.class);
    target.mActivityCommonTourer = Utils.findRequiredViewAsType(source, R.id.activity_common_tourer, "field 'mActivityCommonTourer'", RelativeLayout.class);
    // The back image is both stored and made clickable, so the lookup and the cast are separate.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    view2131297743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_second, "field 'tvTitleSecond' and method 'onViewClicked'");
    target.tvTitleSecond = Utils.castView(view, R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
    view2131300689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivTitleSecond = Utils.findRequiredViewAsType(source, R.id.iv_title_second, "field 'ivTitleSecond'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_empty_add, "field 'tvEmptyAdd' and method 'onViewClicked'");
    target.tvEmptyAdd = Utils.castView(view, R.id.tv_empty_add, "field 'tvEmptyAdd'", TextView.class);
    view2131299928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only the method is named in the message, since this view has no field on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_tourer_add, "method 'onViewClicked'");
    viewTourerAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The add row is stored without a listener; only the add button inside it is clickable here.
    target.mRlAddTourist = Utils.findRequiredViewAsType(source, R.id.add_tourist_fl, "field 'mRlAddTourist'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_tour_smartLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.common_fl_content, "field 'mContentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTourerAirFragment target = this.target;
    // Throws on a second call instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mLlNull = null;
    target.mActivityCommonTourer = null;
    target.ivTitleBack = null;
    target.tvTitle = null;
    target.tvTitleSecond = null;
    target.ivTitleSecond = null;
    target.rlTitle = null;
    target.tvEmptyAdd = null;
    target.mRlAddTourist = null;
    target.mRefreshLayout = null;
    target.mContentLayout = null;

    // The view fields still hold their views until this point, so the listeners can be
    // detached after the target's fields are nulled.
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
    view2131300689.setOnClickListener(null);
    view2131300689 = null;
    view2131299928.setOnClickListener(null);
    view2131299928 = null;
    viewTourerAdd.setOnClickListener(null);
    viewTourerAdd = null;
  }
}
