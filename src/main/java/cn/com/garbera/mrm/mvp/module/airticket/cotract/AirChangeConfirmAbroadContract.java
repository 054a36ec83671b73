/*
 * Declares an IView contract that receives a passenger adapter and the new segment as
 * AirChangeReasonAbroadBean.ChangeFlightSegmentBean.
 */
package cn.com.garbera.mrm.mvp.module.airticket.cotract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.AirChangeReasonAbroadBean;

public interface AirChangeConfirmAbroadContract {

    interface View extends IView {
        public void setPassengerList(RecyclerView.Adapter adapter);

        public void setNewFlightInfo(AirChangeReasonAbroadBean.ChangeFlightSegmentBean bean);

        /**
         * isShowCabinList returns void despite its name; it only carries the show flag into the
         * view.
         */
        public void isShowCabinList(boolean isShow);

        public void showSelectSpace(String type);
    }
}
