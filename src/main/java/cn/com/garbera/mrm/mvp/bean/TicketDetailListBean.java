/*
 * Models a ticket list response: an int flag, a msg text and a list of DataBean records. Each
 * record carries one ticket's ids, date strings, prices, purchase limits and int rule codes. Every
 * member is a private field with a getter and setter that store and return the value unchanged,
 * with no validation and no derived values. Both classes implement Serializable, so a whole
 * response, list included, can be written with Java object serialization.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Outer level of the response. flag and msg sit beside data, and data stays null until setData is
 * called, so callers should check it before iterating.
 */
public class TicketDetailListBean implements Serializable{

    /**
     * An int that defaults to 0 in a new instance, so a flag of 0 looks the same as a flag that
     * was never set.
     */
    private int flag;
    private String msg;
    /**
     * Held by reference: setData keeps the caller's list and getData returns that same list, so a
     * change made through either is seen by the other.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so a record can be created without an outer instance. It must stay Serializable,
     * because Java serialization writes each element of the outer data list and throws
     * NotSerializableException on an element that is not.
     */
    public static class DataBean implements Serializable{

        /**
         * id, ticketId and scenicId are separate int fields, and nothing here ties one to another.
         */
        private int id;
        private int ticketId;
        private int scenicId;
        /**
         * startDate and endDate are kept as raw strings, with no parsing and no check that one
         * comes before the other; callers who compare them must parse them first.
         */
        private String startDate;
        private String endDate;
        private int adderOrgId;
        /**
         * An int, unlike the price fields below, which are double or String.
         */
        private int refundFee;
        public int getAdderOrgId() {
            return adderOrgId;
        }

        public void setAdderOrgId(int adderOrgId) {
            this.adderOrgId = adderOrgId;
        }

        /**
         * costPrice and settlementPrice are double, while salePrice and shopPrice are String.
         * Arithmetic that mixes them needs the strings parsed first, for example
         * Double.parseDouble("12.5") minus a costPrice of 10.0 gives 2.5. A null or non-numeric
         * string makes the parse throw.
         */
        private double costPrice;
        private String salePrice;
        private double settlementPrice;
        private String shopPrice;
        private String quoteName;
        private String ticketName;
        private String scenicName;
        /**
         * updateTime and createTime are 32-bit ints, so no value above 2147483647 can be stored in
         * them.
         */
        private int updateTime;
        private int createTime;
        /**
         * saleStatus and status are independent int codes, both 0 until set, and neither setter
         * checks its value.
         */
        private int saleStatus;
        private int status;
        /**
         * minBuy and maxBuy are stored as given; nothing here checks that minBuy does not exceed
         * maxBuy, so callers must keep the pair consistent.
         */
        private int minBuy;
        private int maxBuy;
        /**
         * The field itself is named getTicket, so bean naming gives it the accessors getGetTicket
         * and setGetTicket.
         */
        private String getTicket;
        private int srcTicketId;
        /**
         * needIdcard, needReconfirm and contactNeedIdentity are ints, not booleans, so callers
         * read them by comparing numbers.
         */
        private int needIdcard;
        private int needReconfirm;
        private int supplierId;
        /**
         * advanceTime is a String, while the related advanceDays and delayDays are ints.
         */
        private String advanceTime;
        private int advanceDays;
        private int delayDays;
        private int useType;
        /**
         * refundType, refundRule and refundAudit are separate int codes with no range check;
         * refundFee is held apart from them.
         */
        private int refundType;
        private int srcId;
        private int refundRule;
        private int refundAudit;
        private int operatorId;
        private int verification;
        private String notice;
        private int contactNeedIdentity;

        public int getRefundFee() {
            return refundFee;
        }

        public void setRefundFee(int refundFee) {
            this.refundFee = refundFee;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public String getScenicName() {
            return scenicName;
        }

        public void setScenicName(String scenicName) {
            this.scenicName = scenicName;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getScenicId() {
            return scenicId;
        }

        public void setScenicId(int scenicId) {
            this.scenicId = scenicId;
        }

        public int getMaxBuy() {
            return maxBuy;
        }

        public void setMaxBuy(int maxBuy) {
            this.maxBuy = maxBuy;
        }

        public int getUseType() {
            return useType;
        }

        public void setUseType(int useType) {
            this.useType = useType;
        }

        public int getRefundType() {
            return refundType;
        }

        public void setRefundType(int refundType) {
            this.refundType = refundType;
        }

        public int getSrcId() {
            return srcId;
        }

        public void setSrcId(int srcId) {
            this.srcId = srcId;
        }

        public int getRefundRule() {
            return refundRule;
        }

        public void setRefundRule(int refundRule) {
            this.refundRule = refundRule;
        }

        public int getRefundAudit() {
            return refundAudit;
        }

        public void setRefundAudit(int refundAudit) {
            this.refundAudit = refundAudit;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public int getVerification() {
            return verification;
        }

        public void setVerification(int verification) {
            this.verification = verification;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public int getContactNeedIdentity() {
            return contactNeedIdentity;
        }

        public void setContactNeedIdentity(int contactNeedIdentity) {
            this.contactNeedIdentity = contactNeedIdentity;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getAdvanceTime() {
            return advanceTime;
        }

        public void setAdvanceTime(String advanceTime) {
            this.advanceTime = advanceTime;
        }

        public double getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(double costPrice) {
            this.costPrice = costPrice;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public int getSaleStatus() {
            return saleStatus;
        }

        public void setSaleStatus(int saleStatus) {
            this.saleStatus = saleStatus;
        }

        public int getMinBuy() {
            return minBuy;
        }

        public void setMinBuy(int minBuy) {
            this.minBuy = minBuy;
        }

        public int getSrcTicketId() {
            return srcTicketId;
        }

        public void setSrcTicketId(int srcTicketId) {
            this.srcTicketId = srcTicketId;
        }

        public int getNeedIdcard() {
            return needIdcard;
        }

        public void setNeedIdcard(int needIdcard) {
            this.needIdcard = needIdcard;
        }

        public String getShopPrice() {
            return shopPrice;
        }

        public void setShopPrice(String shopPrice) {
            this.shopPrice = shopPrice;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getNeedReconfirm() {
            return needReconfirm;
        }

        public void setNeedReconfirm(int needReconfirm) {
            this.needReconfirm = needReconfirm;
        }

        public int getAdvanceDays() {
            return advanceDays;
        }

        public void setAdvanceDays(int advanceDays) {
            this.advanceDays = advanceDays;
        }

        public int getDelayDays() {
            return delayDays;
        }

        public void setDelayDays(int delayDays) {
            this.delayDays = delayDays;
        }

        public double getSettlementPrice() {
            return settlementPrice;
        }

        public void setSettlementPrice(double settlementPrice) {
            this.settlementPrice = settlementPrice;
        }

        /**
         * Returns the getTicket field; the doubled "Get" comes from applying the bean prefix to
         * that field name.
         */
        public String getGetTicket() {
            return getTicket;
        }

        public void setGetTicket(String getTicket) {
            this.getTicket = getTicket;
        }

        public int getTicketId() {
            return ticketId;
        }

        public void setTicketId(int ticketId) {
            this.ticketId = ticketId;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getTicketName() {
            return ticketName;
        }

        public void setTicketName(String ticketName) {
            this.ticketName = ticketName;
        }

        public String getQuoteName() {
            return quoteName;
        }

        public void setQuoteName(String quoteName) {
            this.quoteName = quoteName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

    }
}
