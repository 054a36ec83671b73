/*
 * Carries a list of group offers, each a flat record of about thirty text fields covering dates,
 * prices, stock and status codes. DataBean only holds the list reference, and GroupOfferListBean
 * only stores and returns its values; neither parses, checks nor derives anything. Every field is
 * a String that starts as null, whether or not it looks numeric. Any caller that compares prices
 * or counts must parse them itself and handle null or non-numeric text.
 */
package com.galnovex.bean;

import java.util.List;

public class DataBean {

    /**
     * Null until setGroupOfferList is called; the getter hands back this same list, not a copy.
     */
    private List<GroupOfferListBean> groupOfferList;

    public List<GroupOfferListBean> getGroupOfferList() {
        return groupOfferList;
    }

    public void setGroupOfferList(List<GroupOfferListBean> groupOfferList) {
        this.groupOfferList = groupOfferList;
    }

    /**
     * Static nested record for one offer, so it can be created without a DataBean instance. The
     * sample values above show numbers such as price 5 and otherPeerPrice 4, yet every field here
     * is typed as text.
     */
    public static class GroupOfferListBean {

        /**
         * createTime : 2018-03-15 16:06:00
         * regAbleEndHour : 0
         * deposit : 0
         * ifSure : 1
         * groupDate : 2018-03-21
         * cleanTime : 2018-03-16
         * adultPeerPrice : 5
         * groupOfferId : 30750
         * singleRoomDif : 3
         * childOutPrice : 0
         * regAbleStart : 2018-03-14
         * adultOutPrice : 5
         * stock : 1
         * tripDays : 2
         * tripNights : 2
         * preSingleRoomDif : 0
         * ifSingle : 0
         * regAbleEnd : 2018-03-20
         * childPeerPrice : 5
         * stockWarn : 1
         * status : 1
         * updateTime : 2018-03-15 16:06:00
         * tripId : 574671
         * materialAble : 1
         * productId : 163995
         * discount : 5
         * price : 5
         * otherPeerPrice : 4
         * cleanTimeHour : 20
         * IfDeposit : 1
         * firstStock : 2
         */

        private String createTime;
        private String regAbleEndHour;
        private String deposit;
        /**
         * ifSure and ifSingle are kept as text; in the sample ifSure is 1 and ifSingle is 0, so a
         * check must compare the strings "1" or "0" rather than booleans.
         */
        private String ifSure;
        private String groupDate;
        private String cleanTime;
        /**
         * Adult and child peer and out prices are separate strings. In the sample, childOutPrice
         * is 0 while the adult prices are 5, so code summing prices should treat "0" as a real
         * value. It must also parse each string before adding, because "5" + "5" as strings gives
         * "55", not 10.
         */
        private String adultPeerPrice;
        private String groupOfferId;
        private String singleRoomDif;
        private String childOutPrice;
        private String regAbleStart;
        private String adultOutPrice;
        /**
         * stock, firstStock and stockWarn are separate strings with sample values 1, 2 and 1.
         * Comparing them as text orders by characters, so "10" sorts before "2", and numeric
         * checks need Integer.parseInt first.
         */
        private String stock;
        /**
         * tripDays and tripNights are independent strings; nothing here ties one to the other, and
         * the sample gives 2 for both.
         */
        private String tripDays;
        private String tripNights;
        private String preSingleRoomDif;
        private String ifSingle;
        private String regAbleEnd;
        private String childPeerPrice;
        private String stockWarn;
        private String status;
        private String updateTime;
        private String tripId;
        private String materialAble;
        /**
         * productId and tripId are text ids shown as digit strings in the sample, so equality
         * checks must use equals, not ==.
         */
        private String productId;
        private String discount;
        private String price;
        private String otherPeerPrice;
        private String cleanTimeHour;
        /**
         * Unlike every other field, this one starts with a capital letter. Its accessors still
         * read getIfDeposit and setIfDeposit, so the JavaBeans property name derived from them is
         * ifDeposit, which differs from the field name only in case.
         */
        private String IfDeposit;
        private String firstStock;

        /**
         * Every accessor below returns or replaces its field directly with no trimming or
         * validation, so a null set here comes back as null.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRegAbleEndHour() {
            return regAbleEndHour;
        }

        public void setRegAbleEndHour(String regAbleEndHour) {
            this.regAbleEndHour = regAbleEndHour;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getIfSure() {
            return ifSure;
        }

        public void setIfSure(String ifSure) {
            this.ifSure = ifSure;
        }

        public String getGroupDate() {
            return groupDate;
        }

        public void setGroupDate(String groupDate) {
            this.groupDate = groupDate;
        }

        public String getCleanTime() {
            return cleanTime;
        }

        public void setCleanTime(String cleanTime) {
            this.cleanTime = cleanTime;
        }

        public String getAdultPeerPrice() {
            return adultPeerPrice;
        }

        public void setAdultPeerPrice(String adultPeerPrice) {
            this.adultPeerPrice = adultPeerPrice;
        }

        public String getGroupOfferId() {
            return groupOfferId;
        }

        public void setGroupOfferId(String groupOfferId) {
            this.groupOfferId = groupOfferId;
        }

        public String getSingleRoomDif() {
            return singleRoomDif;
        }

        public void setSingleRoomDif(String singleRoomDif) {
            this.singleRoomDif = singleRoomDif;
        }

        public String getChildOutPrice() {
            return childOutPrice;
        }

        public void setChildOutPrice(String childOutPrice) {
            this.childOutPrice = childOutPrice;
        }

        public String getRegAbleStart() {
            return regAbleStart;
        }

        public void setRegAbleStart(String regAbleStart) {
            this.regAbleStart = regAbleStart;
        }

        /**
         * getStock and setStock come before the adultOutPrice accessors, out of field order; the
         * order has no effect on behaviour.
         */
        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getAdultOutPrice() {
            return adultOutPrice;
        }

        public void setAdultOutPrice(String adultOutPrice) {
            this.adultOutPrice = adultOutPrice;
        }


        public String getTripDays() {
            return tripDays;
        }

        public void setTripDays(String tripDays) {
            this.tripDays = tripDays;
        }

        public String getTripNights() {
            return tripNights;
        }

        public void setTripNights(String tripNights) {
            this.tripNights = tripNights;
        }

        public String getPreSingleRoomDif() {
            return preSingleRoomDif;
        }

        public void setPreSingleRoomDif(String preSingleRoomDif) {
            this.preSingleRoomDif = preSingleRoomDif;
        }

        public String getIfSingle() {
            return ifSingle;
        }

        public void setIfSingle(String ifSingle) {
            this.ifSingle = ifSingle;
        }


        public String getRegAbleEnd() {
            return regAbleEnd;
        }

        public void setRegAbleEnd(String regAbleEnd) {
            this.regAbleEnd = regAbleEnd;
        }


        public String getChildPeerPrice() {
            return childPeerPrice;
        }

        public void setChildPeerPrice(String childPeerPrice) {
            this.childPeerPrice = childPeerPrice;
        }

        public String getStockWarn() {
            return stockWarn;
        }

        public void setStockWarn(String stockWarn) {
            this.stockWarn = stockWarn;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getTripId() {
            return tripId;
        }

        public void setTripId(String tripId) {
            this.tripId = tripId;
        }

        public String getMaterialAble() {
            return materialAble;
        }

        public void setMaterialAble(String materialAble) {
            this.materialAble = materialAble;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOtherPeerPrice() {
            return otherPeerPrice;
        }

        public void setOtherPeerPrice(String otherPeerPrice) {
            this.otherPeerPrice = otherPeerPrice;
        }

        public String getCleanTimeHour() {
            return cleanTimeHour;
        }

        public void setCleanTimeHour(String cleanTimeHour) {
            this.cleanTimeHour = cleanTimeHour;
        }

        /**
         * The setter parameter shares the capitalised field name, so this.IfDeposit is needed to
         * avoid assigning the parameter to itself.
         */
        public String getIfDeposit() {
            return IfDeposit;
        }

        public void setIfDeposit(String IfDeposit) {
            this.IfDeposit = IfDeposit;
        }

        public String getFirstStock() {
            return firstStock;
        }

        public void setFirstStock(String firstStock) {
            this.firstStock = firstStock;
        }
    }
}
