/*
 * Builds the admission-ticket home screen as a RecyclerView whose rows arrive in stages from the
 * presenter. initData reads the stored home coordinates, attaches the adapter and a scroll
 * listener that fades the title bar, then asks for the location city and calls getDataByHttp. The
 * reply goes to handleModule, which inserts the header row and requests must-play and hot-play
 * data. mustPaly and hotPlay then add their rows. mCity, tempLat and tempLon are shared by every
 * request, adapter setter and row bean. Picking a new city in the selector refetches everything
 * through onActivityResult, handleChangeCity and getDataByHttp.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.homepage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.ScenicAreaDetailRequest;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.image.BitmapHelper;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketHomeModuleBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketHotPlayListBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsMustPlayListBean;
import cn.com.garbera.mrm.mvp.bean.RequestHomeBean;
import cn.com.garbera.mrm.mvp.module.admission_ticket.contract.AdmissionTicketsHomePageContract;
import cn.com.garbera.mrm.mvp.module.admission_ticket.presenter.AdmissionTicketsHomePagePresenter;
import cn.com.garbera.mrm.mvp.module.admission_ticket.view.AdmissionTicketsSearchActivity;
import cn.com.garbera.mrm.mvp.module.admission_ticket.view.ScenicAreaDetailActivity;
import cn.com.garbera.mrm.mvp.module.mainpage.home.view.HomeCitySelectorActivity;
import cn.com.garbera.mrm.utils.Utils;

import com.galnovex.ykly.R;
import cn.com.garbera.basecoremodel.widget.qmui.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class AdmissionTicketsHomePageActivity extends BaseActivity<AdmissionTicketsHomePagePresenter>
        implements AdmissionTicketsHomePageContract.View {
    /**
     * Request code passed to toActivityForResult and checked in onActivityResult to recognise the
     * city selector's reply.
     */
    private final int REQUEST_CITY_SELECT = 1001;
    TextView tvSearchCity;

    RecyclerView rv_content;
    ImageView iv_back;
    ImageView iv_back1;

    LinearLayout ll_lay;


    FrameLayout new_common_search_title_box;
    private int item_grid_num = 8;
    private int number_columns = 4;
    /**
     * Coordinates are kept as strings: empty at first, then loaded from preferences in initData
     * and replaced by the city selector's "lat"/"lon" extras.
     */
    private String tempLat = "";
    private String tempLon = "";
    /**
     * 当前城市
     */
    private String mCity;

    /**
     * The adapter's mdata list holds every row; handleModule writes index 0 and mustPaly writes
     * index 1, so the order of rows depends on those fixed positions.
     */
    AdmissionHomePageAdapter mAdmissionHomePageAdapter;


    @Override
    public int initView(Bundle savedInstanceState) {
        // Turns on the status bar's light mode, then returns the layout resource id for this
        // screen.
        BarTextColorUtils.StatusBarLightMode(this,true);
        return R.layout.activity_admission_tickets_home_pagev2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs first so the title bar is already enlarged for the status bar before any scrolling
        // changes its background.
        fitStatusBar();

        tempLat = PreferenceUtil.getPreString("home_latitude");
        tempLon = PreferenceUtil.getPreString("home_longitude");


        mAdmissionHomePageAdapter = new AdmissionHomePageAdapter(this);
        rv_content.setAdapter(mAdmissionHomePageAdapter);

        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Current vertical scroll offset, read from the RecyclerView on each onScrolled call.
            int scrollY;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY = recyclerView.computeVerticalScrollOffset();
                // Offset 0–30 restores the drawable background with only iv_back visible. From 31
                // to 255 the two icons cross-fade, their alphas always summing to 1, while the
                // white background's alpha equals the offset. For example, scrollY = 128 gives
                // iv_back1 about 0.50, iv_back about 0.50 and background alpha 128. Past 255 the
                // bar is opaque white and only iv_back1 shows.
                if (scrollY >= 0 && scrollY <= 255) {
                    if (scrollY <= 30) {
                        BitmapHelper.setAndRecycleBackground(new_common_search_title_box, R.drawable.shape_bg_hotel_detail_title);
                        iv_back1.setAlpha(0.0f);
                        iv_back.setAlpha(1.0f);
                    } else {
                        iv_back1.setAlpha(1.0f - ((255 - scrollY) / 255f));
                        iv_back.setAlpha((255 - scrollY) / 255f);
                        new_common_search_title_box.setBackgroundColor(Color.argb(scrollY, 255, 255, 255));
                    }
                } else if (scrollY > 255) {
                    iv_back1.setAlpha(1.0f);
                    iv_back.setAlpha(0.0f);
                    new_common_search_title_box.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });

        // The location city is requested before the home modules, because getDataByHttp copies
        // mCity into its request.
        getPresenter().initLocationCityPre();
        getDataByHttp();

    }

    /**
     * Extends the title bar under the status bar by adding the status bar height to both its top
     * padding and its layout height. With a 24 px status bar, 10 px padding and 50 px height, the
     * result is 34 px padding and 74 px height. This sum is only meaningful for a fixed pixel
     * height.
     */
    public void fitStatusBar() {
        int status = QMUIStatusBarHelper.getStatusbarHeight(this);


        int newTop = status + new_common_search_title_box.getPaddingTop();

        ViewGroup.LayoutParams navigatorLayoutParams = new_common_search_title_box.getLayoutParams();
        navigatorLayoutParams.height = navigatorLayoutParams.height + status;

        new_common_search_title_box.setPadding(new_common_search_title_box.getPaddingLeft(),
                newTop, new_common_search_title_box.getPaddingRight(), new_common_search_title_box.getPaddingBottom());

        new_common_search_title_box.setLayoutParams(navigatorLayoutParams);

    }


    /**
     * 请求 头部
     */
    private void getDataByHttp() {



        // Clears any old rows so a refetch rebuilds the list from empty, keeping positions 0 and 1
        // free for the header and must-play rows.
        if (!mAdmissionHomePageAdapter.mdata.isEmpty()) {
            mAdmissionHomePageAdapter.clear();
            mAdmissionHomePageAdapter.notifyDataSetChanged();
        }
        mAdmissionHomePageAdapter.setmCity(mCity);
        mAdmissionHomePageAdapter.setTempLat(tempLat);
        mAdmissionHomePageAdapter.setTempLon(tempLon);
        RequestHomeBean requestHomeBean = new RequestHomeBean();
        requestHomeBean.setCity_name(mCity);
        requestHomeBean.setLatitude(tempLat);
        requestHomeBean.setLongitude(tempLon);

        // The result comes back through handleModule.
        getPresenter().getAdmissionTicketHomeModule(requestHomeBean);
    }

    @Override
    public AdmissionTicketsHomePagePresenter obtainPresenter() {
        return new AdmissionTicketsHomePagePresenter();
    }

    @Override
    public void locationCity(String city) {
        mCity = city;
        tvSearchCity.setText(Utils.handleShowCityStr(city));
    }

    @Override
    public void handleModule(List<AdmissionTicketHomeModuleBean> list) {
        // The header goes in at index 0. Must-play inserts at index 1 and hot-play appends, so the
        // list ends up as header, must-play, hot title, hot items whichever of the two replies
        // comes back first.
        AdmissionHeaderBoxHolder.DataBean headBean = new AdmissionHeaderBoxHolder.DataBean(list);
        headBean.setmCity(mCity);
        headBean.setTempLat(tempLat);
        headBean.setTempLon(tempLon);
        mAdmissionHomePageAdapter.mdata.add(0, headBean);
        mAdmissionHomePageAdapter.notifyDataSetChanged();

        RequestHomeBean requestHomeBean = new RequestHomeBean();
        requestHomeBean.setLatitude(tempLat);
        requestHomeBean.setLongitude(tempLon);
        requestHomeBean.setCity_name(mCity);
        //必玩
        getPresenter().mustPalyPre(requestHomeBean);

        //热门
        getPresenter().hotPalyPre(requestHomeBean);
    }


    /**
     * 必玩
     *
     * @param list
     */
    @Override
    public void mustPaly(List<AdmissionTicketsMustPlayListBean> list) {


        // Must-play is shown only when at least three items arrive, and only the first five are
        // kept. Seven items give items 0–4; two items add no row.
        if (!ListUtil.isEmpty(list) && list.size() >= 3) {

            List<AdmissionTicketsMustPlayListBean> headList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (i < 5) {
                    headList.add(list.get(i));
                }
            }
            AdmissionMustPlayHolder.DataBean headBean = new AdmissionMustPlayHolder.DataBean(headList);
            headBean.setmCity(mCity);
            headBean.setTempLat(tempLat);
            headBean.setTempLon(tempLon);

            // Index 1 needs the header row already at index 0, which holds because mustPalyPre is
            // only called from handleModule.
            mAdmissionHomePageAdapter.mdata.add(1, headBean);
            mAdmissionHomePageAdapter.notifyDataSetChanged();

        }

        updateHotLayoutBackground();
    }


    /**
     * 热门游玩
     *
     * @param hotPlayListBean
     */
    @Override
    public void hotPlay(AdmissionTicketHotPlayListBean hotPlayListBean) {
        // Nothing is added for a null bean or an empty list; otherwise one title row is appended,
        // followed by all hot items.
        if (hotPlayListBean != null) {
            List<AdmissionTicketHotPlayListBean.ListBean> list = hotPlayListBean.getList();
            if (list != null && !list.isEmpty()) {

                AdmissionHotTitleHolder.DataBean hottitleDataBean = new AdmissionHotTitleHolder.DataBean();
                mAdmissionHomePageAdapter.add(hottitleDataBean);


                mAdmissionHomePageAdapter.addHotPlayAll(list);
                mAdmissionHomePageAdapter.notifyDataSetChanged();
            }
        }

    }


    private void updateHotLayoutBackground() {

    }


    /**
     * 切换城市
     * @param cityName
     * @param latitude
     * @param longitude
     */
    @Override
    public void handleChangeCity(String cityName, String latitude, String longitude) {
        // Only the coordinates are set here; the caller updates mCity before calling, and
        // getDataByHttp then reloads using all three values.
        this.tempLat = latitude;
        this.tempLon = longitude;
        getDataByHttp();
    }


    /**
     * 商品跳转
     *
     * @param goods_code
     */
    @Override
    public void setGoodListJump(String goods_code) {
        // Opens the scenic detail screen with the current city and coordinates, using goods_code
        // as the scenic code.
        ScenicAreaDetailRequest scenicAreaDetailRequest = new ScenicAreaDetailRequest();
        scenicAreaDetailRequest.setCity_name(mCity);
        scenicAreaDetailRequest.setLatitude(tempLat);
        scenicAreaDetailRequest.setLongitude(tempLon);
        scenicAreaDetailRequest.setScenic_code(goods_code);
        ScenicAreaDetailActivity.startActivity(this, scenicAreaDetailRequest);
    }


    @Override
    public void isShowHot(boolean isShow) {

    }

    @Override
    public void isMoreHotTip(boolean isMore) {

    }

    @Override
    public boolean showNoNetWork(int type) {
        return false;
    }


    /**
     * Called by the binding class for the back icons, the search box and the city label. Both back
     * icons close the screen; search passes jump_path 0 and the current location; the city label
     * opens the selector for a result with PRODUCT_TYPE 6.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back1:
                finishActivity();
                break;
            case R.id.tv_search:
                Intent intent2 = new Intent();
                intent2.putExtra("jump_path", 0);
                intent2.putExtra("tempCity", mCity);
                intent2.putExtra("tempLat", tempLat);
                intent2.putExtra("tempLon", tempLon);
                toActivity(AdmissionTicketsSearchActivity.class, intent2);
                break;
            case R.id.tv_search_city:
                Intent intent = new Intent();
                intent.putExtra(Constant.PRODUCT_TYPE, 6);
                toActivityForResult(HomeCitySelectorActivity.class, intent, REQUEST_CITY_SELECT);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for an OK reply from the city selector that carries a non-empty city
        // different from the current one, so choosing the same city triggers no request.
        if (requestCode == REQUEST_CITY_SELECT && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String city = data.getStringExtra("result");

                if (!TextUtils.isEmpty(city) && !TextUtils.equals(mCity, city)) {
                    mCity        = city;
                    tvSearchCity.setText(Utils.handleShowCityStr(city));
                    // Jumps to the top before the rows are cleared and rebuilt.
                    rv_content.scrollToPosition(0);
                    handleChangeCity(city, data.getStringExtra("lat"), data.getStringExtra("lon"));


                }

            }
        }
    }

}
