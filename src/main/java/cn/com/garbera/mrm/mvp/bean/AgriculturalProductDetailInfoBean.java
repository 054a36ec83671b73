/*
 * Read-only model of an agricultural product's detail, while the outer class itself has no fields.
 * DataEntity holds the picture list, a product with its name, and a list of price entries, each
 * with its own size name. Each ProductPricesEntity pairs that size name and an outPrice String
 * with int stock, order-bought count, isLimitBuy and limit count.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AgriculturalProductDetailInfoBean {

    public static class DataEntity {
        private List<String> picList;
        private List<ProductPricesEntity> productPrices;
        private ProductEntity product;

        public List<String> getPicList() {
            return picList;
        }

        public List<ProductPricesEntity> getProductPrices() {
            return productPrices;
        }

        public ProductEntity getProduct() {
            return product;
        }

        public static class ProductEntity {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class ProductPricesEntity {
            private String sizeName;
            private String outPrice;
            private int stockNums;
            private int orderBuyNums;
            /**
             * isLimitBuy and limitBuyNums are separate ints, both 0 when absent, and nothing here
             * checks one against the other.
             */
            private int isLimitBuy;
            private int limitBuyNums;

            public String getSizeName() {
                return sizeName;
            }

            public String getOutPrice() {
                return outPrice;
            }

            public int getStockNums() {
                return stockNums;
            }

            public int getOrderBuyNums() {
                return orderBuyNums;
            }

            public int getIsLimitBuy() {
                return isLimitBuy;
            }

            public int getLimitBuyNums() {
                return limitBuyNums;
            }
        }
    }
}
