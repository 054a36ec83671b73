/*
 * One city entry with name, index and name_lable strings; only index has a setter, so it is the
 * one field callers can reassign.
 */
package cn.com.garbera.mrm.mvp.bean;

public class TrainCity {

    private String name;
    private String index;
    private String name_lable;

    public String getName() {
        return name;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getName_lable() {
        return name_lable;
    }
}
