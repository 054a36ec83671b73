/*
 * Connects the voucher activity's fields and back-button handler to views found under a root view,
 * and clears them again in unbind. Views are looked up from two R classes, as the comment below
 * notes. The back view forwards its clicks to onViewClicked through a debouncing listener.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbera.pay.R;

public class AdmissionTicketsVoucherActivity_ViewBinding implements Unbinder {
  private AdmissionTicketsVoucherActivity target;

  private View ivTitleBackView;

  @UiThread
  public AdmissionTicketsVoucherActivity_ViewBinding(AdmissionTicketsVoucherActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdmissionTicketsVoucherActivity_ViewBinding(final AdmissionTicketsVoucherActivity target,
      View source) {
    this.target = target;

    View view;
    // The title and back ids come from com.garbera.pay.R and the rest from com.galnovex.ykly.R. All
    // of them must exist in the inflated layout, or the lookup throws.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_content = Utils.findRequiredView(source, com.galnovex.ykly.R.id.ll_content, "field 'll_content'");
    target.rv_data = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.rl_no_data = Utils.findRequiredView(source, com.galnovex.ykly.R.id.rl_no_data, "field 'rl_no_data'");
    target.tv_no_data_message = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_no_data_message, "field 'tv_no_data_message'", TextView.class);
    target.tv_no_data_message_second = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_no_data_message_second, "field 'tv_no_data_message_second'", TextView.class);
    // The back view is kept in a field only so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionTicketsVoucherActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_content = null;
    target.rv_data = null;
    target.rl_no_data = null;
    target.tv_no_data_message = null;
    target.tv_no_data_message_second = null;

    // Dropping the listener releases the anonymous class's reference to the activity.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
