/*
 * Describes one visa product through nested types: name, processing days, stay time and adult
 * price.
 */
package cn.com.garbera.mrm.mvp.bean;

public class VisaSelectListBean {
    public static class DataBean {
        public static class ProductVisaSolrEntityBean {

            private String name;
            private String dealDay;
            private String stayTime;
            /**
             * The only numeric field. It is a primitive double, so it reads 0.0 when never filled.
             */
            private double adultOutPrice;

            public String getName() {
                return name;
            }

            public String getDealDay() {
                return dealDay;
            }

            public String getStayTime() {
                return stayTime;
            }

            public double getAdultOutPrice() {
                return adultOutPrice;
            }
        }
    }
}
