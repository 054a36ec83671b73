/*
 * Connects OrderFragment's view fields to views in the inflated layout and routes clicks on
 * tv_login and refresh_tv to its onViewClicked. The constructor looks up each id in source through
 * ButterKnife's Utils, which throw if a view is missing or of the wrong type. unbind reverses it:
 * it drops the target, sets every bound field to null and removes both click listeners, and a
 * second call throws IllegalStateException.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;

public class OrderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and used by unbind to detect a repeated call.
   */
  private OrderFragment target;

  /**
   * Kept so unbind can remove the login view's click listener.
   */
  private View view2131300175;

  /**
   * Kept so unbind can remove the retry view's click listener.
   */
  private View view2131298711;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabSelect, "field 'tabLayout'", TabLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.orderListRv, "field 'recyclerView'", RecyclerView.class);
    target.mNodataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLinear, "field 'mNodataLayout'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.mRlNoNet = Utils.findRequiredViewAsType(source, R.id.rl_no_net, "field 'mRlNoNet'", RelativeLayout.class);
    target.llNologin = Utils.findRequiredViewAsType(source, R.id.rl_no_login, "field 'llNologin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131300175 = view;
    // ButterKnife's debouncing listener drops a second click that arrives in quick succession, so
    // a double tap opens login only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_tv, "field 'refreshTv' and method 'onViewClicked'");
    target.refreshTv = Utils.castView(view, R.id.refresh_tv, "field 'refreshTv'", TextView.class);
    view2131298711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layout_category_topbar = Utils.findRequiredViewAsType(source, R.id.layout_category_topbar, "field 'layout_category_topbar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeat call hits the check above.
    this.target = null;

    target.tabLayout = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.mNodataLayout = null;
    target.tvNoData = null;
    target.mRlNoNet = null;
    target.llNologin = null;
    target.tvLogin = null;
    target.refreshTv = null;
    target.layout_category_topbar = null;

    // Removing the listeners lets the views stop referencing the fragment through the anonymous
    // listeners.
    view2131300175.setOnClickListener(null);
    view2131300175 = null;
    view2131298711.setOnClickListener(null);
    view2131298711 = null;
  }
}
