/*
 * Mutable holder of eight strings describing one trip: two station names, two pairs of start and
 * arrive times, a train number and a duration, each with a getter and setter.
 */
package cn.com.garbera.mrm.mvp.bean;

public class TrainOrderShareBean {

    private String start_station;
    private String arrive_station;
    /**
     * train_start_time and start_time, like train_arrive_time and arrive_time, are separate
     * fields; setting one never updates the other, and nothing keeps the pairs in step.
     */
    private String train_start_time;
    private String train_arrive_time;
    private String start_time;
    private String arrive_time;
    private String train_no;
    /**
     * duration is set directly and not computed from the start and arrive times, so it can
     * disagree with them.
     */
    private String duration;

    public String getStart_station() {
        return start_station;
    }

    public void setStart_station(String start_station) {
        this.start_station = start_station;
    }

    public String getArrive_station() {
        return arrive_station;
    }

    public void setArrive_station(String arrive_station) {
        this.arrive_station = arrive_station;
    }

    public String getTrain_start_time() {
        return train_start_time;
    }

    public void setTrain_start_time(String train_start_time) {
        this.train_start_time = train_start_time;
    }

    public String getTrain_arrive_time() {
        return train_arrive_time;
    }

    public void setTrain_arrive_time(String train_arrive_time) {
        this.train_arrive_time = train_arrive_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getArrive_time() {
        return arrive_time;
    }

    public void setArrive_time(String arrive_time) {
        this.arrive_time = arrive_time;
    }

    public String getTrain_no() {
        return train_no;
    }

    public void setTrain_no(String train_no) {
        this.train_no = train_no;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
