/*
 * Holds one group-offer record as plain text: product and trip ids, adult, child and other prices,
 * stock counters, several date and time strings, several if-prefixed strings, status, and create
 * and update times. Each field has a matching getter and setter that store and return the value
 * unchanged. There is no parsing, validation or cross-field rule, so any consistency between
 * fields rests on whoever fills the bean. Implementing Serializable lets the whole record be
 * written out or passed on as one object.
 */
package com.galnovex.bean;

import java.io.Serializable;

/**
 * All 31 fields are String and start as null, so each getter returns null until its setter runs.
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and reading bytes written under the earlier shape then
 * fails with InvalidClassException.
 */
public class TripGroupOfferBean implements Serializable{

    /**
     * singleRoomDif and preSingleRoomDif are independent; setting one never updates the other.
     */
    private String singleRoomDif;
    private String preSingleRoomDif;
    private String ifSure;
    private String ifSingle;
    /**
     * Dates and times here are free text that the bean never parses, so a malformed value is
     * accepted and returned as given.
     */
    private String groupDate;
    private String cleanTime;
    private String groupOfferId; // 编号
    private String deposit;
    /**
     * regAbleEnd and regAbleEndHour are kept apart and never combined here; a caller that needs a
     * single moment has to join them itself.
     */
    private String regAbleEnd;
    private String regAbleEndHour;
    private String regAbleStart;
    private String ifDeposit;
    /**
     * Prices are String, so ordering or summing them needs parsing first. Compared as text, "100"
     * sorts before "99" because '1' < '9'.
     */
    private String adultPeerPrice;
    private String childPeerPrice;
    private String otherPeerPrice;
    private String adultOutPrice;
    private String childOutPrice;
    private String productId;
    private String price;
    private String adultOutOnsalePrice;
    private String childOutOnsalePrice;
    private String discount;
    /**
     * stock, firstStock and stockWarn are text too. The bean does no arithmetic, so a decrement or
     * a warning check must parse them, and nothing here stops stock going below zero or above
     * firstStock.
     */
    private String stock;
    private String firstStock;
    private String stockWarn;
    private String materialAble;
    private String status;
    private String cleanTimeHour;
    private String tripId;
    private String updateTime;
    private String createTime;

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

    public String getStock() {
        return stock;
    }

    /**
     * Accepts any text, including null; no numeric or range check runs.
     */
    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getAdultOutPrice() {
        return adultOutPrice;
    }

    public void setAdultOutPrice(String adultOutPrice) {
        this.adultOutPrice = adultOutPrice;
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

    public String getIfDeposit() {
        return ifDeposit;
    }

    public void setIfDeposit(String ifDeposit) {
        this.ifDeposit = ifDeposit;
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

    public String getStockWarn() {
        return stockWarn;
    }

    public void setStockWarn(String stockWarn) {
        this.stockWarn = stockWarn;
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

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Replaces only price; the adult, child and onsale prices keep their values, so updating one
     * price does not refresh the others.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getChildOutOnsalePrice() {
        return childOutOnsalePrice;
    }

    public void setChildOutOnsalePrice(String childOutOnsalePrice) {
        this.childOutOnsalePrice = childOutOnsalePrice;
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

    public String getAdultOutOnsalePrice() {
        return adultOutOnsalePrice;
    }

    public void setAdultOutOnsalePrice(String adultOutOnsalePrice) {
        this.adultOutOnsalePrice = adultOutOnsalePrice;
    }

    public String getFirstStock() {
        return firstStock;
    }

    /**
     * Stores the value without touching stock, so the two drift apart unless the caller sets both.
     */
    public void setFirstStock(String firstStock) {
        this.firstStock = firstStock;
    }
}
