/*
 * Pairs the coupon-available view, which receives each loaded coupon list, with a presenter that
 * fetches the list from a request bean and a refresh type.
 */
package cn.com.garbera.mrm.mvp.module.mine.contract;

import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.CouponAvailableRequestBean;
import cn.com.garbera.mrm.mvp.bean.CouponBean;

import java.util.List;

public interface CouponAvailableContract {
    interface View extends IView {

        /**
         * Receives one loaded list together with the load type that fetched it.
         */
        void bindCouponAvailableList(List<CouponBean> couponAvailableList,int loadType);

    }

    public interface Present extends IPresenter<View> {

        void getCouponAvailableList(CouponAvailableRequestBean reQuestbean, int refreshType);

    }
}
