/*
 * Declares an empty view interface for the scenic-area location screen, adding nothing to IView.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.contract;

import cn.com.garbera.basecoremodel.base.IView;

/**
 * @desc:景区地点
 */
public interface ScenicAreaLocationContract {

    interface View extends IView {

    }
}
