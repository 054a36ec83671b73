/*
 * Holds one recommended product for the home page as text fields (picture, type, name, price). The
 * outer classes declare no fields, so only RecommendContentBean carries data. It has no setters or
 * constructor, so its values stay null unless something writes the private fields directly.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 首页自营推荐
 */
public class HomeRecommendBean {
    public static class DataBean {

        public static class RecommendContentBean {
            private String productPic;
            private String productType;
            private String productName;
            private String productPrice;

            public String getProductPic() {
                return productPic;
            }

            public String getProductType() {
                return productType;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductPrice() {
                return productPrice;
            }
        }
    }
}
