/*
 * Reads the train change record passed to the pay screen and hands its old train, new train and
 * payment info to the view in one call. No network request is made, and HTTP errors are not
 * handled here.
 */
package cn.com.garbera.mrm.mvp.module.train.presenter;

import android.content.Intent;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.mrm.mvp.bean.TrainModifyListenerBean;
import cn.com.garbera.mrm.mvp.module.train.contract.TrainModifyPayContract;
import cn.com.garbera.mrm.mvp.module.train.model.TrainModifyPayModel;

public class TrainModifyPayPresenter extends BasePresenter<TrainModifyPayModel, TrainModifyPayContract.View> {
    private TrainModifyListenerBean bean;

    @Override
    protected TrainModifyPayModel setModel() {
        return new TrainModifyPayModel();
    }

    @Override
    public boolean httpError(int errorCode, String errorMessage, int errorType) {
        return false;
    }


    public void initData(Intent intent) {
        bean = (TrainModifyListenerBean) intent.getSerializableExtra("trainsBean");
        // A missing extra leaves bean null, and the view then gets no data.
        if(bean!=null){
            mView.setShowData(bean.getOld_train(), bean.getNew_train(),bean.getPay_info());
        }
    }
}
