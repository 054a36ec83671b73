/*
 * Group tour home screen with a banner, a group-type tab row over a horizontal destination list, a
 * travel-days tab row over a vertical list, and a two-column grid, all inside a nested scroll
 * view. The presenter receives the launching intent and calls back into this view with tab data,
 * ready adapters, titles and the starting city. The chosen city is held in cityResult and passed
 * to the presenter's loading calls. Changing it through the city picker or the location dialog
 * reloads data, and tab selections only forward their index to the presenter.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basecoremodel.widget.tablayout.CommonTabLayout;
import cn.com.garbera.basecoremodel.widget.tablayout.listener.CustomTabEntity;
import cn.com.garbera.basecoremodel.widget.tablayout.listener.OnTabSelectListener;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.mainpage.home.view.HomeCitySelectorActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.GroupTourContract;
import cn.com.garbera.mrm.mvp.module.travelhome.presenter.GroupTourPresenter;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.mvp.weight.FullyStaggeredGridLayoutManager;
import cn.com.garbera.mrm.utils.Utils;

import com.galnovex.ykly.R;
import cn.com.garbera.basecoremodel.widget.qmui.QMUIStatusBarHelper;
import com.youth.banner.Banner;

import java.util.ArrayList;

/**
 * 跟团游
 */
public class GroupTourActivity extends BaseActivity<GroupTourPresenter> implements GroupTourContract.View {
    /**
     * Request code for the city picker, matched again in onActivityResult.
     */
    private static final int CODE_REQ_LOC_CITY = 0x6f;
    Banner groupBanner;
    TextView tvSearch;
    CommonTabLayout groupCtl;
    TextView tvHotMainTittle;
    RecyclerView rvRecommendCity;
    TextView tvHotSubTitle;
    CommonTabLayout groupTravelDaysCtl;
    RecyclerView groupTravelDaysRecyclerView;
    LinearLayout groupTravelDaysTvTitle;
    RecyclerView groupYoulikeRecyclerView;
    NestedScrollView nestedScrollView;
    CollapsingToolbarLayout group_ToolbarLayout;
    TextView tvLocal;
    LinearLayout llTittle1;
    TextView tvDaysTittle;
    TextView tvDaysSubtittle;
    TextView tvLikeTittle;
    TextView tvLikeSubtittle;
    FrameLayout flBottomList;
    FrameLayout group_tour_title_box;
    LinearLayout groupYoutlikeTvTitle;
    TextView tv_line;
    /**
     * Index of the last chosen travel-days tab.
     */
    private int daysPosition = 0;
    /**
     * Current city string, from the city picker, the location callbacks or stored preferences. It
     * is passed to presenter queries and to the destination search.
     */
    public String cityResult;

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_grouptour;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvSearch.setText("搜索目的地、关键词");
        // The title box and banner grow by the status bar height, and the box gets the same extra
        // top padding, so its content sits below the status bar. The collapsing toolbar's minimum
        // height matches the new box height. For example, a 150px box with a 60px status bar
        // becomes 210px tall with 60px more top padding.
        int statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(this);
        ViewGroup.LayoutParams layoutParams = group_tour_title_box.getLayoutParams();
        layoutParams.height = layoutParams.height + statusBarHeight;
        group_ToolbarLayout.setMinimumHeight(layoutParams.height);
        group_tour_title_box.setLayoutParams(layoutParams);
        group_tour_title_box.setPadding(group_tour_title_box.getPaddingLeft(), group_tour_title_box.getPaddingTop() + statusBarHeight, group_tour_title_box.getPaddingRight(), group_tour_title_box.getPaddingBottom());
        ViewGroup.LayoutParams layoutParams1 = groupBanner.getLayoutParams();
        layoutParams1.height = layoutParams1.height + statusBarHeight;
        groupBanner.setLayoutParams(layoutParams1);
        getPresenter().initData(getIntent());
    }

    @Override
    public GroupTourPresenter obtainPresenter() {
        return new GroupTourPresenter();
    }


    @Override
    public void setBannerData(int pageType) {
        // The banner is filled through the shared helper with the fixed kind 2, whatever pageType
        // is passed.
        MessageClickUtils.setBannerList(2, this, groupBanner);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back1:
                finishActivity();
                break;
            case R.id.tv_search:
                // The destination search receives this screen's TAG and the current city.
                SelectTravelDestinationActivity.into(this, TAG, cityResult);
                break;
            case R.id.tv_search_city:
                Intent intent = new Intent(this, HomeCitySelectorActivity.class);
                intent.putExtra(Constant.PRODUCT_TYPE,1);
                startActivityForResult(intent, CODE_REQ_LOC_CITY);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_REQ_LOC_CITY) {
            if (resultCode == RESULT_OK && data != null) {
                // A repeated pick of the same city does nothing. A new city is saved under
                // "cityResult" and the group tab is reset (tab 0 when navId is 3, otherwise tab
                // 1). The page data and the travel-days data are then reloaded from index 0.
                if (!data.getStringExtra("result").equals(cityResult)) {
                    cityResult = data.getStringExtra("result");
                    PreferenceUtil.setPreString("cityResult", cityResult);
                    tvLocal.setText(Utils.handleShowCityStr(cityResult));
                    groupCtl.setCurrentTab(3 == getPresenter().navId ? 0 : 1);
                    getPresenter().getNetData();
                    getPresenter().getDataOnChangeTravelDays(0);
                    getPresenter().getTravelDaysData(0, cityResult);
                }
            }
        }
    }

    @Override
    public void setTabLayout(ArrayList<CustomTabEntity> tabEntities) {
        groupCtl.setTabData(tabEntities);
        groupCtl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting and reselecting behave the same: the destination list scrolls back to
                // its start, the group type reloads for the current city, and the days selection
                // resets to index 0.
                rvRecommendCity.smoothScrollToPosition(0);
                getPresenter().getDataOnChangeGroupType(position, cityResult);
                getPresenter().getDataOnChangeTravelDays(0);
            }

            @Override
            public void onTabReselect(int position) {
                rvRecommendCity.smoothScrollToPosition(0);
                getPresenter().getDataOnChangeGroupType(position, cityResult);
                getPresenter().getDataOnChangeTravelDays(0);
            }
        });
        // The initial tab follows the same rule as a city change: navId 3 selects the first tab,
        // any other value the second.
        groupCtl.setCurrentTab(3 == getPresenter().navId ? 0 : 1);
    }

    @Override
    public void setRecommendList(RecyclerView.Adapter adapter) {


    }

    @Override
    public void setRecommendPic(String showImg, String routeName) {

    }

    @Override
    public void setTravelDaysTabLayout(ArrayList<CustomTabEntity> tabEntities) {
        groupTravelDaysCtl.setTabData(tabEntities);
        // Days tabs start at index 0, matching the reset used when the group type or city changes.
        groupTravelDaysCtl.setCurrentTab(0);
        groupTravelDaysCtl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                daysPosition = position;
                getPresenter().getDataOnChangeTravelDays(position);
            }

            @Override
            public void onTabReselect(int position) {
                daysPosition = position;
                getPresenter().getDataOnChangeTravelDays(position);
            }
        });
    }

    @Override
    public boolean showNoNetWork(int apiId) {
        return false;
    }

    @Override
    public void setTravelDaysList(RecyclerView.Adapter adapter) {
        // Nested scrolling is off so the list moves with the outer NestedScrollView instead of
        // scrolling on its own.
        groupTravelDaysRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        groupTravelDaysRecyclerView.setLayoutManager(manager);
        groupTravelDaysRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setDestinationRecommendList(RecyclerView.Adapter adapter) {
        // The scroll view becomes visible once any list adapter arrives, both here and in
        // setYouLikeList.
        nestedScrollView.setVisibility(View.VISIBLE);
        rvRecommendCity.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecommendCity.setLayoutManager(manager);
        rvRecommendCity.setAdapter(adapter);
    }

    @Override
    public void setYouLikeList(RecyclerView.Adapter adapter) {
        nestedScrollView.setVisibility(View.VISIBLE);
        groupYoulikeRecyclerView.setNestedScrollingEnabled(false);
        // Two-column vertical staggered grid. No gap handling and no item animator keep items from
        // shifting columns or animating when the data changes.
        FullyStaggeredGridLayoutManager staggeredLayoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        groupYoulikeRecyclerView.setLayoutManager(staggeredLayoutManager);
        groupYoulikeRecyclerView.setItemAnimator(null);
        groupYoulikeRecyclerView.setAdapter(adapter);
    }


    @Override
    public void setHotDestination(String mTittle, String subtittle) {
        tvHotMainTittle.setText(mTittle);
        tvHotSubTitle.setText(subtittle);
    }

    @Override
    public void setTravelDays(int max_day, String daysTittle, String daysSubtitle) {
        // A max_day of zero or less hides the whole bottom block. A value of 1 shows the list but
        // hides the days tabs and separator, since only one choice exists. A value of 2 or more
        // shows both.
        if (max_day > 0) {
            flBottomList.setVisibility(View.VISIBLE);
            tvDaysTittle.setText(daysTittle);
            tvDaysSubtittle.setText(daysSubtitle);
            if (max_day == 1) {
                groupTravelDaysCtl.setVisibility(View.GONE);
                tv_line.setVisibility(View.GONE);
            } else {
                groupTravelDaysCtl.setVisibility(View.VISIBLE);
                tv_line.setVisibility(View.VISIBLE);
            }
        } else {
            flBottomList.setVisibility(View.GONE);
        }

    }

    @Override
    public void setYourLike(String youLike, String subtittle) {
        // Any title containing "猜" is replaced with the fixed text "精心挑选", while other titles and
        // every subtitle are shown as given.
        if (youLike.contains("猜")) {
            tvLikeTittle.setText("精心挑选");
        } else {
            tvLikeTittle.setText(youLike);

        }
        tvLikeSubtittle.setText(subtittle);
    }

    @Override
    public void setLocCity(String loc_city) {
        // Loads page and travel-days data for the located city. Unlike the picker path, it writes
        // no preference and resets no tab.
        cityResult = loc_city;
        tvLocal.setText(Utils.handleShowCityStr(loc_city));
        getPresenter().getNetData();
        getPresenter().getTravelDaysData(0, cityResult);
    }

    @Override
    public void showLocCityChangeDialog(String name) {
        // The stored "cityname" wins when it is non-empty and differs from "city_result_name",
        // otherwise the stored "cityResult" is used. For example, cityname "A" with
        // city_result_name "B" picks "A".
        String cityResultSp = PreferenceUtil.getPreString("cityResult");
        String citynameSp = PreferenceUtil.getPreString("cityname");
        String name_result = PreferenceUtil.getPreString("city_result_name");
        if (!TextUtils.isEmpty(citynameSp) && !name_result.equals(citynameSp)) {
            cityResult = citynameSp;
            tvLocal.setText(Utils.handleShowCityStr(citynameSp));
        } else {
            cityResult = cityResultSp;
            tvLocal.setText(Utils.handleShowCityStr(cityResultSp));
        }
        // Data loads for the chosen city at once, before the user answers the dialog.
        getPresenter().getNetData();
        getPresenter().getTravelDaysData(0, cityResult);
        DialogHelper.getLocChangeDialog(this, name, new OnChooseClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                // The right choice switches to the stored "city_result_name", saves it as
                // "cityResult" and reloads only the travel-days data. getNetData is not called
                // again.
                String name = PreferenceUtil.getPreString("city_result_name");
                cityResult = name;
                PreferenceUtil.setPreString("cityResult", name);
                tvLocal.setText(Utils.handleShowCityStr(name));
                getPresenter().getTravelDaysData(0, cityResult);
            }
        }).show();
    }
}
