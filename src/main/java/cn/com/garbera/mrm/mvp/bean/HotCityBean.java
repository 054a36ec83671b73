/*
 * Models a hot-city response. The outer object holds a DataBean with two lists: hot destinations
 * with a name and an image, and destination groups that name their cities through ListBean
 * entries. Reading goes getData, then either list, then the items, and any level may be null.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 热门城市与目的地城市
 */
public class HotCityBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DestinationHotBean> destinationHot;
        private List<DestinationCityBean> destinationCity;

        public List<DestinationHotBean> getDestinationHot() {
            return destinationHot;
        }

        public List<DestinationCityBean> getDestinationCity() {
            return destinationCity;
        }

        public static class DestinationHotBean {
            private String name;
            private String img;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }
        }

        /**
         * A named group whose list holds only city names, so showing every city takes two loops:
         * first over the groups, then over their ListBean entries.
         */
        public static class DestinationCityBean {
            private String name;
            private List<ListBean> list;

            public String getName() {
                return name;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
