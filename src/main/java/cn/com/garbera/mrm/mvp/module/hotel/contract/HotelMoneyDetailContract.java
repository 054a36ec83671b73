package cn.com.garbera.mrm.mvp.module.hotel.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.HotelOrderDetailBean;

import java.util.List;

/**
 * The adapter and the price rows are set separately; showData also carries the total amount and
 * the coupon discount as strings.
 */
public interface HotelMoneyDetailContract {
    interface View extends IView{
        void showData(List<HotelOrderDetailBean.DataBean.OrderPriceListBean> list, String salePrice, String disCountPrice);

        void setRecyclerView(RecyclerView.Adapter adapter);
    }
}
