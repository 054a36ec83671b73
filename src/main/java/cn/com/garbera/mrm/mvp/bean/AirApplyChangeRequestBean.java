/*
 * Carries the fields of a flight change request: order and child identifiers, the original
 * flights, the replacement segments, the reason, remarks, date and passenger ids. It has no
 * Serializable marker, and every accessor only stores or returns a field, so unset values read as
 * null, or 0 for hasChild.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 改签申请
 */
public class AirApplyChangeRequestBean {
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 儿童id
     */
    private String childNo;
    /**
     * 是否有儿童
     */
    private int hasChild;
    /**
     * 原始航班列表
     */
    private List<FlightBean> flight;
    /**
     * 改签原因ID
     */
    private String changeCauseId;
    /**
     * 乘客Id列表
     */
    private String passengerIds;
    /**
     * 改签说明
     */
    private String applyRemarks;
    /**
     * 改签日期
     */
    private String change_date;
    /**
     * 改签航班信息
     */
    private List<ChangeFlightSegmentBean> changeFlight;

    /**
     * This returns the int hasChild despite the is prefix; the value is 0 when never set, and
     * nothing links it to childNo.
     */
    public int isHasChild() {
        return hasChild;
    }

    public void setHasChild(int hasChild) {
        this.hasChild = hasChild;
    }

    public String getChildNo() {
        return childNo;
    }

    public void setChildNo(String childNo) {
        this.childNo = childNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getChangeCauseId() {
        return changeCauseId;
    }

    public void setChangeCauseId(String changeCauseId) {
        this.changeCauseId = changeCauseId;
    }

    /**
     * Several passenger ids have to be packed into this single String by the caller, since no
     * splitting or joining happens here.
     */
    public String getPassengerIds() {
        return passengerIds;
    }

    public void setPassengerIds(String passengerIds) {
        this.passengerIds = passengerIds;
    }

    public String getChange_date() {
        return change_date;
    }

    public void setChange_date(String change_date) {
        this.change_date = change_date;
    }

    public String getApplyRemarks() {
        return applyRemarks;
    }

    public void setApplyRemarks(String applyRemarks) {
        this.applyRemarks = applyRemarks;
    }

    /**
     * The flight list is kept by reference, so changes the caller makes to it later show through
     * this getter.
     */
    public List<FlightBean> getFlight() {
        return flight;
    }

    public void setFlight(List<FlightBean> flight) {
        this.flight = flight;
    }

    public List<ChangeFlightSegmentBean> getChangeFlight() {
        return changeFlight;
    }

    /**
     * The replacement segments are stored as given, with no check that their count or order
     * matches the flight list.
     */
    public void setChangeFlight(List<ChangeFlightSegmentBean> changeFlight) {
        this.changeFlight = changeFlight;
    }
}
