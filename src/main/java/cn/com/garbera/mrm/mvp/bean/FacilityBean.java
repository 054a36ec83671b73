/*
 * Pairs an icon string with a name string for one facility, read through getters only.
 */
package cn.com.garbera.mrm.mvp.bean;

public class FacilityBean {

    private String icon;
    private String name;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
