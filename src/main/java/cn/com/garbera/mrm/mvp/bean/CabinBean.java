/*
 * Read-only pair of strings, cabin and cabinCode, with no setters or constructor.
 */
package cn.com.garbera.mrm.mvp.bean;

public class CabinBean {

    private String cabin;
    private String cabinCode;

    public String getCabin() {
        return cabin;
    }

    public String getCabinCode() {
        return cabinCode;
    }
}
