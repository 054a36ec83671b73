/*
 * Holds a response code, message, tips, a will flag, an int change value and a list of flight
 * segment entries, all read through getters.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class TgqReasonBean {

    private int code;
    private String msg;
    private String tips;
    private boolean will;
    private List<ChangeFlightSegmentBean> changeFlightSegmentList;
    private int change;

    /**
     * Returns the int as stored, so callers compare it to a code rather than treat it as a
     * boolean.
     */
    public int isChange() {
        return change;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTips() {
        return tips;
    }

    public boolean isWill() {
        return will;
    }

    public List<ChangeFlightSegmentBean> getChangeFlightSegmentList() {
        return changeFlightSegmentList;
    }
}
