/*
 * Declares view callbacks for showing a sync dialog's text, filling in an ID card string, and
 * listing or picking saved ID cards.
 */
package cn.com.garbera.mrm.mvp.module.usercommoninfo.contract;

import cn.com.garbera.basecoremodel.base.IView;

public interface AddCommonTourerContract {

    interface View extends IView {

        void showSynchronousDialog(String content);

        void setIdCard(String idCard);

        //显示身份证列表
        void showIdCardList();

        //选中的身份证数据
        void SelectIdCardData();
    }
}
