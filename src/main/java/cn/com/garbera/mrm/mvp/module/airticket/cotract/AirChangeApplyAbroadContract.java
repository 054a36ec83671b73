/*
 * Declares an IView contract through which callers hand the view three ready-built RecyclerView
 * adapters, for passengers, flights and change reasons. The change date arrives as a String, so
 * any formatting happens before the call.
 */
package cn.com.garbera.mrm.mvp.module.airticket.cotract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

public interface AirChangeApplyAbroadContract {

    interface View extends IView {
        public void setPassengerList(RecyclerView.Adapter adapter);

        public void setFlightList(RecyclerView.Adapter adapter);

        public void setChangeReasonList(RecyclerView.Adapter adapter);

        public void setChangeDate(String date);
    }
}
