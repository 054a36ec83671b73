/*
 * Carries the fields of a change request for an abroad flight order: order and child identifiers,
 * the original flights, the chosen replacement flights, the reason, remarks, date and cabin data.
 * Unlike most beans beside it, it does not implement Serializable, so it cannot be written by Java
 * serialization as it stands. Each accessor only stores or returns a field, so callers fill every
 * part they need and unset values stay null, or 0 for hasChild.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 改签申请
 */
public class AirApplyChangeAbroadRequestBean {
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
    private List<AirOrderFlightBean> flight;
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
    private List<AirChangeReasonAbroadBean.ChangeFlightSegmentBean.ListBean> changeFlight;
    /**
     * 舱位类型
     */
    private String cabin;
    /**
     * 舱位对应编码
     */
    private String cabinCode;

    /**
     * cabin and cabinCode are set on their own, and nothing here checks that the code matches the
     * cabin type.
     */
    public String getCabin() {
        return cabin;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public String getCabinCode() {
        return cabinCode;
    }

    public void setCabinCode(String cabinCode) {
        this.cabinCode = cabinCode;
    }

    /**
     * hasChild is an int, not a boolean, so any value is accepted and it reads 0 when never set.
     * Nothing ties it to whether childNo is filled.
     */
    public int getHasChild() {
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
     * All passenger ids travel in one String, so the caller must pack several ids into it; no
     * splitting or joining is done here.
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

    public List<AirOrderFlightBean> getFlight() {
        return flight;
    }

    public void setFlight(List<AirOrderFlightBean> flight) {
        this.flight = flight;
    }

    /**
     * The element type is nested inside AirChangeReasonAbroadBean, so renaming or moving that
     * nested class breaks this bean. The list is stored and returned by reference, not copied.
     */
    public List<AirChangeReasonAbroadBean.ChangeFlightSegmentBean.ListBean> getChangeFlight() {
        return changeFlight;
    }

    public void setChangeFlight(List<AirChangeReasonAbroadBean.ChangeFlightSegmentBean.ListBean> changeFlight) {
        this.changeFlight = changeFlight;
    }
}
