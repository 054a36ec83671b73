package cn.com.garbera.mrm.mvp.module.train.contract;

import cn.com.garbera.basecoremodel.base.IView;

/**
 * An empty view contract for the pay success screen; it adds nothing to IView.
 */
public interface TrainPaySuccessNewContract {
    interface View extends IView {
    }
}
