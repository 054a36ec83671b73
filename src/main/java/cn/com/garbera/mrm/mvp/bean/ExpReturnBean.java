/*
 * Holds two ranges, earning and return, each as a min/max pair of doubles, plus a tips text. The
 * setters store each value as given, so the order within each pair is whatever the caller
 * supplies.
 */
package cn.com.garbera.mrm.mvp.bean;

public class ExpReturnBean {
    private double min_earning;
    private double max_earning;
    private String tips;
    /**
     * Unset doubles read as 0.0, so an omitted bound looks the same as a zero bound.
     */
    private double min_return;
    private double max_return;

    public double getMin_earning() {
        return min_earning;
    }

    public void setMin_earning(double min_earning) {
        this.min_earning = min_earning;
    }

    public double getMax_earning() {
        return max_earning;
    }

    public void setMax_earning(double max_earning) {
        this.max_earning = max_earning;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public double getMin_return() {
        return min_return;
    }

    public void setMin_return(double min_return) {
        this.min_return = min_return;
    }

    public double getMax_return() {
        return max_return;
    }

    public void setMax_return(double max_return) {
        this.max_return = max_return;
    }
}
