/*
 * Declares an IView contract for a result page: a progress adapter, a success flag choosing the
 * logo, success and failure messages, and two button labels.
 */
package cn.com.garbera.mrm.mvp.module.airticket.cotract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

public interface AirChangeResultContract {

    interface View extends IView {
        public void showProgressList(RecyclerView.Adapter adapter);

        public void setLogo(boolean isSuc);

        public void setMessages(String sucMes,String failMes);

        public void setButtonMsg(String leftBtn,String rightBtn);
    }
}
