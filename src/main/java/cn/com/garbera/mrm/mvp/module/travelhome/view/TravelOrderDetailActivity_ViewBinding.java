/*
 * Injects TravelOrderDetailActivity's container and sends debounced clicks on the back and
 * customer-service icons to the same onViewClicked, which tells them apart by view id. unbind
 * nulls the field and detaches both listeners, and throws if it has already run.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class TravelOrderDetailActivity_ViewBinding implements Unbinder {
  private TravelOrderDetailActivity target;

  /**
   * The two icon references are kept only so unbind can remove their listeners; the activity has
   * no fields for them.
   */
  private View ivBackView;

  private View ivKefuView;

  public TravelOrderDetailActivity_ViewBinding(TravelOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TravelOrderDetailActivity_ViewBinding(final TravelOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Must resolve to a FrameLayout, because the activity adds its order sub-view into it.
    target.flAddLay = Utils.findRequiredViewAsType(source, R.id.fl_add_lay, "field 'flAddLay'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Shares the handler with iv_back, so onViewClicked must branch on R.id.iv_kefu.
    view = Utils.findRequiredView(source, R.id.iv_kefu, "method 'onViewClicked'");
    ivKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TravelOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flAddLay = null;

    // Removing the listeners drops the activity reference the anonymous listeners captured.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivKefuView.setOnClickListener(null);
    ivKefuView = null;
  }
}
