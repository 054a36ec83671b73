/*
 * Declares an IView contract for a refund application page. Callers supply passenger and reason
 * adapters, flight info from AirTicketOrderDetailBean, picture slots, the paid and refund amounts
 * as Strings, the chosen AirRefundReasonBean and the submit state.
 */
package cn.com.garbera.mrm.mvp.module.airticket.cotract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.AirRefundReasonBean;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailBean;

public interface AirRefundApplyInlandContract {

    interface View extends IView {

        public void setPassengersList(RecyclerView.Adapter adapter);

        public void setRefundReasonList(RecyclerView.Adapter adapter);

        public void setFlightInfo(AirTicketOrderDetailBean.DataBean.FlightInfoBean flightInfoBean);

        public void showRefundReasonView(boolean isShow);

        /**
         * pos selects which picture slot shows the image at path, and hidePicView takes the same
         * index, so both sides must number slots alike.
         */
        public void showAddPics(int pos,String path);

        public void hidePicView(int pos);

        public void setPayedMoney(String money);

        /**
         * realMoney and machineFee are both positional Strings, so swapping them still compiles.
         */
        public void setRefundMoney(String realMoney,String machineFee);

        public void setSelectedReasonInfo(AirRefundReasonBean bean);

        public void setSubmitBtnEnable(boolean isEnable);
    }
}
