/*
 * Callbacks a presenter uses to drive a paged order list: installing its adapter, ending a load by
 * type, showing no-data or empty states, and refreshing a page.
 */
package cn.com.garbera.mrm.mvp.module.order.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

public interface AgricultrualProductOrderCommonContract {
    interface View extends IView {

        void setAdapter(RecyclerView.Adapter agricultrualProductAdapter);

        void finishLoad(int loadType);

        void finishnodata();

        void setEmptyView();

        void refreshData(int clearData, int mPage);

    }
}
