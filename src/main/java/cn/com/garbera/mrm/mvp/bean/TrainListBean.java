/*
 * The outer class has no members of its own; DataBean holds a queryKey, two station lists and two
 * train lists, all read-only.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class TrainListBean {
    public static class DataBean {

        private String queryKey;
        private List<SearchTrainStationInfoItemBean> froms;
        private List<SearchTrainStationInfoItemBean> tos;
        /**
         * trains and other_trains share the element type TrainListResultBean, so one routine
         * taking a List<TrainListResultBean> can process either; neither is initialised here and
         * both may be null.
         */
        private List<TrainListResultBean> trains;
        private List<TrainListResultBean> other_trains;

        public String getQueryKey() {
            return queryKey;
        }

        public List<SearchTrainStationInfoItemBean> getFroms() {
            return froms;
        }

        public List<SearchTrainStationInfoItemBean> getTos() {
            return tos;
        }

        public List<TrainListResultBean> getTrains() {
            return trains;
        }

        public List<TrainListResultBean> getOther_trains() {
            return other_trains;
        }

        /**
         * Each station entry pairs a station string with two independent booleans g and d, both
         * false when never written.
         */
        public static class SearchTrainStationInfoItemBean {

            private String station;
            private boolean g;
            private boolean d;

            public String getStation() {
                return station;
            }

            public boolean isG() {
                return g;
            }

            public boolean isD() {
                return d;
            }
        }
    }
}
