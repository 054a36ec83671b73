/*
 * One step of refund progress: status, remark and time text plus two display flags, all read-only.
 */
package com.galnovex.bean;

/**
 * 退票进度的一步
 */
public class RefundTicketType {

    private String ticketStatus;
    private String remark;
    private String createtimeStr;
    /**
     * show and line read as false when the fields are absent.
     */
    private boolean show;
    private boolean line;

    public String getTicketStatus() {
        return ticketStatus;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreatetimeStr() {
        return createtimeStr;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isLine() {
        return line;
    }
}
