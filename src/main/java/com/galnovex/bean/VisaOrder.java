/*
 * Holds a visa order being placed and turns it into a JSON-style text object through toString.
 * Callers fill it with setters in any order and then read toString. Only the submission fields,
 * the optional coupon, invoice and delivery sections and the tourist list reach that text. The
 * display group, FIXED_TELEPHONE, the coupon number and flag, couponMoney and auditStatus stay on
 * the object to be read back. The nested DeliveryMessageVo renders its own four keys the same way,
 * and the outer toString embeds it.
 */
package com.galnovex.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable and marks no field transient, so Java serialization carries every field,
 * including those toString leaves out. The nested DeliveryMessageVo is Serializable as well.
 */
public class VisaOrder implements Serializable {
    /**
     * Every String field starts as "", so an unset field is written as "" by toString. A setter
     * given null makes toString write the four letters null instead.
     */
    private String visaId = "";                //签证产品id
    /**
     * From here to EMAIL, toString writes each field under its own name in lower case, so
     * DEPARTURE_TIME becomes the key departure_time. Counts such as DAYS_NUM and ADULT_NUM are
     * strings too, and nothing here checks that they hold digits.
     */
    private String DEPARTURE_TIME = "";        //计划出行时间
    private String DAYS_NUM = "";              //天数
    private String ADULT_NUM = "";             //成人数量
    private String CHILDER_NUM = "";           //儿童数量
    private String ORDER_MESSAGE = "";         //订单备注
    private String CONTACT_NAME = "";          //联系人
    private String MOBILE_PHONE = "";          //移动电话
    private String EMAIL = "";                 //邮箱地址
    /**
     * Coupon id. toString writes it only when it is not empty, as a quoted string holding
     * [{'id':…}], with the escaped id unquoted inside.
     */
    private String orderCoupon = "";
    /**
     * Written under the key use_balance on every call, even when it holds "".
     */
    private String use_balance = "";

    ////////////////////////////////////////////////////////////////
    //                      数据展示字段
    private String VISA_PRODUCT_NAME = "";     //签证产品名称
    /**
     * From VISA_PRODUCT_NAME down to APP_TYPE, toString never reads these fields. They are filled
     * and read only through their getters and setters.
     */
    private String VISA_PRODUCT_NUMBER = "";   //签证产品编号
    private String VISA_ORDER_NUMBER = "";     //签证产品订单编号
    private String ADULT_PRICE = "";           //成人单价
    private String CHILDER_PRICE = "";         //儿童单价
    private String SUBTOTAL = "";              //总计
    /**
     * toString always writes the fixed_telephone key with an empty value, whatever this field
     * holds.
     */
    private String FIXED_TELEPHONE = "";       //固定电话
    private String VISA_TYPE = "";             //签证类型;
    private String SIGN_TIME = "";             //递签时间
    private String VISA_IMG = "";              //签证图片
    private String USER_ID = "";
    private String APP_TYPE = "";

    /**
     * Null leaves the deliveryMessageVo key out of toString. Otherwise that object's own toString
     * output is embedded unquoted as a nested object.
     */
    private DeliveryMessageVo deliveryMessageVo;
    /**
     * Same rule as deliveryMessageVo: null omits the invoiceVo key, and a set value is embedded
     * unquoted via its toString.
     */
    private OrderInvoice invoiceVo;
    /**
     * Always produces a key in toString, even when null, and that key is written last. Both null
     * and an empty list give [].
     */
    private List<TouristsVisaInfo> orderTouristVoList;
    /**
     * Neither COUPON_NO nor COUPON_IF reaches toString; only orderCoupon carries a coupon into the
     * text.
     */
    private String COUPON_NO = "";
    private String COUPON_IF = "";
    /**
     * Public and also reachable through getCouponMoney and setCouponMoney. It is not written by
     * toString.
     */
    public String couponMoney = "";
    public String auditStatus = "";

    /**
     * Leaves deliveryMessageVo, invoiceVo and orderTouristVoList null. A bare order therefore
     * serializes with no invoice or delivery keys and ends with "orderTouristVoList":[].
     */
    public VisaOrder() {
    }

    public String getVisaId() {
        return visaId;
    }

    public void setVisaId(String visaId) {
        this.visaId = visaId;
    }

    public String getUse_balance() {
        return use_balance;
    }

    public void setUse_balance(String use_balance) {
        this.use_balance = use_balance;
    }

    @Override
    public String toString() {
        // Keys come in a fixed order: visaId, departure_time, days_num, adult_num, childer_num,
        // order_message, contact_name, mobile_phone, fixed_telephone, email, orderSource,
        // use_balance. Then come the optional orderCoupon, invoiceVo and deliveryMessageVo, and
        // last orderTouristVoList.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("{");
        stringBuffer.append("\"visaId\":\"");
        stringBuffer.append(OrderInfo.esc(this.visaId));
        stringBuffer.append("\"");
        stringBuffer.append(",");
        stringBuffer.append("\"departure_time\":\"");
        stringBuffer.append(OrderInfo.esc(this.DEPARTURE_TIME));
        stringBuffer.append("\"");
        stringBuffer.append(",");
        stringBuffer.append("\"days_num\":\"");
        stringBuffer.append(OrderInfo.esc(this.DAYS_NUM));
        stringBuffer.append("\"");
        stringBuffer.append(",");
        stringBuffer.append("\"adult_num\":\"");
        stringBuffer.append(OrderInfo.esc(this.ADULT_NUM));
        stringBuffer.append("\"");
        stringBuffer.append(",");
        stringBuffer.append("\"childer_num\":\"");
        stringBuffer.append(OrderInfo.esc(this.CHILDER_NUM));
        stringBuffer.append("\"");
        stringBuffer.append(",");
        stringBuffer.append("\"order_message\":\"");
        stringBuffer.append(OrderInfo.esc(this.ORDER_MESSAGE));
        stringBuffer.append("\"");
        stringBuffer.append(",");
        stringBuffer.append("\"contact_name\":\"");
        stringBuffer.append(OrderInfo.esc(this.CONTACT_NAME));
        stringBuffer.append("\"");
        stringBuffer.append(",");
        stringBuffer.append("\"mobile_phone\":\"");
        stringBuffer.append(OrderInfo.esc(this.MOBILE_PHONE));
        stringBuffer.append("\"");
        stringBuffer.append(",");
        // The FIXED_TELEPHONE field is not consulted; the value written here is always empty.
        stringBuffer.append("\"fixed_telephone\":\"");
        stringBuffer.append("");
        stringBuffer.append("\"");
        stringBuffer.append(",");
        stringBuffer.append("\"email\":\"");
        stringBuffer.append(OrderInfo.esc(this.EMAIL));
        stringBuffer.append("\"");
        stringBuffer.append(",");
        // orderSource is the constant "1" on every order and is not backed by any field.
        stringBuffer.append("\"orderSource\":\"");
        stringBuffer.append("1");
        stringBuffer.append("\"");
        stringBuffer.append(",");
        stringBuffer.append("\"use_balance\":\"");
        stringBuffer.append(OrderInfo.esc(this.use_balance));
        stringBuffer.append("\"");
        stringBuffer.append(",");
        // TextUtils.isEmpty is true for both null and "", so either one leaves the orderCoupon key
        // out. That makes it the one string here where a null never reaches the text.
        if (!TextUtils.isEmpty(this.orderCoupon)) {
            stringBuffer.append("\"orderCoupon\":\"[{");
            stringBuffer.append("'id':");
            stringBuffer.append(OrderInfo.esc(this.orderCoupon));
            stringBuffer.append("}]\"");
            stringBuffer.append(",");
        }
        // Each optional section writes its own trailing comma. This relies on orderTouristVoList
        // always following, so the comma never lands before the closing brace.
        if (invoiceVo != null) {
            stringBuffer.append("\"invoiceVo\":");
            stringBuffer.append(invoiceVo.toString());
            stringBuffer.append(",");
        }
        if (deliveryMessageVo != null) {
            stringBuffer.append("\"deliveryMessageVo\":");
            // append(Object) takes the object's toString, so this embeds the same text an explicit
            // toString call would.
            stringBuffer.append(deliveryMessageVo);
            stringBuffer.append(",");
        }
        stringBuffer.append("\"orderTouristVoList\":[");
        if (orderTouristVoList != null) {
            // A comma follows every tourist except the last: two tourists give [a,b] and one gives
            // [a]. A null element makes get(i).toString() throw NullPointerException.
            for (int i = 0; i < orderTouristVoList.size(); i++) {
                if (i == orderTouristVoList.size() - 1) {
                    stringBuffer.append(orderTouristVoList.get(i).toString());
                } else {
                    stringBuffer.append(orderTouristVoList.get(i).toString());
                    stringBuffer.append(",");
                }
            }
        }
        stringBuffer.append("]");
        // No comma precedes this brace because the tourist list, written last, never ends with
        // one.
        stringBuffer.append("}");
        return stringBuffer.toString();
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getOrderCoupon() {
        return orderCoupon;
    }

    public void setOrderCoupon(String orderCoupon) {
        this.orderCoupon = orderCoupon;
    }

    public OrderInvoice getInvoiceVo() {
        return invoiceVo;
    }

    public void setInvoiceVo(OrderInvoice invoiceVo) {
        this.invoiceVo = invoiceVo;
    }

    public DeliveryMessageVo getDeliveryMessageVo() {
        return deliveryMessageVo;
    }

    public void setDeliveryMessageVo(DeliveryMessageVo deliveryMessageVo) {
        this.deliveryMessageVo = deliveryMessageVo;
    }

    public List<TouristsVisaInfo> getOrderTouristVoList() {
        return orderTouristVoList;
    }

    public void setOrderTouristVoList(List<TouristsVisaInfo> orderTouristVoList) {
        this.orderTouristVoList = orderTouristVoList;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    /**
     * Delivery contact and address, embedded by the outer toString when set. Its strings start as
     * "", so an unset part still writes a quoted value.
     */
    public static class DeliveryMessageVo implements Serializable {
        private String contact_name = "";
        private String contact_phone = "";
        private String local_area = "";
        private String address = "";

        public String getContact_name() {
            return contact_name;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public void setContact_phone(String contact_phone) {
            this.contact_phone = contact_phone;
        }

        public String getLocal_area() {
            return local_area;
        }

        public void setLocal_area(String local_area) {
            this.local_area = local_area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Writes contact_name, contact_phone, local_area and address in that order, each passed
         * through OrderInfo.esc and quoted, with no comma after address.
         */
        @Override
        public String toString() {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("{");
            stringBuffer.append("\"contact_name\":\"");
            stringBuffer.append(OrderInfo.esc(this.contact_name));
            stringBuffer.append("\"");
            stringBuffer.append(",");
            stringBuffer.append("\"contact_phone\":\"");
            stringBuffer.append(OrderInfo.esc(this.contact_phone));
            stringBuffer.append("\"");
            stringBuffer.append(",");
            stringBuffer.append("\"local_area\":\"");
            stringBuffer.append(OrderInfo.esc(this.local_area));
            stringBuffer.append("\"");
            stringBuffer.append(",");
            stringBuffer.append("\"address\":\"");
            stringBuffer.append(OrderInfo.esc(this.address));
            stringBuffer.append("\"");
            stringBuffer.append("}");
            return stringBuffer.toString();
        }
    }

    public String getAPP_TYPE() {
        return APP_TYPE;
    }

    public void setAPP_TYPE(String APP_TYPE) {
        this.APP_TYPE = APP_TYPE;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getVISA_IMG() {
        return VISA_IMG;
    }

    public void setVISA_IMG(String VISA_IMG) {
        this.VISA_IMG = VISA_IMG;
    }

    public String getVISA_PRODUCT_NAME() {
        return VISA_PRODUCT_NAME;
    }

    public void setVISA_PRODUCT_NAME(String VISA_PRODUCT_NAME) {
        this.VISA_PRODUCT_NAME = VISA_PRODUCT_NAME;
    }

    public String getVISA_PRODUCT_NUMBER() {
        return VISA_PRODUCT_NUMBER;
    }

    public void setVISA_PRODUCT_NUMBER(String VISA_PRODUCT_NUMBER) {
        this.VISA_PRODUCT_NUMBER = VISA_PRODUCT_NUMBER;
    }

    public String getVISA_ORDER_NUMBER() {
        return VISA_ORDER_NUMBER;
    }

    public void setVISA_ORDER_NUMBER(String VISA_ORDER_NUMBER) {
        this.VISA_ORDER_NUMBER = VISA_ORDER_NUMBER;
    }

    public String getDEPARTURE_TIME() {
        return DEPARTURE_TIME;
    }

    public void setDEPARTURE_TIME(String DEPARTURE_TIME) {
        this.DEPARTURE_TIME = DEPARTURE_TIME;
    }

    public String getDAYS_NUM() {
        return DAYS_NUM;
    }

    public void setDAYS_NUM(String DAYS_NUM) {
        this.DAYS_NUM = DAYS_NUM;
    }

    public String getADULT_NUM() {
        return ADULT_NUM;
    }

    public void setADULT_NUM(String ADULT_NUM) {
        this.ADULT_NUM = ADULT_NUM;
    }

    public String getCHILDER_NUM() {
        return CHILDER_NUM;
    }

    public void setCHILDER_NUM(String CHILDER_NUM) {
        this.CHILDER_NUM = CHILDER_NUM;
    }

    /**
     * ADULT_PRICE, CHILDER_PRICE and SUBTOTAL are plain strings. Nothing in this class derives
     * SUBTOTAL from the prices and counts.
     */
    public String getADULT_PRICE() {
        return ADULT_PRICE;
    }

    public void setADULT_PRICE(String ADULT_PRICE) {
        this.ADULT_PRICE = ADULT_PRICE;
    }

    public String getCHILDER_PRICE() {
        return CHILDER_PRICE;
    }

    public void setCHILDER_PRICE(String CHILDER_PRICE) {
        this.CHILDER_PRICE = CHILDER_PRICE;
    }

    public String getSUBTOTAL() {
        return SUBTOTAL;
    }

    public void setSUBTOTAL(String SUBTOTAL) {
        this.SUBTOTAL = SUBTOTAL;
    }

    public String getORDER_MESSAGE() {
        return ORDER_MESSAGE;
    }

    public void setORDER_MESSAGE(String ORDER_MESSAGE) {
        this.ORDER_MESSAGE = ORDER_MESSAGE;
    }

    public String getCONTACT_NAME() {
        return CONTACT_NAME;
    }

    public void setCONTACT_NAME(String CONTACT_NAME) {
        this.CONTACT_NAME = CONTACT_NAME;
    }

    public String getMOBILE_PHONE() {
        return MOBILE_PHONE;
    }

    public void setMOBILE_PHONE(String MOBILE_PHONE) {
        this.MOBILE_PHONE = MOBILE_PHONE;
    }

    /**
     * Returns whatever was set, although toString writes fixed_telephone empty regardless.
     */
    public String getFIXED_TELEPHONE() {
        return FIXED_TELEPHONE;
    }

    public void setFIXED_TELEPHONE(String FIXED_TELEPHONE) {
        this.FIXED_TELEPHONE = FIXED_TELEPHONE;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getVISA_TYPE() {
        return VISA_TYPE;
    }

    public void setVISA_TYPE(String VISA_TYPE) {
        this.VISA_TYPE = VISA_TYPE;
    }

    public String getSIGN_TIME() {
        return SIGN_TIME;
    }

    public void setSIGN_TIME(String SIGN_TIME) {
        this.SIGN_TIME = SIGN_TIME;
    }

    /**
     * COUPON_NO is held apart from orderCoupon; setting one leaves the other and the serialized
     * text unchanged.
     */
    public String getCOUPON_NO() {
        return COUPON_NO;
    }

    public void setCOUPON_NO(String COUPON_NO) {
        this.COUPON_NO = COUPON_NO;
    }

    public String getCOUPON_IF() {
        return COUPON_IF;
    }

    public void setCOUPON_IF(String COUPON_IF) {
        this.COUPON_IF = COUPON_IF;
    }

}
