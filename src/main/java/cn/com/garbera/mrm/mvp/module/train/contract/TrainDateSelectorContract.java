package cn.com.garbera.mrm.mvp.module.train.contract;

import android.support.v4.app.Fragment;

import cn.com.garbera.basecoremodel.base.IView;

/**
 * Declares one view callback that hands the date picker screen a Fragment to show.
 */
public interface TrainDateSelectorContract {
    interface View extends IView {
        void setFragment(Fragment fragment);
    }
}
