/*
 * Declares the callbacks of the coupon list fragment: one delivers a loaded CouponListBean with
 * its load type, and one toggles the no-data state with a message.
 */
package cn.com.garbera.mrm.mvp.module.mine.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.CouponListBean;

public interface CouponListFragmentContract {
    interface View extends IView {
        void setCouponList(CouponListBean couponListBean,int loadType);
        void showNoData(boolean isNoData,String msg);
    }
}
