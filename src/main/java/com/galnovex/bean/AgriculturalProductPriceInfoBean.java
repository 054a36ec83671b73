/*
 * Read-only holder for one product specification's price, stock and purchase limit. It has only
 * getters, so values come from deserialization.
 */
package com.galnovex.bean;

/**
 * 农产品规格价格
 */
public class AgriculturalProductPriceInfoBean {

    /**
     * 一个规格：isLimitBuy 为 2 时限购 limitBuyNums 件
     */
    public static class DataEntity {

        private long id;
        private long localProductId;
        private String sizeName;
        private double outPrice;
        private int stockNums;
        /**
         * A numeric code rather than a boolean: limitBuyNums applies only when it equals 2.
         */
        private int isLimitBuy;
        private int limitBuyNums;

        public long getId() {
            return id;
        }

        public long getLocalProductId() {
            return localProductId;
        }

        public String getSizeName() {
            return sizeName;
        }

        public double getOutPrice() {
            return outPrice;
        }

        public int getStockNums() {
            return stockNums;
        }

        public int getIsLimitBuy() {
            return isLimitBuy;
        }

        public int getLimitBuyNums() {
            return limitBuyNums;
        }
    }
}
