/*
 * Butter Knife binding for BindPhoneActivity. The constructor looks up the title, both input
 * fields and both buttons in the given root view and assigns them to the activity's fields. It
 * routes clicks on the two buttons and the back icon to onViewClicked. unbind clears those fields
 * and listeners, and it may be called only once.
 */
package com.galnovex.ykly.ui.home.mine.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.XEditText;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View viewBindPhoneGetVerify;

  private View viewBindPhoneSure;

  private View viewTitleBack;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editBindPhoneAccount = Utils.findRequiredViewAsType(source, R.id.edit_bind_phone_account, "field 'editBindPhoneAccount'", XEditText.class);
    target.editBindPhoneVerify = Utils.findRequiredViewAsType(source, R.id.edit_bind_phone_verify, "field 'editBindPhoneVerify'", XEditText.class);
    // findRequiredView throws when the id is missing from the layout, so a renamed view fails at
    // bind time instead of later.
    view = Utils.findRequiredView(source, R.id.tv_bind_phone_get_verify, "field 'tvBindPhoneGetVerify' and method 'onViewClicked'");
    target.tvBindPhoneGetVerify = Utils.castView(view, R.id.tv_bind_phone_get_verify, "field 'tvBindPhoneGetVerify'", AppCompatTextView.class);
    viewBindPhoneGetVerify = view;
    // The debouncing listener drops a repeated tap that arrives before the previous click is
    // processed, adding to the isBinded guard on the confirm button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_phone_sure, "field 'tvBindPhoneSure' and method 'onViewClicked'");
    target.tvBindPhoneSure = Utils.castView(view, R.id.tv_bind_phone_sure, "field 'tvBindPhoneSure'", AppCompatTextView.class);
    viewBindPhoneSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back icon only gets a click listener; it has no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind fails fast, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editBindPhoneAccount = null;
    target.editBindPhoneVerify = null;
    target.tvBindPhoneGetVerify = null;
    target.tvBindPhoneSure = null;

    viewBindPhoneGetVerify.setOnClickListener(null);
    viewBindPhoneGetVerify = null;
    viewBindPhoneSure.setOnClickListener(null);
    viewBindPhoneSure = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
