/*
 * Carries the six text parameters of a train ticket refresh query. The class has setters only, so
 * callers fill it and nothing in the class reads the values back.
 */
package cn.com.garbera.mrm.mvp.bean;

public class TrainRefreshRequestBean {

    /**
     * Every field starts null and stays null until its setter is called, so a parameter the caller
     * skips remains null.
     */
    private String orderNo;
    private String trainNo;
    private String trainDate;
    private String queryKey;
    private String fromStation;
    private String toStation;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTrainNo(String trainNo) {
        this.trainNo = trainNo;
    }

    public void setTrainDate(String trainDate) {
        this.trainDate = trainDate;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public void setFromStation(String fromStation) {
        this.fromStation = fromStation;
    }

    public void setToStation(String toStation) {
        this.toStation = toStation;
    }
}
