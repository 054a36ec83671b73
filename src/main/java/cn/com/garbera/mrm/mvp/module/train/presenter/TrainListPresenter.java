/*
 * Drives a train search results screen: it builds a JSON search request from the caller's date,
 * stations, sort order and filter choices, posts it through the model, and pushes the main and
 * other train lists to the view or shows the empty state. Each filter panel (departure and arrival
 * stations, departure and arrival time windows, train type, seat type) has an adapter. Its click
 * listener adds or removes entries in a selection list held here. These lists are the shared
 * filter state: the view reads them through the getters and restores them through the setters.
 * initData must run before the seat getter, and it builds the time, train type and seat adapters;
 * the station adapters are rebuilt from each search response. Picking a train first checks its
 * departure time with the server and then opens seat selection, passing the order being changed
 * when there is one.
 */
package cn.com.garbera.mrm.mvp.module.train.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;
import cn.com.garbera.mrm.mvp.bean.TrainCheckTimeRequestBean;
import cn.com.garbera.mrm.mvp.bean.TrainListBean;
import cn.com.garbera.mrm.mvp.bean.TrainListResultBean;
import cn.com.garbera.mrm.mvp.bean.TrainModifiedSendBean;
import cn.com.garbera.mrm.mvp.bean.TrainSearchRequestBean;
import cn.com.garbera.mrm.mvp.listener.OnSelectChangeListener;
import cn.com.garbera.mrm.mvp.module.train.contract.TrainListContract;
import cn.com.garbera.mrm.mvp.module.train.model.TrainListModel;
import cn.com.garbera.mrm.mvp.module.train.view.TrainSelectSeatActivity;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.galnovex.ykly.adapter.SearchTrainOtherListAdapter;
import com.galnovex.ykly.adapter.SearchTrainStationListAdapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TrainListPresenter extends BasePresenter<TrainListModel, TrainListContract.View> {

    /**
     * Station lists from the latest response; the station click handlers index into these by click
     * position.
     */
    private List<TrainListBean.DataBean.SearchTrainStationInfoItemBean> startList;
    private List<TrainListBean.DataBean.SearchTrainStationInfoItemBean> endList;

    private SearchTrainStationListAdapter startAdapter;
    private SearchTrainStationListAdapter endAdapter;

    /**
     * Stations the user has ticked. They are kept across searches so the rebuilt station adapters
     * can show them again, and they are matched by getStation() text rather than by object.
     */
    private List<TrainListBean.DataBean.SearchTrainStationInfoItemBean> startStationSelected = new ArrayList<>();
    private List<TrainListBean.DataBean.SearchTrainStationInfoItemBean> endStationSelected = new ArrayList<>();

    /**
     * Selected time windows, stored as positions 0 to 3 into the four-entry list from
     * initAllStationTime.
     */
    private List<Integer> startTimeTypeSelected = new ArrayList<>();
    private List<Integer> endTimeTypeSelected = new ArrayList<>();

    private List<Integer> trainTypeSelected = new ArrayList<>();
    /**
     * The seat filter is held as positions into seatType() and getSeatType(); seatTypeSelected is
     * only the code list derived from it when asked for.
     */
    private List<Integer> seatTypeSelectPosition = new ArrayList<>();
    /**
     * Seat codes in the same order as the labels in seatType(), so position n in one list is the
     * code for label n in the other; filled by initData.
     */
    private List<String> allSeatList;
    private List<String> seatTypeSelected = new ArrayList<>();

    private List<String> allStationTime;//定义全部的时间文本
    private List<String> allTrainType;
    /**
     * When non-null, getTrainList tags every search with its order number and forces both station
     * types to "2", and seat selection receives it.
     */
    private TrainModifiedSendBean orderDetailBean;

    /**
     * Stays true once set, as clearStation is the only place that assigns it; isTempClearScreen
     * reports it.
     */
    private boolean isTempClearScreen = false;//是否临时清除筛选条件

    private SearchTrainOtherListAdapter startTimeAdapter;
    private SearchTrainOtherListAdapter endTimeAdapter;
    private SearchTrainOtherListAdapter trainTypeAdapter;
    private SearchTrainOtherListAdapter seatTypeAdapter;

    @Override
    protected TrainListModel setModel() {
        return new TrainListModel();
    }

    /**
     * Must run once the view can supply getPagerContext(), since each init method creates an
     * adapter with it and hands the adapter to the view. Filling allSeatList here is what lets
     * getSeatTypeSelected map positions to codes.
     */
    public void initData(TrainModifiedSendBean orderBean) {
        orderDetailBean = orderBean;

        allSeatList = getSeatType();
        initStartTime();
        initEndTime();
        initTrainType();
        initSeatType();

    }

    /**
     * Posts the two station names as start_station and arrive_station and shows the returned tips
     * in a dialog; no loading indicator is shown, and a failure leaves the screen unchanged.
     */
    public void getTicketTips(String from_station_name, String to_station_name){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("start_station", from_station_name);
        jsonObject.addProperty("arrive_station", to_station_name);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(jsonObject);
        getModel().getTrainTicketTips(requestBody).subscribe(new BaseBeanSubscriber<TicketTipBean>() {
            @Override
            protected void onSuccess(TicketTipBean ticketTipBean) {
                mView.showTipsDialog(ticketTipBean);

            }

            @Override
            protected void onFail(int errCode, String errMsg, TicketTipBean ticketTipBean) {

            }
        }.setShowLoading(false).setPresenter(this));
    }


    public List<Integer> getTrainTypeSelected() {
        return trainTypeSelected;
    }

    public List<TrainListBean.DataBean.SearchTrainStationInfoItemBean> getStartStationSelected() {
        return startStationSelected;
    }

    public List<TrainListBean.DataBean.SearchTrainStationInfoItemBean> getEndStationSelected() {
        return endStationSelected;
    }

    public List<Integer> getStartTimeTypeSelected() {
        return startTimeTypeSelected;
    }

    public List<Integer> getEndTimeTypeSelected() {
        return endTimeTypeSelected;
    }

    /**
     * Latest search result, also handed to setLoadingStyle by the next search and by
     * checkTrainTime; it is null until a search has returned.
     */
    TrainListBean.DataBean trainListDataBean;
    /**
     * Builds the request in three layers (request, data, order-by) and serializes it with Gson. An
     * empty station type becomes "0": for example, fromStationType "" with no order gives "0",
     * while a set order forces "2" whatever the argument.
     */
    public void getTrainList(String fromStationType, String toStationType, String departDate, String from_code, String to_code,
                             String orderType, String orderKey, List<Integer> trainType,
                             List<Integer> startTimeType, List<Integer> endTimeType,
                             List<String> seatType, List<String> fromCityName, List<String> toCityName) {
        Gson gson = new Gson();
        TrainSearchRequestBean trainSearchRequestBean = new TrainSearchRequestBean();
        TrainSearchRequestBean.DataBean dataBean = new TrainSearchRequestBean.DataBean();
        TrainSearchRequestBean.DataBean.OrderByBean orderBy = new TrainSearchRequestBean.DataBean.OrderByBean();
        if(orderDetailBean != null){
            fromStationType = "2";
            toStationType = "2";
            dataBean.setOrder_no(orderDetailBean.getOrder_no());
        }
        dataBean.setFromStationType(TextUtils.isEmpty(fromStationType)?"0":fromStationType);
        dataBean.setToStationType(TextUtils.isEmpty(toStationType)?"0":toStationType);
        dataBean.setTrainDate(departDate);
        dataBean.setFromStation(from_code);
        dataBean.setToStation(to_code);
        dataBean.setTrainType(trainType);

        dataBean.setEndTimeType(endTimeType);
        dataBean.setStartTimeType(startTimeType);
        dataBean.setSeatType(seatType);
        dataBean.setFromStationName(fromCityName);
        dataBean.setToStationName(toCityName);
        orderBy.setKey(orderKey);
        orderBy.setType(orderType);
        dataBean.setOrderBy(orderBy);
        trainSearchRequestBean.setData(dataBean);
        String jsonBodyRequest = gson.toJson(trainSearchRequestBean);
        // Sent as a UTF-8 JSON body built from the Gson string.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBodyRequest);

        // The loading indicator is shown through the view while the search runs.
        addDispose(getModel().getTrainList(body).subscribeWith(new BaseSubscriber<TrainListBean.DataBean>() {
            @Override
            protected void onSuccess(TrainListBean.DataBean recommerDataBean) {
                try {
                    // Stored before the null check, so a null response also replaces the previous
                    // result.
                    trainListDataBean = recommerDataBean;
                    if (recommerDataBean != null) {
                        // Station filters are rebuilt on every non-null response, before the train
                        // lists are checked, so the panels match the new station set even when no
                        // trains come back.
                        initStation(recommerDataBean.getFroms(), recommerDataBean.getTos());
                        List<TrainListResultBean> trains = recommerDataBean.getTrains();
                        List<TrainListResultBean> otherTrains = recommerDataBean.getOther_trains();
                        boolean trainsNull = false;
                        boolean otherTrainsNull = false;
                        List<TrainListResultBean> trainDataList = new ArrayList<>();
                        // The view gets data whenever either list is non-empty; for example, zero
                        // main trains and three other trains shows data with an empty first list.
                        if (trains == null || trains.size() == 0){
                            trainsNull = true;
                        }else {
                            trainDataList = getTrainListResultList(trains, recommerDataBean.getQueryKey());
                        }
                        List<TrainListResultBean> otherTrainDataList = new ArrayList<>();
                        if (otherTrains == null || otherTrains.size() == 0){
                            otherTrainsNull = true;
                        }else {
                            otherTrainDataList = getTrainListResultList(otherTrains, recommerDataBean.getQueryKey());
                        }
                        if (trainsNull && otherTrainsNull){
                            mView.showNoData();
                        }else {
                            mView.showHaveData();
                            mView.setListData(trainDataList, otherTrainDataList);
                        }
                    } else {
                        mView.showNoData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.showNoData();
                }

            }

            @Override
            protected void onFail(int i, String s, TrainListBean.DataBean dataBean) {
                mView.showNoData();
            }
        }.setShowLoading(true, mView).setLoadingStyle(trainListDataBean)));
    }

    /**
     * Stamps the response's query key on every train and returns the same list instance, not a
     * copy, so the response items are changed in place.
     */
    private List<TrainListResultBean> getTrainListResultList(List<TrainListResultBean> trains, String queryKey){
        List<TrainListResultBean> trainDataList = trains;
        for (int i = 0; i < trains.size(); i++) {
            trainDataList.get(i).setQueryKey(queryKey);
        }
        return trainDataList;
    }

    /*初始化列表*/
    private void initStation(List<TrainListBean.DataBean.SearchTrainStationInfoItemBean> froms,
                             List<TrainListBean.DataBean.SearchTrainStationInfoItemBean> tos) {

        // Null station lists become empty ones so the adapters and click handlers always have a
        // list to index.
        if(froms == null){
            froms = new ArrayList<>();
        }
        if(tos == null){
            tos = new ArrayList<>();
        }
        startList = froms;
        endList = tos;
        // New adapters are made each time, but the selection lists survive and are replayed with
        // updateSelectState, so ticks from before a search reappear when the same station text
        // comes back.
        startAdapter = new SearchTrainStationListAdapter(getContext(), startList);
        endAdapter = new SearchTrainStationListAdapter(getContext(), endList);

        // The listeners read the field on each click, so after setStartStationSelected replaces
        // the list, clicks update the new one.
        startAdapter.setOnClickItemListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                boolean isInExit = false;
                // Looks up by station text because the beans in a new response are new objects; a
                // station already present is not added twice.
                for (TrainListBean.DataBean.SearchTrainStationInfoItemBean selectBean : startStationSelected) {
                    if (selectBean.getStation().equals(startList.get(position).getStation())) {
                        isInExit = true;
                        break;
                    }
                }
                if (!isInExit) {
                    startStationSelected.add(startList.get(position));
                }
            }

            @Override
            public void onUnselect(int position) {
                // Stops after the first match, which also leaves the for-each before the changed
                // list is iterated again and so avoids ConcurrentModificationException.
                for (TrainListBean.DataBean.SearchTrainStationInfoItemBean selectBean : startStationSelected) {
                    if (selectBean.getStation().equals(startList.get(position).getStation())) {
                        startStationSelected.remove(selectBean);
                        break;
                    }
                }
            }
        });
        startAdapter.updateSelectState(startStationSelected);

        endAdapter.setOnClickItemListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                boolean isInExit = false;
                for (TrainListBean.DataBean.SearchTrainStationInfoItemBean selectBean : endStationSelected) {
                    if (selectBean.getStation().equals(endList.get(position).getStation())) {
                        isInExit = true;
                        break;
                    }
                }
                if (!isInExit) {
                    endStationSelected.add(endList.get(position));
                }
            }

            @Override
            public void onUnselect(int position) {
                for (TrainListBean.DataBean.SearchTrainStationInfoItemBean selectBean : endStationSelected) {
                    if (selectBean.getStation().equals(endList.get(position).getStation())) {
                        endStationSelected.remove(selectBean);
                        break;
                    }
                }
            }
        });
        endAdapter.updateSelectState(endStationSelected);
        mView.initStartStationRecyclerView(startAdapter);
        mView.initEndStationRecyclerview(endAdapter);
    }


    /**
     * The seat adapter shows the labels from seatType(); the listener records positions, which
     * getSeatTypeSelected later turns into codes.
     */
    private void initSeatType() {
        seatTypeAdapter = new SearchTrainOtherListAdapter(mView.getPagerContext(), seatType());
        seatTypeAdapter.updateSelectState(seatTypeSelectPosition);
        mView.initSeatTypeRecyclerview(seatTypeAdapter);
        seatTypeAdapter.setOnClickItemListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                if (!seatTypeSelectPosition.contains(position)) {
                    seatTypeSelectPosition.add(position);
                }
            }

            @Override
            public void onUnselect(int position) {
                if (seatTypeSelectPosition.contains(position)) {
                    // The Integer cast picks remove(Object) over remove(int index). With [3, 0]
                    // and position 0, the cast removes the value 0 and leaves [3], whereas
                    // remove(0) would drop the 3.
                    seatTypeSelectPosition.remove((Integer) position);
                }
            }
        });
    }

    /**
     * Uses the same position-based pattern for the four train type labels from
     * initAllTrainTypeData.
     */
    private void initTrainType() {
        trainTypeAdapter = new SearchTrainOtherListAdapter(mView.getPagerContext(), initAllTrainTypeData());
        trainTypeAdapter.updateSelectState(trainTypeSelected);
        mView.initCheCiRecyclerview(trainTypeAdapter);
        trainTypeAdapter.setOnClickItemListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                if (!trainTypeSelected.contains(position)) {
                    trainTypeSelected.add(position);
                }
            }

            @Override
            public void onUnselect(int position) {
                if (trainTypeSelected.contains(position)) {
                    trainTypeSelected.remove((Integer) position);
                }
            }
        });
    }

    /**
     * Replaces the list rather than copying into it, so the caller's list becomes the live
     * selection that clicks and clearStation modify; the adapter is refreshed only if it has
     * already been built.
     */
    public void setStartStationSelected(List<TrainListBean.DataBean.SearchTrainStationInfoItemBean> startStationSelected) {
        this.startStationSelected = startStationSelected;
        if (startAdapter != null) {
            startAdapter.updateSelectState(startStationSelected);
        }
    }

    public void setEndStationSelected(List<TrainListBean.DataBean.SearchTrainStationInfoItemBean> endStationSelected) {
        this.endStationSelected = endStationSelected;
        if (endAdapter != null) {
            endAdapter.updateSelectState(endStationSelected);
        }
    }

    public void setStartTimeTypeSelected(List<Integer> startTimeTypeSelected) {
        this.startTimeTypeSelected = startTimeTypeSelected;
        if (startTimeAdapter != null) {
            startTimeAdapter.updateSelectState(startTimeTypeSelected);
        }
    }

    public void setEndTimeTypeSelected(List<Integer> endTimeTypeSelected) {
        this.endTimeTypeSelected = endTimeTypeSelected;
        if (endTimeAdapter != null) {
            endTimeAdapter.updateSelectState(endTimeTypeSelected);
        }
    }

    public void setTrainTypeSelected(List<Integer> trainTypeSelected) {
        this.trainTypeSelected = trainTypeSelected;
        if (trainTypeAdapter != null) {
            trainTypeAdapter.updateSelectState(trainTypeSelected);
        }
    }

    /**
     * Maps seat codes back to positions through getSeatType(); unknown codes are skipped and
     * repeats are kept once, so ["M", "9", "M"] gives positions [5, 8].
     */
    public void setSeatTypeSelected(List<String> seatTypeSelected) {
        // The passed list becomes the one that getSeatTypeSelected clears and refills.
        this.seatTypeSelected = seatTypeSelected;
        seatTypeSelectPosition.clear();
        List<String> seatCodes = getSeatType();
        for (String seat : seatTypeSelected) {
            int pos = seatCodes.indexOf(seat);
            if (pos >= 0 && !seatTypeSelectPosition.contains(pos)) {
                seatTypeSelectPosition.add(pos);
            }
        }
        if (seatTypeAdapter != null) {
            seatTypeAdapter.updateSelectState(seatTypeSelectPosition);
        }
    }

    /**
     * Each time panel builds its own four-entry list; every call reassigns allStationTime with the
     * same contents.
     */
    private void initEndTime() {
        endTimeAdapter = new SearchTrainOtherListAdapter(mView.getPagerContext(), initAllStationTime());
        endTimeAdapter.updateSelectState(endTimeTypeSelected);
        mView.initEndTimeRecyclerview(endTimeAdapter);
        endTimeAdapter.setOnClickItemListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                if (!endTimeTypeSelected.contains(position)) {
                    endTimeTypeSelected.add(position);
                }
            }

            @Override
            public void onUnselect(int position) {
                if (endTimeTypeSelected.contains(position)) {
                    endTimeTypeSelected.remove((Integer) position);
                }
            }
        });
    }

    private void initStartTime() {
        startTimeAdapter = new SearchTrainOtherListAdapter(mView.getPagerContext(), initAllStationTime());
        startTimeAdapter.updateSelectState(startTimeTypeSelected);
        mView.initStartTimeRecyclerview(startTimeAdapter);
        startTimeAdapter.setOnClickItemListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                if (!startTimeTypeSelected.contains(position)) {
                    startTimeTypeSelected.add(position);
                }
            }

            @Override
            public void onUnselect(int position) {
                if (startTimeTypeSelected.contains(position)) {
                    startTimeTypeSelected.remove((Integer) position);
                }
            }
        });
    }

    public boolean isTempClearScreen() {
        return isTempClearScreen;
    }

    /**
     * Clears the adapter state and empties every selection list in place with clear(), so lists
     * handed out by the getters or passed to the setters are emptied too. seatTypeSelected keeps
     * its codes until getSeatTypeSelected rebuilds it. The view refreshes its condition display
     * only when isNeedUpdateCondition is true.
     */
    public void clearStation(boolean isNeedUpdateCondition) {
        isTempClearScreen = true;
        if (startAdapter != null)
            startAdapter.setClearSelectState();
        if (endAdapter != null)
            endAdapter.setClearSelectState();
        if (trainTypeAdapter != null)
            trainTypeAdapter.setClearSelectState();
        if (seatTypeAdapter != null)
            seatTypeAdapter.setClearSelectState();
        if (startTimeAdapter != null)
            startTimeAdapter.setClearSelectState();
        if (endTimeAdapter != null)
            endTimeAdapter.setClearSelectState();
        trainTypeSelected.clear();
        startTimeTypeSelected.clear();
        endTimeTypeSelected.clear();
        startStationSelected.clear();
        endStationSelected.clear();
        seatTypeSelectPosition.clear();
        if (isNeedUpdateCondition) {
            mView.updateConditionByTemp();
        }
    }


    /**
     * Rebuilds the code list from positions in click order; for example, positions [8, 5] give
     * ["9", "M"]. Requires initData to have filled allSeatList.
     */
    public List<String> getSeatTypeSelected() {
        seatTypeSelected.clear();
        for (int i = 0; i < seatTypeSelectPosition.size(); i++){
            int seatPos = seatTypeSelectPosition.get(i);
            String seatType = allSeatList.get(seatPos);
            seatTypeSelected.add(seatType);
        }
        return seatTypeSelected;
    }

    /**
     * Parses yyyy-MM-dd, steps one day back with Calendar so that month and year boundaries roll
     * over, and formats the result in the same pattern.
     */
    public String getBeforeDay(String dateTime) {
        //获取前一天日期
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = dateFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(date);
        gregorianCalendar.add(Calendar.DATE, -1);
        String day = dateFormat.format(gregorianCalendar.getTime());
        return day;
    }

    /**
     * Works like getBeforeDay but one day forward, so the last day of a month becomes day 1 of the
     * next.
     */
    public String getAfterDay(String dateTime) {
        //获取后一天日期
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        try {
            date1 = dateFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar gregorianCalendar1 = new GregorianCalendar();
        gregorianCalendar1.setTime(date1);
        gregorianCalendar1.add(Calendar.DATE, 1);
        String day1 = dateFormat.format(gregorianCalendar1.getTime());
        return day1;
    }

    public String getWeek(String dateTime) {
        return DateTimeUtil.formatDateGetWeek(dateTime);
    }

    /**
     * Four six-hour windows; the position of each is the value stored in the start and end time
     * selections.
     */
    private List<String> initAllStationTime() {
        allStationTime = new ArrayList<>();
        allStationTime.add("0点-6点");
        allStationTime.add("6点-12点");
        allStationTime.add("12点-18点");
        allStationTime.add("18点-24点");
        return allStationTime;
    }

    /**
     * Rebuilds the list when it is empty, so this works before initData; index must be 0 to 3.
     */
    public String getStationTimeByIndex(int index) {
        if (ListUtil.isEmpty(allStationTime)) {
            initAllStationTime();
        }
        return allStationTime.get(index);
    }

    private List<String> initAllTrainTypeData() {
        allTrainType = new ArrayList<>();
        allTrainType.add("高铁/城际(G/C)");
        allTrainType.add("动车(D)");
        allTrainType.add("普通(K/T/Z)");
        allTrainType.add("其他");
        return allTrainType;
    }


    /**
     * Index must be 0 to 3, matching the train type positions kept in trainTypeSelected.
     */
    public String getTrainTypeByIndex(int index) {
        if (ListUtil.isEmpty(allTrainType)) {
            initAllTrainTypeData();
        }
        return allTrainType.get(index);
    }

    private List<String> seatType() {
        List<String> seatType = new ArrayList<>();

        seatType.add("硬座");
        seatType.add("硬卧");
        seatType.add("软座");
        seatType.add("软卧");
        seatType.add("动卧");
        seatType.add("一等座");
        seatType.add("二等座");
        seatType.add("特等座");
        seatType.add("商务座");
        seatType.add("其他");
        return seatType;
    }

    /*对应seatType方法的接口数据*/
    private List<String> getSeatType() {
        ArrayList<String> seatType = new ArrayList<>();
        seatType.add("1");     //硬座
        seatType.add("3");     //硬卧
        seatType.add("2");     //软座
        seatType.add("4");     //软卧
        seatType.add("F");      //动卧
        seatType.add("M");      //一等座
        seatType.add("O");      //二等座
        seatType.add("P");      //特等座
        seatType.add("9");      //商务座
        seatType.add("99");      //其他
        return seatType;
    }

    /**
     * Works out tomorrow by hand: the next day if it fits in the month, else day 1 of the next
     * month, or month 1 day 1 of the next year when the month is 12. For example, day 31 of a
     * 31-day month gives nextDay 32 > 31, so month + 1 and day 1. The weekday comes from an
     * unpadded y-m-d string.
     */
    private void setAfterDate() {
        int currentYear = DateTimeUtil.getCurrentYear();
        int currentMonth = DateTimeUtil.getCurrentMonth();
        int currentDay = DateTimeUtil.getCurrentDay();
        MonthViewModel p = null;
        int maxMonthDays = DateTimeUtil.getDaysFromYearMonth(currentYear + "年" + currentMonth + "月" + currentDay + "日");
        int nextDay = currentDay + 1;
        if (nextDay <= maxMonthDays) {
            p = new MonthViewModel(currentYear, currentMonth, nextDay);
        } else if (currentMonth == 12) {
            p = new MonthViewModel(currentYear + 1, 1, 1);
        } else {
            p = new MonthViewModel(currentYear, currentMonth + 1, 1);
        }
        int finalDay = p.day;
        int finalMonth = p.month;
        int finalYear = p.year;
        String week = DateTimeUtil.formatDateGetWeek(finalYear + "-" + finalMonth + "-" + finalDay);
        mView.setAfterDate(finalYear, finalMonth, finalDay, week);
    }

    @Override
    public boolean httpError(int errorCode, String errorMsg, int accessType) {
        // Only access type 100 is handled here, by showing no data; returning false leaves every
        // other type to the default handling.
        if (accessType == 100) {
            mView.showNoData();
            return true;
        }
        return false;
    }

    Dialog trainCheckTimeFailDialog;
    /**
     * Checks the chosen train's departure with the server before seat selection.
     */
    public void checkTrainTime(TrainListResultBean itemData) {

        TrainCheckTimeRequestBean trainCheckTimeRequestBean = new TrainCheckTimeRequestBean();
        trainCheckTimeRequestBean.setTrain_no(itemData.getTrainNo());
        // The start time is the train date followed by the departure time without colons; a from
        // time of "08:30" contributes "0830".
        String startTime = itemData.getTrainDate()+itemData.getFromTime().replace(":","");
        trainCheckTimeRequestBean.setStart_time(startTime);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(trainCheckTimeRequestBean);
        getModel().checkTrainTime(requestBody).subscribe(new BaseSubscriber<String>() {
            @Override
            protected void onSuccess(String trainCheckTimeResultBean) {
                // Opens seat selection with the order being changed when one is set, otherwise
                // with null.
                if(orderDetailBean != null){
                    TrainSelectSeatActivity.into(getContext(), itemData, orderDetailBean);
                }else {
                    TrainSelectSeatActivity.into(getContext(), itemData, null);
                }

            }

            @Override
            protected void onFail(int errCode, String errMsg, String trainCheckTimeResultBean) {
                // A non-null base bean means the server sent a response, so its message is shown
                // in a one-button dialog and navigation stops. With no response bean, the user
                // goes on to seat selection anyway.
                if(getBaseBean() != null){
                    // Kept in a field so the button's listener can dismiss it; the cast needs the
                    // view's pager context to be an Activity.
                    trainCheckTimeFailDialog = DialogHelper.getSingleButtonDialog((Activity) mView.getPagerContext(), errMsg, "知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            trainCheckTimeFailDialog.dismiss();
                        }
                    });
                    trainCheckTimeFailDialog.show();
                }else {
                    if(orderDetailBean != null){
                        TrainSelectSeatActivity.into(getContext(), itemData, orderDetailBean);
                    }else {
                        TrainSelectSeatActivity.into(getContext(), itemData, null);
                    }
                }

            }
        }.setShowLoading(true, mView).setLoadingStyle(trainListDataBean));
    }

}
