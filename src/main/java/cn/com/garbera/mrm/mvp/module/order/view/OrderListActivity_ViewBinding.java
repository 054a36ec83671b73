/*
 * Links the activity's view fields to the layout by id and sends clicks on the back button and the
 * retry text to onViewClicked. The one-argument constructor searches from the window's decor view,
 * so the content view must already be set. Every lookup is required and throws on a missing id or
 * a wrong type. unbind sets the fields to null, detaches both click listeners and may be called
 * only once.
 */
package cn.com.garbera.mrm.mvp.module.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  /**
   * Kept so that unbind can remove the click listeners after the matching activity fields have
   * been set to null.
   */
  private View backClickView;
  private View refreshTvClickView;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener ignores further clicks until its pending click is released, so a
    // quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderTitleTv = Utils.findRequiredViewAsType(source, R.id.orderTitleTv, "field 'orderTitleTv'", TextView.class);
    target.ivTitleArrow = Utils.findRequiredViewAsType(source, R.id.orderTitleArrow, "field 'ivTitleArrow'", ImageView.class);
    target.orderListRv = Utils.findRequiredViewAsType(source, R.id.orderListRv, "field 'orderListRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.noDataLinear = Utils.findRequiredViewAsType(source, R.id.noDataLinear, "field 'noDataLinear'", LinearLayout.class);
    target.orderlistxml = Utils.findRequiredViewAsType(source, R.id.orderlistxml, "field 'orderlistxml'", RelativeLayout.class);
    target.mTabSelect = Utils.findRequiredViewAsType(source, R.id.tabSelect, "field 'mTabSelect'", TabLayout.class);
    target.mBgview = Utils.findRequiredView(source, R.id.bgview, "field 'mBgview'");
    // Same pattern as back: one lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.refresh_tv, "field 'mRefreshTv' and method 'onViewClicked'");
    target.mRefreshTv = Utils.castView(view, R.id.refresh_tv, "field 'mRefreshTv'", TextView.class);
    refreshTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlNoNet = Utils.findRequiredViewAsType(source, R.id.rl_no_net, "field 'mRlNoNet'", RelativeLayout.class);
    target.mNodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'mNodataLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.orderTitleTv = null;
    target.ivTitleArrow = null;
    target.orderListRv = null;
    target.mRefreshLayout = null;
    target.tvNoData = null;
    target.noDataLinear = null;
    target.orderlistxml = null;
    target.mTabSelect = null;
    target.mBgview = null;
    target.mRefreshTv = null;
    target.mRlNoNet = null;
    target.mNodataLayout = null;

    // The listeners hold the final target reference, so removing them lets the views stop
    // referring to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    refreshTvClickView.setOnClickListener(null);
    refreshTvClickView = null;
  }
}
