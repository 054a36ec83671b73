package cn.com.garbera.mrm.mvp.module.train.contract;

import cn.com.garbera.basecoremodel.base.IView;

/**
 * Declares view callbacks that set a date and the start and end cities, and pass a boolean to
 * check48Time.
 */
public interface TrainModifySearchContract {

    interface View extends IView{

        void setDate(String date);

        void setCity(String startCity, String endCity);

        void check48Time(boolean timeCheck);
    }
}
