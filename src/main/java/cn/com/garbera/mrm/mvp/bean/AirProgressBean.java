/*
 * One step of a progress timeline, with name, description, time and an int is_on that reads 0 when
 * it is absent.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class AirProgressBean implements Serializable {
    private String name;
    private String desc;
    private String time;
    private int is_on;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getTime() {
        return time;
    }

    public int getIs_on() {
        return is_on;
    }
}
