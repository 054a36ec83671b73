/*
 * Names a logistics company by display name and shipper code, with an index label for grouping.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.bean;

/**
 * 物流公司；index 只在每组第一家上设置，用作分组标题
 */
public class LogisticsCompanyBean {

    private String index;
    private String name;
    private String shipper_code;

    public String getIndex() {
        return index;
    }

    /**
     * The only setter, so index is the one field written locally. The other two fields have to be
     * filled from outside.
     */
    public void setIndex(String index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public String getShipper_code() {
        return shipper_code;
    }
}
