/*
 * Presenter for the air-ticket pay-success screen: it supplies a new AirOrderPaySuccessModel and
 * returns false for every HTTP error without inspecting its codes or message.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirOrderPaySuccessContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirOrderPaySuccessModel;

public class AirOrderPaySuccessPresenter extends BasePresenter<AirOrderPaySuccessModel, AirOrderPaySuccessContract.View> {


    @Override
    protected AirOrderPaySuccessModel setModel() {
        return new AirOrderPaySuccessModel();
    }

    @Override
    public boolean httpError(int errorCode, String errorMsg, int requestCode) {
        return false;
    }
}
