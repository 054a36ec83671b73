/*
 * Declares a view contract, extending IView, whose implementer is handed a support-library
 * Fragment through setFragment.
 */
package cn.com.garbera.mrm.mvp.module.airticket.cotract;

import android.support.v4.app.Fragment;

import cn.com.garbera.basecoremodel.base.IView;

public interface AirCalendarContract {

    interface View extends IView {
        public void setFragment(Fragment fragment);
    }
}
