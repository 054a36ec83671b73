/*
 * Holds a hotel search result: a list of HotelBean, the query ID returned for this search, and the
 * total hit count as an int that reads 0 when absent.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 酒店列表结果
 */
public class HotelListResultBean {
    public static class DataBean {
        private List<HotelBean> list;
        /** 查询ID */
        private String queryMark;
        private int totalNum;

        public List<HotelBean> getList() {
            return list;
        }

        public String getQueryMark() {
            return queryMark;
        }

        public int getTotalNum() {
            return totalNum;
        }
    }
}
