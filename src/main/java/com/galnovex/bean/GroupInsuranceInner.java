/*
 * One insurance line of a group order, with type and price both kept as read-only strings.
 */
package com.galnovex.bean;

/**
 * 团队订单里的一项保险
 */
public class GroupInsuranceInner {

    private String insuranceType;
    private String insurancePrice;

    public String getInsuranceType() {
        return insuranceType;
    }

    public String getInsurancePrice() {
        return insurancePrice;
    }
}
