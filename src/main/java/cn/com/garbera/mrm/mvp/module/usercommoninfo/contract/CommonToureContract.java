/*
 * Declares view callbacks for the four tourist-list outcomes: a loaded TouristListBean, an empty
 * list, a failed request, or no logged-in user.
 */
package cn.com.garbera.mrm.mvp.module.usercommoninfo.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.TouristListBean;

public interface CommonToureContract {

    interface View extends IView {
        void getTouristListSuc(TouristListBean info);

        void getNullTouristList();

        void getTouristListError();

        void notLogin();
    }
}
