/*
 * Shows the train search results for one route and date, and lets the user change the date, the
 * sort order and a set of filters. initData reads the route, date and preset filters from the
 * Intent, lays out the page, then asks the presenter for the list and the ticket tips. Every later
 * change ends in beginSearch, which sends the displayed date, sort and filter lists to the
 * presenter; the presenter answers through setListData, showNoData or showHaveData. Filters are
 * edited in a popup: the applied lists are copied into the presenter before it opens and read back
 * by updateConditionByTemp on confirm or clear-all, so the activity's own lists hold only applied
 * filters.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;
import cn.com.garbera.mrm.mvp.bean.TrainListBean;
import cn.com.garbera.mrm.mvp.bean.TrainListResultBean;
import cn.com.garbera.mrm.mvp.bean.TrainModifiedSendBean;
import cn.com.garbera.mrm.mvp.module.train.adapter.TrainSearchConditionAdapter;
import cn.com.garbera.mrm.mvp.module.train.contract.TrainListContract;
import cn.com.garbera.mrm.mvp.module.train.presenter.TrainListPresenter;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.galnovex.ykly.R;
import com.galnovex.ykly.adapter.AllTrainListAdapter;
import com.galnovex.ykly.view.GridSpacingItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The presenter both runs the searches and holds the popup's working copy of each filter; the
 * activity also calls it for week names, day arithmetic and label lookups.
 */
public class TrainListActivity extends BaseActivity<TrainListPresenter> implements TrainListContract.View, OnItemClickListener {

    View ll_no_data_no_condition;
    View ll_no_data_has_condition;

    /**
     * The three sort tabs, in the same order as the rows of bottomSearchTitle and the entries of
     * bottomSearchScreenType; index i in one matches index i in the others.
     */
    TextView[] bottomSearchConditionView;
    TextView trainListScreen;
    ImageView back;
    TextView trainListLocal;
    TextView trainListDestination;
    TextView trainListBefore;
    TextView trainListDefaultDate;
    TextView trainListDefaultWeek;
    TextView trainListAfter;
    RecyclerView rvAllTrainView;
    LinearLayout llTrainNoData;
    TextView tvAirSeekNoData;
    RelativeLayout rl_train;
    private PopupWindow mPopupWindow;
    private TrainListPopViewHolder popViewHolder;

    /**
     * Intent date used to set up the page; after that, searches read the date text view instead.
     */
    private String trainDate;
    private TrainModifiedSendBean orderDetailBean;
    private boolean isSelectGT;
    /**
     * Applied filter selections; updateConditionByTemp replaces these references with the
     * presenter's lists rather than copying into them.
     */
    private List<TrainListBean.DataBean.SearchTrainStationInfoItemBean> startStationList;
    private List<TrainListBean.DataBean.SearchTrainStationInfoItemBean> endStationList;
    public List<Integer> trainType;
    public List<Integer> endTimeType;
    public List<Integer> startTimeType;
    public List<String> seatType;
    private String startCity;
    private String endCity;
    /**
     * Sent with every search; init overwrites both from the Intent and forces "2" when a
     * change-order bean is present.
     */
    private String fromStationType = "0";
    private String toStationType = "0";
    int sortType = 1;//1=>排序A-B 2=>排序B-A
    /**
     * One row per tab. Column 0 is the title of an unselected tab, and columns 1 and 2 are indexed
     * directly by sortType; for example, tab 2 with sortType 2 shows "到达晚-早".
     */
    String[][] bottomSearchTitle = {{"出发早-晚","出发早-晚","出发晚-早"}, {"旅程耗时","耗时短-长","耗时长-短"}, {"到达时间","到达早-晚","到达晚-早"}};
    private String screenType = "fromTime"; //时间关键字, 分别为出发时间fromTime,旅程耗时runTimeSpan,到达时间toTime
    String[] bottomSearchScreenType = {"fromTime", "runTimeSpan", "toTime"};
    private AllTrainListAdapter mListAdapter;

    private TrainSearchConditionAdapter trainSearchConditionAdapter;
    List<String> allConditionContent = new ArrayList<>();
    boolean is_change_end_city = false;
    RecyclerView rvNoMoreCondition;
    /**
     * Filled on the first call of setNextDayButton and not recomputed while the activity lives.
     */
    private String after30Date;
    TextView airTicketTipsTv;
    RelativeLayout airTipsBox;
    private boolean isClickedScreen = false;
    private boolean isClickedScreens = false;

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_train_list;
    }

    @Override
    public TrainListPresenter obtainPresenter() {
        return new TrainListPresenter();
    }


    /**
     * Handles clicks on the activity's own views by id. The three sort tabs, the date controls and
     * the no-data actions all end in beginSearch, except the filter button, which only opens the
     * popup.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.train_list_out:
                updateBottomConditionSelect(0);
                beginSearch();
                break;
            case R.id.train_list_time:
                updateBottomConditionSelect(1);
                beginSearch();
                break;
            case R.id.train_list_arrive:
                updateBottomConditionSelect(2);
                beginSearch();
                break;
            case R.id.train_list_screen:
                showMoreSearchCondition();
                break;
            case R.id.train_list_before:
                // Today is formatted and parsed back so that both dates sit at midnight and
                // before() compares days, not times of day.
                Date nowDate = new Date();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String currentDate = df.format(nowDate);
                String beforeDay = getPresenter().getBeforeDay(trainListDefaultDate.getText().toString());
                String beforeWeek = getPresenter().getWeek(beforeDay);
                try {
                    Date currentDate1 = df.parse(currentDate);
                    Date beforeDate = df.parse(beforeDay);
                    // The date is refused only when it falls before today; in that case the text
                    // stays unchanged and no search runs.
                    if (beforeDate.before(currentDate1)) {
                        toast("当前日期为今天, 不能选择前一天");
                    } else {
                        trainListDefaultDate.setText(beforeDay);
                        trainListDefaultWeek.setText(beforeWeek);
                        beginSearch();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                setNextDayButton(beforeDay);
                setBeforeDayButton(beforeDay);
                break;
            case R.id.train_list_after:
                // There is no upper bound check here; the button is greyed out by setNextDayButton
                // when the shown date equals its limit.
                String afterDay = getPresenter().getAfterDay(trainListDefaultDate.getText().toString());
                String afterWeek = getPresenter().getWeek(afterDay);
                trainListDefaultDate.setText(afterDay);
                trainListDefaultWeek.setText(afterWeek);
                beginSearch();
                setNextDayButton(afterDay);
                setBeforeDayButton(afterDay);
                break;
            case R.id.ll_train_list_default_date:
                Intent intent = new Intent(this, TrainDateSelectorActivity.class);
                intent.putExtra("date", trainListDefaultDate.getText().toString());
                // Request code 1000 is matched in onActivityResult to read back the chosen date.
                startActivityForResult(intent, 1000);
                break;
            case R.id.tv_air_seek_no_data:
                finish();
                break;
            case R.id.tv_air_seek_clear_condition:
                llTrainNoData.setVisibility(View.GONE);
                // true is passed here and false from the popup's clear button. Afterwards the
                // cleared selections are pulled back and the list is reloaded, so the no-data view
                // is hidden first.
                getPresenter().clearStation(true);
                updateConditionByTemp();
                updateBottomMoreCondition();
                beginSearch();
                break;

        }
    }

    /**
     * The presenter receives the applied selections first, so reopening the popup after a cancel
     * shows the last confirmed filters and not the abandoned edits.
     */
    private void showMoreSearchCondition() {
        getPresenter().setStartStationSelected(startStationList);
        getPresenter().setEndStationSelected(endStationList);
        getPresenter().setStartTimeTypeSelected(startTimeType);
        getPresenter().setEndTimeTypeSelected(endTimeType);
        getPresenter().setTrainTypeSelected(trainType);
        getPresenter().setSeatTypeSelected(seatType);
        mPopupWindow.showAtLocation(rl_train, Gravity.BOTTOM, 0, 0);
        //当弹出Popupwindow时，背景变半透明
        setBackgroundAlpha(TrainListActivity.this, 0.4f);
    }

    /**
     * Clicking the already selected tab flips sortType between 1 and 2; any other tab starts at 1.
     * With tab 1 selected and sortType 1, clicking tab 1 gives sortType 2 and the title "耗时长-短",
     * while clicking tab 0 gives sortType 1 and "出发早-晚". An index past the end falls back to tab
     * 0.
     */
    private void updateBottomConditionSelect(int index) {
        if (index >= bottomSearchConditionView.length) {
            index = 0;
        }

        int selectedIndex = -1;
        for (int i = 0; i < bottomSearchConditionView.length; i++) {
            if (bottomSearchConditionView[i].isSelected()) {
                selectedIndex = i;
                break;
            }
        }
        if (selectedIndex == index) {
            sortType = sortType == 1 ? 2 : 1;
        } else {
            sortType = 1;
        }

        screenType = bottomSearchScreenType[index];

        // Every tab is reset to its neutral title before the chosen one gets its direction title.
        for (int i = 0; i < bottomSearchConditionView.length; i++) {
            bottomSearchConditionView[i].setSelected(false);
            bottomSearchConditionView[i].setText(bottomSearchTitle[i][0]);
        }
        bottomSearchConditionView[index].setSelected(true);
        bottomSearchConditionView[index].setText(bottomSearchTitle[index][sortType]);
    }

    /**
     * Highlights the filter button when any of the six filter lists has entries, and returns the
     * same result.
     */
    private boolean updateBottomMoreCondition() {
        if (ListUtil.isEmpty(startStationList) && ListUtil.isEmpty(endStationList) && ListUtil.isEmpty(trainType) &&
                ListUtil.isEmpty(endTimeType) && ListUtil.isEmpty(startTimeType) && ListUtil.isEmpty(seatType)) {
            trainListScreen.setSelected(false);
            return false;
        } else {
            trainListScreen.setSelected(true);
            return true;
        }
    }

    /**
     * Builds the texts shown as chips on the no-data page. Train types and times are stored as
     * indices and turned into labels by the presenter.
     */
    private List<String> getAllConditionContent() {
        List<String> allConditionContent = new ArrayList<>();
        if (!ListUtil.isEmpty(startStationList)) {
            for (TrainListBean.DataBean.SearchTrainStationInfoItemBean startStationBean : startStationList) {
                allConditionContent.add(startStationBean.getStation());
            }
        }

        if (!ListUtil.isEmpty(endStationList)) {
            for (TrainListBean.DataBean.SearchTrainStationInfoItemBean endStationBean : endStationList) {
                allConditionContent.add(endStationBean.getStation());
            }
        }

        if (!ListUtil.isEmpty(trainType)) {
            for (int index : trainType) {
                String scheduledName = getPresenter().getTrainTypeByIndex(index);
                allConditionContent.add(scheduledName);
            }
        }

        if (!ListUtil.isEmpty(startTimeType)) {
            for (int index : startTimeType) {
                String stationName = getPresenter().getStationTimeByIndex(index);
                allConditionContent.add(stationName);
            }
        }

        if (!ListUtil.isEmpty(endTimeType)) {
            for (int index : endTimeType) {
                String stationName = getPresenter().getStationTimeByIndex(index);
                allConditionContent.add(stationName);
            }
        }

        return allConditionContent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null Intent means nothing came back, for example when the picker is closed with the
        // back key.
        if (data == null) {
            return;
        }

        if (requestCode == 1000) {
            trainDate = data.getStringExtra("date");
            Log.i("XLog", trainDate);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // 注意格式化的表达式
            Date date = null;
            try {
                date = sdf.parse(trainDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String week = getPresenter().getWeek(trainDate);

            trainListDefaultWeek.setText(week);
            // The picked date is parsed and formatted again with yyyy-MM-dd, so the text view gets
            // that pattern, which getBeforeDay, getAfterDay and the searches read.
            trainListDefaultDate.setText(sdf.format(date));
            setNextDayButton(trainDate);
            setBeforeDayButton(trainDate);
            beginSearch();
        }
    }

    /**
     * Disables and greys the next-day button only when endDate compares equal (result 0) to the
     * cached date from DateTimeUtil.getOldDate(29); any other result enables it.
     */
    private void setNextDayButton(String endDate) {
        if (TextUtils.isEmpty(after30Date)) {
            after30Date = DateTimeUtil.getOldDate(29);
        }

        if (DateTimeUtil.compare2date(endDate, after30Date) == 0) {
            trainListAfter.setEnabled(false);
            trainListAfter.setTextColor(getResources().getColor(com.garbera.pay.R.color.text_color_999999));
        } else {
            trainListAfter.setEnabled(true);
            trainListAfter.setTextColor(getResources().getColor(com.garbera.pay.R.color.text_color_333333));
        }
    }

    /**
     * Steps one day back from endDate and enables the previous-day button only when that day
     * compares as 1 against DateTimeUtil.getOldDate(-1); otherwise the button is disabled and
     * greyed.
     */
    private void setBeforeDayButton(String endDate) {
        String currentDate = DateTimeUtil.getOldDate(-1);
        String nextDate = DateTimeUtil.getAfterDate(DateTimeUtil.StringToDate(endDate), -1);
        if (DateTimeUtil.compare2date(nextDate, currentDate) == 1) {
            trainListBefore.setEnabled(true);
            trainListBefore.setTextColor(getResources().getColor(com.garbera.pay.R.color.text_color_333333));
        } else {
            trainListBefore.setEnabled(false);
            trainListBefore.setTextColor(getResources().getColor(com.garbera.pay.R.color.text_color_999999));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Order matters here. init creates the lists and reads the Intent fields that the later steps
     * use. initPageView creates the popup whose recycler views the init*Recyclerview callbacks
     * fill, and it sets the date text before the first search reads it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        init();
        initPageView();
        getPresenter().initData(orderDetailBean);
        beginSearch();
        getPresenter().getTicketTips(startCity, endCity);
    }

    Dialog tipsDialog;

    /**
     * Dismisses any dialog still showing. When title_is_open is 1, the banner is shown and tapping
     * it opens a dialog with title_content. When content_is_open is 1, a dialog with content opens
     * at once. A non-empty title picks the titled dialog, otherwise the untitled one. Any
     * exception, such as one from a null bean, is printed and ignored.
     */
    @Override
    public void showTipsDialog(TicketTipBean ticketTipBean) {
        try {
            if (tipsDialog != null && tipsDialog.isShowing()) {
                tipsDialog.dismiss();
            }

            if (ticketTipBean.getTitle_is_open() == 1) {
                airTipsBox.setVisibility(View.VISIBLE);
                airTicketTipsTv.setText(ticketTipBean.getTitle_content() + "");
            }

            if (ticketTipBean.getTitle_is_open() == 1) {
                airTipsBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(ticketTipBean.getTitle())) {
                            tipsDialog = DialogHelper.getNormalCenterTitleDialog(TrainListActivity.this, ticketTipBean.getTitle(), ticketTipBean.getTitle_content());
                        } else {
                            tipsDialog = DialogHelper.getNormalCenterNoTitleDialog(TrainListActivity.this, ticketTipBean.getTitle_content());
                        }

                        // Showing a dialog on a destroyed activity fails, so it is skipped once
                        // the activity is destroyed.
                        if (!isDestroyed()) {
                            tipsDialog.show();
                        }

                    }
                });
            } else {
                airTipsBox.setVisibility(View.GONE);
            }

            if (ticketTipBean.getContent_is_open() == 1) {
                if (!TextUtils.isEmpty(ticketTipBean.getTitle())) {
                    tipsDialog = DialogHelper.getNormalCenterTitleDialog(this, ticketTipBean.getTitle(), ticketTipBean.getContent());
                } else {
                    tipsDialog = DialogHelper.getNormalCenterNoTitleDialog(this, ticketTipBean.getContent());
                }

                if (!isDestroyed()) {
                    tipsDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Lists are created before anything reads them; the popup, updateBottomMoreCondition and
     * beginSearch all iterate them.
     */
    private void init() {
        trainType = new ArrayList<>();
        endTimeType = new ArrayList<>();
        startTimeType = new ArrayList<>();
        seatType = new ArrayList<>();
        startStationList = new ArrayList<>();
        endStationList = new ArrayList<>();
        startCity = getIntent().getStringExtra("startCity");
        endCity = getIntent().getStringExtra("endCity");
        // Without a date extra, today's date from DateTimeUtil is used, turned into a string
        // through MonthViewModel.
        trainDate = getIntent().getStringExtra("trainDate");
        is_change_end_city = getIntent().getBooleanExtra("is_change_end_city", false);

        if (TextUtils.isEmpty(trainDate)) {
            int year = DateTimeUtil.getCurrentYear();
            int month = DateTimeUtil.getCurrentMonth();
            int day = DateTimeUtil.getCurrentDay();
            MonthViewModel monthViewModel = new MonthViewModel(year, month, day);
            String dateString = monthViewModel.getStringDate();
            trainDate = dateString;
        }


        isSelectGT = getIntent().getBooleanExtra("isSelectGT", false);
        orderDetailBean = (TrainModifiedSendBean) getIntent().getSerializableExtra("train_modify_info");
        fromStationType = getIntent().getStringExtra("train_from_station_type");
        toStationType = getIntent().getStringExtra("train_to_station_type");
        // The preset adds train-type indices 0 and 1 to the filter once; the flag is reset right
        // away, and the popup's clear button resets it too.
        if (isSelectGT) {
            isSelectGT = false;
            trainType.add(0);
            trainType.add(1);
        }
        // A change-order bean forces station type "2" for both ends, overriding the Intent values.
        if (orderDetailBean != null) {
            fromStationType = "2";
            toStationType = "2";
        }
        // Selects tab 0 with sortType 1 before the first search and sets the filter button state
        // for any preset types.
        updateBottomConditionSelect(0);
        updateBottomMoreCondition();
    }

    private void initPageView() {
        trainListLocal.setText(startCity);
        if (orderDetailBean != null) {
            if (is_change_end_city) {
                trainListDestination.setText(endCity + "(变更到站)");
            } else {
                trainListDestination.setText(endCity + "(改签)");
            }
        } else {
            trainListDestination.setText(endCity);
        }
        // The popup and its holder are created once; popViewHolder stays null until then, and the
        // init*Recyclerview callbacks dereference it.
        if (mPopupWindow == null) {
            mPopupWindow = initPop();
        }
        setNextDayButton(trainDate);
        setBeforeDayButton(trainDate);
        trainListDefaultDate.setText(trainDate);
        trainListDefaultWeek.setText(getPresenter().getWeek(trainDate));
        rvAllTrainView.setLayoutManager(new LinearLayoutManager(this));

        // The no-data chips wrap across rows and are centred.
        FlexboxLayoutManager fm2 = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        fm2.setAlignItems(AlignItems.CENTER);
        fm2.setJustifyContent(JustifyContent.CENTER);
        rvNoMoreCondition.setLayoutManager(fm2);
        trainSearchConditionAdapter = new TrainSearchConditionAdapter(this);
        rvNoMoreCondition.setAdapter(trainSearchConditionAdapter);


    }

    /**
     * An alpha below 1 dims the window behind, while exactly 1 clears the dim flag. It is called
     * with 0.4 when the popup opens and with 1 when it closes.
     */
    public static void setBackgroundAlpha(Activity context, float b) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = b;
        if (b == 1) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(lp);
    }


    @Override
    public void initStartStationRecyclerView(RecyclerView.Adapter adapter) {
        // Two-column grid. The spacing decoration is added only when none exists, so repeated
        // calls do not stack spacing.
        popViewHolder.rvStartStation.setLayoutManager(new GridLayoutManager(this, 2));
        if (popViewHolder.rvStartStation.getItemDecorationCount() == 0) {
            popViewHolder.rvStartStation.addItemDecoration(new GridSpacingItemDecoration(2, (int) getResources().getDimension(com.garbera.pay.R.dimen.px26), true));
        }
        popViewHolder.rvStartStation.setAdapter(adapter);
        // The start-station section is hidden when there is no adapter or no station.
        if (adapter != null && adapter.getItemCount() > 0) {
            popViewHolder.llStartStation.setVisibility(View.VISIBLE);
        } else {
            popViewHolder.llStartStation.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEndStationRecyclerview(RecyclerView.Adapter adapter) {
        popViewHolder.rvEndStation.setLayoutManager(new GridLayoutManager(this, 2));
        if (popViewHolder.rvEndStation.getItemDecorationCount() == 0) {
            popViewHolder.rvEndStation.addItemDecoration(new GridSpacingItemDecoration(2, (int) getResources().getDimension(com.garbera.pay.R.dimen.px26), true));
        }
        popViewHolder.rvEndStation.setAdapter(adapter);
        if (adapter != null && adapter.getItemCount() > 0) {
            popViewHolder.llArriveStation.setVisibility(View.VISIBLE);
        } else {
            popViewHolder.llArriveStation.setVisibility(View.GONE);
        }
    }

    @Override
    public void initStartTimeRecyclerview(RecyclerView.Adapter adapter) {
        popViewHolder.rvTrainStarttime.setLayoutManager(new GridLayoutManager(this, 2));
        if (popViewHolder.rvTrainStarttime.getItemDecorationCount() == 0) {
            popViewHolder.rvTrainStarttime.addItemDecoration(new GridSpacingItemDecoration(2, (int) getResources().getDimension(com.garbera.pay.R.dimen.px26), true));
        }
        popViewHolder.rvTrainStarttime.setAdapter(adapter);
    }

    @Override
    public void initEndTimeRecyclerview(RecyclerView.Adapter adapter) {
        popViewHolder.rvTrainEndtime.setLayoutManager(new GridLayoutManager(this, 2));
        if (popViewHolder.rvTrainEndtime.getItemDecorationCount() == 0) {
            popViewHolder.rvTrainEndtime.addItemDecoration(new GridSpacingItemDecoration(2, (int) getResources().getDimension(com.garbera.pay.R.dimen.px26), true));
        }
        popViewHolder.rvTrainEndtime.setAdapter(adapter);
    }

    @Override
    public void initCheCiRecyclerview(RecyclerView.Adapter adapter) {
        popViewHolder.rvTrainCheci.setLayoutManager(new GridLayoutManager(this, 2));
        if (popViewHolder.rvTrainCheci.getItemDecorationCount() == 0) {
            popViewHolder.rvTrainCheci.addItemDecoration(new GridSpacingItemDecoration(2, (int) getResources().getDimension(com.garbera.pay.R.dimen.px26), true));
        }
        popViewHolder.rvTrainCheci.setAdapter(adapter);
    }

    @Override
    public void initSeatTypeRecyclerview(RecyclerView.Adapter adapter) {
        popViewHolder.rvTrainSeatType.setLayoutManager(new GridLayoutManager(this, 2));
        if (popViewHolder.rvTrainSeatType.getItemDecorationCount() == 0) {
            popViewHolder.rvTrainSeatType.addItemDecoration(new GridSpacingItemDecoration(2, (int) getResources().getDimension(com.garbera.pay.R.dimen.px26), true));
        }
        popViewHolder.rvTrainSeatType.setAdapter(adapter);
    }

    private PopupWindow initPop() {
        View mInitPopView = View.inflate(this, R.layout.layout_train_list_screen, null);
        // The popup is full width with wrapped height, and is shown at the bottom of rl_train.
        PopupWindow popupWindow = new PopupWindow(mInitPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //必须设置背景才可以点击外面和返回键消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Binds the popup's views before the lines below use them.
        popViewHolder = new TrainListPopViewHolder(mInitPopView);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // popupWindows消失时背景恢复背景全不透明
                setBackgroundAlpha(TrainListActivity.this, 1);

            }
        });

        popViewHolder.rvStartStation.setNestedScrollingEnabled(false);
        popViewHolder.rvEndStation.setNestedScrollingEnabled(false);
        popViewHolder.rvTrainCheci.setNestedScrollingEnabled(false);
        popViewHolder.rvTrainEndtime.setNestedScrollingEnabled(false);
        popViewHolder.rvTrainStarttime.setNestedScrollingEnabled(false);
        popViewHolder.rvTrainSeatType.setNestedScrollingEnabled(false);
        return popupWindow;
    }

    @Override
    public boolean showNoNetWork(int responseType) {
        return false;
    }

    @Override
    public String getDate() {
        return trainListDefaultDate.getText().toString();
    }

    @Override
    public String getWeek() {
        return trainListDefaultWeek.getText().toString();
    }

    @Override
    public void setAfterDate(int year, int month, int day, String week) {
        // No zero padding is applied, so single-digit months and days are written as one digit,
        // unlike the yyyy-MM-dd text set elsewhere.
        trainListDefaultDate.setText(year + "-" + month + "-" + day);
        trainListDefaultWeek.setText(week);
    }

    /**
     * Hides the list and shows one of two empty states: chips listing the applied filters when
     * there are any, otherwise the plain message.
     */
    @Override
    public void showNoData() {
        llTrainNoData.setVisibility(View.VISIBLE);
        allConditionContent = getAllConditionContent();
        if (!ListUtil.isEmpty(allConditionContent)) {
            trainSearchConditionAdapter.refresh(allConditionContent);
            ll_no_data_no_condition.setVisibility(View.GONE);
            ll_no_data_has_condition.setVisibility(View.VISIBLE);
        } else {
            ll_no_data_no_condition.setVisibility(View.VISIBLE);
            ll_no_data_has_condition.setVisibility(View.GONE);
        }
        rvAllTrainView.setVisibility(View.GONE);
    }

    @Override
    public void showHaveData() {
        llTrainNoData.setVisibility(View.GONE);
        rvAllTrainView.setVisibility(View.VISIBLE);
    }


    /**
     * Flattens the station beans to names and reads the date from the text view, so the displayed
     * date is the one searched. sortType is sent as "1" or "2".
     */
    private void beginSearch() {
        List<String> startStationListLocal = new ArrayList<>();
        for (TrainListBean.DataBean.SearchTrainStationInfoItemBean bean : startStationList) {
            startStationListLocal.add(bean.getStation());
        }
        List<String> endStationListLocal = new ArrayList<>();
        for (TrainListBean.DataBean.SearchTrainStationInfoItemBean bean : endStationList) {
            endStationListLocal.add(bean.getStation());
        }

        getPresenter().getTrainList(fromStationType, toStationType, trainListDefaultDate.getText().toString(), startCity,
                endCity, sortType + "", screenType, trainType, startTimeType,
                endTimeType, seatType, startStationListLocal, endStationListLocal);
    }

    /**
     * The adapter is created on the first result. Later results scroll to the top and replace its
     * data, and the current screenType is passed each time.
     */
    @Override
    public void setListData(List<TrainListResultBean> normalTrainList, List<TrainListResultBean> specialTrainList) {
        if (mListAdapter == null) {
            mListAdapter = new AllTrainListAdapter(this, normalTrainList, specialTrainList);
            mListAdapter.setKey(screenType);
            mListAdapter.setOnItemClickListener(this);
            rvAllTrainView.setAdapter(mListAdapter);
        } else {
            rvAllTrainView.scrollToPosition(0);
            mListAdapter.setKey(screenType);
            mListAdapter.setDataList(normalTrainList, specialTrainList);
        }
    }

    @Override
    public void updateConditionByTemp() {
        startStationList = getPresenter().getStartStationSelected();
        endStationList = getPresenter().getEndStationSelected();
        trainType = getPresenter().getTrainTypeSelected();
        startTimeType = getPresenter().getStartTimeTypeSelected();
        endTimeType = getPresenter().getEndTimeTypeSelected();
        seatType = getPresenter().getSeatTypeSelected();

        if(getPresenter().isTempClearScreen()){
            bottomSearchConditionView[0].setSelected(false);
            updateBottomConditionSelect(0);
        }

    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter resolves position to a train, and the presenter then checks that train's
        // time.
        TrainListResultBean ticket = mListAdapter.getItemData(position);
        getPresenter().checkTrainTime(ticket);
    }

    /**
     * Holds the filter popup's views, bound by id when constructed, and handles the popup's
     * buttons.
     */
    public class TrainListPopViewHolder {
        TextView tvPopSeekCancel;
        TextView tvPopSeekClear;
        TextView tvPopSeekConform;
        RecyclerView rvStartStation;
        RecyclerView rvEndStation;
        RecyclerView rvTrainCheci;
        RecyclerView rvTrainStarttime;
        RecyclerView rvTrainEndtime;
        RecyclerView rvTrainSeatType;
        LinearLayout llStartStation;
        LinearLayout llArriveStation;
        LinearLayout box_ll;
        TrainListPopViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Cancel and the outside area close the popup without applying anything. Clear resets only
         * the presenter's working selections. Confirm copies them into the activity, updates the
         * filter button, closes the popup and searches.
         */
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_pop_seek_cancel:
                case R.id.cancel_view:
                    mPopupWindow.dismiss();
                    break;
                case R.id.tv_pop_seek_clear:
                    isSelectGT = false;
                    getPresenter().clearStation(false);
                    break;
                case R.id.tv_pop_seek_conform:
                    updateConditionByTemp();
                    updateBottomMoreCondition();
                    mPopupWindow.dismiss();
                    beginSearch();
                    break;
            }
        }
    }


}
