/*
 * Binds the home fragment's views for ButterKnife, covering the banner, menus, floor list, refresh
 * layout, header, tabs, app bar and action icons. The constructor looks each id up under the given
 * root, writes the result into the fragment's fields and attaches debounced click listeners to six
 * views. All six listeners forward to the fragment's single onClick. unbind nulls every field and
 * removes those listeners, and it throws if called twice.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.view;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garbera.mrm.mvp.weight.BannerIndexView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;
import com.youth.banner.Banner;

public class HomeNewFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null means the bindings were cleared.
   */
  private HomeNewFragment target;

  /**
   * These six views are kept only to detach their click listeners in unbind; three of them also
   * back fragment fields.
   */
  private View tvLocalView;
  private View ivGoTopView;
  private View ivRedBagView;
  private View rlSearchView;
  private View ivScanQrView;
  private View ivShareView;

  /**
   * Unlike the activity binding, there is no overload that falls back to a window's decor view, so
   * the caller must pass the fragment's inflated root.
   */
  public HomeNewFragment_ViewBinding(final HomeNewFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has a different
    // type.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mBanner'", Banner.class);
    target.banner_index_view = Utils.findRequiredViewAsType(source, R.id.banner_index_view, "field 'banner_index_view'", BannerIndexView.class);
    target.rv_center_menu = Utils.findRequiredViewAsType(source, R.id.rv_center_menu, "field 'rv_center_menu'", RecyclerView.class);
    target.iv_home_active = Utils.findRequiredViewAsType(source, R.id.iv_home_active, "field 'iv_home_active'", ImageView.class);
    target.rv_floor = Utils.findRequiredViewAsType(source, R.id.rv_floor, "field 'rv_floor'", RecyclerView.class);
    // These three views are bound as plain View with no type check, so any widget with that id is
    // accepted.
    target.shadow_layout_user_shop_info = Utils.findRequiredView(source, R.id.shadow_layout_user_shop_info, "field 'shadow_layout_user_shop_info'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
    // This id comes from com.garbera.pay.R, not com.galnovex.ykly.R. The layout must contain a view
    // carrying that id.
    target.mRlTitle = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.split_line = Utils.findRequiredView(source, R.id.split_line, "field 'split_line'");
    target.view_header_split = Utils.findRequiredView(source, R.id.view_header_split, "field 'view_header_split'");
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_list_tab, "field 'mLlTab'", LinearLayout.class);
    target.menu_box = Utils.findRequiredViewAsType(source, R.id.menu_box, "field 'menu_box'", LinearLayout.class);
    target.vp_tabs = Utils.findRequiredViewAsType(source, R.id.vp_tabs, "field 'vp_tabs'", ViewPager.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    // The description names both the field and the method so a missing view's error message points
    // to both uses.
    view = Utils.findRequiredView(source, R.id.tv_local, "field 'mTvLocCity' and method 'onClick'");
    target.mTvLocCity = Utils.castView(view, R.id.tv_local, "field 'mTvLocCity'", TextView.class);
    tvLocalView = view;
    // Every click listener here calls the same onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_top, "field 'mTvGoTop' and method 'onClick'");
    target.mTvGoTop = Utils.castView(view, R.id.iv_go_top, "field 'mTvGoTop'", ImageView.class);
    ivGoTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScrollAppBarLayout = Utils.findRequiredViewAsType(source, R.id.ll_appbar_scroll, "field 'mScrollAppBarLayout'", CollapsingToolbarLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_red_bag, "field 'ivRedBag' and method 'onClick'");
    target.ivRedBag = Utils.castView(view, R.id.iv_red_bag, "field 'ivRedBag'", ImageView.class);
    ivRedBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_search, iv_scan_qr and iv_share have no field on the fragment and are bound only for
    // their click handlers.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_qr, "method 'onClick'");
    ivScanQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After unbind every bound field is null, so later fragment code touching them gets null views.
   */
  @Override
  public void unbind() {
    HomeNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.banner_index_view = null;
    target.rv_center_menu = null;
    target.iv_home_active = null;
    target.rv_floor = null;
    target.shadow_layout_user_shop_info = null;
    target.mRefreshLayout = null;
    target.mLlHeader = null;
    target.mRlTitle = null;
    target.split_line = null;
    target.view_header_split = null;
    target.mLlTab = null;
    target.menu_box = null;
    target.vp_tabs = null;
    target.mAppBarLayout = null;
    target.mTvLocCity = null;
    target.mTvGoTop = null;
    target.mScrollAppBarLayout = null;
    target.mCoordinatorLayout = null;
    target.ivRedBag = null;

    // Removing the listeners releases the anonymous classes, which capture the final target
    // reference.
    tvLocalView.setOnClickListener(null);
    tvLocalView = null;
    ivGoTopView.setOnClickListener(null);
    ivGoTopView = null;
    ivRedBagView.setOnClickListener(null);
    ivRedBagView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    ivScanQrView.setOnClickListener(null);
    ivScanQrView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
