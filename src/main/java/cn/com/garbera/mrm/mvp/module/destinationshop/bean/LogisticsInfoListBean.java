/*
 * Describes shipment state in two parts. expressList holds one entry per courier shipment, each
 * with company name, shipper code, tracking number and the products it carries, while
 * noShippedList holds products not yet sent. Product lines in both places carry the same four
 * string fields: product name, SKU name, quantity and image. No field has a default, and getters
 * return what is stored, so any of them may be null.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.bean;

import java.util.List;

public class LogisticsInfoListBean {

    /**
     * One entry per shipment; getExpressList returns null when this list is absent.
     */
    private List<ExpressListBean> expressList;
    /**
     * Product lines not yet in any shipment; may be null like expressList.
     */
    private List<NoShippedListBean> noShippedList;

    public List<ExpressListBean> getExpressList() {
        return expressList;
    }

    public void setExpressList(List<ExpressListBean> expressList) {
        this.expressList = expressList;
    }

    public List<NoShippedListBean> getNoShippedList() {
        return noShippedList;
    }

    public void setNoShippedList(List<NoShippedListBean> noShippedList) {
        this.noShippedList = noShippedList;
    }

    /**
     * A product line awaiting shipment; its fields mirror OrderLogisticsDetailBean, so both can be
     * shown with the same row logic.
     */
    public static class NoShippedListBean {

        private String product_name;
        private String sku_name;
        /**
         * Quantity kept as a string, so callers must parse it before doing arithmetic, and a
         * missing value reads as null rather than 0.
         */
        private String num;
        private String product_img;

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getSku_name() {
            return sku_name;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getProduct_img() {
            return product_img;
        }

        public void setProduct_img(String product_img) {
            this.product_img = product_img;
        }
    }

    /**
     * One shipment, identified by courier company and tracking number, with the products it
     * carries.
     */
    public static class ExpressListBean {

        private String company_name;
        /**
         * Carrier code kept apart from the display name in company_name.
         */
        private String shipper_code;
        private String courier_number;
        /**
         * Products carried in this one shipment; may be null when none were sent.
         */
        private List<OrderLogisticsDetailBean> orderLogisticsDetail;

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

        public List<OrderLogisticsDetailBean> getOrderLogisticsDetail() {
            return orderLogisticsDetail;
        }

        public void setOrderLogisticsDetail(List<OrderLogisticsDetailBean> orderLogisticsDetail) {
            this.orderLogisticsDetail = orderLogisticsDetail;
        }

        /**
         * A product line inside one shipment, with the same fields as NoShippedListBean.
         */
        public static class OrderLogisticsDetailBean {

            private String product_name;
            private String sku_name;
            /**
             * Quantity as a string, like NoShippedListBean.num, so it also needs parsing.
             */
            private String num;
            private String product_img;

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getSku_name() {
                return sku_name;
            }

            public void setSku_name(String sku_name) {
                this.sku_name = sku_name;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getProduct_img() {
                return product_img;
            }

            public void setProduct_img(String product_img) {
                this.product_img = product_img;
            }
        }
    }
}
