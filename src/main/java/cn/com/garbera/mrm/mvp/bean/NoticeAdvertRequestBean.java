/*
 * Holds a city and a last time for a notice and advert request, with a fixed fallback city when
 * none is set.
 */
package cn.com.garbera.mrm.mvp.bean;

public class NoticeAdvertRequestBean {

    private String position_city;
    private long last_time;


    public NoticeAdvertRequestBean() {
    }

    /**
     * Leaves position_city null, so getPosition_city returns the fallback.
     */
    public NoticeAdvertRequestBean(long last_time) {
        this.last_time = last_time;
    }

    public String getPosition_city(){
        // Only null triggers the fallback and an empty string is returned unchanged; setting null
        // again restores the fallback.
        if(position_city==null){
            return "北京";
        }else {
            return position_city;
        }
    }

    public void setPosition_city(String position_city){
        this.position_city=position_city;
    }

    public long getLast_time(){
        return last_time;
    }

    public void setLast_time(long time){
        this.last_time=time;
    }
}
