/*
 * Declares one view callback that receives the deleted tourist's id once a delete succeeds.
 */
package cn.com.garbera.mrm.mvp.module.usercommoninfo.contract;

import cn.com.garbera.basecoremodel.base.IView;

public interface AddCommonTourerIDinfoEditContract {

    interface View extends IView {
        void onDeleteSuccess(String touristId);
    }
}
