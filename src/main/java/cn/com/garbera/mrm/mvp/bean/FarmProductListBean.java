/*
 * Holds one product row in the nested ListBean: name, picture, minimum price, address, city and
 * purchase count, read through getters only. The two outer classes declare no fields.
 */
package cn.com.garbera.mrm.mvp.bean;

public class FarmProductListBean {

    public static class DataBean {

        public static class ListBean {

            private String name;
            private String picUrl;
            /**
             * minPrice is a string while buyNums is an int, so only the count falls back to 0; an
             * absent price stays null and must be parsed before any comparison.
             */
            private String minPrice;
            private String address;
            private String cityName;
            private int buyNums;

            public String getName() {
                return name;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getMinPrice() {
                return minPrice;
            }

            public String getAddress() {
                return address;
            }

            public String getCityName() {
                return cityName;
            }

            public int getBuyNums() {
                return buyNums;
            }
        }
    }
}
