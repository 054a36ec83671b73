/*
 * Declares an IView contract fed with a passenger adapter, the new segment as
 * ChangeFlightSegmentBean, price texts and the submit label. Every price value arrives as a
 * String, so numeric formatting is done by the caller.
 */
package cn.com.garbera.mrm.mvp.module.airticket.cotract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.ChangeFlightSegmentBean;

public interface AirChangeConfirmInlandContract {

    interface View extends IView {
        public void setPassengerList(RecyclerView.Adapter adapter);

        public void setNewFlightInfo(ChangeFlightSegmentBean bean);

        public void setPrice(String text);

        /**
         * The four texts are positional and unnamed, so caller and implementer must agree on which
         * slot holds which part of the detail.
         */
        public void setPriceDetail(String text1,String text2,String text3,String text4);

        public void showFlightSelectorView(boolean isShow);

        public void setSubmitText(String text);
    }
}
