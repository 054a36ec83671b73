/*
 * Serializable, mutable holder of one train trip: station names, train number, run time, a list of
 * names and start and arrive TrainTimeBean values, each settable and readable. TrainTimeBean also
 * implements Serializable, so a whole bean can be written with Java serialization as long as
 * name_list is a serializable List.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class TrainProgressBean implements Serializable {

    private String from_station_name;
    private String to_station_name;
    private String train_no;
    private String run_time;
    /**
     * setName_list keeps the given list by reference, so later edits by the caller show through
     * getName_list.
     */
    private List<String> name_list;
    /**
     * start_time and arrive_time share the TrainTimeBean type, so one instance assigned to both
     * would make them change together.
     */
    private TrainTimeBean start_time;
    private TrainTimeBean arrive_time;

    public String getFrom_station_name() {
        return from_station_name;
    }

    public void setFrom_station_name(String from_station_name) {
        this.from_station_name = from_station_name;
    }

    public String getTo_station_name() {
        return to_station_name;
    }

    public void setTo_station_name(String to_station_name) {
        this.to_station_name = to_station_name;
    }

    public String getTrain_no() {
        return train_no;
    }

    public void setTrain_no(String train_no) {
        this.train_no = train_no;
    }

    public String getRun_time() {
        return run_time;
    }

    public void setRun_time(String run_time) {
        this.run_time = run_time;
    }

    public List<String> getName_list() {
        return name_list;
    }

    public void setName_list(List<String> name_list) {
        this.name_list = name_list;
    }

    public TrainTimeBean getStart_time() {
        return start_time;
    }

    public void setStart_time(TrainTimeBean start_time) {
        this.start_time = start_time;
    }

    public TrainTimeBean getArrive_time() {
        return arrive_time;
    }

    public void setArrive_time(TrainTimeBean arrive_time) {
        this.arrive_time = arrive_time;
    }

    public static class TrainTimeBean implements Serializable {

        private String date;
        private String time;
        /**
         * week_day has a setter but no getter, so values set here cannot be read back through this
         * class.
         */
        private String week_day;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setWeek_day(String week_day) {
            this.week_day = week_day;
        }
    }
}
