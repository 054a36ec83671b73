/*
 * Declares the one callback a screen implements, on top of the shared IView methods, to receive a
 * single ScanLogisticsInfo result.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.ScanLogisticsInfo;

public interface AddLogisticsInfoContact {

    interface View extends IView {

        void bindData(ScanLogisticsInfo scanLogisticsInfo);

    }
}
