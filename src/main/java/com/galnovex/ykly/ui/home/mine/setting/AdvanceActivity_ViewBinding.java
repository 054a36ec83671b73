/*
 * Connects AdvanceActivity's layout to the activity by looking up views by id and storing them in
 * its fields, then routes clicks on five of those views to target.onViewClicked. unbind reverses
 * all of this. The one-argument constructor uses the window's decor view as the search root. Every
 * lookup is required, so a missing id fails during construction with the quoted field description.
 * The five clickable views are also kept here, so that unbind can detach their listeners.
 */
package com.galnovex.ykly.ui.home.mine.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

/**
 * **************************************************
 * @说明 建议
 **************************************************
 */

public class AdvanceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private AdvanceActivity target;

  /**
   * These five views are stored only so that unbind can remove their click listeners after the
   * target fields are cleared.
   */
  private View btnAdvanceSubmitView;
  private View ivAddImageView;
  private View ivTitleBackView;
  private View askIvDeletePicView;
  private View tvAdvanceBackView;

  public AdvanceActivity_ViewBinding(AdvanceActivity target) {
    // Searching from the decor view covers the whole window, including the title bar ids.
    this(target, target.getWindow().getDecorView());
  }

  public AdvanceActivity_ViewBinding(final AdvanceActivity target, View source) {
    this.target = target;

    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleNameTv'", TextView.class);
    target.mEtAdvanceContent = Utils.findRequiredViewAsType(source, R.id.et_advance_content, "field 'mEtAdvanceContent'", EditText.class);
    target.mTvAdvanceText = Utils.findRequiredViewAsType(source, R.id.tv_advance_text, "field 'mTvAdvanceText'", TextView.class);
    // The view is found first and cast afterwards, because the raw view is also needed for the
    // click listener; the description names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.btn_advance_submit, "field 'mBtnAdvanceSubmit' and method 'onViewClicked'");
    target.mBtnAdvanceSubmit = Utils.castView(view, R.id.btn_advance_submit, "field 'mBtnAdvanceSubmit'", Button.class);
    btnAdvanceSubmitView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on submit reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlAdvanceDoing = Utils.findRequiredViewAsType(source, R.id.ll_advance_doing, "field 'mLlAdvanceDoing'", LinearLayout.class);
    target.mLlAdvanceSuccess = Utils.findRequiredViewAsType(source, R.id.ll_advance_success, "field 'mLlAdvanceSuccess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_image, "field 'mIvAddImage' and method 'onViewClicked'");
    target.mIvAddImage = Utils.castView(view, R.id.iv_add_image, "field 'mIvAddImage'", ImageView.class);
    ivAddImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view =
            Utils.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onViewClicked'");
    target.iv_title_back =
            Utils.castView(view, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view =
            Utils.findRequiredView(source, R.id.ask_iv_deletePic, "field 'ask_iv_deletePic' and method 'onViewClicked'");
    // This view is stored as a plain View with no cast, so any view type with this id is accepted.
    target.ask_iv_deletePic = view;
    askIvDeletePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets only a click handler and no target field, so its description mentions only
    // the method.
    view = Utils.findRequiredView(source, R.id.tv_advance_back, "method 'onViewClicked'");
    tvAdvanceBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvanceActivity target = this.target;
    // A second unbind call fails here instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so any later call hits the check above.
    this.target = null;

    target.mTitleNameTv = null;
    target.mEtAdvanceContent = null;
    target.mTvAdvanceText = null;
    target.mBtnAdvanceSubmit = null;
    target.mLlAdvanceDoing = null;
    target.mLlAdvanceSuccess = null;
    target.mIvAddImage = null;
    target.iv_title_back = null;
    target.ask_iv_deletePic = null;

    // Detaching the listeners drops the anonymous classes that hold the activity.
    btnAdvanceSubmitView.setOnClickListener(null);
    btnAdvanceSubmitView = null;
    ivAddImageView.setOnClickListener(null);
    ivAddImageView = null;
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView=null;
    askIvDeletePicView.setOnClickListener(null);
    askIvDeletePicView=null;
    tvAdvanceBackView.setOnClickListener(null);
    tvAdvanceBackView = null;
  }
}
