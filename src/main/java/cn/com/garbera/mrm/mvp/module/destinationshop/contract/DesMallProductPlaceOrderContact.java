package cn.com.garbera.mrm.mvp.module.destinationshop.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.basecoremodel.bean.AddressCommonBean;

public interface DesMallProductPlaceOrderContact {

    interface View extends IView {

        /**
         * The adapter is built outside the view, which only attaches it.
         */
        void handleAdapter(RecyclerView.Adapter adapter);

        /**
         * Totals come with and without postage, plus postage alone, so the view need not derive
         * one from another.
         */
        void handleAllPrice(double allPriceNoPostage, double allPrice, double allPostage, int vid);


        void isShowTip(boolean showTip);

        /**
         * Takes no argument; the view handles the no-address state by itself.
         */
        void handleNoAdress();

        void notifyOrderId(String orderId);

        /**
         * The order id, amount and pay type arrive in one call, so payment can start without a
         * separate lookup.
         */
        void pay(String orderId,String amount,String payType);

        void handleDefauleAdress(AddressCommonBean addressCommonBean);//默认地址


    }

}
