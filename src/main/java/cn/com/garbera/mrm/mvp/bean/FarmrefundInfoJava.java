/*
 * Groups an order id, two refund text fields and a list of voucher entries, each entry wrapping
 * one voucherUrl String. The list and its entries are kept by reference, with no checks on any
 * value.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class FarmrefundInfoJava {

    private String order_id;
    private String refundType;
    private String refundDesc;
    /**
     * Each element wraps one String, so collecting plain strings means mapping every entry through
     * getVoucherUrl. The list is null until setVoucherUrls runs.
     */
    private List<VoucherUrlsBean> voucherUrls;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundDesc() {
        return refundDesc;
    }

    public void setRefundDesc(String refundDesc) {
        this.refundDesc = refundDesc;
    }

    public List<VoucherUrlsBean> getVoucherUrls() {
        return voucherUrls;
    }

    public void setVoucherUrls(List<VoucherUrlsBean> voucherUrls) {
        this.voucherUrls = voucherUrls;
    }

    public static class VoucherUrlsBean {

        private String voucherUrl;

        public String getVoucherUrl() {
            return voucherUrl;
        }

        public void setVoucherUrl(String voucherUrl) {
            this.voucherUrl = voucherUrl;
        }
    }
}
