/*
 * Injects TravelSubmitSuccessActivity's container and sends debounced back-icon clicks to
 * onViewClicked. unbind nulls the field, detaches the listener and throws if called a second time.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class TravelSubmitSuccessActivity_ViewBinding implements Unbinder {
  private TravelSubmitSuccessActivity target;

  /**
   * Kept only so unbind can reach the back icon, since the activity has no field for it.
   */
  private View ivBackView;

  public TravelSubmitSuccessActivity_ViewBinding(TravelSubmitSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TravelSubmitSuccessActivity_ViewBinding(final TravelSubmitSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Must be a FrameLayout, since the activity adds its sub-view into it during initData.
    target.flAddLay = Utils.findRequiredViewAsType(source, R.id.fl_add_lay, "field 'flAddLay'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TravelSubmitSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flAddLay = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
