/*
 * Defines the view callbacks for a logistics list screen. The LogisticsInfoListBean is bound on
 * its own, and two separate RecyclerView adapters are handed over, one for a first list and one
 * for a second list.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.LogisticsInfoListBean;

public interface LogisticsInfoListContact {

    interface View extends IView {

        void bindData(LogisticsInfoListBean logisticsInfoListBean);

        void initRecyclerviewFisrt(RecyclerView.Adapter adapter);

        void initRecyclerviewSecond(RecyclerView.Adapter adapter);

    }
}
