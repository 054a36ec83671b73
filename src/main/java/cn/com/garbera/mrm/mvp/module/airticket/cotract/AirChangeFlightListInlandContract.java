/*
 * Declares an IView contract that receives the flight-list adapter and a flag switching the empty
 * state.
 */
package cn.com.garbera.mrm.mvp.module.airticket.cotract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

public interface AirChangeFlightListInlandContract {

    interface View extends IView {
        public void setFlightList(RecyclerView.Adapter adapter);

        public void showNoData(boolean showNoData);
    }
}
