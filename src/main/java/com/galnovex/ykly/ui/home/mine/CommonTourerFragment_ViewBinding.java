/*
 * Binds the views of a CommonTourerFragment layout to the fragment's fields and sends clicks on
 * four of them to its onViewClicked method. The constructor finds each view by id inside the given
 * source view and casts it to the field's type. It also keeps the clickable views in its own
 * fields, so unbind can detach their listeners later. unbind may run once: it clears the
 * fragment's fields and the listeners, and a second call throws IllegalStateException.
 */
package com.galnovex.ykly.ui.home.mine;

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

public class CommonTourerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it stays set until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  private CommonTourerFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the fragment's own
   * fields are nulled separately.
   */
  private View tvEmptyAddView;
  private View ivTitleBackView;
  private View tvTitleSecondView;
  private View tvTourerAddView;

  public CommonTourerFragment_ViewBinding(final CommonTourerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source, and the description string is used in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_empty_add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = Utils.castView(view, R.id.tv_empty_add, "field 'mTvAdd'", TextView.class);
    tvEmptyAddView = view;
    // All four listeners forward to the same onViewClicked, which has to tell the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_tourer_list, "field 'mRvList'", RecyclerView.class);
    target.mLlNull = Utils.findRequiredViewAsType(source, R.id.ll_tourer_null, "field 'mLlNull'", LinearLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.common_fl_content, "field 'mContentLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_second, "field 'tvTitleSecond' and method 'onViewClicked'");
    target.tvTitleSecond = Utils.castView(view, R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
    tvTitleSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTitleSecond = Utils.findRequiredViewAsType(source, R.id.iv_title_second, "field 'ivTitleSecond'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.mRlAddTourist = Utils.findRequiredViewAsType(source, R.id.add_tourist_fl, "field 'mRlAddTourist'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_tour_smartLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // This view is bound only for its click and has no fragment field, so unbind clears just its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_tourer_add, "method 'onViewClicked'");
    tvTourerAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonTourerFragment target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAdd = null;
    target.mRvList = null;
    target.mLlNull = null;
    target.mContentLayout = null;
    target.ivTitleBack = null;
    target.tvTitle = null;
    target.tvTitleSecond = null;
    target.ivTitleSecond = null;
    target.rlTitle = null;
    target.mRlAddTourist = null;
    target.mRefreshLayout = null;

    // The anonymous listeners capture the fragment, so removing them lets the views stop
    // referencing it.
    tvEmptyAddView.setOnClickListener(null);
    tvEmptyAddView = null;
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    tvTitleSecondView.setOnClickListener(null);
    tvTitleSecondView = null;
    tvTourerAddView.setOnClickListener(null);
    tvTourerAddView = null;
  }
}
