/*
 * View calls for a city picker: an adapter for the main list, one for search results, and a switch
 * for the no-data view.
 */
package cn.com.garbera.mrm.mvp.module.hotel.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

public interface HotelCitySelectorContract {
    interface View extends IView {
        void setList(RecyclerView.Adapter adapter);
        void setSearchList(RecyclerView.Adapter adapter);
        void showNoDataView(boolean show);
    }
}
