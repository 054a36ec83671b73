/*
 * Minimal presenter for the refund-applied screen: it only supplies a fresh
 * TrainRefundApplyOkModel and answers false to every httpError call. It makes no requests and no
 * view updates of its own.
 */
package cn.com.garbera.mrm.mvp.module.train.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.mrm.mvp.module.train.contract.TrainRefundApplyOkContract;
import cn.com.garbera.mrm.mvp.module.train.model.TrainRefundApplyOkModel;

public class TrainRefundApplyOkPresenter extends BasePresenter<TrainRefundApplyOkModel, TrainRefundApplyOkContract.View> {
    @Override
    protected TrainRefundApplyOkModel setModel() {
        return new TrainRefundApplyOkModel();
    }

    @Override
    public boolean httpError(int errorCode, String errorMessage, int errorType) {
        return false;
    }
}
