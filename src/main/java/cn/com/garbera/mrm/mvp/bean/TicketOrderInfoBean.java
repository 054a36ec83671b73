/*
 * Carries paging for a ticket order query: page index and size as ints, set through setters only.
 */
package cn.com.garbera.mrm.mvp.bean;

public class TicketOrderInfoBean {

    private int page_index;
    private int page_size;

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
