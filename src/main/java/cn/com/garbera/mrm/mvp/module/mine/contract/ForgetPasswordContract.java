/*
 * Declares the one callback of the forget-password view, setRestPws.
 */
package cn.com.garbera.mrm.mvp.module.mine.contract;

import cn.com.garbera.basecoremodel.base.IView;

public interface ForgetPasswordContract {
    interface View extends IView {

        void setRestPws();
    }
}
