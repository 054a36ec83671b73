/*
 * Holds the detail of one product order: contact and address strings, status, amounts, payment
 * data, and three lists for buttons, products and logistics entries. Every member only stores or
 * returns a reference, and nothing is computed or validated. The class and its nested logistics
 * bean implement Serializable, but serializing the whole object also needs the list
 * implementations and their element types to be serializable. Lists and strings read back as null
 * until set.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class AgriculturalProductOrderDetailInfoBean implements Serializable {

    private String order_no;
    private String post_contact_name;
    private String post_contact_mobile;
    private String post_address;
    /**
     * status and status_name are set on their own, and nothing keeps the name in step with the
     * status value.
     */
    private String status;
    private String status_name;
    private String create_time;
    /**
     * The amounts are strings, so callers must parse them before doing any arithmetic. Nothing
     * derives total_amount from the product, freight or coupon amounts; each is returned exactly
     * as stored.
     */
    private String product_amount;
    private String freight_amount;
    private String coupon_amount;
    private String total_amount;
    private String pay_channel;
    private String pay_time;
    /**
     * Unlike the string pay_time, this is a long that reads 0 when never set, and no unit or
     * conversion is applied here.
     */
    private long pay_end_time;
    /**
     * logistic_flag is a string and is not tied to logistic_list; the list may be null or empty
     * whatever the flag holds.
     */
    private String logistic_flag;
    private String supplier_id;
    private String remark;
    /**
     * Each list setter stores the caller's list without copying, so changes made to that list
     * later show through the matching getter.
     */
    private List<OrderBtnListBean> btn_list;
    private List<DestinationOrderProductBean> product_list;
    private List<LogisticListBean> logistic_list;

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getPost_contact_name() {
        return post_contact_name;
    }

    public void setPost_contact_name(String post_contact_name) {
        this.post_contact_name = post_contact_name;
    }

    public String getPost_contact_mobile() {
        return post_contact_mobile;
    }

    public void setPost_contact_mobile(String post_contact_mobile) {
        this.post_contact_mobile = post_contact_mobile;
    }

    public String getPost_address() {
        return post_address;
    }

    public void setPost_address(String post_address) {
        this.post_address = post_address;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getProduct_amount() {
        return product_amount;
    }

    public void setProduct_amount(String product_amount) {
        this.product_amount = product_amount;
    }

    public String getFreight_amount() {
        return freight_amount;
    }

    public void setFreight_amount(String freight_amount) {
        this.freight_amount = freight_amount;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getPay_channel() {
        return pay_channel;
    }

    public void setPay_channel(String pay_channel) {
        this.pay_channel = pay_channel;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public long getPay_end_time() {
        return pay_end_time;
    }

    public void setPay_end_time(long pay_end_time) {
        this.pay_end_time = pay_end_time;
    }

    public List<DestinationOrderProductBean> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<DestinationOrderProductBean> product_list) {
        this.product_list = product_list;
    }

    public String getLogistic_flag() {
        return logistic_flag;
    }

    public void setLogistic_flag(String logistic_flag) {
        this.logistic_flag = logistic_flag;
    }

    public List<LogisticListBean> getLogistic_list() {
        return logistic_list;
    }

    public void setLogistic_list(List<LogisticListBean> logistic_list) {
        this.logistic_list = logistic_list;
    }

    public List<OrderBtnListBean> getBtn_list() {
        return btn_list;
    }

    public void setBtn_list(List<OrderBtnListBean> btn_list) {
        this.btn_list = btn_list;
    }

    /**
     * Each entry holds three independent strings for one shipment record. The class must stay
     * Serializable, or serializing an order whose logistic_list holds entries fails.
     */
    public static class LogisticListBean implements Serializable {

        private String company_name;
        private String shipper_code;
        private String courier_number;

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getShipper_code() {
            return shipper_code;
        }

        public void setShipper_code(String shipper_code) {
            this.shipper_code = shipper_code;
        }

        public String getCourier_number() {
            return courier_number;
        }

        public void setCourier_number(String courier_number) {
            this.courier_number = courier_number;
        }
    }

}
