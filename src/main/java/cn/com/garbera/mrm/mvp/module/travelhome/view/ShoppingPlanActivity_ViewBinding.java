/*
 * Injects ShoppingPlanActivity's list and sends debounced clicks on the back icon to
 * onViewClicked. unbind nulls the field, detaches the listener and throws if the bindings were
 * already cleared.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ShoppingPlanActivity_ViewBinding implements Unbinder {
  private ShoppingPlanActivity target;

  /**
   * The activity has no field for the back icon, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View ivBackView;

  public ShoppingPlanActivity_ViewBinding(ShoppingPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingPlanActivity_ViewBinding(final ShoppingPlanActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if rv_shopping_plan is missing or is not a RecyclerView.
    target.rvShoppingPlan = Utils.findRequiredViewAsType(source, R.id.rv_shopping_plan, "field 'rvShoppingPlan'", RecyclerView.class);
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
    ShoppingPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShoppingPlan = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
