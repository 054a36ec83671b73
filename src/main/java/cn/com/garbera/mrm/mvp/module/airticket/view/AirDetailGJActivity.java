/*
 * Shows the fare detail page for one international flight search, one-way or round trip, and lets
 * the user open refund rules or start booking a fare. startActivity packs the route, dates, flight
 * number and passenger counts into the intent; initData then reads them back in init, builds the
 * views and adapters in initPageView, and asks the presenter in initPageData for the detail, a
 * refresh timer, an RxBus registration and the route's tips. The presenter answers through the
 * contract callbacks: setAirDetailData fills the outbound, return and price lists, and
 * showTipsDialog, showToastInfo, refreshPage and showErrorDialog react to other results. An empty
 * end date marks a one-way trip throughout the page.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.mrm.mvp.bean.AirDetailGJBean;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirDetailTicketListGJAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirFlightLineInfoAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirDetailGJContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirDetailGJPresenter;
import cn.com.garbera.mrm.mvp.weight.AirReundBackInfoDialog;
import cn.com.garbera.mrm.mvp.weight.AirticketBookInfoDialog;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view through the contract and as the click listener of the price list
 * adapter, whose row positions index mPriceListAdapter's data.
 */
public class AirDetailGJActivity extends BaseActivity<AirDetailGJPresenter> implements AirDetailGJContract.View, AirDetailTicketListGJAdapter.OnItemClickListener {


    @BindView(R.id.tv_start_city)
    TextView tvStartCity;
    @BindView(R.id.tv_end_city)
    TextView tvEndCity;

    @BindView(R.id.tv_air_tag)
    TextView tv_air_tag;
    @BindView(R.id.iv_tag_go)
    ImageView iv_tag_go;
    @BindView(R.id.iv_tag_back)
    ImageView iv_tag_back;

    @BindView(R.id.rv_go)
    RecyclerView rvGoList;
    @BindView(R.id.rv_back)
    RecyclerView rvBackList;

    @BindView(R.id.rl_back)
    View backView;
    @BindView(com.garbera.pay.R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.tv_start_date_go)
    TextView tv_start_date_go;
    @BindView(R.id.tv_station_go)
    TextView tv_station_go;
    @BindView(R.id.tv_run_time_go)
    TextView tv_run_time_go;

    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;

    @BindView(R.id.tv_start_date_back)
    TextView tv_start_date_back;
    @BindView(R.id.tv_station_back)
    TextView tv_station_back;
    @BindView(R.id.tv_run_time_back)
    TextView tv_run_time_back;

    @BindView(R.id.rv_price)
    RecyclerView rvPriceList;

    @BindView(R.id.air_tips_box)
    RelativeLayout airTipsBox;
    @BindView(R.id.air_ticket_tips_tv)
    TextView airTicketTipsTv;

    /**
     * Filled once in init from the intent extras; mEndDate may be empty, which is what isOneWay
     * tests.
     */
    private String mStartCity, mEndCity, mStartCityCode, mEndCityCode, mStartDate, mEndDate, mFlightNum;
    /**
     * Both counts fall back to 0 when the extra is absent.
     */
    private int adult_num;
    private int child_num;

    private AirFlightLineInfoAdapter mGoListAdapter;
    /**
     * Created only in the round-trip branch of initPageView, so it stays null on a one-way page.
     */
    private AirFlightLineInfoAdapter mBackListAdapter;

    private AirDetailTicketListGJAdapter mPriceListAdapter;
    private AirReundBackInfoDialog airReundBackInfoDialog;

    /**
     * Keeps the last tips dialog so that a later showTipsDialog call can dismiss it before
     * building another.
     */
    Dialog tipsDialog;

    /**
     * The extra keys written here must match those read back in init; pass a null or empty endDate
     * to open the page in one-way mode.
     */
    public static void startActivity(Context context, String startCity, String startCityCode, String arriveCity, String arriveCityCode,
                                     String startDate, String endDate, String flightNum, int peopleNum, int childNum) {
        Intent intent = new Intent(context, AirDetailGJActivity.class);
        intent.putExtra("start_city_code", startCityCode);
        intent.putExtra("arrive_city_code", arriveCityCode);
        intent.putExtra("start_city", startCity);
        intent.putExtra("arrive_city", arriveCity);
        intent.putExtra("air_start_date", startDate);
        intent.putExtra("air_end_date", endDate);
        intent.putExtra("air_flight_num", flightNum);

        intent.putExtra("people_num", peopleNum);
        intent.putExtra("child_num", childNum);
        context.startActivity(intent);
    }

    @Override
    public AirDetailGJPresenter obtainPresenter() {
        return new AirDetailGJPresenter();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        //改变沉浸式状态栏
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_air_detail_gj;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        init();
        initPageView();
        initPageData();
    }

    private void initPageData() {
        getAirDetailData();
        startRefreshTimeTask();
        getPresenter().registerRxBus();
        getPresenter().getAirTicketTips(mStartCityCode, mEndCityCode);
    }

    @Override
    public void showTipsDialog(final TicketTipBean ticketTipBean) {
        try {
            if (null != tipsDialog && tipsDialog.isShowing()) {
                tipsDialog.dismiss();
            }
            if (ticketTipBean.getTitle_is_open() == 1) {
                airTipsBox.setVisibility(View.VISIBLE);
                airTicketTipsTv.setText(ticketTipBean.getTitle_content() + "");
            }

            if (ticketTipBean.getTitle_is_open() == 1) { //是否展示弹窗
                airTipsBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When the title is empty the dialog is built without a title row, and
                        // only the content text is shown.
                        if (!TextUtils.isEmpty(ticketTipBean.getTitle())) {
                            tipsDialog = DialogHelper.getNormalCenterTitleDialog(AirDetailGJActivity.this, ticketTipBean.getTitle(), ticketTipBean.getTitle_content());
                        } else {
                            tipsDialog = DialogHelper.getNormalCenterNoTitleDialog(AirDetailGJActivity.this, ticketTipBean.getTitle_content());
                        }
                        // Skips show() once the activity is destroyed, since a dialog cannot
                        // attach to a destroyed activity's window.
                        if (!isDestroyed()) {
                            tipsDialog.show();
                        }
                    }
                });
            } else {
                // A value other than 1 hides the banner, so a banner shown by an earlier response
                // goes away.
                airTipsBox.setVisibility(View.GONE);
            }

            if (ticketTipBean.getContent_is_open() == 1) {//是否展示弹窗
                if (!TextUtils.isEmpty(ticketTipBean.getTitle())) {
                    tipsDialog = DialogHelper.getNormalCenterTitleDialog(AirDetailGJActivity.this, ticketTipBean.getTitle(), ticketTipBean.getContent());
                } else {
                    tipsDialog = DialogHelper.getNormalCenterNoTitleDialog(AirDetailGJActivity.this, ticketTipBean.getContent());
                }
                if (!isDestroyed()) {
                    tipsDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void startRefreshTimeTask() {
        getPresenter().startRefreshTimeTask();
    }

    private void getAirDetailData() {
        // mEndDate is passed as it stands, even when empty for a one-way search.
        getPresenter().getAirDetail(mFlightNum, mStartCityCode, mEndCityCode, mStartDate, mEndDate, adult_num, child_num);
    }


    private void init() {
        mStartCity = getIntent().getStringExtra("start_city");
        mEndCity = getIntent().getStringExtra("arrive_city");
        mStartCityCode = getIntent().getStringExtra("start_city_code");
        mEndCityCode = getIntent().getStringExtra("arrive_city_code");
        mStartDate = getIntent().getStringExtra("air_start_date");
        mEndDate = getIntent().getStringExtra("air_end_date");
        mFlightNum = getIntent().getStringExtra("air_flight_num");
        adult_num = getIntent().getIntExtra("people_num", 0);
        child_num = getIntent().getIntExtra("child_num", 0);

        // mEndDate is left out of this check because an empty end date is a valid one-way search.
        if (TextUtils.isEmpty(mStartCityCode) || TextUtils.isEmpty(mEndCityCode) || TextUtils.isEmpty(mStartDate) || TextUtils.isEmpty(mFlightNum)) {
            toast("参数有误");
            finish();
        }
    }


    private void initPageView() {
        tvStartCity.setText(StringUtil.subStrByIndexRitht(mStartCity, 4));
        tvEndCity.setText(StringUtil.subStrByIndexRitht(mEndCity, 4));


        //init adapter
        rvGoList.setLayoutManager(new LinearLayoutManager(this));
        mGoListAdapter = new AirFlightLineInfoAdapter(this, new ArrayList<>());
        rvGoList.setAdapter(mGoListAdapter);
        rvGoList.setNestedScrollingEnabled(false);

        rvPriceList.setLayoutManager(new LinearLayoutManager(this));
        // The last argument tells the price adapter whether any child passengers were requested.
        mPriceListAdapter = new AirDetailTicketListGJAdapter(this, new ArrayList<AirDetailGJBean.DataBean.PriceInfoBean>(), child_num > 0);
        rvPriceList.setAdapter(mPriceListAdapter);
        mPriceListAdapter.setOnItemClickListener(this);


        // One-way pages hide the go/back image tags and the whole return section and show the text
        // tag, which handTagStyle fills later. Round-trip pages do the reverse and also create the
        // return list adapter.
        if (isOneWay()) {
            iv_tag_go.setVisibility(View.INVISIBLE);
            iv_tag_back.setVisibility(View.INVISIBLE);
            tv_air_tag.setVisibility(View.VISIBLE);

            backView.setVisibility(View.GONE);
            rvBackList.setVisibility(View.GONE);

            iv_arrow.setImageResource(R.drawable.air_arrow_single);
        } else {
            iv_tag_go.setVisibility(View.VISIBLE);
            iv_tag_back.setVisibility(View.VISIBLE);
            tv_air_tag.setVisibility(View.GONE);

            backView.setVisibility(View.VISIBLE);
            rvBackList.setVisibility(View.VISIBLE);

            iv_arrow.setImageResource(R.drawable.icon_air_title_wf);


            rvBackList.setLayoutManager(new LinearLayoutManager(this));
            mBackListAdapter = new AirFlightLineInfoAdapter(this, new ArrayList<>());
            rvBackList.setAdapter(mBackListAdapter);
            rvBackList.setNestedScrollingEnabled(false);
        }


    }


    @Override
    public void setAirDetailData(AirDetailGJBean airDetailBean) {
        if (airDetailBean != null && airDetailBean.getFlag() == 0 && airDetailBean.getData() != null) {
            handlerGoInfo(airDetailBean.getData().getTrip().getGo());
            handlerBackInfo(airDetailBean.getData().getTrip().getBack());
            handlerPriceList(airDetailBean.getData().getPriceInfo());
        }

    }

    private void handlerPriceList(List<AirDetailGJBean.DataBean.PriceInfoBean> priceInfoDatas) {
        // Clears and refills the adapter's own list and then notifies it, so the adapter keeps the
        // same list instance.
        mPriceListAdapter.getData().clear();
        mPriceListAdapter.getData().addAll(priceInfoDatas);
        mPriceListAdapter.notifyDataSetChanged();
    }

    private void handlerBackInfo(AirDetailGJBean.DataBean.TripBean.BackBean backBean) {
        // A missing return leg returns early, leaving the return views and list unchanged.
        if (backBean == null) {
            return;
        }

        // For example, date D and weekday W give "D W  ". The trailing and leading double spaces
        // keep the date, route and duration apart when shown side by side.
        String star_date = backBean.getDept_date() + " " + backBean.getWeek() + "  ";
        String station_str = backBean.getDept_city() + " — " + backBean.getArr_city();
        String run_time = "  " + backBean.getDuration();


        tv_start_date_back.setText(star_date);
        tv_station_back.setText(station_str);
        tv_run_time_back.setText(run_time);

        mBackListAdapter.getData().clear();
        mBackListAdapter.getData().addAll(backBean.getList());
        mBackListAdapter.notifyDataSetChanged();
    }

    private void handlerGoInfo(AirDetailGJBean.DataBean.TripBean.GoBean goBean) {
        if (goBean == null) {
            return;
        }

        String star_date = goBean.getDept_date() + " " + goBean.getWeek() + "  ";
        String station_str = goBean.getDept_city() + " — " + goBean.getArr_city();
        String run_time = "  " + goBean.getDuration();


        tv_start_date_go.setText(star_date);
        tv_station_go.setText(station_str);
        tv_run_time_go.setText(run_time);

        mGoListAdapter.getData().clear();
        mGoListAdapter.getData().addAll(goBean.getList());
        mGoListAdapter.notifyDataSetChanged();


        // The text tag is visible only on one-way pages (see initPageView), so it is filled only
        // then.
        if (isOneWay()) {
            handTagStyle(goBean);
        }
    }

    /**
     * Chooses the text tag from the counts zj (from getTrans) and jt (from getStops). For example,
     * zj=0, jt=1 gives jingting; zj=0, jt=2 gives air_2_ci; zj=1, jt=0 gives zhuanji; zj=3, jt=0
     * gives air_2_ci; zj=1, jt=1 gives zhuanting. Every other combination, including both 0, gives
     * zhida.
     */
    private void handTagStyle(AirDetailGJBean.DataBean.TripBean.GoBean goBean) {

        int zj = goBean.getTrans();
        int jt = goBean.getStops();


        if (zj == 0 && jt > 0) {

            if (jt > 1) {
                tv_air_tag.setText(R.string.air_2_ci);
                tv_air_tag.setBackgroundResource(R.drawable.shape_air_tag_bg_2_ci);
            } else {
                tv_air_tag.setText(R.string.jingting);
                tv_air_tag.setBackgroundResource(R.drawable.shape_air_tag_bg_jingting);
            }

        } else if (zj > 0 && jt == 0) {
            if (zj > 1) {
                tv_air_tag.setText(R.string.air_2_ci);
                tv_air_tag.setBackgroundResource(R.drawable.shape_air_tag_bg_2_ci);
            } else {
                tv_air_tag.setText(R.string.zhuanji);
                tv_air_tag.setBackgroundResource(R.drawable.shape_air_tag_bg_zhuanji);
            }
        } else if (zj > 0 && jt > 0) {
            tv_air_tag.setText(R.string.zhuanting);
            tv_air_tag.setBackgroundResource(R.drawable.shape_air_tag_bg_zhuanting);
        } else {
            tv_air_tag.setText(R.string.zhida);
            tv_air_tag.setBackgroundResource(R.drawable.shape_air_tag_bg_zhida);
        }
    }

    @Override
    public void showToastInfo() {
        toast(R.string.air_refresh_info);
    }

    @Override
    public void refreshPage() {
        scrollView.scrollTo(0, 0);
        getAirDetailData();
    }

    @Override
    public void showErrorDialog(String msg) {
        // Both the button and cancel (back key or outside tap) post event REFRESH_AIR_LIST and
        // finish, so every way of dismissing the dialog leaves the page.
        Dialog singleButtonDialog = DialogHelper.getSingleButtonDialog(this, msg, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.REFRESH_AIR_LIST));
                finish();
            }
        });

        singleButtonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.REFRESH_AIR_LIST));
                finish();
            }
        });
        singleButtonDialog.show();
    }

    @Override
    public void onItemRefundChangeClick(View view, int position) {
        AirDetailGJBean.DataBean.PriceInfoBean priceInfoBean = mPriceListAdapter.getData().get(position);
        airReundBackInfoDialog = AirReundBackInfoDialog.getInstance(priceInfoBean.getTgqShowData().toString());
        airReundBackInfoDialog.show(getFragmentManager(), AirticketBookInfoDialog.class.getName());

    }

    @Override
    public void onItemBookClick(View view, int position) {
        if (!StateValueUtils.checkLoginState(this)) {
            return;
        }
        AirDetailGJBean.DataBean.PriceInfoBean priceInfoBean = mPriceListAdapter.getData().get(position);
        goBook(priceInfoBean);
    }

    private void goBook(AirDetailGJBean.DataBean.PriceInfoBean priceInfoBean) {
        // Passes the fare's price key and a trip type of 1 for one-way or 2 for round trip.
        AirticketBookGJActivity.startAirTikcetBook(this, priceInfoBean.getPriceKey(), isOneWay() ? 1 : 2);
    }

    /**
     * Wired to the iv_back view by AirDetailGJActivity_ViewBinding; other ids are ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    /**
     * True when the end date extra was null or empty.
     */
    public boolean isOneWay() {
        return TextUtils.isEmpty(mEndDate);
    }

    @Override
    public boolean showNoNetWork(int event) {

        return false;
    }
}
