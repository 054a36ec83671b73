/*
 * Models a visa-detail response as an envelope holding a numeric flag, a message and one DataBean
 * payload. DataBean carries the visa's descriptive fields, prices as strings, day counts and ids
 * as ints, and a list of VisaMaterialVoListBean entries that pair a remark with a tourist type.
 * Accessors store and return values and list references unchanged, with no validation. Every level
 * implements Serializable, which Java requires of each object reachable from the envelope before
 * the whole response can be serialized.
 */
package com.galnovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 签证详情
 */
public class VisaDetailsBean implements Serializable{

    /**
     * flag is a primitive int, so an unset flag reads as 0 and cannot be told apart from a real 0;
     * the bean itself never inspects flag or msg.
     */
    private int flag;
    private String msg;
    /**
     * data stays null until setData runs, so getData().getName() throws NullPointerException on an
     * envelope without a payload.
     */
    private DataBean data;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean is built without an outer instance. It must be Serializable
     * because a non-null data field is written along with the envelope.
     */
    public static class DataBean implements Serializable{

        /**
         * The int fields id, visaType, dealDay, forwardDay, consularDistrictId and auditStatus
         * default to 0 when never set, while the String fields default to null.
         */
        private int id;
        private String name;
        private int visaType;
        /**
         * Prices are String here, unlike the int day counts, so any arithmetic or comparison needs
         * parsing first.
         */
        private String adultOutPrice;
        private String childOutPrice;
        private String continent;
        private String nationName;
        private String sendCityName;
        private String stayTime;
        private String validTime;
        private String entryNum;
        /**
         * dealDay and forwardDay are plain counts; nothing here rejects negative values or relates
         * one to the other.
         */
        private int dealDay;
        private int forwardDay;
        private int consularDistrictId;
        private String acceptRange;
        private String picUrl;
        private String attention;
        private String remind;
        private int auditStatus;
        /**
         * visaMaterialVoList is null until set. The getter returns the stored list itself, so
         * edits made through it change this bean.
         */
        private List<VisaMaterialVoListBean> visaMaterialVoList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getVisaType() {
            return visaType;
        }

        public void setVisaType(int visaType) {
            this.visaType = visaType;
        }

        public String getAdultOutPrice() {
            return adultOutPrice;
        }

        public void setAdultOutPrice(String adultOutPrice) {
            this.adultOutPrice = adultOutPrice;
        }

        public String getChildOutPrice() {
            return childOutPrice;
        }

        public void setChildOutPrice(String childOutPrice) {
            this.childOutPrice = childOutPrice;
        }

        public String getContinent() {
            return continent;
        }

        public void setContinent(String continent) {
            this.continent = continent;
        }

        public String getNationName() {
            return nationName;
        }

        public void setNationName(String nationName) {
            this.nationName = nationName;
        }

        public String getSendCityName() {
            return sendCityName;
        }

        public void setSendCityName(String sendCityName) {
            this.sendCityName = sendCityName;
        }

        public String getStayTime() {
            return stayTime;
        }

        public void setStayTime(String stayTime) {
            this.stayTime = stayTime;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        public String getEntryNum() {
            return entryNum;
        }

        public void setEntryNum(String entryNum) {
            this.entryNum = entryNum;
        }

        public int getDealDay() {
            return dealDay;
        }

        public void setDealDay(int dealDay) {
            this.dealDay = dealDay;
        }

        public int getForwardDay() {
            return forwardDay;
        }

        public void setForwardDay(int forwardDay) {
            this.forwardDay = forwardDay;
        }

        public int getConsularDistrictId() {
            return consularDistrictId;
        }

        public void setConsularDistrictId(int consularDistrictId) {
            this.consularDistrictId = consularDistrictId;
        }

        public String getAcceptRange() {
            return acceptRange;
        }

        public void setAcceptRange(String acceptRange) {
            this.acceptRange = acceptRange;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getAttention() {
            return attention;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        public String getRemind() {
            return remind;
        }

        public void setRemind(String remind) {
            this.remind = remind;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public List<VisaMaterialVoListBean> getVisaMaterialVoList() {
            return visaMaterialVoList;
        }

        public void setVisaMaterialVoList(List<VisaMaterialVoListBean> visaMaterialVoList) {
            this.visaMaterialVoList = visaMaterialVoList;
        }

        /**
         * One material entry: remark and touristType strings, each null until set.
         */
        public static class VisaMaterialVoListBean implements Serializable{

            private String remark;
            private String touristType;

            public String getTouristType() {
                return touristType;
            }

            public void setTouristType(String touristType) {
                this.touristType = touristType;
            }

            public String getRemark() {
                return remark;
            }

            /**
             * Stores the remark text as given; the entry holds no link back to its DataBean.
             */
            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
