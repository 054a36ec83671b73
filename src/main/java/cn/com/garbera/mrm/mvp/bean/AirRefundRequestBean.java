/*
 * Builds a refund submission: order and child numbers, the chosen cause id and text, passenger
 * ids, images, flights and four fee strings. It has setters only, so the caller fills each part it
 * needs, and the fields leave the object only through reflection. Any field left unset stays null.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AirRefundRequestBean {
    private String orderNo;
    private String childNo;
    private String refundCauseId;
    private String refundCause;
    /**
     * This is a single String, unlike the images and flight lists, so it holds one value however
     * many passengers are chosen.
     */
    private String passengerIds;
    private List<String> images;
    /**
     * FlightBean here names the package's top-level type, not AirRefundDetailBean.FlightBean,
     * because this class declares no nested type of that name.
     */
    private List<FlightBean> flight;
    /**
     * These four fee names match the getters of AirRefundReasonBean.RefundFeeInfoBean.
     */
    private String refundFee;
    private String returnRefundFee;
    private String chiRefundFee;
    private String chiReturnRefundFee;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setChildNo(String childNo) {
        this.childNo = childNo;
    }

    public void setRefundCauseId(String refundCauseId) {
        this.refundCauseId = refundCauseId;
    }

    public void setRefundCause(String refundCause) {
        this.refundCause = refundCause;
    }

    public void setPassengerIds(String passengerIds) {
        this.passengerIds = passengerIds;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setFlight(List<FlightBean> flight) {
        this.flight = flight;
    }

    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }

    public void setReturnRefundFee(String returnRefundFee) {
        this.returnRefundFee = returnRefundFee;
    }

    public void setChiRefundFee(String chiRefundFee) {
        this.chiRefundFee = chiRefundFee;
    }

    public void setChiReturnRefundFee(String chiReturnRefundFee) {
        this.chiReturnRefundFee = chiReturnRefundFee;
    }
}
