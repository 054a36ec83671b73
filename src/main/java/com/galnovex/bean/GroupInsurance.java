/*
 * Holds a list of GroupInsuranceInner entries; the list is null until setInsuranceList stores one,
 * and the getter returns it unchanged.
 */
package com.galnovex.bean;

import java.util.List;

/**
 * 团队的保险list
 */

public class GroupInsurance {
    private List<GroupInsuranceInner> insuranceList;

    public List<GroupInsuranceInner> getInsuranceList() {
        return insuranceList;
    }

    public void setInsuranceList(List<GroupInsuranceInner> insuranceList) {
        this.insuranceList = insuranceList;
    }
}
