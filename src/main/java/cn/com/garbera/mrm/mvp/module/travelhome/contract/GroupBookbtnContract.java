/*
 * Callbacks for the group booking screen. They show product info, take the tourist list adapter,
 * apply the best and available coupons, and report the computed price. They also toggle the money
 * detail view and remove tourists.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.CouponBean;

import com.galnovex.bean.CommonTourerBean;

import java.util.List;

public interface GroupBookbtnContract {

    public interface View extends IView {
        void showProductInfo();

        void initRecyclerviewAdapter(RecyclerView.Adapter adapter);

        void updateCouponAvailableInfo(CouponBean bestCouponUse, List<CouponBean> couponBeanList);

        void getPrice(double getPrice);

        void changMoneyDetailView(boolean flag);

        void deleteTour(List<CommonTourerBean.DataBean.TouristinfoVoListBean> tours);
    }
}
