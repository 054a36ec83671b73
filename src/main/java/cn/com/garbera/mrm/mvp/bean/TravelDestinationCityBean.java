/*
 * Lists destination cities three ways: hot names as plain strings, a wrapped list of cards with
 * title, encoded title and image, and titled groups of names.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class TravelDestinationCityBean {

    /**
     * Plain strings, with no title or image attached.
     */
    private List<String> hot;
    /**
     * An object that wraps its list under data, whereas city_data below is a list directly, so the
     * two need different access paths.
     */
    private CityListBean city_list;
    private List<CityDataBean> city_data;

    public List<String> getHot() {
        return hot;
    }

    public CityListBean getCity_list() {
        return city_list;
    }

    public List<CityDataBean> getCity_data() {
        return city_data;
    }

    public static class CityListBean {

        private List<CityListItemBean> data;

        public List<CityListItemBean> getData() {
            return data;
        }

        /**
         * One city card. encode_title is kept next to the plain title and is not derived from it
         * here.
         */
        public static class CityListItemBean {

            private String title;
            private String encode_title;
            private String img;

            public String getTitle() {
                return title;
            }

            public String getEncode_title() {
                return encode_title;
            }

            public String getImg() {
                return img;
            }
        }
    }

    /**
     * One titled group, such as an index section, holding the string entries listed under it.
     */
    public static class CityDataBean {

        private String title;
        private List<String> data;

        public String getTitle() {
            return title;
        }

        public List<String> getData() {
            return data;
        }
    }
}
