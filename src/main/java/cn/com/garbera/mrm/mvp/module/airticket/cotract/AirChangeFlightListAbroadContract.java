/*
 * Declares an IView contract that takes a flight-list adapter and a flag for showing the empty
 * state.
 */
package cn.com.garbera.mrm.mvp.module.airticket.cotract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

public interface AirChangeFlightListAbroadContract {

    interface View extends IView {
        public void setFlightList(RecyclerView.Adapter adapter);

        public void showNoData(boolean showNoData);
    }
}
