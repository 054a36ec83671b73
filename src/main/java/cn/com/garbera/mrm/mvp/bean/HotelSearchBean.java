/*
 * Keyword search result split into two lists, matches in the current city and matches in other
 * cities. Each item is a TagBean carrying a type, a hotel info object and city text.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 酒店关键词搜索结果：当前城市与其他城市
 */
public class HotelSearchBean {
    /**
     * Either list is null when never assigned; check before iterating.
     */
    private List<TagBean> current;
    private List<TagBean> other;

    public List<TagBean> getCurrent() {
        return current;
    }

    public List<TagBean> getOther() {
        return other;
    }

    public static class TagBean {
        /** 1 当前城市第一条，2 其他城市第一条，客户端填写 */
        private int tempFlag;
        private int type;
        /**
         * Null unless assigned, so guard before reading hotel details.
         */
        private HotelBean info;
        private String cityName;
        private String cityDesc;
        private String typeName;

        public int getTempFlag() {
            return tempFlag;
        }

        /**
         * The only setter in TagBean, so tempFlag is the one field callers mark after the object
         * is built; it stays 0 until set.
         */
        public void setTempFlag(int tempFlag) {
            this.tempFlag = tempFlag;
        }

        public int getType() {
            return type;
        }

        public HotelBean getInfo() {
            return info;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCityDesc() {
            return cityDesc;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
