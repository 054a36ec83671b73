/*
 * A single callback that hands the submit-success screen the same order detail bean the order
 * detail screen uses.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.LineOrderDetailNewBean;

public interface TravelSubmitSuccessContract {

    public interface View extends IView {
        void setInfo(LineOrderDetailNewBean data);
    }
}
