/*
 * Shows a hotel order's price breakdown taken from intent extras. initData reads the price list,
 * total amount and coupon price, builds a HotelOrderDetailAdapter over the list, and passes both
 * the adapter and the raw values to the view. HotelOrderDetailPresenter adds the two amount extras
 * only when order info exists, so they may be null here.
 */
package cn.com.garbera.mrm.mvp.module.hotel.presenter;

import android.content.Intent;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.mrm.mvp.bean.HotelOrderDetailBean;
import cn.com.garbera.mrm.mvp.module.hotel.adapter.HotelOrderDetailAdapter;
import cn.com.garbera.mrm.mvp.module.hotel.contract.HotelMoneyDetailContract;
import cn.com.garbera.mrm.mvp.module.hotel.model.HotelMoneyDetailModel;

import java.util.ArrayList;

public class HotelMoneyDetailPresenter extends BasePresenter<HotelMoneyDetailModel,HotelMoneyDetailContract.View> {

    @Override
    protected HotelMoneyDetailModel setModel() {
        return new HotelMoneyDetailModel();
    }

    public void initData(Intent intent) {
        ArrayList<HotelOrderDetailBean.DataBean.OrderPriceListBean> money_detail = (ArrayList<HotelOrderDetailBean.DataBean.OrderPriceListBean>) intent.getSerializableExtra("money_detail");
        String totalAmount = intent.getStringExtra("totalAmount");
        String coupon_price = intent.getStringExtra("coupon_price");
        HotelOrderDetailAdapter adapter = new HotelOrderDetailAdapter(mView.getPagerContext(),money_detail);
        mView.setRecyclerView(adapter);
        mView.showData(money_detail,totalAmount,coupon_price);
    }

    @Override
    public boolean httpError(int errorCode, String errorMsg, int type) {
        // Returns false for every error; this presenter sends no requests of its own.
        return false;
    }
}
