package cn.com.garbera.mrm.mvp.module.train.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;
import cn.com.garbera.mrm.mvp.bean.TrainListResultBean;

/**
 * Declares the view callbacks of the seat selection screen. A presenter passes the seat list
 * adapter, train info with two text values and the current date. It also sets whether the previous
 * and next day buttons are enabled, toggles the no-ticket view, shows a tips dialog and ends a
 * refresh.
 */
public interface TrainSelectSeatContract {
    interface View extends IView {
        void setSeatList(RecyclerView.Adapter adapter);

        void setTrainInfo(TrainListResultBean train, String trainChange, String changeStationTips);

        void setPreDayEnable(boolean isEnable);

        void setNextDayEnable(boolean isEnable);

        void setCurrentDate(String defaultDate);

        void showNoTicketView(boolean isShow);

        void showTipsDialog(TicketTipBean ticketTipBean);

        void finishRefresh();
    }
}
