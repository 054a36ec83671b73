/*
 * Holds a parsed product-list page response: a flag and msg pair plus a DataEntity with paging
 * values, a list of products and two string lists. Every value, pageSize and totalPage included,
 * is a string, so paging arithmetic needs parsing first. None of its classes implements
 * Serializable, unlike the order-form beans. Every field starts null, so a list absent from the
 * data stays null rather than empty.
 */
package com.galnovex.bean;

import java.util.List;

public class CruiseProductListBean {

    /**
     * data : {"pageSize":"1","productList":[{"product_type":"1","product_name":"上海东航九元机票","product_id":"100002"}],"totalPage":1}
     * flag : true
     * msg : 成功
     */

    private String flag;
    private String msg;
    /**
     * Null until set, so getData returns null before setData has run.
     */
    private DataEntity data;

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

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Holds page-level values; groupDateList and start_city_name are lists of strings and, like
     * productList, start null.
     */
    public static class DataEntity {
        /**
         * pageSize : 1
         * productList : [{"product_type":"1","product_name":"上海东航九元机票","product_id":"100002"}]
         * totalPage : 1
         */

        private String pageSize;
        /**
         * Kept as a string although the sample shows a bare number, so turning it into a page
         * count means parsing, e.g. "1" becomes 1.
         */
        private String totalPage;
        private List<ProductListEntity> productList;

        private List<String> groupDateList;

        /**
         * Holds several strings rather than one value, and is null unless set.
         */
        private List<String> start_city_name;

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        public List<ProductListEntity> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListEntity> productList) {
            this.productList = productList;
        }

        public List<String> getGroupDateList() {
            return groupDateList;
        }

        public void setGroupDateList(List<String> groupDateList) {
            this.groupDateList = groupDateList;
        }

        public List<String> getStart_city_name() {
            return start_city_name;
        }

        public void setStart_city_name(List<String> start_city_name) {
            this.start_city_name = start_city_name;
        }

        /**
         * One product row: every field is a plain string except product_label, which is a list of
         * strings, and the class has no logic beyond its accessors.
         */
        public static class ProductListEntity {
            /**
             * product_type : 1
             * product_name : 上海东航九元机票
             * product_id : 100002
             */

            private String product_type;
            private String product_name;
            private String product_id;
            private String cluster_modality;
            private String new_product;
            private String supplier_start_city;
            private String brand_name;
            /**
             * Kept as text, so price comparison or sorting needs parsing first; compared as
             * strings, "100" would sort before "99".
             */
            private String price_low;
            private String s_id;
            private String online_status;
            private String big_category_id;
            private String coupon;
            private String route_name;
            private String ifsure;
            private String yk_festival_name;
            private String img_url;
            private String group_offer;
            private String product_lastName;
            /**
             * Null unless set, so code that shows labels must handle a missing list as well as an
             * empty one.
             */
            private List<String> product_label;

            public List<String> getProduct_label() {
                return product_label;
            }

            public void setProduct_label(List<String> product_label) {
                this.product_label = product_label;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getYk_festival_name() {
                return yk_festival_name;
            }

            public void setYk_festival_name(String yk_festival_name) {
                this.yk_festival_name = yk_festival_name;
            }

            public String getGroup_offer() {
                return group_offer;
            }

            public void setGroup_offer(String group_offer) {
                this.group_offer = group_offer;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getIfsure() {
                return ifsure;
            }

            public void setIfsure(String ifsure) {
                this.ifsure = ifsure;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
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

            public String getNew_product() {
                return new_product;
            }

            public void setNew_product(String new_product) {
                this.new_product = new_product;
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

            public String getPrice_low() {
                return price_low;
            }

            public void setPrice_low(String price_low) {
                this.price_low = price_low;
            }

            public String getRoute_name() {
                return route_name;
            }

            public void setRoute_name(String route_name) {
                this.route_name = route_name;
            }

            public String getS_id() {
                return s_id;
            }

            public void setS_id(String s_id) {
                this.s_id = s_id;
            }

            public String getCoupon() {
                return coupon;
            }

            public void setCoupon(String coupon) {
                this.coupon = coupon;
            }

            public String getOnline_status() {
                return online_status;
            }

            public void setOnline_status(String online_status) {
                this.online_status = online_status;
            }

            public String getBig_category_id() {
                return big_category_id;
            }

            public void setBig_category_id(String big_category_id) {
                this.big_category_id = big_category_id;
            }

            public String getProduct_lastName() {
                return product_lastName;
            }

            public void setProduct_lastName(String product_lastName) {
                this.product_lastName = product_lastName;
            }




        }
    }
}
