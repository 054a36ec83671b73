/*
 * Refund search result with a discount string, passengers and reason options; unlike
 * AirRefundSearchAbroadBean, it has no flight list.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AirRefundSearchBean {
    private String discount;
    private List<AirPassengersBean> passengers;
    private List<AirRefundReasonBean> reason;

    public String getDiscount() {
        return discount;
    }

    public List<AirPassengersBean> getPassengers() {
        return passengers;
    }

    public List<AirRefundReasonBean> getReason() {
        return reason;
    }
}
