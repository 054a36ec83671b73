/*
 * Shows one flight's details and its list of bookable cabins, then hands a chosen cabin to the
 * booking screen. Callers launch it through startActivity, which packs city names, city codes,
 * date, flight number and a child flag into Intent extras. initData reads them back, builds the
 * list, asks the presenter for the flight detail and the tip notice, starts the presenter's
 * refresh timer and registers its RxBus subscription. The presenter answers through the contract
 * callbacks: setAirDetailData fills the header and replaces the list rows, showTipsDialog sets up
 * the tip banner and pop-up, and refreshPage requests the detail again. Row clicks come back
 * through the adapter listener to show refund rules or to start booking from the stored mData.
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

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.mrm.mvp.bean.AirDetailBean;
import cn.com.garbera.mrm.mvp.bean.AirticketBookBKInfo;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirDetailTicketListAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirDetailContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirDetailPresenter;
import cn.com.garbera.mrm.mvp.weight.AirReundBackInfoDialog;
import cn.com.garbera.mrm.mvp.weight.AirticketBookInfoDialog;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.StringUtil;

import java.util.ArrayList;

public class AirDetailActivity extends BaseActivity<AirDetailPresenter> implements AirDetailContract.View, AirDetailTicketListAdapter.OnItemClickListener {

    /**
     * These view fields are filled by AirDetailActivity_ViewBinding from the layout and set back
     * to null by its unbind, so they must not be used after unbind.
     */
    ImageView ivJTTag;
    ImageView iv_air_company;
    TextView tvPassCity;
    TextView tvAirTag;
    TextView tvEndCity;
    TextView tvStartCity;
    TextView tvStartDate;
    TextView tvStation;
    TextView tvRunTime;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvEndDate;
    TextView tvStartStation;
    TextView tvEndStation;
    TextView tvCompany;
    TextView tv_air_company2;
    TextView tvAirNo;
    TextView tvAirNo2;
    TextView tv_act_tag;
    TextView tvPunRate;
    TextView tvFood;
    TextView tvAirType;
    RecyclerView rvList;
    View rlLine;
    NestedScrollView scrollView;
    private AirDetailTicketListAdapter mAdapter;//列表适配器
    /**
     * Holds the last response that passed the check in setAirDetailData; goBook reads it, so it
     * stays null until a valid detail has arrived.
     */
    private AirDetailBean mData;//详情数据
    private  AirReundBackInfoDialog airReundBackInfoDialog;
    private String mStartCity;//出发城市
    private String mEndCity;//到达城市
    /**
     * Unlike the name fields, the code fields are required: init closes the screen when either one
     * is empty, and they form the query for both getAirDetail and getAirTicketTips.
     */
    private String mStartCityCode;//出发城市
    private String mEndCityCode;//到达城市
    private String mStartDate;//出发时间
    private String mFlightNum;//航班号
    /**
     * Read once from the isHaveChild extra, defaulting to false, and passed to the adapter when it
     * is built.
     */
    private boolean mHasChild;

    /**
     * Packs the search parameters into extras whose keys must match the ones read back in init;
     * note the argument order interleaves each city name with its code.
     */
    public static void startActivity(Context activity, String startCity, String startCityCode,
            String endCity, String endCityCode, String startDate, String flightNum,boolean isHaveChild) {
        Intent intent = new Intent(activity, AirDetailActivity.class);
        intent.putExtra("start_city_code", startCityCode);
        intent.putExtra("arrive_city_code", endCityCode);
        intent.putExtra("air_start_date", startDate);
        intent.putExtra("air_flight_num", flightNum);
        intent.putExtra("start_city", startCity);
        intent.putExtra("arrive_city", endCity);
        intent.putExtra("isHaveChild",isHaveChild);
        activity.startActivity(intent);
    }

    @Override
    public AirDetailPresenter obtainPresenter() {
        return new AirDetailPresenter();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Switches the status bar to dark icons, then returns the layout resource id that
        // BaseActivity is given for this screen.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_air_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: init must fill the code fields before getAirDetailData and
        // getAirTicketTips read them, and initPageView must create mAdapter before any
        // setAirDetailData callback touches it.
        init();
        initPageView();
        getAirDetailData();
        startRefreshTimeTask();
        getPresenter().registerRxBus();
        //提醒接口
        getPresenter().getAirTicketTips(mStartCityCode,mEndCityCode);
    }

    private void startRefreshTimeTask() {
        getPresenter().startRefreshTimeTask();
    }

    @Override
    public boolean showNoNetWork(int requestCode) {
        return false;
    }

    /**
     * 获取机票详情数据
     */
    private void getAirDetailData() {
        getPresenter().getAirDetail(mStartCityCode, mEndCityCode, mStartDate, mFlightNum);
    }

    private void init() {
        mStartCity = getIntent().getStringExtra("start_city");
        mEndCity = getIntent().getStringExtra("arrive_city");
        mStartCityCode = getIntent().getStringExtra("start_city_code");
        mEndCityCode = getIntent().getStringExtra("arrive_city_code");
        mStartDate = getIntent().getStringExtra("air_start_date");
        mFlightNum = getIntent().getStringExtra("air_flight_num");
        mHasChild = getIntent().getBooleanExtra("isHaveChild",false);
        // City names are not checked; only the four values the requests need are. Example: an
        // Intent without air_flight_num gives null from getStringExtra, TextUtils.isEmpty(null) is
        // true, so the error toast shows and finish() is called.
        if (TextUtils.isEmpty(mStartCityCode) || TextUtils.isEmpty(mEndCityCode) || TextUtils.isEmpty(mStartDate) || TextUtils.isEmpty(mFlightNum)) {
            toast("参数有误");
            finish();
        }
    }

    private void initPageView() {
        // Both city names pass through StringUtil.subStrByIndexRitht with 4 before they are
        // displayed.
        tvStartCity.setText(StringUtil.subStrByIndexRitht(mStartCity,4));
        tvEndCity.setText(StringUtil.subStrByIndexRitht(mEndCity,4));
        rvList.setLayoutManager(new LinearLayoutManager(this) );
        // The adapter starts with an empty list that setAirDetailData later clears and refills in
        // place, so the same list instance serves the whole screen.
        mAdapter = new AirDetailTicketListAdapter(this, new ArrayList<AirDetailBean.DataBean.CabinListBean>(),mHasChild);
        rvList.setAdapter(mAdapter);
        // Nested scrolling is turned off so the list moves with the surrounding NestedScrollView
        // instead of scrolling on its own.
        rvList.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void setAirDetailData(AirDetailBean bean) {
        // A response that is null, has a flag other than 0 or has no data is ignored silently,
        // leaving the current content and mData untouched.
        if (null != bean && bean.getFlag() == 0 && bean.getData() != null) {
            mData = bean;
            AirDetailBean.DataBean data = bean.getData();
            //航班信息
            rlLine.setVisibility(View.VISIBLE);
            // A stop value of 0 hides the stop icon and stop-city text; any other value shows them
            // and writes the stop city after the stop label.
            if (data.getStop() == 0) {//直达 0 转机
                ivJTTag.setVisibility(View.GONE);
                tvAirTag.setText(R.string.zhida);
                tvAirTag.setBackgroundResource(R.drawable.shape_air_tag_bg_zhida);
                tvPassCity.setVisibility(View.GONE);
            } else {
                ivJTTag.setVisibility(View.VISIBLE);
                tvAirTag.setText(R.string.jingting);
                tvAirTag.setBackgroundResource(R.drawable.shape_air_tag_bg_jingting);
                tvPassCity.setVisibility(View.VISIBLE);
                tvPassCity.setText("经停 " + data.getStopCityName());
            }
            // The second carrier line is shown only when actCode is non-empty and differs from the
            // flight number. Example: flightNum MU1234 with actCode MU1234 hides it, while actCode
            // FM9001 shows it with that code.
            if (TextUtils.isEmpty(data.getActCode()) || data.getFlightNum().equals(data.getActCode())) {
                tvAirNo2.setVisibility(View.GONE);
                tv_air_company2.setVisibility(View.GONE);
                tv_act_tag.setVisibility(View.GONE);
            } else {
                tv_air_company2.setVisibility(View.VISIBLE);
                tv_air_company2.setText(data.getActCode());
                tv_act_tag.setVisibility(View.VISIBLE);
            }
            // The logo address is HttpMode.staticImgAir followed by the carrier code and ".png",
            // loaded by Glide into the logo view.
            String iamgeurl = HttpMode.staticImgAir + data.getCarrier() + ".png";
            Glide.with(this).load(iamgeurl).into(iv_air_company);
            String timeDateStr = data.getDptDate() + " " + data.getWeek() + "  ";
            String cityTxt = data.getFrom_city() + " — " + data.getTo_city();
            String spendTime = "  " + data.getDuration();
            tvStartDate.setText(timeDateStr);
            tvStation.setText(cityTxt);
            tvRunTime.setText(spendTime);
            tvStartTime.setText(data.getDptTime());
            tvEndTime.setText(data.getArrTime());
            // The arrival date is written only when cross_days is positive; otherwise the view
            // keeps whatever text it already had, including a date left from an earlier refresh.
            if (data.getCross_days() > 0) {
                tvEndDate.setText(data.getArrDate());
            }
            // Airport and terminal strings are joined with no separator between them.
            tvStartStation.setText(data.getDepAirport() + data.getDepTerminal());
            tvEndStation.setText(data.getArrAirport() + data.getArrTerminal());
            tvCompany.setText(data.getCarrierName() );
            tvAirNo.setText(data.getFlightNum() );
            if (TextUtils.isEmpty(data.getCorrect())) {
                tvPunRate.setVisibility(View.GONE);
            } else {
                tvPunRate.setVisibility(View.VISIBLE);
                tvPunRate.setText("准点率" + data.getCorrect());
            }
            // Only a meal value of 1 shows the meal label; every other value shows the no-meal
            // label.
            tvFood.setText(data.getMeal() == 1 ? "餐食" : "无餐");
            tvAirType.setText("机型" + data.getFlightType());
            //舱位列表
            mAdapter.getData().clear();
            mAdapter.getData().addAll(data.getCabinList());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorDialog(String tips) {
        // The button and cancelling the dialog take the same path: post REFRESH_AIR_LIST on RxBus2
        // and close this screen, so subscribers to that tag hear of the error however the user
        // leaves.
        Dialog dialog = DialogHelper.getSingleButtonDialog(this, tips, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus2.getInstance().post(new EvenTypeBean<String>(RxBusTag.REFRESH_AIR_LIST));
                finish();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                RxBus2.getInstance().post(new EvenTypeBean<String>(RxBusTag.REFRESH_AIR_LIST));
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Only one tip dialog is tracked; showTipsDialog dismisses a visible one before the reference
     * is replaced.
     */
    Dialog tipsDialog;
    RelativeLayout airTipsBox;
    TextView airTicketTipsTv;
    @Override
    public void showTipsDialog(final TicketTipBean ticketTipBean) {
        // An exception thrown while setting up the tips is printed instead of propagating out of
        // the callback.
        try {
            if (tipsDialog != null && tipsDialog.isShowing())
                tipsDialog.dismiss();
            // A title_is_open value of 1 shows the banner with title_content as its text.
            if (ticketTipBean.getTitle_is_open() == 1) {
                airTipsBox.setVisibility(View.VISIBLE);
                airTicketTipsTv.setText(""+ticketTipBean.getTitle_content());
            }
            // Each tap on the banner builds a new dialog from title_content, with the title when
            // it is non-empty and without one otherwise.
            if (ticketTipBean.getTitle_is_open() == 1){
                airTipsBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!TextUtils.isEmpty(ticketTipBean.getTitle())){
                            tipsDialog = DialogHelper.getNormalCenterTitleDialog(AirDetailActivity.this,ticketTipBean.getTitle(),ticketTipBean.getTitle_content());
                        }else {
                            tipsDialog = DialogHelper.getNormalCenterNoTitleDialog(AirDetailActivity.this,ticketTipBean.getTitle_content());
                        }
                        // Showing is skipped once the activity has been destroyed.
                        if(!AirDetailActivity.this.isDestroyed())
                            tipsDialog.show();
                    }
                });
            }else {
                // Any other title_is_open value hides the banner and sets no click listener on it.
                airTipsBox.setVisibility(View.GONE);
            }
            // A content_is_open value of 1 pops a dialog at once, independent of the banner; it
            // shows content, while the banner's dialog shows title_content.
            if (ticketTipBean.getContent_is_open() == 1) {
                if (!TextUtils.isEmpty(ticketTipBean.getTitle())) {
                    tipsDialog = DialogHelper.getNormalCenterTitleDialog(this, ticketTipBean.getTitle(), ticketTipBean.getContent());
                } else {
                    tipsDialog = DialogHelper.getNormalCenterNoTitleDialog(this, ticketTipBean.getContent());
                }
                if(!AirDetailActivity.this.isDestroyed())
                    tipsDialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void showToastInfo() {
        toast(R.string.air_refresh_info);
    }
    /**
     * 刷新页面
     */
    @Override
    public void refreshPage() {
        // Scrolls back to the top, then requests the detail again with the same Intent values; the
        // new data comes back through setAirDetailData.
        scrollView.scrollTo(0,0);
        getAirDetailData();
    }

    /**
     * 舱位列表点击事件
     */
    @Override
    public void onItemRefundChangeClick(View v, int position) {
        // The position indexes the adapter's current list, which is the same list setAirDetailData
        // fills.
        AirDetailBean.DataBean.CabinListBean cabinListBean = mAdapter.getData().get(position);
       // The refund and change data reaches the dialog only as its toString() text.
       airReundBackInfoDialog = AirReundBackInfoDialog.getInstance(cabinListBean.getTgqShowData().toString());
        airReundBackInfoDialog.show(getFragmentManager(), AirticketBookInfoDialog.class.getName());
    }

    @Override
    public void onItemBookClick(View v, int position) {
        // Booking requires login; when checkLoginState returns false the click ends here.
        if (!StateValueUtils.checkLoginState(this)) {
            return;
        }
        goBook(mAdapter.getData().get(position));
    }

    private void goBook(AirDetailBean.DataBean.CabinListBean cabinListBean) {
        // mData is safe to read here because rows can be clicked only after setAirDetailData,
        // which stores mData in the same branch that fills the list.
        AirDetailBean.DataBean data = mData.getData();
        AirticketBookBKInfo airticketBookBKInfo = new AirticketBookBKInfo();
        airticketBookBKInfo.setBusinessExt(cabinListBean.getBusinessExt());
        airticketBookBKInfo.setFrom(data.getFrom());
        airticketBookBKInfo.setTo(data.getTo());
        // The start time is the date taken from the Intent, not the response's departure date.
        airticketBookBKInfo.setStartTime(mStartDate);
        airticketBookBKInfo.setTag(cabinListBean.getTag());
        airticketBookBKInfo.setTicketPrice(cabinListBean.getTicketPrice());
        airticketBookBKInfo.setBarePrice(cabinListBean.getBarePrice());
        airticketBookBKInfo.setBasePrice(cabinListBean.getBasePrice());
        airticketBookBKInfo.setCabin(cabinListBean.getCabin());
        airticketBookBKInfo.setClient(cabinListBean.getClient());
        airticketBookBKInfo.setCarrier(data.getCarrier());
        airticketBookBKInfo.setDptTime(data.getDptTime());
        airticketBookBKInfo.setPolicyId(cabinListBean.getPolicyId());
        airticketBookBKInfo.setPolicyType(cabinListBean.getPolicyType());
        airticketBookBKInfo.setWrapperId(cabinListBean.getWrapperId());
        airticketBookBKInfo.setFlightNum(data.getFlightNum());
        airticketBookBKInfo.setActCode(data.getActCode());
        // The punctuality text gets the same prefix as tvPunRate, or an empty string when the
        // response has none, so the booking screen receives it already formatted.
        if (TextUtils.isEmpty(data.getCorrect())) {
            airticketBookBKInfo.setCorrect("");
        } else {
            airticketBookBKInfo.setCorrect("准点率" + data.getCorrect());
        }
        airticketBookBKInfo.setFoods(data.getMeal());
        airticketBookBKInfo.setFlightType("机型" + data.getFlightType());
        AirticketBookActivity.startAirTikcetBook(this, airticketBookBKInfo);
    }

    /**
     * Receives the back-arrow click wired up by the view binding; clicks from any other id are
     * ignored.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }
}
