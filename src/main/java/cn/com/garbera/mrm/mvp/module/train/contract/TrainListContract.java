package cn.com.garbera.mrm.mvp.module.train.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;
import cn.com.garbera.mrm.mvp.bean.TrainListResultBean;

import java.util.List;

/**
 * Declares the view callbacks of the train list screen. Six init methods each receive one
 * condition list adapter, setListData passes two result lists, and showNoData or showHaveData
 * switches the empty state. getDate and getWeek let a presenter read the shown day, while
 * setAfterDate sets it from a year, month, day and week.
 */
public interface TrainListContract {
    interface View extends IView {
        void initStartTimeRecyclerview(RecyclerView.Adapter adapter);

        void initEndTimeRecyclerview(RecyclerView.Adapter adapter);

        void initCheCiRecyclerview(RecyclerView.Adapter adapter);

        void initSeatTypeRecyclerview(RecyclerView.Adapter adapter);

        void initStartStationRecyclerView(RecyclerView.Adapter adapter);

        void initEndStationRecyclerview(RecyclerView.Adapter adapter);

        void setListData(List<TrainListResultBean> resultBeans, List<TrainListResultBean> otherData);

        void showNoData();

        void showHaveData();

        void setAfterDate(int year, int month, int dayOfMonth, String week);

        String getDate();

        String getWeek();

        void updateConditionByTemp();

        void showTipsDialog(TicketTipBean ticketTipBean);
    }
}
