/*
 * Defines the view callbacks for choosing a logistics company. setList passes both the adapter and
 * an int position, beanPos, so the view gets an index along with the list.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.LogisticCompanyListBean;

public interface SelectLogisticsListContract {

    interface View extends IView {

        void bindData(LogisticCompanyListBean logisticCompanyListBean);

        void setList(RecyclerView.Adapter adapter,int beanPos);

    }
}
