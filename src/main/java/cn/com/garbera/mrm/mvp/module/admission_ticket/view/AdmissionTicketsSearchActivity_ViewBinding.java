/*
 * Connects the search activity's fields and click handler to views found under a root view, and
 * undoes that in unbind. Every lookup is required: a missing id or a view of the wrong type throws
 * during construction. The cancel and delete views both forward to viewClick through a debouncing
 * listener, and unbind clears the fields, listeners and target.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.ClearEditText;
import com.galnovex.ykly.view.FlowTagLayout;

public class AdmissionTicketsSearchActivity_ViewBinding implements Unbinder {
  private AdmissionTicketsSearchActivity target;

  private View tvCancelView;
  private View tvDeleteView;

  @UiThread
  public AdmissionTicketsSearchActivity_ViewBinding(AdmissionTicketsSearchActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdmissionTicketsSearchActivity_ViewBinding(final AdmissionTicketsSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.cedtSearch = Utils.findRequiredViewAsType(source, R.id.cedt_search, "field 'cedtSearch'", ClearEditText.class);
    target.flowHistory = Utils.findRequiredViewAsType(source, R.id.flow_history, "field 'flowHistory'", FlowTagLayout.class);
    target.flowHot = Utils.findRequiredViewAsType(source, R.id.flow_hot, "field 'flowHot'", FlowTagLayout.class);
    target.rlLay1 = Utils.findRequiredViewAsType(source, R.id.rl_lay1, "field 'rlLay1'", RelativeLayout.class);
    target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'rvSearchList'", RecyclerView.class);
    target.llLay1 = Utils.findRequiredViewAsType(source, R.id.ll_lay1, "field 'llLay1'", LinearLayout.class);
    // The cancel id comes from the pay module's R class. Both click views call the same viewClick,
    // which tells them apart by view id.
    view = Utils.findRequiredView(source, com.garbera.pay.R.id.tv_cancel, "method 'viewClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'viewClick'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionTicketsSearchActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cedtSearch = null;
    target.flowHistory = null;
    target.flowHot = null;
    target.rlLay1 = null;
    target.rvSearchList = null;
    target.llLay1 = null;

    // Removing the listeners drops the anonymous classes' hold on the target activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
