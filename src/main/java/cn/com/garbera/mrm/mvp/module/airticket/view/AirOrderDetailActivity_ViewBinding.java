/*
 * Connects the order-detail layout to AirOrderDetailActivity. The constructor looks up the list,
 * refresh layout and main container by id and stores them in the activity's fields. It also gives
 * the back and customer-service icons debounced click listeners that call OnClick. unbind reverses
 * this by clearing the fields and listeners.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;

public class AirOrderDetailActivity_ViewBinding implements Unbinder {
  private AirOrderDetailActivity target;

  private View view2131297509;

  private View view2131297493;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public AirOrderDetailActivity_ViewBinding(AirOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AirOrderDetailActivity_ViewBinding(final AirOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, naming the field.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    view2131297509 = view;
    // The debouncing listener drops rapid repeat clicks before calling OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_air_kefu, "method 'OnClick'");
    view2131297493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AirOrderDetailActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mRefreshLayout = null;
    target.mRlMain = null;

    view2131297509.setOnClickListener(null);
    view2131297509 = null;
    view2131297493.setOnClickListener(null);
    view2131297493 = null;
  }
}
