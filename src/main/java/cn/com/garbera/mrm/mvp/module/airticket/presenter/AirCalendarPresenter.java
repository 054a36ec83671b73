/*
 * Prepares the flight date-picker screen. initData reads the launch extras and, from the change
 * type, city codes and single-select flag, sets a last selectable date in afterDate. It then
 * builds an AirTicketMonthViewFragment and hands it to the view. For one-way searches with both
 * city codes, it first requests fares from today to that date and copies each price onto a
 * day-by-day list. If that request fails, httpError, keyed by access type 1, falls back to the
 * plain month list. Both list builders read afterDate, so it must be set before they run.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import android.content.Intent;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AirCalendarBean;
import cn.com.garbera.mrm.mvp.bean.AirCalendarRequest;
import cn.com.garbera.mrm.mvp.bean.AirOrderFlightBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirCalendarContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirCalendarModel;
import cn.com.garbera.mrm.mvp.weight.datepicker.AirTicketMonthViewFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.RequestBody;

public class AirCalendarPresenter extends BasePresenter<AirCalendarModel,AirCalendarContract.View> {
    /**
     * Start and end days passed in by the caller; they are forwarded into the fragments built
     * here.
     */
    MonthViewModel firstDay = null;
    MonthViewModel endDay = null;
    List<MonthViewModel> dayPriceList = null;
    /**
     * -1 selects an ordinary search, 0 and other values the two change branches in initData; it
     * stays at the int default 0 when initData gets a null intent.
     */
    private int changeType;
    private String orderNo;
    private String childNo;
    private List<AirOrderFlightBean> selectedFlightList;
    private boolean singleSelect;
    String startCode;
    /**
     * Last selectable date as a string, assigned in initData before any list is built; its month
     * bounds how many months the list builders produce.
     */
    private String afterDate;
    String endCode;
    private int changeIntentType;

    @Override
    protected AirCalendarModel setModel() {
        return new AirCalendarModel();
    }

    @Override
    public boolean httpError(int httpCode, String httpMsg, int accessType) {
        // Only the fare-calendar request carries access type 1, so a failed fare lookup still
        // opens an unpriced calendar and returns true; every other access type returns false.
        if (accessType==1){
            List<MonthViewModel> list = getDefaultMonthList();
            AirTicketMonthViewFragment instance = AirTicketMonthViewFragment.newInstance(firstDay, endDay,new MonthViewModel(afterDate), list, true, -1,orderNo,childNo,null,changeIntentType);
            mView.setFragment(instance);
            return true;
        }
        return false;
    }

    public void initData(Intent intent) {
        if (intent!=null){
            changeType = intent.getIntExtra("changeType",-1);
            orderNo = intent.getStringExtra("orderNo");
            childNo = intent.getStringExtra("child_order_id");
            selectedFlightList = (List<AirOrderFlightBean>)intent.getSerializableExtra("flightList");
            firstDay = (MonthViewModel) intent.getSerializableExtra("firstDay");
            endDay = (MonthViewModel) intent.getSerializableExtra("endDay");
            dayPriceList = (List<MonthViewModel>) intent.getSerializableExtra("dayPriceList");
            singleSelect = intent.getBooleanExtra("singleSelect",false);
            startCode = intent.getStringExtra("start_city_code");
            endCode = intent.getStringExtra("arrive_city_code");
            changeIntentType = intent.getIntExtra("airChangeIntentType",-1);
        }
        // Change flows get a longer window: 179 days for change type 0, and 365 for any other
        // change type, where the 179-day value is overwritten.
        if (changeType!=-1){
          afterDate = DateTimeUtil.getAfterDate(new Date(), 179);
            if (changeType==0){
                List<MonthViewModel> list = getDefaultMonthList();
                AirTicketMonthViewFragment instance = AirTicketMonthViewFragment.newInstance(firstDay, endDay,new MonthViewModel(afterDate), list, true,changeType,orderNo,childNo,"\u67e5\u770b",changeIntentType);
                mView.setFragment(instance);
            }else {
              afterDate = DateTimeUtil.getAfterDate(new Date(), 365);
                List<MonthViewModel> list = getDefaultMonthList();
                AirTicketMonthViewFragment instance = AirTicketMonthViewFragment.newInstanceForAbroadChange(firstDay, list,orderNo,childNo,selectedFlightList,"\u67e5\u770b",changeIntentType,new MonthViewModel(afterDate));
                mView.setFragment(instance);
            }
        }else {
           // 89 days bounds the fare request; when no request is made, the window widens to 365
           // days before the month list is built.
           afterDate = DateTimeUtil.getAfterDate(new Date(),89);
            //单程时请求价格日历
            if (!TextUtils.isEmpty(startCode) && !TextUtils.isEmpty(endCode) && singleSelect){
                getCalendar(startCode,endCode,DateTimeUtil.getTodayDate(),afterDate);
            }else {
              afterDate = DateTimeUtil.getAfterDate(new Date(), 365);
                List<MonthViewModel> list = getDefaultMonthList();
                AirTicketMonthViewFragment instance = AirTicketMonthViewFragment.newInstance(firstDay, endDay,new MonthViewModel(afterDate), list, singleSelect, -1,orderNo,childNo,null,changeIntentType);
                mView.setFragment(instance);
            }
        }
    }

    /**
     * The parameter afterDate shadows the field, so the callback names the field through
     * AirCalendarPresenter.this; initData passes the field's value, so both agree.
     */
    private void getCalendar(final String dptCode, final String arrCode, final String todayDate, final String afterDate) {
        final MonthViewModel todaysDate = new MonthViewModel(todayDate);
        final AirCalendarRequest intlFlightRequest = new AirCalendarRequest();
        intlFlightRequest.setDpt_code(dptCode);
        intlFlightRequest.setArr_code(arrCode);
        intlFlightRequest.setStart_date(todayDate);
        intlFlightRequest.setEnd_date(afterDate);
        RequestBody body = RequestFormatUtil.getRequestBody(intlFlightRequest);
        // setAccessType(1) routes a failure of this request to httpError's fallback calendar.
        getModel().getAirCalendar(body)
                .subscribe(new ProgressSubscriber<>(this, mView, new SubscriberOnNextListener<AirCalendarBean>() {
            @Override
            public void onNext(AirCalendarBean bean) {
                // A missing or empty fare list gives the same unpriced month list as httpError.
                if (bean.getData() != null && bean.getData().size()>0) {
                    List<MonthViewModel> priceList = new ArrayList<>();
                    for (int i = 0; i < bean.getData().size(); i++) {
                        // Entries without a departure date are skipped; the rest are split on '-'
                        // and each part goes through Integer.parseInt, so they must be numeric
                        // year-month-day.
                        if (TextUtils.isEmpty(bean.getData().get(i).getDepDate())){
                            continue;
                        }
                        String[] split = bean.getData().get(i).getDepDate().split("-");
                        int year = Integer.parseInt(split[0]);
                        int month = Integer.parseInt(split[1]);
                        int day = Integer.parseInt(split[2]);
                        MonthViewModel priceDate = new MonthViewModel(year,month,day);
                        // A compare result of at least 0 keeps fares dated today or later; the
                        // price is stored as its string form.
                        if (priceDate.compare(todaysDate) >=0 ){
                            priceDate.price = bean.getData().get(i).getTicketPrice()+"";
                            priceList.add(priceDate);
                        }
                    }
                    // Each day from today through the end of afterDate's month takes the price of
                    // any fare with the same date. When several fares share a date, the last one
                    // wins; days without a match are left unchanged.
                    List<MonthViewModel> afterDayList = getAfterDayList();
                    for (MonthViewModel model: afterDayList) {
                        for (MonthViewModel priceModel:priceList) {
                            if (model.compare(priceModel)==0){
                                model.price = priceModel.price;
                            }
                        }
                    }
                    // singleSelect is passed as true because this path only runs for one-way
                    // selection.
                    AirTicketMonthViewFragment instance = AirTicketMonthViewFragment.newInstance(firstDay, endDay,new MonthViewModel(AirCalendarPresenter.this.afterDate), afterDayList, true, -1,orderNo,childNo,null,changeIntentType);
                    mView.setFragment(instance);
                }else {
                    List<MonthViewModel> list = getDefaultMonthList();
                    AirTicketMonthViewFragment instance = AirTicketMonthViewFragment.newInstance(firstDay, endDay,new MonthViewModel(AirCalendarPresenter.this.afterDate), list, true, -1, orderNo, childNo, null, changeIntentType);
                    mView.setFragment(instance);
                }
            }
        }).setAccessType(1));
    }

    /**
     * Returns today, then the first day of each later month up to afterDate's month. Example:
     * current month 11 and afterDate in month 2 give 2 - 11 = -9, raised to 3, so the list holds
     * today, then the 1st of months 12, 1 and 2, the last two in the next year. A difference of 0,
     * as when afterDate falls in the current month a year on, becomes 12.
     */
    private List<MonthViewModel> getDefaultMonthList() {
        List<MonthViewModel> list = new ArrayList<>();
        int currentYear = DateTimeUtil.getCurrentYear();
        int currentMonth = DateTimeUtil.getCurrentMonth();
        int currentDay = DateTimeUtil.getCurrentDay();
        MonthViewModel firstDay = new MonthViewModel(currentYear,currentMonth,currentDay);
        list.add(firstDay);
        int mirror = new MonthViewModel(afterDate).month - currentMonth;
        if (mirror <= 0)
            mirror = mirror + 12;
        for (int i = 1; i <= mirror; i++) {
            int mMirror = currentMonth+i;
            MonthViewModel model = null;
            if (mMirror>12){
                model = new MonthViewModel(currentYear+1,mMirror-12,1);
            }else {
                model = new MonthViewModel(currentYear,mMirror,1);
            }
            list.add(model);
        }
        return list;
    }
    /**
     * Returns every day from today to the end of this month, then every day of each later month
     * through afterDate's month, with each month's length taken from
     * DateTimeUtil.getDaysFromYearMonth. Unlike getDefaultMonthList, a difference of 0 stays 0 and
     * adds no months.
     */
    private List<MonthViewModel> getAfterDayList() {
        List<MonthViewModel> list = new ArrayList<>();
        int currentYear = DateTimeUtil.getCurrentYear();
        int currentMonth = DateTimeUtil.getCurrentMonth();
        int currentDay = DateTimeUtil.getCurrentDay();
        int currentMonthDay = DateTimeUtil.getDaysFromYearMonth(currentYear + "\u5e74" + currentMonth + "\u67081\u65e5");
        for (int i = currentDay; i <= currentMonthDay; i++) {
            MonthViewModel model = new MonthViewModel(currentYear,currentMonth,i);
            list.add(model);
        }

        int mirror = new MonthViewModel(afterDate).month - currentMonth;
        if (mirror < 0)
            mirror = mirror + 12;
        for (int i = 1; i <= mirror; i++) {
            int mMirror = currentMonth+i;
            int year = currentYear;
            // Month numbers past 12 roll into the next year; the difference is at most 11, so one
            // roll is enough.
            if (mMirror>12){
                mMirror = mMirror - 12;
                year = year +1;
            }
            int monthDay = DateTimeUtil.getDaysFromYearMonth(year + "\u5e74" + mMirror + "\u67081\u65e5");
            for (int j = 1; j <= monthDay; j++) {
                MonthViewModel model = new MonthViewModel(year,mMirror,j);
                list.add(model);
            }
        }
        return list;
    }
}
