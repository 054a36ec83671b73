package cn.com.garbera.mrm.mvp.module.train.contract;

import cn.com.garbera.basecoremodel.base.IView;

/**
 * An empty view contract for the refund applied screen; it adds nothing to IView.
 */
public interface TrainRefundApplyOkContract {
    interface View extends IView {
    }
}
