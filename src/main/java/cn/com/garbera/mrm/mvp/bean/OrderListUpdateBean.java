/*
 * Holds paging values, a hotel status, a sid and a ticket status for an order list update. It
 * implements Serializable, so it can be written with Java object serialization.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class OrderListUpdateBean implements Serializable {
    /**
     * The accessors for this field are named getCurrentPager and setCurrentPager, so Java Beans
     * introspection reports a property called currentPager, not currentPage.
     */
    private int currentPage;
    private String hotelOrderStatus;
    private int pageCount;
    private String sid;

    /**
     * 枚举：1(待支付订单)，2(未履行订单)，3(已出票订单)，4(待评价订单)，5(已评价订单)，6(未出行订单)，7(已出行订单)， 8(待兑换订单)，9(待使用订单)，10(已使用订单)，12(保险)
     */
    private String ticket_status;

    public String getHotelOrderStatus() {
        return hotelOrderStatus;
    }

    public void setHotelOrderStatus(String hotelOrderStatus) {
        this.hotelOrderStatus = hotelOrderStatus;
    }

    public int getCurrentPager() {
        return currentPage;
    }

    public void setCurrentPager(int currentPager) {
        this.currentPage = currentPager;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * ticket_status is a String, so the enum values listed above are passed as text such as "1" or
     * "12".
     */
    public String getTicket_status() {
        return ticket_status;
    }

    public void setTicket_status(String ticket_status) {
        this.ticket_status = ticket_status;
    }
}
