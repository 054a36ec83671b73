/*
 * Holds an order creation result: the new order id, the total price as text and the per-night
 * price list. It reuses HotelBookPriceInfoBean's PriceInfoBean, so both read the same entry shape.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 酒店下单结果
 */
public class HotelCreateOrderSuccessBean {
    public static class DataBean {
        private String order_id;
        private String total_price;
        private List<HotelBookPriceInfoBean.DataBean.PriceInfoBean> price_info;

        public String getOrder_id() {
            return order_id;
        }

        public String getTotal_price() {
            return total_price;
        }

        public List<HotelBookPriceInfoBean.DataBean.PriceInfoBean> getPrice_info() {
            return price_info;
        }
    }
}
