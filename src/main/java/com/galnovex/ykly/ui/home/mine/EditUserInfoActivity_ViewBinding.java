/*
 * Binds EditUserInfoActivity's views and sends back-arrow and save clicks to its onViewClicked.
 * The clickable views are kept so unbind can detach their listeners, and unbind may run once.
 */
package com.galnovex.ykly.ui.home.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.XEditText;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  private EditUserInfoActivity target;

  private View ivTitleBackView;
  private View saveUserinfoView;

  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    // Searches the activity's whole window decor view, so setContentView must already have run, as
    // it does before ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.iv_title_back, "field 'mBackImg'", ImageView.class);
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The view with this id must be an XEditText, or findRequiredViewAsType throws.
    target.mEtEidtContent = Utils.findRequiredViewAsType(source, R.id.et_eidt_content, "field 'mEtEidtContent'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.save_userinfo, "field 'mSaveUserinfo' and method 'onViewClicked'");
    target.mSaveUserinfo = Utils.castView(view, R.id.save_userinfo, "field 'mSaveUserinfo'", TextView.class);
    saveUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditUserInfoActivity target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mTvTitle = null;
    target.mEtEidtContent = null;
    target.mSaveUserinfo = null;

    // The listeners capture the activity, so they are removed before the views are dropped.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    saveUserinfoView.setOnClickListener(null);
    saveUserinfoView = null;
  }
}
