package cn.com.garbera.mrm.mvp.module.train.contract;

import android.support.v7.widget.RecyclerView;
import android.text.Spanned;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.CouponBean;

/**
 * Declares the view callbacks of a train booking detail screen, through which a presenter supplies
 * coupon text and data, a list adapter, prices and a people count.
 */
public interface TrainBookDetailContract {
    interface View extends IView {
        void setCouponView(Spanned spanned);
        void initRecycleView(RecyclerView.Adapter adapter);
        void showCouponPrice(CouponBean couponBean);
        void setPrice(String seatPrice, String couponPrice);
        void updateCouponAvailableInfo(CouponBean couponBean);

        void setSeatChange(int peopleNum);
    }
}
