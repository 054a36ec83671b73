/*
 * Finds the container, the add row and the root layout of CommonTourerActivity and stores them in
 * its fields, all in the constructor. Only the add row is clickable; its clicks go to the
 * activity's onViewClicked. unbind clears the three fields, detaches that one listener, and
 * refuses a second call.
 */
package com.galnovex.ykly.ui.home.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class CommonTourerActivity_ViewBinding implements Unbinder {
  private CommonTourerActivity target;

  /**
   * Holds the add row so unbind can detach its listener.
   */
  private View view2131296340;

  @UiThread
  public CommonTourerActivity_ViewBinding(CommonTourerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonTourerActivity_ViewBinding(final CommonTourerActivity target, View source) {
    this.target = target;

    View view;
    target.mFragmentContainerRL = Utils.findRequiredViewAsType(source, R.id.fragmentContainerRL, "field 'mFragmentContainerRL'", RelativeLayout.class);
    // The add row is both stored and given a listener, so the lookup and the cast are done
    // separately.
    view = Utils.findRequiredView(source, R.id.add_tourist_fl, "field 'addTouristFl' and method 'onViewClicked'");
    target.addTouristFl = Utils.castView(view, R.id.add_tourist_fl, "field 'addTouristFl'", RelativeLayout.class);
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityCommonTourer = Utils.findRequiredViewAsType(source, R.id.activity_common_tourer, "field 'activityCommonTourer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTourerActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentContainerRL = null;
    target.addTouristFl = null;
    target.activityCommonTourer = null;

    // Removing the listener drops its captured reference to the activity.
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
  }
}
