/*
 * Binds the login fragment's layout views to fields on LoginFragment and routes their clicks to
 * its onViewClicked(View), using Butter Knife's Utils lookups. The constructor runs once against
 * the inflated root and fills every field; unbind() later clears those fields and detaches the
 * listeners. Each clickable view is kept in its own field so that unbind can reach it. Every
 * clickable view sends its clicks to the same onViewClicked(View) method, so that method has to
 * tell views apart by id. Calling unbind a second time throws.
 */
package com.galnovex.ykly.ui.home.mine.login.view;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.XEditText;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind checks it for null to detect a repeated call.
   */
  private LoginFragment target;

  /**
   * This field and the nine like it each hold a view that received a click listener, so unbind can
   * set that listener back to null.
   */
  private View view7f100edb;

  private View view7f100595;

  private View view7f1001f5;

  private View view7f1001c5;

  private View view7f1001f6;

  private View view7f1001f7;

  private View view7f1001f9;

  private View view7f1001ed;

  private View view7f1001ec;

  private View view7f1001ee;

  /**
   * source must be a root that contains every id looked up below. A missing id makes the Utils
   * lookup fail with an exception built from the quoted field description.
   */
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, because each one needs both a field assignment and a
    // listener.
    View view;
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_login_content, "field 'rlContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    view7f100edb = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // released on the next main-thread pass, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clicks arrive with the tapped view as p0, so the fragment switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLoginType = Utils.findRequiredViewAsType(source, R.id.tv_login_type, "field 'tvLoginType'", AppCompatTextView.class);
    target.tvLoginDescription = Utils.findRequiredViewAsType(source, R.id.tv_login_description, "field 'tvLoginDescription'", AppCompatTextView.class);
    target.editLoginPhone = Utils.findRequiredViewAsType(source, R.id.edit_login_phone, "field 'editLoginPhone'", XEditText.class);
    // Kept as a plain View with no cast, so linePhone accepts any view type in the layout.
    target.linePhone = Utils.findRequiredView(source, R.id.line_phone, "field 'linePhone'");
    target.editLoginVerify = Utils.findRequiredViewAsType(source, R.id.edit_login_verify, "field 'editLoginVerify'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_get_verify, "field 'tvLoginGetVerify' and method 'onViewClicked'");
    target.tvLoginGetVerify = Utils.castView(view, R.id.tv_login_get_verify, "field 'tvLoginGetVerify'", AppCompatTextView.class);
    view7f100595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLoginVerify = Utils.findRequiredViewAsType(source, R.id.ll_login_verify, "field 'llLoginVerify'", LinearLayout.class);
    target.editLoginPassword = Utils.findRequiredViewAsType(source, R.id.edit_login_password, "field 'editLoginPassword'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_forget_password, "field 'tvLoginForgetPassword' and method 'onViewClicked'");
    target.tvLoginForgetPassword = Utils.castView(view, R.id.tv_login_forget_password, "field 'tvLoginForgetPassword'", AppCompatTextView.class);
    view7f1001f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLoginPass = Utils.findRequiredViewAsType(source, R.id.ll_login_pass, "field 'llLoginPass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_sure, "field 'tvLoginSure' and method 'onViewClicked'");
    target.tvLoginSure = Utils.castView(view, R.id.tv_login_sure, "field 'tvLoginSure'", AppCompatTextView.class);
    view7f1001c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_choose, "field 'tvLoginChoose' and method 'onViewClicked'");
    target.tvLoginChoose = Utils.castView(view, R.id.tv_login_choose, "field 'tvLoginChoose'", AppCompatTextView.class);
    view7f1001f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginThree = Utils.findRequiredViewAsType(source, R.id.tv_login_three, "field 'tvLoginThree'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "field 'ivLoginQq' and method 'onViewClicked'");
    target.ivLoginQq = Utils.castView(view, R.id.iv_login_qq, "field 'ivLoginQq'", AppCompatImageView.class);
    view7f1001f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id is a FrameLayout and is cast to FrameLayout, whatever the field's name suggests.
    // castView fails if the layout puts another view type here.
    view = Utils.findRequiredView(source, R.id.fl_login_wx, "field 'ivLoginWx' and method 'onViewClicked'");
    target.ivLoginWx = Utils.castView(view, R.id.fl_login_wx, "field 'ivLoginWx'", FrameLayout.class);
    view7f1001f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_wb, "field 'ivLoginWb' and method 'onViewClicked'");
    target.ivLoginWb = Utils.castView(view, R.id.iv_login_wb, "field 'ivLoginWb'", AppCompatImageView.class);
    view7f1001ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlThreeLogin = Utils.findRequiredViewAsType(source, R.id.rl_three_login, "field 'rlThreeLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_protocol, "field 'tvLoginProtocol' and method 'onViewClicked'");
    target.tvLoginProtocol = Utils.castView(view, R.id.tv_login_protocol, "field 'tvLoginProtocol'", TextView.class);
    view7f1001ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLoginBottom = Utils.findRequiredViewAsType(source, R.id.rl_login_bottom, "field 'rlLoginBottom'", RelativeLayout.class);
    target.protocol_check_box = Utils.findRequiredViewAsType(source, R.id.protocol_check_box, "field 'protocol_check_box'", CheckBox.class);
    // Only a listener is bound here, with no field. unbind therefore clears just this view's
    // listener and nulls no fragment field for it.
    view = Utils.findRequiredView(source, R.id.tv_login_private, "method 'onViewClicked'");
    view7f1001ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Order matters: the target reference is cleared first, then the fragment fields, then the
   * listeners.
   */
  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before any other cleanup, so a second unbind hits the IllegalStateException
    // above rather than touching views again.
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view hierarchy is gone.
    target.rlContent = null;
    target.ivTitleBack = null;
    target.tvTitle = null;
    target.tvLoginType = null;
    target.tvLoginDescription = null;
    target.editLoginPhone = null;
    target.linePhone = null;
    target.editLoginVerify = null;
    target.tvLoginGetVerify = null;
    target.llLoginVerify = null;
    target.editLoginPassword = null;
    target.tvLoginForgetPassword = null;
    target.llLoginPass = null;
    target.tvLoginSure = null;
    target.tvLoginChoose = null;
    target.tvLoginThree = null;
    target.ivLoginQq = null;
    target.ivLoginWx = null;
    target.ivLoginWb = null;
    target.rlThreeLogin = null;
    target.tvLoginProtocol = null;
    target.rlLoginBottom = null;
    target.protocol_check_box = null;

    // Each anonymous listener captures target, so removing it breaks the view-to-fragment
    // reference.
    view7f100edb.setOnClickListener(null);
    view7f100edb = null;
    view7f100595.setOnClickListener(null);
    view7f100595 = null;
    view7f1001f5.setOnClickListener(null);
    view7f1001f5 = null;
    view7f1001c5.setOnClickListener(null);
    view7f1001c5 = null;
    view7f1001f6.setOnClickListener(null);
    view7f1001f6 = null;
    view7f1001f7.setOnClickListener(null);
    view7f1001f7 = null;
    view7f1001f9.setOnClickListener(null);
    view7f1001f9 = null;
    view7f1001ed.setOnClickListener(null);
    view7f1001ed = null;
    view7f1001ec.setOnClickListener(null);
    view7f1001ec = null;
    view7f1001ee.setOnClickListener(null);
    view7f1001ee = null;
  }
}
