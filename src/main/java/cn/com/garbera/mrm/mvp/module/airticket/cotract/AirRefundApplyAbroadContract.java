/*
 * Declares an IView contract for a refund application page. Callers supply adapters for reasons,
 * passengers and flights, show or hide the reason view, fill or hide picture slots, pass the
 * chosen AirRefundReasonBean, enable submit and set the refund money text.
 */
package cn.com.garbera.mrm.mvp.module.airticket.cotract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.AirRefundReasonBean;

public interface AirRefundApplyAbroadContract {

    interface View extends IView {

        public void setRefundReasonList(RecyclerView.Adapter adapter);

        public void setPassengerList(RecyclerView.Adapter adapter);

        public void setFlightList(RecyclerView.Adapter adapter);

        public void showRefundReasonView(boolean isShow);

        /**
         * pos selects which picture slot gets the image at path. hidePicView uses the same index,
         * so both sides must number slots alike.
         */
        public void showAddPics(int pos,String path);

        public void hidePicView(int pos);

        public void setSelectedReasonInfo(AirRefundReasonBean bean);

        public void setSubmitBtnEnable(boolean isEnable);

        public void setRefundMoney(String money);

    }
}
