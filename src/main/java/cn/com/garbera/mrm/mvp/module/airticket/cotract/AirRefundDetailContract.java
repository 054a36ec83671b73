/*
 * Declares an IView contract for a refund detail page: passenger, flight and progress adapters,
 * status and money texts with a time value, AirButtonBean buttons and a contact phone.
 */
package cn.com.garbera.mrm.mvp.module.airticket.cotract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.AirButtonBean;

import java.util.List;

public interface AirRefundDetailContract {

    interface View extends IView {

        public void setPassengerList(RecyclerView.Adapter adapter);

        /**
         * time is an int whose unit the contract does not fix, so caller and implementer must
         * agree on it.
         */
        public void setStatusMoney(String status,String money,int time);

        public void setFlightList(RecyclerView.Adapter adapter);

        public void setButtonInfo(List<AirButtonBean> list);

        public void setProgressList(RecyclerView.Adapter adapter);

        public void setContactPhone(String phone);
    }
}
