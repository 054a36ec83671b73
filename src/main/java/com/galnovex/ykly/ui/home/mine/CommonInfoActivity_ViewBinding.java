/*
 * Finds the views of CommonInfoActivity's layout and stores them in its fields, all in the
 * constructor. Only the back image gets a click listener; it forwards to the activity's
 * onViewClicked. The radio group and its buttons are only stored, because the activity attaches
 * its own checked-change listener. unbind clears the fields and the single listener, and throws if
 * called twice.
 */
package com.galnovex.ykly.ui.home.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class CommonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is nulled by unbind, which marks the binding as used up.
   */
  private CommonInfoActivity target;

  /**
   * Holds the back image so its listener can be removed in unbind.
   */
  private View view2131297743;

  /**
   * The decor view is the search root, so setContentView must have happened first.
   */
  @UiThread
  public CommonInfoActivity_ViewBinding(CommonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonInfoActivity_ViewBinding(final CommonInfoActivity target, View source) {
    this.target = target;

    View view;
    // Looking up the view and casting it are separate steps, so the same view can be both stored
    // and given a listener.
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
    target.tvTitleSecond = Utils.findRequiredViewAsType(source, R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
    target.ivTitleSecond = Utils.findRequiredViewAsType(source, R.id.iv_title_second, "field 'ivTitleSecond'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Only the group is stored here; the activity installs the checked-change listener that drives
    // tab switching.
    target.commonRg = Utils.findRequiredViewAsType(source, R.id.commonRg, "field 'commonRg'", RadioGroup.class);
    target.activityCommonInfo = Utils.findRequiredViewAsType(source, R.id.activity_common_info, "field 'activityCommonInfo'", LinearLayout.class);
    target.fragmentContainerRL = Utils.findRequiredViewAsType(source, R.id.fragmentContainerRL, "field 'fragmentContainerRL'", RelativeLayout.class);
    target.commonToursBtn = Utils.findRequiredViewAsType(source, R.id.commonToursBtn, "field 'commonToursBtn'", RadioButton.class);
    target.commonAddressBtn = Utils.findRequiredViewAsType(source, R.id.commonAddressBtn, "field 'commonAddressBtn'", RadioButton.class);
    // The field name mcommonInvoiceBtn differs from the id commonInvoiceBtn; the message uses the
    // field name so a failure points at the right field.
    target.mcommonInvoiceBtn = Utils.findRequiredViewAsType(source, R.id.commonInvoiceBtn, "field 'mcommonInvoiceBtn'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonInfoActivity target = this.target;
    // Throws on a second unbind instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitle = null;
    target.tvTitleSecond = null;
    target.ivTitleSecond = null;
    target.rlTitle = null;
    target.commonRg = null;
    target.activityCommonInfo = null;
    target.fragmentContainerRL = null;
    target.commonToursBtn = null;
    target.commonAddressBtn = null;
    target.mcommonInvoiceBtn = null;

    // Detaching the listener releases the activity reference held by the anonymous listener.
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
  }
}
