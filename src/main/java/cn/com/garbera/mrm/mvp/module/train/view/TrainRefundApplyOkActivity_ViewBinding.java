/*
 * Looks up the close ImageView of the refund-confirmation activity, assigns it to the activity's
 * field, and routes its debounced clicks to onViewClicked, which finishes the screen. Calling
 * unbind once reverses both steps.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class TrainRefundApplyOkActivity_ViewBinding implements Unbinder {
  private TrainRefundApplyOkActivity target;

  private View view2131296586;

  public TrainRefundApplyOkActivity_ViewBinding(TrainRefundApplyOkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainRefundApplyOkActivity_ViewBinding(final TrainRefundApplyOkActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    // castView checks that the already-found view is an ImageView, so one lookup serves both the
    // field and the click listener.
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TrainRefundApplyOkActivity target = this.target;
    // A repeated unbind throws here because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;

    view2131296586.setOnClickListener(null);
    view2131296586 = null;
  }
}
