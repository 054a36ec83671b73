/*
 * Holds the train number and date for a timeline request through setters only.
 */
package cn.com.garbera.mrm.mvp.bean;

public class TrainTimeLineRequestBean {

    private String trainNo;
    private String trainDate;

    public void setTrainNo(String trainNo) {
        this.trainNo = trainNo;
    }

    public void setTrainDate(String trainDate) {
        this.trainDate = trainDate;
    }
}
