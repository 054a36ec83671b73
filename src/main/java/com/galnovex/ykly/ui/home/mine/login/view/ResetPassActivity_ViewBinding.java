/*
 * Binds ResetPassActivity's title, password field and confirm button, and routes clicks on the
 * confirm and back views to onViewClicked(View). unbind() nulls those fields and removes both
 * listeners, and throws if called twice.
 */
package com.galnovex.ykly.ui.home.mine.login.view;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.XEditText;

public class ResetPassActivity_ViewBinding implements Unbinder {
  private ResetPassActivity target;

  private View view7f100338;

  private View view7f1001c4;

  /**
   * Uses the window's decor view as the root, so this constructor only finds the views once the
   * activity's content view has been set.
   */
  public ResetPassActivity_ViewBinding(ResetPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPassActivity_ViewBinding(final ResetPassActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editResetPass = Utils.findRequiredViewAsType(source, R.id.edit_reset_pass, "field 'editResetPass'", XEditText.class);
    // The confirm button is both stored in a field and wired for clicks, through one lookup.
    view = Utils.findRequiredView(source, R.id.tv_reset_pass_sure, "field 'tvResetPassSure' and method 'onViewClicked'");
    target.tvResetPassSure = Utils.castView(view, R.id.tv_reset_pass_sure, "field 'tvResetPassSure'", AppCompatTextView.class);
    view7f1001c4 = view;
    // The debouncing listener drops a repeat tap that comes before the first is released, so a
    // double tap sends one update request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view gets only a listener and no field, so unbind clears only its listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    view7f100338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other cleanup so a repeated unbind fails at the check above.
    this.target = null;

    target.tvTitle = null;
    target.editResetPass = null;
    target.tvResetPassSure = null;

    // Removing the listeners drops their captured references to the activity.
    view7f1001c4.setOnClickListener(null);
    view7f1001c4 = null;
    view7f100338.setOnClickListener(null);
    view7f100338 = null;
  }
}
