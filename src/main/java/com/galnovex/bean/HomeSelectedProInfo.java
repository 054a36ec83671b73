/*
 * Holds the home page's featured product response: a text flag and msg plus a list of product
 * entries, each a flat set of string fields. The outer class and its nested DataBean both
 * implement Serializable, so a whole response, list included, can be written to an object stream.
 * Nothing here computes or checks values, and every field is null until set.
 */
package com.galnovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页精选产品 BEAN
 */

public class HomeSelectedProInfo implements Serializable{

    /**
     * Kept as text, like every field here, so a success check compares strings.
     */
    private String flag;
    private String msg;
    /**
     * DataBean here means the nested HomeSelectedProInfo.DataBean, which shadows the top-level
     * com.galnovex.bean.DataBean of the same package.
     */
    private List<DataBean> data;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself; callers that modify it change this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable, because serializing the outer object writes each list element, and
     * an element that is not Serializable makes the write fail with NotSerializableException.
     * Neither class declares serialVersionUID, so Java derives one from the class shape, and
     * adding or removing a field breaks reading of earlier serialized copies.
     */
    public static class DataBean implements Serializable{

        private String product_id; //产品  ID

        private String product_name; //产品名称

        /**
         * Only "1" carries the meaning given in the note, and the class does not check it. Callers
         * testing it should write "1".equals(getGroup_offer()), which also copes with null.
         */
        private String group_offer; //1 为有团期

        private String big_category_id;//大品类ID

        private String img_url;//路线图片

        /**
         * Text, so sorting or summing prices needs parsing. Double.parseDouble throws
         * NullPointerException for null and NumberFormatException for non-numeric text.
         */
        private String price_low;//路线最低价格

        private String s_id;//供应商id

        private String supplier_start_city;//出发地

        private String brand_name; //供应商名称

        private String route_name;//线路名称

        private String product_lastName;//标代

        private String yk_festival_name;//节日文字

        private String new_product; //是否是新品  1表示是新品

        private String product_type;//产品类型

        private String cluster_modality;//是否有活动

        private String ifsure; //线路是否成团

        /**
         * The states named in the note are the strings "-1" and "1", so a check like
         * "1".equals(getOnline_status()) avoids a null dereference when the field was never set.
         */
        private String online_status;//上下架 -1 下架 1 上架

        /**
         * Stored as given; the fallback to the display price described in the note is not done in
         * this class.
         */
        private String coupon;//异地参团时,可用优惠卷,如果为空,则使用展示价格计算优惠价格

        /**
         * Accessors follow the field order, and each returns or overwrites its field directly.
         */
        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getGroup_offer() {
            return group_offer;
        }

        public void setGroup_offer(String group_offer) {
            this.group_offer = group_offer;
        }

        public String getBig_category_id() {
            return big_category_id;
        }

        public void setBig_category_id(String big_category_id) {
            this.big_category_id = big_category_id;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getPrice_low() {
            return price_low;
        }

        public void setPrice_low(String price_low) {
            this.price_low = price_low;
        }

        public String getS_id() {
            return s_id;
        }

        public void setS_id(String s_id) {
            this.s_id = s_id;
        }

        public String getSupplier_start_city() {
            return supplier_start_city;
        }

        public void setSupplier_start_city(String supplier_start_city) {
            this.supplier_start_city = supplier_start_city;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getRoute_name() {
            return route_name;
        }

        public void setRoute_name(String route_name) {
            this.route_name = route_name;
        }

        public String getProduct_lastName() {
            return product_lastName;
        }

        public void setProduct_lastName(String product_lastName) {
            this.product_lastName = product_lastName;
        }

        public String getYk_festival_name() {
            return yk_festival_name;
        }

        public void setYk_festival_name(String yk_festival_name) {
            this.yk_festival_name = yk_festival_name;
        }

        public String getNew_product() {
            return new_product;
        }

        public void setNew_product(String new_product) {
            this.new_product = new_product;
        }

        public String getProduct_type() {
            return product_type;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public String getCluster_modality() {
            return cluster_modality;
        }

        public void setCluster_modality(String cluster_modality) {
            this.cluster_modality = cluster_modality;
        }

        public String getIfsure() {
            return ifsure;
        }

        public void setIfsure(String ifsure) {
            this.ifsure = ifsure;
        }

        public String getOnline_status() {
            return online_status;
        }

        public void setOnline_status(String online_status) {
            this.online_status = online_status;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }
    }
}
