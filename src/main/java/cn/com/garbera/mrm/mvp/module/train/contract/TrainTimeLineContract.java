package cn.com.garbera.mrm.mvp.module.train.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.TrainTimeLineBean;

/**
 * Declares one view callback through which a presenter hands the timetable screen its
 * TrainTimeLineBean.
 */
public interface TrainTimeLineContract {
    interface View extends IView {
        void setTrainTimeLineData(TrainTimeLineBean data);
    }
}
