/*
 * Holds ListEntity, nested inside DataEntity, a read-only entry with a name, city names, an int
 * buy_nums, a double minPrice and a picture URL string.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AgriculturalProductsListBean {

    public static class DataEntity {

        public static class ListEntity {
            private String pname;
            private String cityNames;
            private int buy_nums;
            /**
             * minPrice is a double, unlike the string prices in the other beans, so a missing
             * value reads 0.0 and formatting it as text, e.g. 12.5, is up to the caller.
             */
            private double minPrice;
            private String subPicUrl;

            public String getPname() {
                return pname;
            }

            public String getCityNames() {
                return cityNames;
            }

            public int getBuy_nums() {
                return buy_nums;
            }

            public double getMinPrice() {
                return minPrice;
            }

            public String getSubPicUrl() {
                return subPicUrl;
            }
        }
    }
}
