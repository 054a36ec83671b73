/*
 * Holds one product as listed in DestinationHomeBean: identifiers, category, name, prices, image,
 * descriptive text and tags. Every field except product_tag is a string, including counts and
 * prices, so callers parse them before comparing or adding. Getters return fields as stored, so
 * any of them may be null.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.bean;

import cn.com.garbera.mrm.mvp.bean.ShoppingProductTagBean;

import java.util.List;

public class NewProductBean {
    private String address;
    private String category_code;
    /**
     * A count held as text; parse before using it as a number.
     */
    private String order_buy_nums;
    private String keys;
    private String service_guarantees;
    private String remark;
    /**
     * Status held as a plain string; this class gives it no fixed set of values.
     */
    private String audit_status;
    private String three_from_no;
    /**
     * Image address stored and returned unchanged.
     */
    private String default_image_url;
    private String category_id;
    private String name;
    private String id;
    /**
     * Both prices are strings; comparing them as text gives wrong order, for example "9.5" sorts
     * after "10", so parse them first.
     */
    private String min_out_price;
    private String min_tagging_price;
    private String detail;
    private String art_no;
    /**
     * The only list field; unlike the lists in DestinationHomeBean it has no empty-list fallback.
     */
    private List<ShoppingProductTagBean> product_tag;

    /**
     * Returned as stored, so this is null when no tags were set.
     */
    public List<ShoppingProductTagBean> getProduct_tag() {
        return product_tag;
    }

    public void setProduct_tag(List<ShoppingProductTagBean> product_tag) {
        this.product_tag = product_tag;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCategory_code() {
        return category_code;
    }

    public void setCategory_code(String category_code) {
        this.category_code = category_code;
    }

    public String getOrder_buy_nums() {
        return order_buy_nums;
    }

    public void setOrder_buy_nums(String order_buy_nums) {
        this.order_buy_nums = order_buy_nums;
    }

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }

    public String getService_guarantees() {
        return service_guarantees;
    }

    public void setService_guarantees(String service_guarantees) {
        this.service_guarantees = service_guarantees;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public String getThree_from_no() {
        return three_from_no;
    }

    public void setThree_from_no(String three_from_no) {
        this.three_from_no = three_from_no;
    }

    public String getDefault_image_url() {
        return default_image_url;
    }

    public void setDefault_image_url(String default_image_url) {
        this.default_image_url = default_image_url;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMin_out_price() {
        return min_out_price;
    }

    public void setMin_out_price(String min_out_price) {
        this.min_out_price = min_out_price;
    }

    public String getMin_tagging_price() {
        return min_tagging_price;
    }

    public void setMin_tagging_price(String min_tagging_price) {
        this.min_tagging_price = min_tagging_price;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getArt_no() {
        return art_no;
    }

    public void setArt_no(String art_no) {
        this.art_no = art_no;
    }
}
