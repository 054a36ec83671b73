/*
 * Declares an IView contract where the caller builds adapters for the customer list and the
 * modify-reason list. It also sends the old ticket as a FlightBean and the modify date as a
 * String, and enables or disables the submit button.
 */
package cn.com.garbera.mrm.mvp.module.airticket.cotract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.FlightBean;

public interface AirChangeApplyInlandContract {

    interface View extends IView {
        public void setCustomList(RecyclerView.Adapter adapter);

        public void setModifyReasonList(RecyclerView.Adapter adapter);

        public void setOldAirTicketInfo(FlightBean flightBean);

        public void setModifyDate(String date);

        public void setSubmitBtnEnable(boolean enable);
    }
}
