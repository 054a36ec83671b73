/*
 * Read-only holder of a single String key with a getter only.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AdmissionTicketsSurroundCityBean {
    private String key;

    public String getKey() {
        return key;
    }
}
