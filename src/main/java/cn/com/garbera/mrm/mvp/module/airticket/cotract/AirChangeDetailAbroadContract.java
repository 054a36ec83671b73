/*
 * Declares an IView contract for showing one change record. It carries header texts and an amount,
 * flight info from AirChangeDetailBean, passenger and progress adapters, a contact phone, a list
 * of AirButtonBean buttons, a payment hand-off and a countdown line.
 */
package cn.com.garbera.mrm.mvp.module.airticket.cotract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.AirButtonBean;
import cn.com.garbera.mrm.mvp.bean.AirChangeDetailBean;

import java.util.List;

public interface AirChangeDetailAbroadContract {

    interface View extends IView {
        /**
         * type is an int whose meaning the contract leaves to caller and implementer; no constants
         * for it are declared here.
         */
        public void setHeadInfo(String title,String subTitle,String amount,int type);

        public void setFlightInfo(AirChangeDetailBean.FlightInfoBean bean);

        public void setPassengerList(RecyclerView.Adapter adapter);

        public void setProgressList(RecyclerView.Adapter adapter);

        public void setContractPhone(String phone);

        public void setButtons(List<AirButtonBean> list);

        public void pay(String orderId,String amount,String payType,String changeId);

        public void setCountDownTime(boolean isShow,String text);
    }
}
