/*
 * Finds the views of BindAccountActivity's layout and stores them in the activity's fields. Clicks
 * on the back image and on the three bind labels all go to the activity's single onViewClicked,
 * which must tell them apart by view id. The constructor does every lookup at once, so a missing
 * or wrongly typed view fails while binding rather than later. unbind reverses the work and may
 * run only once per binding.
 */
package com.galnovex.ykly.ui.home.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class BindAccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private BindAccountActivity target;

  /**
   * Holds the back image so unbind can still detach its listener after the activity's own field
   * has been cleared.
   */
  private View view2131297743;

  private View view2131299712;

  private View view2131299714;

  private View view2131299713;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public BindAccountActivity_ViewBinding(BindAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.iv_title_back, "field 'mBackImg'", ImageView.class);
    view2131297743 = view;
    // The debouncing listener ignores further clicks until the pending one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that need no click handling are found and cast in one step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'mTvQq'", TextView.class);
    // The same onViewClicked receives this label's clicks, so adding a case there is the only way
    // to give it its own action.
    view = Utils.findRequiredView(source, R.id.tv_bind_qq, "field 'mTvBindQq' and method 'onViewClicked'");
    target.mTvBindQq = Utils.castView(view, R.id.tv_bind_qq, "field 'mTvBindQq'", TextView.class);
    view2131299712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'mTvWeixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_weixin, "field 'mTvBindWeixin' and method 'onViewClicked'");
    target.mTvBindWeixin = Utils.castView(view, R.id.tv_bind_weixin, "field 'mTvBindWeixin'", TextView.class);
    view2131299714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'mTvWeibo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_weibo, "field 'mTvBindWeibo' and method 'onViewClicked'");
    target.mTvBindWeibo = Utils.castView(view, R.id.tv_bind_weibo, "field 'mTvBindWeibo'", TextView.class);
    view2131299713 = view;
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
    BindAccountActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mTvTitle = null;
    target.mTvQq = null;
    target.mTvBindQq = null;
    target.mTvWeixin = null;
    target.mTvBindWeixin = null;
    target.mTvWeibo = null;
    target.mTvBindWeibo = null;

    // Removing the listeners drops their references to the activity, which the anonymous classes
    // capture as the final target.
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
    view2131299712.setOnClickListener(null);
    view2131299712 = null;
    view2131299714.setOnClickListener(null);
    view2131299714 = null;
    view2131299713.setOnClickListener(null);
    view2131299713 = null;
  }
}
