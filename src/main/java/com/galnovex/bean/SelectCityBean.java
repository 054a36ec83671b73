/*
 * Three-level region tree. Each DataBean has a name and a CityListBean list, and each of those has
 * AreaListBean entries. Every level exposes its name as cityName.
 */
package com.galnovex.bean;

import java.util.List;

/**
 * 省市区数据（assets/city.json 为 DataBean 列表）
 */
public class SelectCityBean {

    public static class DataBean {

        private String cityName;
        private List<CityListBean> cityList;

        public String getCityName() {
            return cityName;
        }

        /**
         * This returns the stored list itself, so a caller that changes it changes this bean.
         */
        public List<CityListBean> getCityList() {
            return cityList;
        }

        public static class CityListBean {

            private String cityName;
            private List<AreaListBean> areaList;

            public String getCityName() {
                return cityName;
            }

            public List<AreaListBean> getAreaList() {
                return areaList;
            }

            public static class AreaListBean {

                private String cityName;

                public String getCityName() {
                    return cityName;
                }
            }
        }
    }
}
