/*
 * Minimal presenter for the new pay-success screen: it only supplies a fresh
 * TrainPaySuccessNewModel and answers false to every httpError call. It makes no requests and no
 * view updates of its own.
 */
package cn.com.garbera.mrm.mvp.module.train.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.mrm.mvp.module.train.contract.TrainPaySuccessNewContract;
import cn.com.garbera.mrm.mvp.module.train.model.TrainPaySuccessNewModel;

public class TrainPaySuccessNewPresenter extends BasePresenter<TrainPaySuccessNewModel, TrainPaySuccessNewContract.View> {
    @Override
    protected TrainPaySuccessNewModel setModel() {
        return new TrainPaySuccessNewModel();
    }

    @Override
    public boolean httpError(int errorCode, String errorMessage, int errorType) {
        return false;
    }
}
