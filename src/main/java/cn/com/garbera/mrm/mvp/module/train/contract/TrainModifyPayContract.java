package cn.com.garbera.mrm.mvp.module.train.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.TrainModifyListenerBean;

/**
 * Declares one view callback that receives the old train, new train and payment info parts of a
 * TrainModifyListenerBean for display.
 */
public interface TrainModifyPayContract {
    interface View extends IView {
        void setShowData(TrainModifyListenerBean.OldTrainBean oldTrain, TrainModifyListenerBean.NewTrainBean newTrain, TrainModifyListenerBean.PayInfoBean payInfo);
    }
}
