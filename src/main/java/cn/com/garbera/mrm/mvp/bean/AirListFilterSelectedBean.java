/*
 * Pairs an int type with an AirListFilterBean reference; the constructor and setters store both as
 * given, with no null check and no copy of the filter bean.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * @Describe: 用于机票列表筛选表传值
 */

public class AirListFilterSelectedBean {

    private int type;
    private AirListFilterBean filterBean;

    public AirListFilterSelectedBean(int type, AirListFilterBean filterBean) {
        this.type = type;
        this.filterBean = filterBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public AirListFilterBean getFilterBean() {
        return filterBean;
    }

    public void setFilterBean(AirListFilterBean filterBean) {
        this.filterBean = filterBean;
    }
}
