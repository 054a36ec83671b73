/*
 * Connects AirChangeRefundSubView to the shared change and refund layout. It finds both rows and
 * the caption by id and sends row clicks to the view's detail-page methods. It keeps its own
 * references to the two rows so unbind can detach their listeners after clearing the view's
 * fields.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirChangeRefundSubView_ViewBinding implements Unbinder {
  private AirChangeRefundSubView target;

  private View rlChangeView;

  private View rlRefundView;

  public AirChangeRefundSubView_ViewBinding(final AirChangeRefundSubView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_change, "field 'rlChange' and method 'onChangeDetailPage'");
    target.rlChange = view;
    rlChangeView = view;
    // The debounced click ignores an immediate repeat tap, so one detail screen opens per quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeDetailPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_refund, "field 'rlRefund' and method 'onRefundDetailPage'");
    target.rlRefund = view;
    rlRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefundDetailPage();
      }
    });
    target.tvChangeInfo = Utils.findRequiredViewAsType(source, R.id.tv_change_info, "field 'tvChangeInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    AirChangeRefundSubView target = this.target;
    // unbind can run only once: after target is cleared, a repeat call throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlChange = null;
    target.rlRefund = null;
    target.tvChangeInfo = null;

    // The anonymous listeners capture target, so removing them lets the rows stop referencing the
    // view.
    rlChangeView.setOnClickListener(null);
    rlChangeView = null;
    rlRefundView.setOnClickListener(null);
    rlRefundView = null;
  }
}
