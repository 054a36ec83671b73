/*
 * Declares an IView contract for a refund result page: a progress adapter, a failure reason, a
 * success flag choosing the logo, and the right button's label.
 */
package cn.com.garbera.mrm.mvp.module.airticket.cotract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

public interface AirRefundResultContract {

    interface View extends IView {

        public void setProgressList(RecyclerView.Adapter adapter);

        public void setFailReason(String reason);

        public void setResultLogo(boolean isSuc);

        public void setRightButtonText(String text);
    }
}
