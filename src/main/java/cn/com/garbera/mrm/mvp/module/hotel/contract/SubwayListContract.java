/*
 * Subway picker callbacks: the presenter supplies one adapter for lines and another for stations.
 */
package cn.com.garbera.mrm.mvp.module.hotel.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

public interface SubwayListContract {
    interface View extends IView{
        void setLineList(RecyclerView.Adapter adapter);

        void setStationList(RecyclerView.Adapter adapter);
    }
}
