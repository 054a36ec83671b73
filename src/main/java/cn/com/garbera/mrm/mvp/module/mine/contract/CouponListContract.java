/*
 * Declares the single callback that hands the coupon list view its strings for the pager.
 */
package cn.com.garbera.mrm.mvp.module.mine.contract;

import cn.com.garbera.basecoremodel.base.IView;

import java.util.List;

public interface CouponListContract {
    interface View extends IView {
        void setViewPager(List<String> datas);
    }
}
