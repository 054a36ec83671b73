/*
 * Holds logistic companies grouped under index strings, one LogisticListBean per group, each with
 * its own list of LogisticsCompanyBean entries. Getters return the stored lists directly, so they
 * are null when a field was never set.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.bean;

import java.util.List;

public class LogisticCompanyListBean {
    private List<LogisticListBean> logistic_list;

    public List<LogisticListBean> getLogistic_list() {
        return logistic_list;
    }

    public void setLogistic_list(List<LogisticListBean> logistic_list) {
        this.logistic_list = logistic_list;
    }

    /**
     * One group: an index string and the companies filed under it.
     */
    public static class LogisticListBean {

        private String index;
        private List<LogisticsCompanyBean> logistic;

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public List<LogisticsCompanyBean> getLogistic() {
            return logistic;
        }

        public void setLogistic(List<LogisticsCompanyBean> logistic) {
            this.logistic = logistic;
        }
    }
}
