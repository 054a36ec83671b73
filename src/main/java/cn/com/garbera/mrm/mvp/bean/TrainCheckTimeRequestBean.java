/*
 * Write-only request carrying train_no and start_time strings; with setters only, values cannot be
 * read back through this class.
 */
package cn.com.garbera.mrm.mvp.bean;

public class TrainCheckTimeRequestBean {

    private String train_no;
    private String start_time;

    public void setTrain_no(String train_no) {
        this.train_no = train_no;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
