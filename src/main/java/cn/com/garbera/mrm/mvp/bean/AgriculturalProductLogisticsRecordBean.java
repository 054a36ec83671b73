/*
 * Holds a list of entries, each pairing an acceptStation string with an acceptTime string; with
 * only getters, the values arrive through reflective filling.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AgriculturalProductLogisticsRecordBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String acceptStation;
        private String acceptTime;

        public String getAcceptStation() {
            return acceptStation;
        }

        public String getAcceptTime() {
            return acceptTime;
        }
    }
}
