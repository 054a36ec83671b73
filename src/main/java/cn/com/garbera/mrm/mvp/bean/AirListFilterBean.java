/*
 * Filter option whose names and value are fixed at construction and whose checked flag is its only
 * mutable part, flipped through setChecked.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AirListFilterBean {
    private String names;
    private String value;
    private boolean checked;

    public AirListFilterBean(String names, String value, boolean checked) {
        this.names = names;
        this.value = value;
        this.checked = checked;
    }

    public String getNames() {
        return names;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
