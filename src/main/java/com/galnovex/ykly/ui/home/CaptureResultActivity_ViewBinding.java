/*
 * Connects CaptureResultActivity's fields to views in its layout and routes clicks on back_img and
 * tv_return_home to onViewClicked through debouncing listeners. The constructor does all lookups
 * at once. unbind clears the fields and listeners and may run only once.
 */
package com.galnovex.ykly.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class CaptureResultActivity_ViewBinding implements Unbinder {
  private CaptureResultActivity target;

  private View backImgView;
  private View tvReturnHomeView;

  public CaptureResultActivity_ViewBinding(CaptureResultActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public CaptureResultActivity_ViewBinding(final CaptureResultActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView throw, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", LinearLayout.class);
    // Kept so that unbind can detach the listener.
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mTvTitle is only looked up and cast, with no listener.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return_home, "field 'mTvReturnHome' and method 'onViewClicked'");
    target.mTvReturnHome = Utils.castView(view, R.id.tv_return_home, "field 'mTvReturnHome'", TextView.class);
    tvReturnHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaptureResultActivity target = this.target;
    // A second unbind throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mTvTitle = null;
    target.mTvReturnHome = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    tvReturnHomeView.setOnClickListener(null);
    tvReturnHomeView = null;
  }
}
