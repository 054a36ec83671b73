/*
 * Describes one calendar day with a date string, l_day text, a boolean disabled and an int
 * is_holiday. disabled is read with isDisabled, while is_holiday, being an int, is read with
 * getIs_holiday. It does not implement Serializable.
 */
package cn.com.garbera.mrm.mvp.bean;

public class TrainCalendarBean {

    private String date;
    private String l_day;
    private boolean disabled;
    private int is_holiday;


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

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public int getIs_holiday() {
        return is_holiday;
    }

    public void setIs_holiday(int is_holiday) {
        this.is_holiday = is_holiday;
    }
}
