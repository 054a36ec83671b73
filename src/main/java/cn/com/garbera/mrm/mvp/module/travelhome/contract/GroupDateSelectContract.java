/*
 * Callbacks for choosing a group departure date, supplying the month data and the screen title.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.GroupDateSelectBean;

public interface GroupDateSelectContract {

    public interface View extends IView {

        void setGroupMonthView(GroupDateSelectBean data);

        void setTitle(String title);
    }
}
