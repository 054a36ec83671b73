/*
 * Write-only request body: callers set order_no, a list of tourist ids and a TrainInfoBean with
 * station, date, train and seat strings; no getters exist, so nothing in this class reads the
 * values back.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class TrainChangeRequestBean {

    private String order_no;
    private List<String> tourist_ids;
    private TrainInfoBean train_info;

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    /**
     * The list is stored by reference, so edits the caller makes after this call still show in the
     * bean.
     */
    public void setTourist_ids(List<String> tourist_ids) {
        this.tourist_ids = tourist_ids;
    }

    public void setTrain_info(TrainInfoBean train_info) {
        this.train_info = train_info;
    }

    /**
     * Distinct from the TrainInfoBean types nested in TrainModifyListenerBean and
     * TrainOrderDetailBean; code using more than one must qualify the name.
     */
    public static class TrainInfoBean {

        private String from_station;
        private String to_station;
        private String train_date;
        private String train_no;
        private String seat_class;

        public void setFrom_station(String from_station) {
            this.from_station = from_station;
        }

        public void setTo_station(String to_station) {
            this.to_station = to_station;
        }

        public void setTrain_date(String train_date) {
            this.train_date = train_date;
        }

        public void setTrain_no(String train_no) {
            this.train_no = train_no;
        }

        public void setSeat_class(String seat_class) {
            this.seat_class = seat_class;
        }
    }
}
