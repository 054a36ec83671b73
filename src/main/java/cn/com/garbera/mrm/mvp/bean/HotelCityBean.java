/*
 * Lists cities for hotel search. DataBean carries the full city list and a hot-city list of the
 * same CityListBean type, so the same code can handle items from either list. Unlike most beans
 * here, CityListBean has setters for id, name and initial letter, so client code can build or
 * complete entries.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 酒店城市列表
 */
public class HotelCityBean {
    public static class DataBean {
        private List<CityListBean> city_list;
        private List<CityListBean> hot_city_list;

        public List<CityListBean> getCity_list() {
            return city_list;
        }

        public List<CityListBean> getHot_city_list() {
            return hot_city_list;
        }

        public static class CityListBean {
            private String city_id;
            private String city_name;
            /**
             * py has a getter but no setter, so it only ever holds a value supplied from outside.
             */
            private String py;
            /** 首字母，客户端填写 */
            private String city_short_spell;

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getPy() {
                return py;
            }

            public String getCity_short_spell() {
                return city_short_spell;
            }

            /**
             * Per the field note, the client fills the initial letter, so it stays null until that
             * step runs. Any code reading it must run after the fill.
             */
            public void setCity_short_spell(String city_short_spell) {
                this.city_short_spell = city_short_spell;
            }
        }
    }
}
