/*
 * Shows the flight search results for one route: a horizontal date strip with a price per day sits
 * above a flight list that pages and supports pull-to-refresh, with time and price sort tabs and a
 * filter dialog. Intent extras fill the query, and a single AirListParams object holds the query
 * state that every date, sort, filter and paging action edits before asking the presenter for
 * data. Presenter replies come back through setAirListBean and setAirCalendarList, which fill the
 * two adapters, copy the cheapest fare into the selected date cell and build or refresh the filter
 * manager. initData must run init before initPageView and initPageData, because the views and the
 * first request depend on the extras and adapters set up earlier.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.mrm.mvp.bean.AirListBean;
import cn.com.garbera.mrm.mvp.bean.AirListCalendarBean;
import cn.com.garbera.mrm.mvp.bean.AirListParams;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirListAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirListCalendarAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirListContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirListPresenter;
import cn.com.garbera.mrm.mvp.weight.AirListFilterManager;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AirListActivity extends BaseActivity<AirListPresenter> implements AirListContract.View,
        AirListFilterManager.OnFilterSelectedListener, AirListAdapter.OnItemClickListener, OnLoadMoreListener,
        OnRefreshListener {
    @BindView(R.id.rv_calendar)
    RecyclerView mRvCalendar;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_filter_time)
    TextView mTvFilterTime;

    @BindView(R.id.iv_filter_time)
    ImageView mIvFilterTime;

    @BindView(R.id.tv_filter_price)
    TextView mTvFilterPrice;

    @BindView(R.id.iv_filter_price)
    ImageView mIvFilterPrice;

    @BindView(R.id.tv_filter_more)
    TextView mTvFilterMore;

    @BindView(R.id.iv_filter_more)
    ImageView mIvFilterMore;

    @BindView(R.id.tv_filter_more_num)
    TextView mTvFilterMoreNum;

    @BindView(R.id.iv_go_top)
    ImageView mIvGoTop;

    @BindView(R.id.tvStartCity)
    TextView tvStartCity;
    @BindView(R.id.tvEndCity)
    TextView tvEndCity;
    @BindView(R.id.airTicketTipsTv)
    TextView airTicketTipsTv;
    @BindView(R.id.airTipsBox)
    RelativeLayout airTipsBox;


    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;

    @BindView(R.id.fl_list)
    View mFlList;

    /**
     * Request code for the price calendar screen, checked again in onActivityResult.
     */
    public static final int CODE_REQ_CALENDAR = 11;


    private String mStartCity;
    private String mEndCity;
    private String mStartCityCode;
    private String mEndCityCode;
    private String mStartDateStr;
    private String dpt_airport;
    private String arr_airport;

    private AirListParams mAirListParams = new AirListParams();

    private AirListCalendarAdapter mCalendarAdapter;
    private AirListAdapter mAirListAdapter;

    private AirListFilterManager mFilterManager;

    /**
     * -1 means no date cell is selected; setAirCalendarList sets it, and getAirCalendar resets it
     * before each new strip request.
     */
    private int mCurCalendarPosition = -1; //当前选中的日历位置
    /**
     * Cheapest fare from the last list response. Both response handlers read it, so whichever of
     * the calendar and list replies arrives second writes the price into the selected cell.
     */
    private String mMinPrice = "0"; //保存最低价格

    /**
     * When true, initPageData asks for one adult and one child; otherwise the passenger counts
     * keep their defaults.
     */
    private boolean mHasChild; //携带儿童的标志

    @Override
    public AirListPresenter obtainPresenter() {
        return new AirListPresenter();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_air_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // init reads the extras, initPageView creates the adapters and listeners, and initPageData
        // sends the first requests; each step uses what the step before it set.
        init();
        initPageView();
        initPageData();
        getPresenter().registerRxBus();
        // Tip request uses the city codes read by init; the reply is handled by showTipsDialog.
        getPresenter().getAirTicketTips(mStartCityCode,mEndCityCode);
    }
    /**
     * Keeps the last tip dialog so a later tip reply can dismiss one that is still showing.
     */
    Dialog tipsDialog;
    @Override
    public void showTipsDialog(TicketTipBean ticketTipBean) {
        // A null bean or any other failure here throws, and the exception is only printed, so the
        // page stays usable without tips.
        try{
            if(tipsDialog!=null&&tipsDialog.isShowing()){
                tipsDialog.dismiss();
            }
            // A title_is_open value of 1 shows the banner with title_content; any other value
            // hides it in the else branch below.
            if(ticketTipBean.getTitle_is_open() == 1){
                airTipsBox.setVisibility(View.VISIBLE);
                airTicketTipsTv.setText(""+ticketTipBean.getTitle_content());
            }
            if(ticketTipBean.getTitle_is_open() == 1){
                // The dialog is built at click time: with a title when one is present, otherwise
                // with title_content alone.
                airTipsBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(!TextUtils.isEmpty(ticketTipBean.getTitle())){
                            tipsDialog = DialogHelper.getNormalCenterTitleDialog(AirListActivity.this,ticketTipBean.getTitle(),ticketTipBean.getTitle_content());
                        }else{
                            tipsDialog=DialogHelper.getNormalCenterNoTitleDialog(AirListActivity.this,ticketTipBean.getTitle_content());
                        }

                        // Showing a dialog on a destroyed activity fails, so the show is skipped
                        // once the screen is gone.
                        if(!isDestroyed()){
                            tipsDialog.show();
                        }
                    }
                });
            }else{
                airTipsBox.setVisibility(View.GONE);
            }

            // A content_is_open value of 1 opens the content dialog right away, whether or not the
            // banner is on.
            if(ticketTipBean.getContent_is_open() == 1){
                if(!TextUtils.isEmpty(ticketTipBean.getTitle())){
                    tipsDialog = DialogHelper.getNormalCenterTitleDialog(AirListActivity.this,ticketTipBean.getTitle(),ticketTipBean.getContent());
                }else{
                    tipsDialog=DialogHelper.getNormalCenterNoTitleDialog(AirListActivity.this,ticketTipBean.getContent());
                }

                if(!isDestroyed()){
                    tipsDialog.show();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The first page asks for 20 flights sorted by price ascending, and the date strip is
     * requested alongside it.
     */
    private void initPageData() {

        mAirListParams.setDpt_code(mStartCityCode);
        mAirListParams.setArr_code(mEndCityCode);
        mAirListParams.setDpt_date(mStartDateStr);
        mAirListParams.setPage_index(1);
        mAirListParams.setPage_size(20);
        mAirListParams.setDpt_airport(dpt_airport);
        mAirListParams.setArr_airport(arr_airport);

        //默认价格排序
        mTvFilterPrice.setSelected(true);
        mIvFilterPrice.setSelected(true);
        mTvFilterPrice.setText(R.string.price_asc);
        mAirListParams.setPrice_sort("asc");

        //有孩子后默认参数
        if (mHasChild) {
            mAirListParams.setChild_num(1);
            mAirListParams.setAdult_num(1);
        }
        // The strip is requested even without city codes, but the list is only requested when both
        // codes are present.
        getAirCalendar();
        if (TextUtils.isEmpty(mAirListParams.getDpt_code()) || TextUtils.isEmpty(mAirListParams.getArr_code())) {
            showNoData();
        } else {
            getAirListData(mAirListParams, true, true);
            getPresenter().startRefreshTimeTask();
        }


    }

    private void getAirCalendar() {
        // The reset keeps a list reply that lands before the new strip from writing its price into
        // a cell of the old strip.
        mCurCalendarPosition = -1;
        getPresenter().getAirCalendar(mAirListParams.getDpt_code(), mAirListParams.getArr_code(), mStartDateStr);
    }

    /**
     * The emptiness check reads the field, not the params argument; every caller passes that same
     * field. showLoading and renewFilter go to the presenter, and setAirListBean later receives a
     * renewFilter flag that decides whether the filter options are reloaded.
     */
    private void getAirListData(AirListParams params, boolean showLoading, boolean renewFilter) {
        if (TextUtils.isEmpty(mAirListParams.getDpt_code()) || TextUtils.isEmpty(mAirListParams.getArr_code())) {
            showNoData();
        } else {
            getPresenter().getAirList(params, showLoading, renewFilter);
        }
    }

    /**
     * Each extra may be absent; a missing date falls back to today through MonthViewModel, and a
     * missing city code leads to the no-data view.
     */
    private void init() {
        mStartCity = getIntent().getStringExtra("start_city");
        mStartCityCode = getIntent().getStringExtra("start_city_code");
        mEndCity = getIntent().getStringExtra("arrive_city");
        mEndCityCode = getIntent().getStringExtra("arrive_city_code");
        mStartDateStr = getIntent().getStringExtra("air_start_date");
        dpt_airport = getIntent().getStringExtra("dpt_airport");
        arr_airport = getIntent().getStringExtra("arr_airport");
        mHasChild = getIntent().getBooleanExtra("isHaveChild", false);
        if (TextUtils.isEmpty(mStartDateStr)) {
            int year = DateTimeUtil.getCurrentYear();
            int month = DateTimeUtil.getCurrentMonth();
            int day = DateTimeUtil.getCurrentDay();
            MonthViewModel model = new MonthViewModel(year, month, day);
            mStartDateStr = model.getStringDate();
        }
    }

    private void initPageView() {
        //处理页面city
        tvStartCity.setText(StringUtil.subStrByIndexRitht(mStartCity,4));
        tvEndCity.setText(StringUtil.subStrByIndexRitht(mEndCity,4));

        // 是否启用下拉刷新功能
        mRefreshLayout.setEnableRefresh(true);
// 是否启用加载更多功能
        mRefreshLayout.setEnableLoadMore(true);
        // The activity handles both gestures itself: a pull reloads page 1 without the loading
        // view, and load-more fetches the next page.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);


        mRvCalendar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Both adapters start with empty lists, which the response handlers later fill in place
        // through getData().
        mCalendarAdapter = new AirListCalendarAdapter(this, new ArrayList<AirListCalendarBean>());
        mRvCalendar.setAdapter(mCalendarAdapter);
        mCalendarAdapter.setOnItemClickListener(new AirListCalendarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onAirListCalendarClick(position);
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAirListAdapter = new AirListAdapter(this, new ArrayList<AirListBean.DataBean.ListBean>());
        mRvList.setAdapter(mAirListAdapter);
        mAirListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void showNoData() {
        mLlNoData.setVisibility(View.VISIBLE);
        mFlList.setVisibility(View.GONE);
    }

    /**
     * Both finish calls first stop any pending pull or load-more as failed; on a non-empty reply
     * they run again with true. An empty page 1 shows the no-data view, while an empty later page
     * only ends the load-more.
     */
    @Override
    public void setAirListBean(AirListBean.DataBean bean, boolean renewFilter) {
        mRefreshLayout.finishLoadMore(false);
        mRefreshLayout.finishRefresh(false);
        // The fare is copied before the empty check, so any non-null reply updates the date cell
        // even when it has no flights.
        handlerMinPriceToCalendar(bean);
        if (bean == null || ListUtil.isEmpty(bean.getList())) {
            handlerFilterManager(bean, renewFilter);
            if (mAirListParams.getPage_index() == 1) {
                showNoData();
            } else {
                mRefreshLayout.finishLoadMore(true);
            }
        } else {
            mRefreshLayout.finishRefresh(true);
            mRefreshLayout.finishLoadMore(true);
            // Page 1 replaces the list and later pages append: 20 flights on page 1 and 15 on page
            // 2 leave 35 rows.
            if (mAirListParams.getPage_index() == 1) {
                mLlNoData.setVisibility(View.GONE);
                mFlList.setVisibility(View.VISIBLE);
                mAirListAdapter.getData().clear();
            }
            mAirListAdapter.getData().addAll(bean.getList());
            mAirListAdapter.notifyDataSetChanged();
            handlerFilterManager(bean, renewFilter);
        }

    }

    @Override
    public List getDataList() {
        if (mAirListAdapter != null) {
            return mAirListAdapter.getData();
        }
        return null;
    }

    /**
     * Only page 1 replies change the strip, and only when a cell is selected. For example, a
     * min_price of "0" blanks that cell's price, while "560" against a stored "480" writes "560"
     * and redraws just that cell.
     */
    private void handlerMinPriceToCalendar(AirListBean.DataBean bean) {
        if (bean == null) {
            return;
        }
        mMinPrice = bean.getMin_price();
        if (mAirListParams.getPage_index() == 1 && mCalendarAdapter.getData().size() > 0 && mCurCalendarPosition != -1) {
            AirListCalendarBean mSelectBean = mCalendarAdapter.getData().get(mCurCalendarPosition);
            if (TextUtils.isEmpty(mMinPrice) || "0".equals(mMinPrice)) {
                mSelectBean.prcie = "";
                mCalendarAdapter.notifyItemChanged(mCurCalendarPosition);
            } else if (!TextUtils.isEmpty(mMinPrice) && !mMinPrice.equals(mSelectBean.prcie)) {
                mSelectBean.prcie = mMinPrice;
                mCalendarAdapter.notifyItemChanged(mCurCalendarPosition);
            }
        }
    }

    /**
     * The first non-null reply creates the filter manager. Later replies refresh its carrier,
     * airport and aircraft options only when renewFilter is true, which holds for the first load
     * and for date changes but not for sorting, filtering or paging. The current params are passed
     * back in so earlier choices stay selected, and the badge count follows.
     */
    private void handlerFilterManager(AirListBean.DataBean bean, boolean renewFilter) {
        if (bean == null) {
            return;
        }
        if (mFilterManager == null) {
            mFilterManager = new AirListFilterManager(this, this);
            mFilterManager.setAirCompanyList(bean.getCarrier_list());
            mFilterManager.setAirStartStation(bean.getDpt_airport_list());
            mFilterManager.setAirEndStation(bean.getArr_airport_list());
            mFilterManager.setAirType(bean.getFlight_type_list());
            mFilterManager.setPreFilterData(mAirListParams.formatToMap());
            showFilterNum(mFilterManager.getSelectedCount());
        } else if (renewFilter) {
            mFilterManager.setAirCompanyList(bean.getCarrier_list());
            mFilterManager.setAirStartStation(bean.getDpt_airport_list());
            mFilterManager.setAirEndStation(bean.getArr_airport_list());
            mFilterManager.setAirType(bean.getFlight_type_list());
            mFilterManager.setPreFilterData(mAirListParams.formatToMap());
            showFilterNum(mFilterManager.getSelectedCount());
        }
    }


    @Override
    public void refreshPage(boolean isRefresh) {
        mRvList.scrollToPosition(0);
        mAirListParams.setPage_index(1);
        getAirListData(mAirListParams, isRefresh, false);
    }

    @Override
    public void showToastInfo() {
        toast(R.string.air_refresh_info);
    }

    @Override
    public void setAirCalendarList(ArrayList<AirListCalendarBean> listCalendarBeans, int defaultPosition) {
        mCalendarAdapter.getData().clear();
        mCalendarAdapter.getData().addAll(listCalendarBeans);
        mCalendarAdapter.notifyDataSetChanged();

        //处理日历价格
        if (defaultPosition != -1 && mCalendarAdapter.getData().size() > 0) {
            scrollCalendarCenter(defaultPosition);
            AirListCalendarBean mSelectBean = mCalendarAdapter.getData().get(defaultPosition);
            if ("0".equals(mMinPrice) || mMinPrice == null || mMinPrice.equals(mSelectBean.prcie)) {
            } else {
                mSelectBean.prcie = mMinPrice;
                mCalendarAdapter.notifyItemChanged(defaultPosition);
            }
            mCurCalendarPosition = defaultPosition;
        }
    }

    /**
     * Puts the chosen cell third from the left by aligning the cell two before it to the start
     * edge. Position 5 aligns cell 3, position 1 aligns cell 0, and position 0 does not scroll.
     */
    private void scrollCalendarCenter(int position) {
        if (position >= 2) {
            mRvCalendar.scrollToPosition(position - 2);
            mRvCalendar.scrollToPosition(position - 2);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRvCalendar.getLayoutManager();
            linearLayoutManager.scrollToPositionWithOffset(position - 2, 0);
        } else if (position >= 1) {
            mRvCalendar.scrollToPosition(position - 1);
            mRvCalendar.scrollToPosition(position - 1);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRvCalendar.getLayoutManager();
            linearLayoutManager.scrollToPositionWithOffset(position - 1, 0);
        }
    }

    private void showFilterDialog() {
        if (mFilterManager != null) {
            mFilterManager.showDialog();
        }
    }


    @Override
    public void onFilterSelected(Map<Integer, String> selectedFilterMap, int selectedCount) {
        showFilterNum(selectedCount);
        mAirListParams.parseByMap(selectedFilterMap);
        refreshPage(true);
    }

    /**
     * A count of 0 clears the tab highlight and hides the badge; any other count shows the count
     * on the badge.
     */
    private void showFilterNum(int selectedCount) {
        if (selectedCount == 0) {
            mIvFilterMore.setSelected(false);
            mTvFilterMore.setSelected(false);
            mTvFilterMoreNum.setVisibility(View.GONE);
        } else {
            mIvFilterMore.setSelected(true);
            mTvFilterMore.setSelected(true);
            mTvFilterMoreNum.setVisibility(View.VISIBLE);
            mTvFilterMoreNum.setText(String.valueOf(selectedCount));
        }
    }

    @Override
    public Map<Integer, String> getPreFilterData() {
        return mAirListParams.formatToMap();
    }

    @OnClick({R.id.iv_back, R.id.ll_filter_time, R.id.ll_filter_price, R.id.iv_go_top, R.id.rl_filter_more,
            R.id.rl_calendar_img, R.id.btn_change_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_filter_time:
                changeFilterTime();
                break;
            case R.id.ll_filter_price:
                changeFilterPrice();
                break;
            case R.id.rl_filter_more:
                showFilterDialog();
                break;
            case R.id.iv_go_top:
                goTop();
                break;
            case R.id.rl_calendar_img:
                goCalendarPage();
                break;
            // Closes the results page and returns to the previous screen.
            case R.id.btn_change_filter:
                finish();
                break;

        }
    }

    /**
     * The current date is passed as both the start and the end day; the picked date comes back in
     * onActivityResult.
     */
    private void goCalendarPage() {
        AirPriceCalendarActivity.startForResult(this, mStartCityCode, mEndCityCode, new MonthViewModel(mStartDateStr)
                , new MonthViewModel(mStartDateStr), true, CODE_REQ_CALENDAR);
    }

    /**
     * Price and time sorts exclude each other, so the time sort is cleared first. Price toggles
     * between asc and desc, and any other value, such as the null left after a time sort, becomes
     * asc: asc, then desc, then a time tap, then price again gives asc.
     */
    private void changeFilterPrice() {
        resetFilterTime();

        mTvFilterPrice.setSelected(true);
        mIvFilterPrice.setSelected(true);
        if ("asc".equals(mAirListParams.getPrice_sort())) {
            mAirListParams.setPrice_sort("desc");
            mTvFilterPrice.setText(R.string.price_desc);
        } else {
            mAirListParams.setPrice_sort("asc");
            mTvFilterPrice.setText(R.string.price_asc);
        }
        refreshPage(true);
    }

    /**
     * Time goes from asc to desc, and from desc or empty to asc. Any other value is left as it is,
     * but the list still reloads.
     */
    private void changeFilterTime() {
        resetFilterPrice();

        mIvFilterTime.setSelected(true);
        mTvFilterTime.setSelected(true);
        if ("asc".equals(mAirListParams.getTime_sort())) { //从早到晚
            mAirListParams.setTime_sort("desc");
            mTvFilterTime.setText(R.string.time_desc);
        } else if ("desc".equals(mAirListParams.getTime_sort()) || TextUtils.isEmpty(mAirListParams.getTime_sort())) { //从晚到早
            mAirListParams.setTime_sort("asc");
            mTvFilterTime.setText(R.string.timee_asc);
        }
        refreshPage(true);
    }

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

    private void goTop() {
        mRvList.smoothScrollToPosition(0);
    }

    /**
     * The position indexes the adapter's live list, and the flight's own departure, arrival and
     * flight number go to the detail screen together with the city names, the date and the child
     * flag.
     */
    @Override
    public void onItemClick(View view, int position) {
        AirListBean.DataBean.ListBean data = mAirListAdapter.getData().get(position);
        AirDetailActivity.startActivity(this, mStartCity, data.getDpt(), mEndCity,
                data.getArr(), mStartDateStr, data.getFlightNum(), mHasChild);
    }

    /**
     * The previous cell's status is set back to 0 and the tapped cell's to 1, so only one cell
     * shows as selected. The tapped cell's date becomes the new departure date, and the list
     * reloads from page 1 with the filter options refreshed; the strip itself is not requested
     * again.
     */
    private void onAirListCalendarClick(int position) {
        if (mCurCalendarPosition != -1) {
            AirListCalendarBean mSelectBean = mCalendarAdapter.getData().get(mCurCalendarPosition);
            mSelectBean.status = 0;
            mCalendarAdapter.notifyItemChanged(mCurCalendarPosition);
        }

        scrollCalendarCenter(position);
        AirListCalendarBean mSelectBean = mCalendarAdapter.getData().get(position);
        mSelectBean.status = 1;
        mCalendarAdapter.notifyItemChanged(position);
        mCurCalendarPosition = position;

        //出发日期变了查询
        mStartDateStr = mSelectBean.date;
        mAirListParams.setDpt_date(mStartDateStr);
        mAirListParams.setPage_index(1);
        //列表回到顶部
        mRvList.scrollToPosition(0);
        getAirListData(mAirListParams, true, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        int pageIndex = mAirListParams.getPage_index() + 1;
        mAirListParams.setPage_index(pageIndex);
        getAirListData(mAirListParams, false, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_REQ_CALENDAR && data != null) {
            MonthViewModel dateModel = (MonthViewModel) data.getSerializableExtra("firstDay");
            String newDate = dateModel.getStringDate();
            if (TextUtils.isEmpty(newDate)) {
                return;
            }
            mStartDateStr = newDate;
            mAirListParams.setDpt_date(mStartDateStr);
            getAirCalendar();
            mRvList.scrollToPosition(0);
            mAirListParams.setPage_index(1);
            getAirListData(mAirListParams, true, true);
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        refreshPage(false);
    }

    @Override
    public boolean showNoNetWork(int api) {
        return false;
    }
}
