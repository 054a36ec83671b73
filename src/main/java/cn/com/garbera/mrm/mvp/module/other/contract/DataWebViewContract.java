/*
 * View callback the presenter invokes once a share report succeeds.
 */
package cn.com.garbera.mrm.mvp.module.other.contract;

import cn.com.garbera.basecoremodel.base.IView;

public interface DataWebViewContract {

    interface View extends IView {
        void setShareSuccess();
    }

}
