/*
 * Read-only pair of an icon and a name for one admission ticket home module.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AdmissionTicketHomeModuleBean {
    private String icon;
    private String name;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
