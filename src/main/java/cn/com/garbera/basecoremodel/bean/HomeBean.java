/*
 * Mirrors the home floor response as nested read-only classes: a floor item holds an image, an int
 * link type and two optional parts, a link with url and name and a product summary. The classes
 * have getters only, so callers can read the values but not change them.
 */
package cn.com.garbera.basecoremodel.bean;

/**
 * 首页楼层数据（appFloor/getAppFloorAll）
 */
public class HomeBean {

    public static class DataBean {

        /**
         * 楼层里的一项：图片、跳转类型、跳转内容、产品
         */
        public static class FloorContentVoListBean {

            private String img;
            //0 链接，1 目的地搜索，2 产品，3 文章
            private int linkType;
            /**
             * Either object is null unless the field was filled; check linkType and null before
             * reading one.
             */
            private LinkContentVoBean linkContentVo;
            private ProductVoBean productVo;

            public String getImg() {
                return img;
            }

            public int getLinkType() {
                return linkType;
            }

            public LinkContentVoBean getLinkContentVo() {
                return linkContentVo;
            }

            public ProductVoBean getProductVo() {
                return productVo;
            }

            public static class LinkContentVoBean {

                private String url;
                private String name;

                public String getUrl() {
                    return url;
                }

                public String getName() {
                    return name;
                }
            }

            public static class ProductVoBean {

                /**
                 * id and productType are ints, so an absent value reads as 0, while price, orgId
                 * and userId stay strings and may be null.
                 */
                private int id;
                private int productType;
                private String orgId;
                private String userId;
                private String name;
                private String image;
                private String price;
                private String content;
                /**
                 * startCityName is display text only; nothing here ties it to a city code.
                 */
                private String startCityName;

                public int getId() {
                    return id;
                }

                public int getProductType() {
                    return productType;
                }

                public String getOrgId() {
                    return orgId;
                }

                public String getUserId() {
                    return userId;
                }

                public String getName() {
                    return name;
                }

                public String getImage() {
                    return image;
                }

                public String getPrice() {
                    return price;
                }

                public String getContent() {
                    return content;
                }

                public String getStartCityName() {
                    return startCityName;
                }
            }
        }
    }
}
