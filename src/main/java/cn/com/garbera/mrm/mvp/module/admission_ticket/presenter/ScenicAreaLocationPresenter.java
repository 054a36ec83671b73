/*
 * Supplies the scenic area location screen with its model and adds no logic of its own: onDestroy
 * only defers to the base class, and httpError always returns false.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.mrm.mvp.module.admission_ticket.contract.ScenicAreaLocationContract;
import cn.com.garbera.mrm.mvp.module.admission_ticket.model.ScenicAreaLocationModel;

public class ScenicAreaLocationPresenter extends BasePresenter<ScenicAreaLocationModel, ScenicAreaLocationContract.View> {
    @Override
    protected ScenicAreaLocationModel setModel() {
        return new ScenicAreaLocationModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean httpError(int errorCode, String message, int extra) {
        return false;
    }
}
