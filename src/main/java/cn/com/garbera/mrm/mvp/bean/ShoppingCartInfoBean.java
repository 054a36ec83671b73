/*
 * Describes cart entries: DataBean holds product name, price, quantity and picture address, all as
 * strings, so price and quantity must be parsed before computing totals.
 */
package cn.com.garbera.mrm.mvp.bean;

public class ShoppingCartInfoBean {
    public static class DataBean {

        private String productName;
        private String outPrice;
        private String num;
        private String picUrl;

        public String getProductName() {
            return productName;
        }

        public String getOutPrice() {
            return outPrice;
        }

        public String getNum() {
            return num;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
