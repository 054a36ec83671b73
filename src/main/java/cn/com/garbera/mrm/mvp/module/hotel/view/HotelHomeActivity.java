/*
 * Shows the hotel home page as a single RecyclerView driven by HotelHomePageAdapter, with a
 * HotelHomePresenter supplying data through the view-contract callbacks. initData builds the
 * adapter, ties a cross-fade of two title bars to the scroll distance, and hands the launch intent
 * to the presenter. onStart then requests the recommended-choice list each time the screen becomes
 * visible. Header values such as address, dates and hot area are pushed into the adapter's header
 * item. The two list callbacks rebuild or extend the adapter's data and refresh it.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.AllBannerBean;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.bean.HotelBean;
import cn.com.garbera.mrm.mvp.module.hotel.contract.HotelHomeContract;
import cn.com.garbera.mrm.mvp.module.hotel.homepage.HotelHomePageAdapter;
import cn.com.garbera.mrm.mvp.module.hotel.homepage.HotelHomePageDayChoiceItem;
import cn.com.garbera.mrm.mvp.module.hotel.homepage.HotelHomePageDayChoiceTitleItem;
import cn.com.garbera.mrm.mvp.module.hotel.presenter.HotelHomePresenter;
import cn.com.garbera.mrm.utils.UniversalMethodUtil;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class HotelHomeActivity extends BaseActivity<HotelHomePresenter> implements HotelHomeContract.View {

    /**
     * Created in initData. setAddress, setSelectedDate and setHotArea use it without a null check,
     * so they must not be called before initData.
     */
    HotelHomePageAdapter hotelHomePageAdapter;
    private List<AllBannerBean> mAllBannerBeans;
    /**
     * These three views are assigned by HotelHomeActivity_ViewBinding and must be set before
     * initData touches them.
     */
    RecyclerView rvContent;
    View rl_title_alpha;
    View rl_title_style_white_black;
    private List<String> mImageList = new ArrayList<>();

    private String startValue;
    private String endValue;
    private ArrayList<Integer> mSelectedStars;

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this,true);
        return R.layout.activity_hotel_homev2;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        hotelHomePageAdapter= new HotelHomePageAdapter(getPresenter(),rvContent);
        rvContent.setAdapter(hotelHomePageAdapter);

        // Starts with the solid title bar hidden and the other bar fully shown, matching a scroll
        // offset of zero.
        rl_title_style_white_black.setAlpha(0);
        rl_title_alpha.setAlpha(1.0f);
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //总的滑动距离
            int scrollY = 0;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dy只是本次滑动的距离，所以累加得到总距离
                scrollY = scrollY + dy;
                //前255像素内按滑动距离渐变两个标题栏的透明度
                if (scrollY >= 0 && scrollY <= 255) {
                    // Example: after a total scroll of 100, alpha is 0.4, so the solid bar shows
                    // at 0.4 and the other at 0.6. Past 255 the else branch pins them at 1 and 0.
                    float  alpha = (float)(0.004 * (scrollY % 256));
                    rl_title_style_white_black.setAlpha(alpha);
                    rl_title_alpha.setAlpha(1.0f-alpha);
                } else if(scrollY > 255){
                    rl_title_style_white_black.setAlpha(1f);
                    rl_title_alpha.setAlpha(0f);
                }
            }
        });

        // Runs last so that the adapter and scroll listener exist before the presenter starts
        // calling back into this view.
        getPresenter().initData(getIntent());
    }



    @Override
    public HotelHomePresenter obtainPresenter() {
        return new HotelHomePresenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, so the recommended-choice
        // section is requested again each time.
        getPresenter().getRecomChoiceData();
    }

    @Override
    public boolean showNoNetWork(int netType) {
        return false;
    }

    @Override
    public void setAddress(String address) {
        hotelHomePageAdapter.mHotelHomePageHeaderBoxItem.setAddress(address);
    }

    @Override
    public void setSelectedDate(String startDate, String startWeek, String endDate, String endWeek, int days) {
        hotelHomePageAdapter.mHotelHomePageHeaderBoxItem.setSelectedDate(startDate,startWeek,endDate,endWeek,days);
    }

    @Override
    public void setHotArea(String hotAreaName) {
        hotelHomePageAdapter.mHotelHomePageHeaderBoxItem.setHotArea(hotAreaName);
    }

    @Override
    public void showBanner(List<AllBannerBean> allBannerBeans) {
    }

    @Override
    public void setRecomChoiceList(List<HotelBean> list) {
        // Does nothing while the adapter has not yet been built.
        if(hotelHomePageAdapter!=null) {
            // All existing adapter data is cleared first. A null or empty list leaves it empty,
            // and the title row is added only when there is at least one hotel.
            hotelHomePageAdapter.mData.clear();
            if (list != null && !list.isEmpty()) {
                hotelHomePageAdapter.mData.add(new HotelHomePageDayChoiceTitleItem.DayChoiceTitleDataBean());
                for (HotelBean datum : list) {
                    HotelHomePageDayChoiceItem.DayChoiceDataBean dayChoiceDataBean= new
                            HotelHomePageDayChoiceItem.DayChoiceDataBean(datum);
                    // Each row item is given the presenter reference, just as the adapter was in
                    // initData.
                    dayChoiceDataBean.setHotelHomePresenter(getPresenter());
                    hotelHomePageAdapter.mData.add(dayChoiceDataBean);
                }
            }
            hotelHomePageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setRecomHotelList(List<HotelBean> list) {
        if(hotelHomePageAdapter!=null) {
            if (list != null && !list.isEmpty()) {
                // Unlike setRecomChoiceList, this appends through the adapter and clears nothing,
                // so a null or empty list only triggers a redraw.
                hotelHomePageAdapter.addRecomHotelListAll(list);
            }
            hotelHomePageAdapter.notifyDataSetChanged();
        }
    }


    public void onViewClicked(View view) {
        // Reached through HotelHomeActivity_ViewBinding for the two title-bar icons; any other id
        // falls through without action.
        switch (view.getId()) {
            case R.id.iv_back_black:
                finish();
                break;
            case R.id.iv_more_black:
                // Opens a chat through UniversalMethodUtil, passing a fixed image location and the
                // home page title.
                UniversalMethodUtil.startChatByNormal(this, "https://cdn.travel-app.example/bom/uploads/20200306/7fd876e8fa34045f32dc95c755aa0a13.png",
                        "酒店首页");
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request code, so the presenter decides which ones
        // it handles.
        getPresenter().onActivityResutl(requestCode,resultCode,data);
    }

}
