/*
 * Request holding order and child numbers, a change date, AirOrderFlightBean segments, a refund id
 * and paging values. It has setters only, so any field the caller leaves unset stays null.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AirRequestBean {
    private String orderNo;
    private String childNo;
    private String changeDate;
    /**
     * These segments are AirOrderFlightBean objects, so they carry their checked and canCheck
     * flags along with them.
     */
    private List<AirOrderFlightBean> flight;
    private String refund_id;
    /**
     * The paging values are Strings here, while AirTicketQueryBean holds them as ints.
     */
    private String page_index;
    private String page_size;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setChildNo(String childNo) {
        this.childNo = childNo;
    }

    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    public void setFlight(List<AirOrderFlightBean> flight) {
        this.flight = flight;
    }

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    public void setPage_index(String page_index) {
        this.page_index = page_index;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }
}
