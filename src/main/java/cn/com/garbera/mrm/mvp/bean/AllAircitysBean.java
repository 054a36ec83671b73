/*
 * Holds the airport city catalogue in two groups, inland and overseas; each group is a list of
 * entries, and each entry pairs an index string with the AirCityDB items listed under it.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AllAircitysBean {

    public static class DataBean {
        /**
         * Either list stays null when its group is absent, so check each before iterating.
         */
        private List<InlandCitiesBean> inlandCities;
        private List<OverseasCitiesBean> overseasCities;

        public List<InlandCitiesBean> getInlandCities() {
            return inlandCities;
        }

        public List<OverseasCitiesBean> getOverseasCities() {
            return overseasCities;
        }

        /**
         * InlandCitiesBean and OverseasCitiesBean have the same fields but are distinct types, so
         * a list of one cannot be assigned to a list of the other, and code handling both must
         * treat each one separately.
         */
        public static class InlandCitiesBean {
            private String index;
            private List<AirCityDB> city;

            public String getIndex() {
                return index;
            }

            public List<AirCityDB> getCity() {
                return city;
            }
        }

        public static class OverseasCitiesBean {
            private String index;
            private List<AirCityDB> city;

            public String getIndex() {
                return index;
            }

            public List<AirCityDB> getCity() {
                return city;
            }
        }
    }
}
