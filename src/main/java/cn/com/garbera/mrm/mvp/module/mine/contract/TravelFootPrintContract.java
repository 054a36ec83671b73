/*
 * Declares the one callback that delivers the travel footprint view its list of point data.
 */
package cn.com.garbera.mrm.mvp.module.mine.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.base.TravelPointBean;

import java.util.List;

public interface TravelFootPrintContract {
    interface View extends IView {
        void setData(List<TravelPointBean.DataBean> list);
    }
}
