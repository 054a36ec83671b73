/*
 * Shows the flight list for a route taken from the intent's serializable "bean" extra. It works in
 * one-way mode or round-trip mode, depending on whether an end date was given. Trip fields are
 * copied into one shared AirListParams object. Every sort, filter, date change, pull-to-refresh
 * and load-more changes that object before asking the presenter for a page. The presenter answers
 * through the view callbacks setAirListBean, setAirCalendarList and showTipsDialog, and the page
 * index decides whether a reply replaces the rows (page 1) or appends to them. initData must run
 * init before initPageView and initPageData, because both read the trip fields and the mode.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.AirListGJOpenBean;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.mrm.mvp.adapter.base.BaseAirListGJAdapter;
import cn.com.garbera.mrm.mvp.bean.AirListCalendarBean;
import cn.com.garbera.mrm.mvp.bean.AirListGJBean;
import cn.com.garbera.mrm.mvp.bean.AirListParams;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirListCalendarAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirListGJAdapter1;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirListGJAdapter2;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirListGJContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirListGJPresenter;
import cn.com.garbera.mrm.mvp.weight.AirListFilterManager;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.utils.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @function: 机票列表页面
 */
public class AirListGJActivity extends BaseActivity<AirListGJPresenter> implements AirListGJContract.View, AirListFilterManager.OnFilterSelectedListener, BaseAirListGJAdapter.OnItemClickListener , OnLoadMoreListener, OnRefreshListener {

    //筛选价格
    @BindView(R.id.tv_filter_price)
    TextView mTvFilterPrice;

    /**
     * Made visible once a reply with at least one flight arrives.
     */
    @BindView(R.id.tv_note)
    TextView tvNotice;

    @BindView(R.id.iv_filter_price)
    ImageView mIvFilterPrice;

    //筛选时间
    @BindView(R.id.tv_filter_time)
    TextView mTvFilterTime;
    @BindView(R.id.iv_filter_time)
    ImageView mIvFilterTime;

    //筛选更多
    @BindView(R.id.tv_filter_more)
    TextView mTvFilterMore;
    @BindView(R.id.iv_filter_more)
    ImageView mIvFilterMore;
    @BindView(R.id.tv_filter_more_num)
    TextView mTvFilterMoreNum;
    //回到顶部
    @BindView(R.id.iv_go_top)
    ImageView mIvGoTop;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    /**
     * Its concrete type depends on the mode: AirListGJAdapter1 for one-way, AirListGJAdapter2 for
     * round trip. Its data list holds the rows that onItemClick and getDataList read.
     */
    private BaseAirListGJAdapter mAirListAdapter;

    @BindView(R.id.rv_calendar)
    RecyclerView mRvCalendar;
    @BindView(R.id.tv_go_date)
    TextView mTvGoDate;
    @BindView(R.id.tv_return_date)
    TextView mTvReturnDate;
    @BindView(R.id.ll_date)
    View mLLDate;
    @BindView(R.id.rl_img)
    View mRlImg;


    /**
     * Created on the first list reply that carries data, so showFilterDialog does nothing until
     * then.
     */
    private AirListFilterManager mFilterManager;
    //日历
    private AirListCalendarAdapter mCalendarAdapter;
    /**
     * Index of the highlighted date in mCalendarAdapter. While it is -1, handlerMinPriceToCalendar
     * writes no price and onAirListCalendarClick has no previous item to unhighlight.
     */
    private int mCurCalendarPosition  = -1;

    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.fl_list)
    View mFlList;

    @BindView(R.id.tv_start_city)
    TextView tvStartCity;
    @BindView(R.id.tv_end_city)
    TextView tvEndCity;

    @BindView(R.id.air_tips_tv)
    TextView airTicketTipsTv;

    @BindView(R.id.rl_air_tips_box)
    RelativeLayout airTipsBox;

    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;

    /**
     * Holds the last tip dialog, whether it popped up on its own or came from tapping the banner,
     * so showTipsDialog can dismiss it before a new one appears.
     */
    Dialog tipsDialog;


    /**
     * Request codes for the calendar picker. The one-way result is read for "firstDay" only; the
     * round-trip result is read for "firstDay" and "endDay".
     */
    private static final int CODE_REQ_CALENDAR_NOE = 111;
    private static final int CODE_REQ_CALENDAR_TWO = 222;

    //行程参数
    private String mStartCity;
    private String mStartDateStr;
    private String mEndCity;
    private String mEndDateStr;
    private int mPeopleNum;
    private int mChildNum;

    private String mStartCityCode;
    private String mEndCityCode;

    /**
     * Optional airports from the intent, passed straight into the request.
     */
    private String dpt_airport;//出发机场
    private String arr_airport;//到达机场


    //请求参数
    private AirListParams mAirListParams = new AirListParams();


    //最小价格
    private String mMinPrice = "0";


    /**
     * Only for this code does showNoNetWork end the refresh and load-more spinners as failed.
     */
    private static final int CODE_STATE_REFRESH_LAYOUT_BY_VISIBLE = 0x111;

    @Override
    public AirListGJPresenter obtainPresenter() {
        return new AirListGJPresenter();
    }

    /**
     * Returns false for every code; the only other effect is stopping the spinners for the one
     * matching code.
     */
    @Override
    public boolean showNoNetWork(int code) {
        if (code == CODE_STATE_REFRESH_LAYOUT_BY_VISIBLE) {
            mRefreshLayout.finishLoadMore(false);
            mRefreshLayout.finishRefresh(false);
        }
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_air_list_gj;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // init must come first: it fills the trip fields, the start-date fallback and the cabin
        // setting that the next two calls read.
        init();
        initPageView();
        initPageData();
        getPresenter().registerRxBus();
        // The tips request uses only the city codes and runs apart from the list request; its
        // reply goes to showTipsDialog.
        getPresenter().getAirTicketTips(mStartCityCode, mEndCityCode);
    }

    /**
     * Builds the first request with page 1 and page size 20. Price ascending is preselected in
     * both the params and the price header, so the first list arrives sorted that way. The return
     * date is set only when given, so a one-way request carries none.
     */
    private void initPageData() {
        mAirListParams.setAdult_num(mPeopleNum);
        mAirListParams.setChild_num(mChildNum);
        mAirListParams.setDpt_code(mStartCityCode);
        mAirListParams.setArr_code(mEndCityCode);
        mAirListParams.setDpt_date(mStartDateStr);
        if(!TextUtils.isEmpty(mEndDateStr)){
            mAirListParams.setRet_date(mEndDateStr);
        }
        mAirListParams.setPage_index(1);
        mAirListParams.setPage_size(20);
        mAirListParams.setDpt_airport(dpt_airport);
        mAirListParams.setArr_airport(arr_airport);
        //设置固定排序
        mTvFilterPrice.setSelected(true);
        mIvFilterPrice.setSelected(true);
        mTvFilterPrice.setText(R.string.price_asc);
        mAirListParams.setPrice_sort("asc");


        getAirCalendar();
        // The first load shows the loading dialog and fills the filter options.
        getAirListData(mAirListParams, true,true);
        startRefreshTimeTask();
    }

    private void startRefreshTimeTask(){
        getPresenter().startRefreshTimeTask();
    }

    /**
     * The codes come from the params, and mStartDateStr is the date to centre on; the reply
     * arrives in setAirCalendarList.
     */
    private void getAirCalendar() {
        getPresenter().getAirCalendar(mAirListParams.getDpt_code(), mAirListParams.getArr_code(), mStartDateStr);
    }

    /**
     * The guard reads the field, not the argument; every caller passes mAirListParams, so the two
     * are the same. A missing departure or arrival code shows the empty state without calling the
     * presenter. updateFilterData tells setAirListBean whether to reload the filter options from
     * the reply.
     */
    private void getAirListData(AirListParams airListParams, boolean showDialog, boolean updateFilterData) {
        if(TextUtils.isEmpty(mAirListParams.getDpt_code()) || TextUtils.isEmpty(mAirListParams.getArr_code())){
            showNoData();
            return;
        }
        getPresenter().getAirList(airListParams, showDialog, updateFilterData);
    }

    private void init() {
        // Reads the AirListGJOpenBean that the opener put under the "bean" key.
        AirListGJOpenBean intentBean = (AirListGJOpenBean) getIntent().getSerializableExtra("bean");
        mStartCity = intentBean.getStartCity();
        mStartCityCode = intentBean.getStartCityCode();
        mEndCity = intentBean.getEndCity();
        mEndCityCode = intentBean.getEndCityCode();
        mStartDateStr = intentBean.getStartDate();
        mEndDateStr = intentBean.getEndDate();
        mPeopleNum = intentBean.getPeopleNum();
        mChildNum = intentBean.getChildNum();

        dpt_airport = intentBean.getDpt_airport();
        arr_airport = intentBean.getArr_airport();

        // With no start date given, today's date is formatted through MonthViewModel and used as
        // the departure date.
        if(TextUtils.isEmpty(mStartDateStr)){
            int year = DateTimeUtil.getCurrentYear();
            int month = DateTimeUtil.getCurrentMonth();
            int day = DateTimeUtil.getCurrentDay();
            MonthViewModel bean = new MonthViewModel(year, month, day);
            mStartDateStr = bean.getStringDate();
        }

        // A cabin of "all" leaves cabin_level unset, so no cabin restriction is sent.
        if (!"all".equals(intentBean.getCabin())) {
            mAirListParams.setCabin_level(intentBean.getCabin());
        }
    }


    private void initPageView() {
        tvStartCity.setText(StringUtil.subStrByIndexRitht(mStartCity, 4));
        tvEndCity.setText(StringUtil.subStrByIndexRitht(mEndCity, 4));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(this);

        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The mode is fixed here by whether mEndDateStr is empty: one-way shows the date strip and
        // calendar icon, round trip shows the two date labels.
        boolean isOnWay = isOneWay();
        if (isOnWay) {
            mRvCalendar.setVisibility(View.VISIBLE);
            mRlImg.setVisibility(View.VISIBLE);
            mLLDate.setVisibility(View.GONE);
            iv_arrow.setImageResource(R.drawable.air_arrow_single);
            mAirListAdapter = new AirListGJAdapter1(this, new ArrayList<>());
            mRvCalendar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mCalendarAdapter = new AirListCalendarAdapter(this, new ArrayList<AirListCalendarBean>());
            mRvCalendar.setAdapter(mCalendarAdapter);
            mCalendarAdapter.setOnItemClickListener(new AirListCalendarAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    onAirListCalendarClick(position);
                }
            });
        } else {
            mRvCalendar.setVisibility(View.GONE);
            mRlImg.setVisibility(View.GONE);
            mLLDate.setVisibility(View.VISIBLE);
            iv_arrow.setImageResource(R.drawable.icon_air_title_wf);
            mAirListAdapter = new AirListGJAdapter2(this, new ArrayList<>());
            // Each label is the prefix plus month-day and weekday from DateUtils.
            mTvReturnDate.setText("返程："+ DateUtils.getMonthAndDay(mEndDateStr)+" "+DateUtils.getWeek(mEndDateStr));
            mTvGoDate.setText("去程："+DateUtils.getMonthAndDay(mStartDateStr)+" "+DateUtils.getWeek(mStartDateStr));
        }
        mRvList.setAdapter(mAirListAdapter);
        mAirListAdapter.setOnItemClickListener(this);
        // Shows the go-to-top button once the list has scrolled more than one window height.
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolled distance is estimated as firstVisibleItem times the first child's
                // height minus its top, which assumes equal row heights. Example: item 10, height
                // 200, top -50 gives 2000 + 50 = 2050 px; with a 1920 px window the button
                // appears.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItem = manager.findFirstVisibleItemPosition();
                View firstVisibleChildView = manager.findViewByPosition(firstVisibleItem);
                int itemHeight = firstVisibleChildView.getHeight();
                if ((firstVisibleItem * itemHeight - firstVisibleChildView.getTop()) > Utils.getWindowHeight(AirListGJActivity.this)) {
                    mIvGoTop.setVisibility(View.VISIBLE);
                }else{
                    mIvGoTop.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Two flags act independently. title_is_open == 1 shows the banner with title_content and
     * makes a tap open a dialog of that text; any other value hides the banner. content_is_open ==
     * 1 opens a dialog with content right away. A non-empty title selects the titled dialog
     * variant, and any exception is caught and printed.
     */
    @Override
    public void showTipsDialog(TicketTipBean ticketTipBean) {

        try {
            // Dismissing first keeps a later tips reply from stacking a second dialog over the
            // first.
            if (tipsDialog != null && tipsDialog.isShowing()) {
                tipsDialog.dismiss();
            }
            if (ticketTipBean.getTitle_is_open() == 1) {
                airTipsBox.setVisibility(View.VISIBLE);
                airTicketTipsTv.setText("" + ticketTipBean.getTitle_content());
            }
            if (ticketTipBean.getTitle_is_open() == 1) {
                airTipsBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!TextUtils.isEmpty(ticketTipBean.getTitle())) {
                            // A new dialog is built on every tap, using title_content rather than
                            // content.
                            tipsDialog = DialogHelper.getNormalCenterTitleDialog(AirListGJActivity.this, ticketTipBean.getTitle(), ticketTipBean.getTitle_content());
                        } else {
                            tipsDialog = DialogHelper.getNormalCenterNoTitleDialog(AirListGJActivity.this, ticketTipBean.getTitle_content());
                        }
                        if (!isDestroyed())
                            tipsDialog.show();
                    }
                });
            }else{
                airTipsBox.setVisibility(View.GONE);
            }
            if (ticketTipBean.getContent_is_open() == 1) {
                if (!TextUtils.isEmpty(ticketTipBean.getTitle())) {
                    tipsDialog = DialogHelper.getNormalCenterTitleDialog(this, ticketTipBean.getTitle(), ticketTipBean.getContent());
                } else {
                    tipsDialog = DialogHelper.getNormalCenterNoTitleDialog(this, ticketTipBean.getContent());
                }
                // The isDestroyed check keeps a reply that arrives after the activity is gone from
                // showing a dialog.
                if (!isDestroyed())
                    tipsDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showNoData() {
        // The empty view and the list container are exclusive; setAirListBean swaps them back on a
        // non-empty page 1.
        mLlNoData.setVisibility(View.VISIBLE);
        mFlList.setVisibility(View.GONE);
    }

    @Override
    public void setAirListBean(AirListGJBean bean, boolean updateFilterData) {
        handlerMinPriceToCalendar(bean);
        boolean noData = dataIsEmpty(bean);
        if (noData) {// 加载失败
            if (bean != null && bean.getData() != null) {
                handlerFilterManager(bean, updateFilterData);
            }
            if (mAirListParams.getPage_index() == 1) {
                mRefreshLayout.finishRefresh();
                showNoData();
            } else {
                mRefreshLayout.finishLoadMore(true);// 加载完成
            }
            return;
        }
        tvNotice.setVisibility(View.VISIBLE);

        mRefreshLayout.finishRefresh(true);
        mRefreshLayout.finishLoadMore(true);// 加载完成
        if (mAirListParams.getPage_index() == 1) {
            mLlNoData.setVisibility(View.GONE);
            mFlList.setVisibility(View.VISIBLE);
            mAirListAdapter.getData().clear();
        }
        mAirListAdapter.getData().addAll(bean.getData().getList());
        mAirListAdapter.notifyDataSetChanged();
        handlerFilterManager(bean, updateFilterData);
    }

    @Override
    public List getDataList() {
        if(mAirListAdapter != null) {
            return mAirListAdapter.getData();
        }
        return null;
    }

    /**
     * 处理最小价格显示到航班日历列表上
     *
     * @param bean
     */
    private void handlerMinPriceToCalendar(AirListGJBean bean) {
        if(bean == null || bean.getData() == null){
            return;
        }
        mMinPrice = bean.getData().getMin_price();
        // isOneWay is checked first because mCalendarAdapter exists only in one-way mode.
        if(isOneWay() && mAirListParams.getPage_index() == 1){
            if (mCalendarAdapter.getData().size() <= 0 || mCurCalendarPosition == -1) {
                return;
            }
            AirListCalendarBean calendarBean = mCalendarAdapter.getData().get(mCurCalendarPosition);
            if(TextUtils.isEmpty(mMinPrice) || "0".equals(mMinPrice)){
                calendarBean.prcie = "";
                mCalendarAdapter.notifyItemChanged(mCurCalendarPosition);
            }else if(!TextUtils.isEmpty(mMinPrice) && !mMinPrice.equals(calendarBean.prcie)){
                calendarBean.prcie = mMinPrice;
                mCalendarAdapter.notifyItemChanged(mCurCalendarPosition);
            }
        }
    };


    /**
     * The first call always builds the manager and fills it from the reply; later calls refill
     * only when updateFilter is true. Both callers pass a bean with non-null data.
     * setPreFilterData restores the current selections from the params map, and the selected count
     * drives the badge.
     */
    private void handlerFilterManager(AirListGJBean bean, boolean updateFilter) {
        if (mFilterManager == null) {
            mFilterManager = new AirListFilterManager(this, this, AirListFilterManager.Mode.TYPE_MODE_GJ);
            mFilterManager.setAirCompanyList(bean.getData().getCarrier_list());
            mFilterManager.setAirStartStation(bean.getData().getDpt_airport_list());
            mFilterManager.setAirEndStation(bean.getData().getArr_airport_list());
            mFilterManager.setAirType(bean.getData().getFlight_type_list());
            mFilterManager.setAirPassCity(bean.getData().getTrans_city_list());
            mFilterManager.setPreFilterData(mAirListParams.formatToMap());//设置上次筛选项的数据
            int count = mFilterManager.getSelectedCount();
            showFilterNum(count);
        } else if (updateFilter) {
            mFilterManager.setAirCompanyList(bean.getData().getCarrier_list());
            mFilterManager.setAirStartStation(bean.getData().getDpt_airport_list());
            mFilterManager.setAirEndStation(bean.getData().getArr_airport_list());
            mFilterManager.setAirType(bean.getData().getFlight_type_list());
            mFilterManager.setAirPassCity(bean.getData().getTrans_city_list());
            mFilterManager.setPreFilterData(mAirListParams.formatToMap());//设置上次筛选项的数据
            int count = mFilterManager.getSelectedCount();
            showFilterNum(count);
        }
    }

    private boolean dataIsEmpty(AirListGJBean bean) {
        // A non-zero flag counts as empty, just like a missing or zero-length list.
        return bean == null || bean.getData() == null || bean.getFlag() != 0 || bean.getData().getList() == null || bean.getData().getList().size() == 0;
    }



    @Override
    public void refreshPage(boolean showProgress) {
        // Resets to page 1 so the reply replaces the rows. Scrolling is done here and the filter
        // options are kept, so the request passes updateFilterData as false.
        mRvList.scrollToPosition(0);
        mAirListParams.setPage_index(1);
        getAirListData(mAirListParams, showProgress, false);
    }

    @Override
    public void showToastInfo() {
        toast(R.string.air_refresh_info);
    }

    @Override
    public void setAirCalendarList(ArrayList<AirListCalendarBean> list, int selectPosition) {
        mCalendarAdapter.getData().clear();
        mCalendarAdapter.getData().addAll(list);
        mCalendarAdapter.notifyDataSetChanged();
        if (selectPosition != -1) {
            scrollCalendarCenter(selectPosition);
            AirListCalendarBean bean = mCalendarAdapter.getData().get(selectPosition);
            if("0".equals(mMinPrice)){
                //不显示最小价格
            } else if(mMinPrice != null && !mMinPrice.equals(bean.prcie)){
                bean.prcie = mMinPrice;
                mCalendarAdapter.notifyItemChanged(selectPosition);
            }
            mCurCalendarPosition = selectPosition;
        }
    }

    /**
     * Scrolls so the chosen date sits two slots from the start rather than at the edge. Example:
     * position 5 scrolls to 3, position 1 scrolls to 0, and position 0 does not scroll.
     */
    private void scrollCalendarCenter(int position) {
        if (position >= 2) {
            mRvCalendar.scrollToPosition(position - 2);
        } else if (position >= 1) {
            mRvCalendar.scrollToPosition(position - 1);
        }
    }

    private void showFilterDialog() {
        if (mFilterManager != null) {
            mFilterManager.showDialog();
        }
    }

    @Override
    public void onFilterSelected(Map<Integer, String> data, int count) {
        showFilterNum(count);
        mAirListParams.parseByMap(data);
        refreshPage(true);
    }

    private void showFilterNum(int count) {
        // A count of zero unselects the "more" header and hides the number badge.
        if (count == 0) {
            mIvFilterMore.setSelected(false);
            mTvFilterMore.setSelected(false);
            mTvFilterMoreNum.setVisibility(View.GONE);
        } else {
            mIvFilterMore.setSelected(true);
            mTvFilterMore.setSelected(true);
            mTvFilterMoreNum.setVisibility(View.VISIBLE);
            mTvFilterMoreNum.setText(String.valueOf(count));
        }
    }

    @Override
    public Map<Integer, String> getPreFilterData() {
        //上次筛选的条件
        return mAirListParams.formatToMap();
    }


    @OnClick({R.id.iv_back,R.id.iv_go_top, R.id.ll_filter_price, R.id.ll_filter_time, R.id.rl_filter_more, R.id.rl_calendar_img,R.id.btn_change_filter})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_go_top:
                goTop();
                break;
            case R.id.ll_filter_price:
                changeFilterPrice();
                break;
            case R.id.ll_filter_time:
                changeFilterTime();
                break;
            case R.id.rl_filter_more:
                showFilterDialog();
                break;
            case R.id.rl_calendar_img:
                goCalendarPage();
                break;
            // Closes this page.
            case R.id.btn_change_filter:
                finish();
                break;
        }
    }

    /**
     * 前往日历页面
     */
    private void goCalendarPage() {
        // One-way passes no city codes and the departure date as both days. Round trip passes both
        // codes and both dates. The request code decides how onActivityResult reads the answer.
        if (isOneWay()) {
            AirPriceCalendarActivity.startForResult(this, null, null, new MonthViewModel(mStartDateStr), new MonthViewModel(mStartDateStr), true, CODE_REQ_CALENDAR_NOE);
        } else {
            AirPriceCalendarActivity.startForResult(this, mStartCityCode, mEndCityCode, new MonthViewModel(mStartDateStr), new MonthViewModel(mEndDateStr), false, CODE_REQ_CALENDAR_TWO);
        }
    }

    /**
     * Clears the price sort so it and the time sort are never both sent.
     */
    private void resetFilterPrice() {
        mTvFilterPrice.setSelected(false);
        mIvFilterPrice.setSelected(false);
        mTvFilterPrice.setText(R.string.price);
        mAirListParams.setPrice_sort(null);
    }

    private void resetFilterTime() {
        mTvFilterTime.setSelected(false);
        mIvFilterTime.setSelected(false);
        mTvFilterTime.setText(R.string.time);
        mAirListParams.setTime_sort(null);
    }

    /**
     * Price and time sort exclude each other, so time is cleared first. "asc" toggles to "desc",
     * and anything else, including the null left by resetFilterPrice, becomes "asc". Example:
     * after a time sort, the first price tap sorts ascending.
     */
    private void changeFilterPrice() {
        resetFilterTime();
        mTvFilterPrice.setSelected(true);
        mIvFilterPrice.setSelected(true);
        String sort = "";
        if ("asc".equals(mAirListParams.getPrice_sort())) {
            sort = "desc";
            mTvFilterPrice.setText(R.string.price_desc);
        } else {
            sort = "asc";
            mTvFilterPrice.setText(R.string.price_asc);
        }
        mAirListParams.setPrice_sort(sort);
        refreshPage(true);
    }

    /**
     * Price is cleared first. "asc" becomes "desc", and "desc" or empty becomes "asc".
     */
    private void changeFilterTime() {
        resetFilterPrice();
        mIvFilterTime.setSelected(true);
        mTvFilterTime.setSelected(true);
        String sort = mAirListParams.getTime_sort();
        if ("asc".equals(mAirListParams.getTime_sort())) {
            sort = "desc";
            mTvFilterTime.setText(R.string.time_desc);
        } else if ("desc".equals(mAirListParams.getTime_sort()) || TextUtils.isEmpty(mAirListParams.getTime_sort())) {
            sort = "asc";
            mTvFilterTime.setText(R.string.timee_asc);
        }
        mAirListParams.setTime_sort(sort);
        refreshPage(true);
    }

    private void goTop() {
        mRvList.smoothScrollToPosition(0);
    }

    @Override
    public void onItemClick(View view, int position) {
        AirListGJBean.DataBean.ListBean bean = mAirListAdapter.getData().get(position);
        AirDetailGJActivity.startActivity(this,mStartCity,mStartCityCode,mEndCity,mEndCityCode,mStartDateStr,mEndDateStr,bean.getFlightCode(),mPeopleNum,mChildNum);
    }


    /**
     * Unhighlights the old date (status 0), highlights the tapped one (status 1) and centres it.
     * The date then becomes the departure date, and the list reloads from page 1 with filter
     * options refreshed.
     */
    private void onAirListCalendarClick(int position) {
        // 1.之前选中的取消
        if (mCurCalendarPosition != -1) {
            mCalendarAdapter.getData().get(mCurCalendarPosition).status = 0;
            mCalendarAdapter.notifyItemChanged(mCurCalendarPosition);
        }
        // 2.选中的加入
        scrollCalendarCenter(position);
        AirListCalendarBean calendarBean = mCalendarAdapter.getData().get(position);
        calendarBean.status = 1;
        mCalendarAdapter.notifyItemChanged(position);
        mCurCalendarPosition = position;

        // 3.列表洗新页面数据
        mStartDateStr = calendarBean.date;
        mAirListParams.setDpt_date(mStartDateStr);
        mAirListParams.setPage_index(1);
        mRvList.scrollToPosition(0);
        getAirListData(mAirListParams, true, true);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        int page = mAirListParams.getPage_index() + 1;
        mAirListParams.setPage_index(page);
        getAirListData(mAirListParams, false, false);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (requestCode == CODE_REQ_CALENDAR_NOE) {
            MonthViewModel model = (MonthViewModel) data.getSerializableExtra("firstDay");
            String dateStr = model.getStringDate();
            if (TextUtils.isEmpty(dateStr)) {
                return;
            }
            mStartDateStr = dateStr;
            mAirListParams.setDpt_date(mStartDateStr);
            getAirCalendar();
            mRvList.scrollToPosition(0);
            mAirListParams.setPage_index(1);
            getAirListData(mAirListParams, true, true);

        }else if(requestCode == CODE_REQ_CALENDAR_TWO){
            MonthViewModel starModel = (MonthViewModel) data.getSerializableExtra("firstDay");
            MonthViewModel endModel = (MonthViewModel) data.getSerializableExtra("endDay");
            String dateStrStar = starModel.getStringDate();
            String dateStrEnd = endModel.getStringDate();
            if (TextUtils.isEmpty(dateStrStar)) {
                return;
            }
            mStartDateStr = dateStrStar;
            mEndDateStr = dateStrEnd;
            mAirListParams.setDpt_date(mStartDateStr);
            mAirListParams.setRet_date(mEndDateStr);
            getAirCalendar();
            mRvList.scrollToPosition(0);
            mAirListParams.setPage_index(1);
            getAirListData(mAirListParams, true, true);
        }
    }

    public boolean isOneWay() {

        return TextUtils.isEmpty(mEndDateStr);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshPage(false);
    }

}
