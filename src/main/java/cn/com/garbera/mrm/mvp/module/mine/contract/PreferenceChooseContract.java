/*
 * Declares an empty view contract that adds nothing to IView.
 */
package cn.com.garbera.mrm.mvp.module.mine.contract;

import cn.com.garbera.basecoremodel.base.IView;

public interface PreferenceChooseContract {
    interface View extends IView {

    }
}
