/*
 * Public mutable fields for one calendar cell; nothing checks that status stays in its listed
 * range.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AirListCalendarBean {
    public String week;
    public String date;
    public String day;
    public String year;
    public String month;
    public String prcie;
    public int status;//0不可选,1可选,2选中,3往返中间
}
