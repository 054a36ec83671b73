/*
 * A button entry holding a type_id code and its text label, read through getters only.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AirButtonBean {
    private int type_id;
    private String text;

    public int getType_id() {
        return type_id;
    }

    public String getText() {
        return text;
    }
}
