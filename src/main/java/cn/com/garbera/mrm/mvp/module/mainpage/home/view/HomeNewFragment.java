/*
 * Drives the home screen: a collapsing app bar holds the banner, a four-column menu grid, an
 * optional activity image, a ticket section and a list of floors, and below it sits a tab strip
 * paired with a ViewPager, all wrapped in pull-to-refresh. When the fragment resumes with
 * isSupportHidden set, initView builds the widgets and asks the presenter for city, notices, index
 * data, tickets and tab states. The presenter answers through the view callbacks
 * (bindHomeIndexView, setTabState, setTicketList, setLocCity), which fill adapters created earlier
 * by initPageView, so setup must run before any data arrives. A floating shop badge slides half
 * out of view and back while the app bar scrolls, driven by two RxJava timers.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.base.BaseFragment;
import cn.com.garbera.basecoremodel.bean.AllBannerBean;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.image.GlideImageLoader;
import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.utils.DensityUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.Util;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.basenetmodel.utils.SPUtils;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.HomeIndexBean;
import cn.com.garbera.mrm.mvp.bean.HomeTabStateBean;
import cn.com.garbera.mrm.mvp.bean.HomeTicketBean;
import cn.com.garbera.mrm.mvp.bean.UserShopInfoBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeFloorModelType1Binder;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeFloorModelType2Binder;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeFloorModelType3Binder;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeFloorModelType4Binder;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeFloorModelType5Binder;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeFloorSeckillBinder;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeNewMenuAdapter;
import cn.com.garbera.mrm.mvp.module.mainpage.home.contract.HomeNewContract;
import cn.com.garbera.mrm.mvp.module.mainpage.home.presenter.HomeNewPresenter;
import cn.com.garbera.mrm.mvp.module.mainpage.home.view.listener.HomeScrollAnimListener;
import cn.com.garbera.mrm.mvp.module.mainpage.home.view.sub.HomeTicketSubView;
import cn.com.garbera.mrm.mvp.weight.BannerIndexView;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.mvp.weight.ShareBottomDialog;
import cn.com.garbera.mrm.utils.Utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.galnovex.ykly.R;
import cn.com.garbera.basecoremodel.widget.qmui.QMUIDisplayHelper;
import cn.com.garbera.basecoremodel.widget.qmui.QMUIStatusBarHelper;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class HomeNewFragment extends BaseFragment<HomeNewPresenter> implements HomeNewContract.View, OnRefreshListener, ViewPager.OnPageChangeListener {

    /**
     * Request code that pairs the city selector started from the tv_local click with the result
     * handled in onActivityResult.
     */
    private static final int CODE_REQ_LOC_CITY = 1001;
    @BindView(R.id.tv_loc_city)
    TextView mTvLocCity;
    @BindView(R.id.iv_red_bag)
    ImageView ivRedBag;
    @BindView(R.id.banner_home_new)
    Banner mBanner;
    @BindView(R.id.ll_header)
    LinearLayout mLlHeader;
    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;
    @BindView(R.id.rv_center_menu)
    RecyclerView rv_center_menu;
    @BindView(R.id.iv_home_active)
    ImageView iv_home_active;
    @BindView(R.id.rv_floor)
    RecyclerView rv_floor;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    ImageView mTvGoTop;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout mScrollAppBarLayout;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;

    /**
     * Created in initAppBarLayout and given onScrollCallBack only after the first index bind, so
     * the badge animation cannot start before data is shown.
     */
    HomeScrollAnimListener homeScrollAnimListener;
    /**
     * Runs the badge hide animation on each scroll reported by the app bar listener; the hide
     * animation then starts the show animation itself.
     */
    HomeScrollAnimListener.OnScrollCallBack onScrollCallBack = new HomeScrollAnimListener.OnScrollCallBack() {
        @Override
        public void onScrolled() {
            startHideAnim();
        }
    };
    @BindView(R.id.shadow_layout_user_shop_info)
    View shadow_layout_user_shop_info;

    @BindView(R.id.view_header_split)
    View view_header_split;
    @BindView(R.id.menu_box)
    LinearLayout menu_box;
    @BindView(R.id.vp_tabs)
    ViewPager vp_tabs;

    /**
     * Currently chosen city; onActivityResult compares a new selection against it to skip a
     * refresh when the city did not change.
     */
    public String mCity;
    @BindView(R.id.split_line)
    View split_line;
    @BindView(R.id.banner_index_view)
    BannerIndexView banner_index_view;

    private HomeNewMenuAdapter mMenuAdapter;

    private HomeTabViewPagerAdapterV2 mTabListAdapter;

    private HomeTicketSubView mTicketView;

    /**
     * Backing list handed to floorAdapter by reference; bindHomeIndexView clears and refills this
     * same instance, so replacing it would detach the adapter.
     */
    private Items floorItems = new Items();

    MultiTypeAdapter floorAdapter;

    HomeIndexBean homeIndexBean;
    /**
     * Ordered tabs currently in the strip; the tab adapter receives this list and setTabState
     * rebuilds it in place.
     */
    List<HomeTabBeanV2> newTabList = new ArrayList<>();
    /**
     * Starts at the px130 dimension and is overwritten in initData with the title height plus
     * status bar height, then used as the collapsed minimum height of the app bar.
     */
    int title_higth = (int) ResUtil.getDimension(R.dimen.px130);
    /**
     * Tab whose list goTop scrolls; set by onPageSelected and null until a tab has been selected.
     */
    HomeTabBeanV2 homeTabBeanV2 = null;
    /**
     * Resting and hidden left margins of the shop badge, both negative. If the dimensions resolve
     * to 100 and 150 pixels, the badge rests at -100 and is pushed to -150 when hidden.
     */
    float maxMargin = ResUtil.getDimension(R.dimen.px100) * -1;
    float minMargin = ResUtil.getDimension(R.dimen.px150) * -1;
    /**
     * Lazily built list fragments, one per tab type, reused by getTabListFragmentByType.
     */
    HomeCityListFragment mHomeCityListFragment = null;
    HomeHotelListFragment mHomeHotelListFragment = null;
    HomeShoplListFragment mHomeShoplListFragment = null;


    @Override
    public View initView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_new, parent, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            int statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(mActivity);
            ViewGroup.LayoutParams layoutParams = mRlTitle.getLayoutParams();
            layoutParams.height += statusbarHeight;
            title_higth = layoutParams.height;
            mRlTitle.setLayoutParams(layoutParams);
            mRlTitle.setPadding(0, statusbarHeight, 0, 0);

            ViewGroup.LayoutParams lp = mBanner.getLayoutParams();
            Log.i(TAG, "initData: " + lp.height);
            lp.height += statusbarHeight;
            Log.i(TAG, "initData: " + lp.height);
            mBanner.setLayoutParams(lp);
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) banner_index_view.getLayoutParams();
            layoutParams1.setMargins(layoutParams1.leftMargin, layoutParams1.topMargin + statusbarHeight, layoutParams1.rightMargin, layoutParams1.bottomMargin);
            ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) split_line.getLayoutParams();
            layoutParams2.setMargins(layoutParams2.leftMargin, layoutParams2.topMargin + statusbarHeight, layoutParams2.rightMargin, layoutParams2.bottomMargin);
            ViewGroup.MarginLayoutParams layoutParams3 = (ViewGroup.MarginLayoutParams) menu_box.getLayoutParams();
            layoutParams3.setMargins(layoutParams3.leftMargin, layoutParams3.topMargin + statusbarHeight, layoutParams3.rightMargin, layoutParams3.bottomMargin);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the page and triggers every initial load; refreshPage must come after initPageView
     * because its responses land in adapters created there.
     */
    private void initView() {
        initPageView();
        getPresenter().getLocCity();
        getPresenter().registerRxBus();
        getPresenter().getNoticeAdvert();
        refreshPage();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlay();
    }

    @Override
    public void onFragmentResume(boolean isSupportHidden) {
        super.onFragmentResume(isSupportHidden);
        if (isSupportHidden) {
            initView();
        }
        startPlay();
        if (StateValueUtils.getLoginState()) {
            showRedbag(false);
        } else {
            if ((boolean) SPUtils.get("isShowRedBag", false)) {
                showRedbag(true);
            } else {
                showRedbag(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (CODE_REQ_LOC_CITY == requestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String result = data.getStringExtra("result");
                String lat = data.getStringExtra("lat");
                String lon = data.getStringExtra("lon");
                if (mCity.equals(result)) {
                    return;
                }
                getPresenter().saveLocCity2SP(result, lat, lon);
                setLocCity(result);
                refreshPage();
            }
        }
    }

    @OnClick({R.id.iv_share, R.id.rl_search, R.id.tv_local, R.id.iv_go_top, R.id.iv_red_bag, R.id.iv_scan_qr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan_qr:
                Log.i(TAG, "onClick: 2020 1020 剔除");
                break;
            case R.id.iv_red_bag://点击红包
                if (Util.isFastDoubleClick(1500)) {
                    return;
                }
                getPresenter().showActiveDialog();
                break;
            case R.id.rl_search:
                HomeSearchActivity.startActivity(getContext(), TAG, PreferenceUtil.getPreString("cityname"));
                break;
            case R.id.tv_local:
                Intent intent = new Intent(getContext(), HomeCitySelectorActivity.class);
                startActivityForResult(intent, CODE_REQ_LOC_CITY);
                break;
            case R.id.iv_go_top:
                goTop();
                break;
            case R.id.iv_share:
                ShareBottomDialog shareDialog = ShareBottomDialog.getInstance("悦行假期 玩转全球", HttpMode.hostURL_H5() + "?introduce_type=2&introduce_id=" + StateValueUtils.getUserId(), "定位分享精彩旅行，让品质与美好不期而遇，点击关注更多", "");
                shareDialog.show(getActivity().getSupportFragmentManager(), "home");
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Log.i(TAG, "onPageSelected: " + position);
        homeTabBeanV2 = mTabListAdapter.getData().get(position);
        Log.i(TAG, "onPageSelected: " + homeTabBeanV2);
        homeTabBeanV2.getData();
        initTabListButtonStatus();
        setTabColorSelected(mTabListAdapter.getData().get(position).getTabTextView());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Scrolls the current tab's list to the top. If the app bar is not fully expanded (offset not
     * 0), it also posts the go-top event and expands the app bar.
     */
    public void goTop() {
        if (homeTabBeanV2 != null) {
            homeTabBeanV2.scrollTop();
        }

        // The app bar part only acts when the behaviour is an AppBarLayout.Behavior; other
        // behaviour types leave the bar as it is.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
        Log.i(TAG, "goTop: " + behavior.getClass().getName());
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
            //拖拽回弹或指定view（如handleBar）fling回弹逻辑控制
            appBarBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return true;
                }
            });
            // An offset of 0 means the bar is already fully expanded, so no event is posted and
            // nothing else changes; any other offset posts GO_HOME_TOP on RxBus2 and expands the
            // bar.
            int topAndBottomOffset = appBarBehavior.getTopAndBottomOffset();
            Log.i(TAG, "goTop: topAndBottomOffset " + topAndBottomOffset);
            if (topAndBottomOffset != 0) {
                appBarBehavior.setTopAndBottomOffset(topAndBottomOffset);
                RxBus2.getInstance().post(new EvenTypeBean(RxBusTag.GO_HOME_TOP));
                mAppBarLayout.setExpanded(true);
                mAppBarLayout.setEnabled(true);
                mAppBarLayout.requestFocus();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPlay();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshPage();
    }

    @Override
    public void doRefreshPage() {
        refreshPage();
    }

    @Override
    public HomeNewPresenter obtainPresenter() {
        return new HomeNewPresenter();
    }

    @Override
    public boolean showNoNetWork(int code) {
        mRefreshLayout.finishRefresh(false);
        // Every call ends the refresh as failed. The ticket error code also hides the ticket
        // section. Always returns false.
        if (code == HomeNewPresenter.ERROR_CODE_TICKET) {
            setTicketList(null);
        }
        return false;
    }

    @Override
    public void setLocCity(String city) {
        mCity = city;
        mTvLocCity.setText(Utils.handleShowCityStr(mCity));
    }

    @Override
    public void showLocCityChangeDialog(String city, String lat, String lon) {
        DialogHelper.getLocChangeDialog(getActivity(), city, new OnChooseClickListener() {
            @Override
            public void onRightClick() {
                mCity = city;
                mTvLocCity.setText(Utils.handleShowCityStr(mCity));
                getPresenter().saveLocCity2SP(city, lat, lon);
                refreshPage();
            }

            @Override
            public void onLeftClick() {

            }
        }).show();
    }

    @Override
    public void toLogin() {
        ARouter.getInstance().build("/common/FastLoginActivity").navigation();
    }

    @Override
    public void setTabState(List<HomeTabStateBean.DataBean.ShowTab> showTabList) {
        try {
            Log.i(TAG, "setTabState: " + showTabList);
            Log.i(TAG, "setTabState: " + showTabList);
            if (!ListUtil.isEmpty(showTabList)) {
                List<HomeTabBeanV2> tempTabList = new ArrayList<>();
                tempTabList.addAll(newTabList);
                // A copy of the old tabs is kept before clearing so their beans can be matched by
                // type and reused below.
                newTabList.clear();
                mLlTab.removeAllViews();
                for (HomeTabStateBean.DataBean.ShowTab showTab : showTabList) {
                    if (showTab.getState() == 1) {
                        Log.i(TAG, "setTabState: " + showTab);
                        HomeTabBeanV2 oldTabBean = null;
                        for (HomeTabBeanV2 homeTabBeanV2 : tempTabList) {
                            if (homeTabBeanV2.getTabBean().getType() == showTab.getType()) {
                                oldTabBean = homeTabBeanV2;
                            }
                        }
                        if (oldTabBean == null) {
                            oldTabBean = new HomeTabBeanV2();
                        }

                        // 动态添加按钮
                        View homeTabItemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_tab_item, mLlTab, false);
                        TextView mTab = homeTabItemView.findViewById(R.id.tv_tab);
                        mTab.setText(showTab.getName());

                        oldTabBean.setTabBean(showTab);
                        // Cached list views held by the adapter are carried into the bean for the
                        // three known tab types, so a reused tab keeps its list.
                        if (showTab.getType() == HomeTabBeanV2.TYPE_HOT_TRAVEL && mTabListAdapter.city_rv_list != null) {
                            oldTabBean.city_rv_list = mTabListAdapter.city_rv_list;
                        }
                        if (showTab.getType() == HomeTabBeanV2.TYPE_HOT_HOTEL && mTabListAdapter.hotel_rv_list != null) {
                            oldTabBean.hotel_rv_list = mTabListAdapter.hotel_rv_list;
                        }
                        if (showTab.getType() == HomeTabBeanV2.TYPE_BEST_SHOP && mTabListAdapter.shop_rv_list != null) {
                            oldTabBean.shop_rv_list = mTabListAdapter.shop_rv_list;
                        }
                        oldTabBean.setTabTextView(mTab);
                        oldTabBean.setTabView(homeTabItemView);
                        newTabList.add(oldTabBean);
                        Log.d(TAG, "setTabState() called with: showTab = [" + newTabList.size() + "]");
                        mLlTab.addView(homeTabItemView);

                        //为按钮绑定事件
                        int tabIndex = newTabList.size() - 1;
                        homeTabItemView.setOnClickListener(v -> {
                            vp_tabs.setCurrentItem(tabIndex);
                        });
                    }
                }
                mTabListAdapter.setData(newTabList);
                Log.d(TAG, "setTabState() called with: showTab = [" + newTabList.size() + "]");
                if (!ListUtil.isEmpty(newTabList)) {
                    mTabListAdapter.notifyDataSetChanged();
                    // onPageSelected is also called directly so the first tab is highlighted and
                    // becomes the goTop target whether or not the pager reports a page change.
                    vp_tabs.setCurrentItem(0);
                    onPageSelected(0);
                }
                updateAppBarHeightByTabView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With tabs, the collapsing layout may shrink to the title bar height so the tabs can pin
     * under it; with no tabs its minimum becomes the window height, which keeps the header from
     * collapsing over empty space.
     */
    private void updateAppBarHeightByTabView() {
        if (!ListUtil.isEmpty(newTabList)) {
            mScrollAppBarLayout.setMinimumHeight(title_higth);
            mCoordinatorLayout.requestLayout();
        } else {
            mScrollAppBarLayout.setMinimumHeight(Utils.getWindowHeight(getActivity()));
            mCoordinatorLayout.requestLayout();
        }
        mCoordinatorLayout.requestFocus();
    }

    @Override
    public void showRedbag(boolean isShowRedbag) {
        //控制是否显示红包
        if (isShowRedbag) {
            ivRedBag.setVisibility(View.VISIBLE);
        } else {
            ivRedBag.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindHomeIndexView(HomeIndexBean data) {
        Log.i(TAG, "bindHomeIndexView: " + QMUIDisplayHelper.getScreenWidth(getContext()));
        homeIndexBean = data;
        finishRefresh();
        if (data == null) {
            return;
        }

        // banner
        ViewPager mDefaultViewPager = mBanner.findViewById(R.id.bannerViewPager);
        mDefaultViewPager.setClipChildren(true);
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                banner_index_view.setSelectIndex(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mBanner.setDelayTime(5000);
        if (!ListUtil.isEmpty(data.getBanners())) {
            List<AllBannerBean> allBanners = data.getBanners();
            List<String> banners_pic = new ArrayList<>();
            // Image URLs are collected in banner order, so a click position maps straight back to
            // the same AllBannerBean.
            for (int i = 0; i < allBanners.size(); i++) {
                banners_pic.add(allBanners.get(i).getImg());
            }
            if (mBanner != null) {
                mBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        MessageClickUtils.bannerClickJump(getContext(), allBanners.get(position));
                    }
                });
                mBanner.setImages(banners_pic)
                        .setImageLoader(new GlideImageLoader()).start();
                banner_index_view.setTotalCount(allBanners.size());
            }
        } else {
            if (mBanner != null) {
                // An empty image list is still started so the banner drops old images, and the
                // index view is set to zero pages.
                mBanner.setImages(new ArrayList<String>())
                        .setImageLoader(new GlideImageLoader()).start();
                banner_index_view.setTotalCount(0);
            }
        }

        // 对应menu
        if ((data.getCate() != null) && !ListUtil.isEmpty(data.getCate().getModule())) {
            mMenuAdapter.getData().clear();
            mMenuAdapter.getData().addAll(data.getCate().getModule());
            mMenuAdapter.notifyDataSetChanged();

            rv_center_menu.setVisibility(View.VISIBLE);
        } else {
            rv_center_menu.setVisibility(View.GONE);
        }

        // 动态配置是否显示
        if (data.getActive() != null && 1 == data.getActive().getActive_enter()) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) iv_home_active.getLayoutParams();
            int width = DensityUtils.getDensityWidth() - layoutParams.leftMargin - layoutParams.rightMargin;
            GlideUtils.loadFitSizeImageBySelfWidth(iv_home_active, data.getActive().getActive_img(), width);
            iv_home_active.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(data.getActive().getActive_url())) {
                    ARouter.getInstance().build("/common/core/DataWebViewActivity").withString(Constant.DATA_URL, data.getActive().getActive_url()).navigation();
                }
            });
            iv_home_active.setVisibility(View.VISIBLE);
        } else {
            iv_home_active.setVisibility(View.GONE);
        }

        // Floors are rebuilt in a fixed order: today's recommendation if its list is non-empty,
        // the seckill entry if it has an image, then the server floors.
        floorItems.clear();
        if ((data.getTodayRecommend() != null) && !ListUtil.isEmpty(data.getTodayRecommend().getList())) {
            floorItems.add(data.getTodayRecommend());
        }
        if ((data.getSeckill() != null) && !TextUtils.isEmpty(data.getSeckill().getImage())) {
            floorItems.add(data.getSeckill());
        }
        if (!ListUtil.isEmpty(data.getFloors())) {
            floorItems.addAll(data.getFloors());
        }


        // Each item from index 1 records the model of the item before it; models [1,3,2] give
        // pre-models [none,1,3], presumably for the binders to adjust spacing between floors.
        for (int i = 1; i < floorItems.size(); i++) {
            ((HomeIndexBean.FloorsBean) floorItems.get(i)).setPre_model(((HomeIndexBean.FloorsBean) floorItems.get(i - 1)).getModel());
        }
        floorAdapter.notifyDataSetChanged();

        if (homeScrollAnimListener != null) {
            homeScrollAnimListener.setOnScrollCallBack(onScrollCallBack);
        }
    }

    @Override
    public void setTicketList(HomeTicketBean homeTicketBean) {

        // Null data, a null list or an empty list all hide the ticket section; otherwise it is
        // shown, filled and bound again.
        if (homeTicketBean == null || homeTicketBean.getData() == null || homeTicketBean.getData().size() == 0) {
            mTicketView.getRootView().setVisibility(View.GONE);
        } else {
            mTicketView.getRootView().setVisibility(View.VISIBLE);
            mTicketView.setData(homeTicketBean.getData());
            mTicketView.bind();
        }
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    /**
     * mBanner may be null when these run from lifecycle callbacks before views are bound, hence
     * the checks.
     */
    public void startPlay() {
        if (mBanner != null) {
            mBanner.startAutoPlay();
        }
    }

    public void stopPlay() {
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
    }

    /**
     * Shows the floating shop badge only for a logged-in user whose top introduce id is not "0"
     * and whose shop info comes back present and not marked empty; a click then opens the shop
     * dialog. Any failure or other case hides the badge and, in the request paths, removes its
     * click handler.
     */
    private void getShopInfo() {
        try {
            final String loginUserId = StateValueUtils.getTopIntroduceId();
            if (StateValueUtils.getLoginState() && !"0".equals(loginUserId)) {
                //获取店铺信息
                final ArrayMap<String, Object> objectObjectArrayMap = new ArrayMap<>();
                objectObjectArrayMap.put("user_id", loginUserId);
                HttpHelper.api.getUserShopInfo(RequestFormatUtil.getRequestBody(objectObjectArrayMap)).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanSubscriber<UserShopInfoBean>() {
                    @Override
                    protected void onSuccess(UserShopInfoBean bean) {
                        try {
                            if (bean != null && bean.getShopInfo() != null && !bean.getShopInfo().isNull()) {
                                shadow_layout_user_shop_info.setVisibility(View.VISIBLE);
                                shadow_layout_user_shop_info.setOnClickListener(v -> DialogHelper.getUserShopInfoDialog(getContext(), bean).show());
                            } else {
                                shadow_layout_user_shop_info.setVisibility(View.GONE);
                                shadow_layout_user_shop_info.setOnClickListener(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFail(int code, String msg, UserShopInfoBean bean) {
                        try {
                            shadow_layout_user_shop_info.setVisibility(View.GONE);
                            shadow_layout_user_shop_info.setOnClickListener(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                shadow_layout_user_shop_info.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the badge at its resting margin, which both animations treat as the shown position,
     * then builds each section; the ticket view is created before the tab list so it sits in the
     * header above later content.
     */
    private void initPageView() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) shadow_layout_user_shop_info.getLayoutParams();
        layoutParams.leftMargin = (int) maxMargin;
        shadow_layout_user_shop_info.setLayoutParams(layoutParams);
        initRefreshLayout();
        initAppBarLayout();
        initTopMenuView();
        initFloor();
        initTicketView();
        initTabListView();
    }

    Disposable showAnimDisposable;
    Disposable hideAnimDisposable;

    /**
     * Slides the badge from its resting margin toward minMargin, ticking every 20 ms for up to 11
     * ticks. Both timers are disposed first so a new scroll restarts cleanly rather than running
     * two animations at once. A hidden or missing badge is left alone.
     */
    public void startHideAnim() {
        if (shadow_layout_user_shop_info == null || View.GONE == shadow_layout_user_shop_info.getVisibility()) {
            return;
        }

        RxUtils.dispose(showAnimDisposable);
        RxUtils.dispose(hideAnimDisposable);
        Observable.interval(0L, 20L, TimeUnit.MILLISECONDS)
                .take(11)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return aLong;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        getPresenter().addDispose(disposable);
                        hideAnimDisposable = disposable;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) shadow_layout_user_shop_info.getLayoutParams();
                        // Once the hidden margin is reached the badge stays at half alpha, this
                        // timer is stopped and the show animation is started from here.
                        if (layoutParams.leftMargin <= minMargin) {
                            shadow_layout_user_shop_info.setAlpha(0.5f);
                            RxUtils.dispose(hideAnimDisposable);
                            startShowAnim();
                        } else {
                            // The margin moves one tenth of the range per tick; with -100 and -150
                            // that is 5 px, so ten ticks reach -150. The compound assignment
                            // truncates the result to the int margin.
                            layoutParams.leftMargin -= (maxMargin - minMargin) / 10.0f;
                            shadow_layout_user_shop_info.setLayoutParams(layoutParams);
                            // Alpha is (|min| - |margin|) / range + 0.5 with a floor of 0.5; at
                            // -150 it is (150-150)/50 + 0.5 = 0.5, and at -125 it is 1.0.
                            float alpha = (Math.abs(minMargin) - Math.abs(layoutParams.leftMargin)) / Math.abs(minMargin - maxMargin) + 0.5f;
                            alpha = (alpha < 0.5f) ? 0.5f : alpha;
                            shadow_layout_user_shop_info.setAlpha(alpha);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Error or completion also starts the show animation, so the badge returns
                        // even if the hide sequence ends early.
                        startShowAnim();
                    }

                    @Override
                    public void onComplete() {
                        startShowAnim();
                    }
                });
    }

    /**
     * Waits 250 ms, then moves the badge back toward maxMargin in the same 5 px steps every 20 ms,
     * clamping alpha at 1.0; at the resting margin alpha is set to 1.0 and the timer stops. Only
     * the show timer is disposed at the start, so a running hide is not cancelled here.
     */
    public void startShowAnim() {
        RxUtils.dispose(showAnimDisposable);
        Observable.interval(250L, 20L, TimeUnit.MILLISECONDS)
                .take(11)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return aLong;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Both timers are registered with the presenter through addDispose as well
                        // as kept in fields, so each can be stopped individually here.
                        getPresenter().addDispose(disposable);
                        showAnimDisposable = disposable;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) shadow_layout_user_shop_info.getLayoutParams();
                        if (layoutParams.leftMargin < maxMargin) {
                            layoutParams.leftMargin += (maxMargin - minMargin) / 10.0f;
                            shadow_layout_user_shop_info.setLayoutParams(layoutParams);
                            float alpha = (Math.abs(minMargin) - Math.abs(layoutParams.leftMargin)) / Math.abs(minMargin - maxMargin) + 0.5f;
                            alpha = (alpha > 1.0f) ? 1.0f : alpha;
                            shadow_layout_user_shop_info.setAlpha(alpha);
                        } else {
                            shadow_layout_user_shop_info.setAlpha(1.0f);
                            RxUtils.dispose(showAnimDisposable);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        shadow_layout_user_shop_info.setAlpha(1.0f);
                    }
                });
    }

    /**
     * initView can run more than once, so the previous offset listener is removed before a new one
     * is added; otherwise each resume would stack another listener on the app bar.
     */
    private void initAppBarLayout() {
        if (homeScrollAnimListener != null) {
            mAppBarLayout.removeOnOffsetChangedListener(homeScrollAnimListener);
        }
        homeScrollAnimListener = new HomeScrollAnimListener(getContext(), mRlTitle, mTvLocCity, mTvGoTop, view_header_split);
        mAppBarLayout.addOnOffsetChangedListener(homeScrollAnimListener);
        updateAppBarHeightByTabView();
    }

    private void initRefreshLayout() {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this);
        // Fades the title bar as the refresh header is pulled: percent 0.4 gives alpha 0.6, and
        // anything at or beyond 1 gives 0.
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                mRlTitle.setAlpha(1 - Math.min(percent, 1));
            }
        });
    }

    private void initTabListView() {
        // The adapter is given newTabList itself, so setTabState can rebuild that list and then
        // call setData and notifyDataSetChanged on the adapter.
        mTabListAdapter = new HomeTabViewPagerAdapterV2(getContext(), newTabList, this);
        vp_tabs.setAdapter(mTabListAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching among the
        // tabs keeps their pages.
        vp_tabs.setOffscreenPageLimit(3);
        vp_tabs.addOnPageChangeListener(this);
    }

    /**
     * The ticket view object is made once and its view is appended to the header, hidden until
     * setTicketList supplies data.
     */
    private void initTicketView() {
        if (mTicketView == null) {
            mTicketView = new HomeTicketSubView(getContext());
        }
        View view = mTicketView.createView(mLlHeader);
        mLlHeader.addView(view);
        mTicketView.getRootView().setVisibility(View.GONE);
    }

    private void initTopMenuView() {
        // Four menu items per row; nested scrolling is off so the grid moves with the collapsing
        // app bar instead of scrolling by itself.
        rv_center_menu.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv_center_menu.setNestedScrollingEnabled(false);
        mMenuAdapter = new HomeNewMenuAdapter(getContext(), new ArrayList<>());
        rv_center_menu.setAdapter(mMenuAdapter);
    }

    private void initFloor() {
        // The adapter and its binders are registered only on the first call, so later calls to
        // initPageView reuse the same adapter and floorItems list.
        if (floorAdapter == null) {
            floorAdapter = new MultiTypeAdapter(floorItems);
            floorAdapter.register(HomeIndexBean.SeckillBean.class, new HomeFloorSeckillBinder());
            // Every FloorsBean is routed by its model field: models 1 to 5 pick the matching
            // binder and any other value falls back to the type 1 binder.
            floorAdapter.register(HomeIndexBean.FloorsBean.class)
                    .to(
                            new HomeFloorModelType1Binder(),
                            new HomeFloorModelType2Binder(),
                            new HomeFloorModelType3Binder(),
                            new HomeFloorModelType4Binder(),
                            new HomeFloorModelType5Binder()
                    )
                    .withClassLinker((position, item) -> {
                        //根据position 或者 item的内容来决定最终的类型
                        if (item.getModel() == 1) {
                            return HomeFloorModelType1Binder.class;
                        } else if (item.getModel() == 2) {
                            return HomeFloorModelType2Binder.class;
                        } else if (item.getModel() == 3) {
                            return HomeFloorModelType3Binder.class;
                        } else if (item.getModel() == 4) {
                            return HomeFloorModelType4Binder.class;
                        } else if (item.getModel() == 5) {
                            return HomeFloorModelType5Binder.class;
                        }
                        //非法的model，指定显示默认的布局
                        return HomeFloorModelType1Binder.class;
                    });
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            rv_floor.setLayoutManager(layoutManager);
            rv_floor.setAdapter(floorAdapter);
            rv_floor.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Reloads shop info, cached-then-remote index data, tickets and tab states; the results arrive
     * through the view callbacks in whatever order the presenter delivers them.
     */
    private void refreshPage() {
        getShopInfo();
        getPresenter().getHomeIndexCacheAndHttp();
        getPresenter().getTicket();
        getPresenter().getTabState();
    }

    /**
     * Returns one shared fragment per known tab type, creating it on first request; an unknown
     * type returns null.
     */
    private Fragment getTabListFragmentByType(int type) {
        BaseFragment currentFragment = null;
        switch (type) {
            case HomeTabBeanV2.TYPE_HOT_TRAVEL:
                if (mHomeCityListFragment == null) {
                    mHomeCityListFragment = new HomeCityListFragment();
                }
                currentFragment = mHomeCityListFragment;
                break;
            case HomeTabBeanV2.TYPE_HOT_HOTEL:
                if (mHomeHotelListFragment == null) {
                    mHomeHotelListFragment = new HomeHotelListFragment();
                }
                currentFragment = mHomeHotelListFragment;
                break;
            case HomeTabBeanV2.TYPE_BEST_SHOP:
                if (mHomeShoplListFragment == null) {
                    mHomeShoplListFragment = new HomeShoplListFragment();
                }
                currentFragment = mHomeShoplListFragment;
                break;
        }
        return currentFragment;
    }


    /**
     * Resets every tab in the adapter's data to the normal style; onPageSelected then highlights
     * the chosen one.
     */
    private void initTabListButtonStatus() {
        for (HomeTabBeanV2 homeTabBeanV2 : mTabListAdapter.getData()) {
            setTabColorNormal(homeTabBeanV2.getTabTextView());
        }
    }

    /**
     * Sizes are set in pixel units because ResUtil.getDimension returns pixels; the normal style
     * uses px30 text with a transparent background.
     */
    private void setTabColorNormal(TextView mTextView) {
        mTextView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        mTextView.setTextColor(getResources().getColor(R.color.text_color_666666));
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(R.dimen.px30));
    }

    /**
     * The selected style uses the list background drawable, darker text and the larger px36 size.
     */
    private void setTabColorSelected(TextView mTextView) {
        mTextView.setBackgroundResource(R.drawable.icon_list_selected_bg);
        mTextView.setTextColor(getResources().getColor(R.color.text_color_333333));
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(R.dimen.px36));
    }
}
