/*
 * Loads the train booking calendar and turns each server day into a MonthViewModel for the date
 * picker fragment. initData reads the previously chosen date from the Intent. It passes that date
 * and the built list to the fragment, which the view then hosts. A day's disabled flag sets its
 * state, and holiday flag 1 puts 休 above it.
 */
package cn.com.garbera.mrm.mvp.module.train.presenter;

import android.content.Intent;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.DayState;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.mrm.mvp.bean.TrainCalendarBean;
import cn.com.garbera.mrm.mvp.module.train.contract.TrainDateSelectorContract;
import cn.com.garbera.mrm.mvp.module.train.model.TrainDateSelectorModel;
import cn.com.garbera.mrm.mvp.weight.datepicker.TrainDateSelectorFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 火车票-日期选择
 */
public class TrainDateSelectorPresenter extends BasePresenter<TrainDateSelectorModel, TrainDateSelectorContract.View> {

    /**
     * Grows with each successful calendar load, and the fragment receives this list.
     */
    private List<MonthViewModel> dateList = new ArrayList<>();

    private boolean isChangeArrival;

    @Override
    protected TrainDateSelectorModel setModel() {
        return new TrainDateSelectorModel();
    }

    @Override
    public boolean httpError(int code, String message, int requestType) {
        return false;
    }

    private String selectedDate;
    public void initData(Intent intent) {
        selectedDate = intent.getStringExtra("date");

        getModel().getTrainCalendar().subscribe(new ProgressSubscriber<BaseBean<List<TrainCalendarBean>>>(this, mView, new SubscriberOnNextListener<BaseBean<List<TrainCalendarBean>>>() {
            @Override
            public void onNext(BaseBean<List<TrainCalendarBean>> response) {

                // Nothing is shown unless the flag is 0 and at least one day comes back.
                if (0 == response.getFlag() && response.getData() != null && response.getData().size() > 0) {

                    List<TrainCalendarBean> data = response.getData();
                    for (TrainCalendarBean trainCalendarBean : data) {
                        MonthViewModel model = new MonthViewModel(trainCalendarBean.getDate());
                        model.downMsg = trainCalendarBean.getL_day();
                        model.state = trainCalendarBean.isDisabled() ? DayState.STATE_DISABLE : DayState.STATE_ENABLE;
                        model.topMsg = trainCalendarBean.getIs_holiday() == 1 ? "休" : "";

                        dateList.add(model);
                    }

                    // The Intent's date goes to the fragment unchanged and is null when the extra
                    // is absent.
                    TrainDateSelectorFragment fragment = TrainDateSelectorFragment.newInstance(selectedDate,dateList);
                    mView.setFragment(fragment);
                }
            }
        }));
    }

    /**
     * Fills dateList with a fixed run of sample days without the server: seven days of one month,
     * then days 1 to 30 of three later months. In the first run, days after the 27th are enabled
     * and marked 休. In the later months, days after the 20th are enabled and days 1 to 4 are
     * marked 休.
     */
    private void initTestDate() {

        dateList.clear();
        for (int i = 24; i <= 30; i++) {
            MonthViewModel model = new MonthViewModel(2019,6,i);
            model.downMsg = "初"+i;
            if (i > 27) {
                model.topMsg = "休";
                model.state = DayState.STATE_ENABLE;
            } else {
                model.state = DayState.STATE_DISABLE;
            }
            dateList.add(model);
        }
        for (int i = 7; i < 10; i++) {
            for (int j = 1; j <= 30; j++) {
                MonthViewModel model = new MonthViewModel(2019,i,j);
                model.downMsg = "初"+i;
                if (j > 20) {
                    model.state = DayState.STATE_ENABLE;
                } else {
                    model.state = DayState.STATE_DISABLE;
                    if (j < 5) {
                        model.topMsg = "休";
                    }
                }
                dateList.add(model);
            }
        }
    }
}
