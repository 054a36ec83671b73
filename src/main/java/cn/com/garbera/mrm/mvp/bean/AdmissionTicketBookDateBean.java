/*
 * Serializable entry for one date: date strings, holiday fields, sale and tagged prices as text, a
 * boolean status and minimum and maximum ticket counts. Only getters and setters are present, and
 * no value is checked against another.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class AdmissionTicketBookDateBean implements Serializable {
    private String date;
    private String date_short;
    private String l_day;
    private String holiday;
    /**
     * An int flag kept beside the holiday string; the code gives no meaning to its values and does
     * not keep the two in step.
     */
    private int is_holiday;
    /**
     * Prices are Strings, so any arithmetic on them needs parsing first.
     */
    private String sales_price;
    private String tagging_price;
    /**
     * A boolean field, so its getter follows the isX naming form rather than getX.
     */
    private boolean status;
    /**
     * Ticket limits are stored as given; nothing checks that min_ticket is at most max_ticket.
     */
    private int max_ticket;
    private int min_ticket;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getL_day() {
        return l_day;
    }

    public void setL_day(String l_day) {
        this.l_day = l_day;
    }

    public String getHoliday() {
        return holiday;
    }

    public void setHoliday(String holiday) {
        this.holiday = holiday;
    }

    public int getIs_holiday() {
        return is_holiday;
    }

    public void setIs_holiday(int is_holiday) {
        this.is_holiday = is_holiday;
    }

    public String getSales_price() {
        return sales_price;
    }

    public void setSales_price(String sales_price) {
        this.sales_price = sales_price;
    }

    public String getTagging_price() {
        return tagging_price;
    }

    public void setTagging_price(String tagging_price) {
        this.tagging_price = tagging_price;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getMax_ticket() {
        return max_ticket;
    }

    public void setMax_ticket(int max_ticket) {
        this.max_ticket = max_ticket;
    }

    public int getMin_ticket() {
        return min_ticket;
    }

    public void setMin_ticket(int min_ticket) {
        this.min_ticket = min_ticket;
    }

    public String getDate_short() {
        return date_short;
    }

    public void setDate_short(String date_short) {
        this.date_short = date_short;
    }
}
