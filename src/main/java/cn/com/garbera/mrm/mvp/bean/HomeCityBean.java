/*
 * Holds hot city names as bare strings and all cities in groups, each group with an index string
 * and a list of TrainCity objects. The two lists are independent, so nothing links a hot city to
 * its group.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 首页城市选择：热门城市与按字母分组的全部城市
 */
public class HomeCityBean {
    private List<String> hot;
    private List<CitiesBean> city_list;

    public List<String> getHot() {
        return hot;
    }

    public List<CitiesBean> getCity_list() {
        return city_list;
    }

    public static class CitiesBean {
        private String index;
        /**
         * The cities in a group are TrainCity objects, unlike the hot list, which holds plain
         * strings.
         */
        private List<TrainCity> city;

        public String getIndex() {
            return index;
        }

        public List<TrainCity> getCity() {
            return city;
        }
    }
}
