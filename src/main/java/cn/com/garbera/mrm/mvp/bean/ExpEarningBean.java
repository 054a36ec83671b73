/*
 * Holds a minimum and a maximum earning as doubles, both 0.0 when unset; nothing here checks that
 * min_earning is not above max_earning.
 */
package cn.com.garbera.mrm.mvp.bean;

public class ExpEarningBean {

    private double min_earning;
    private double max_earning;

    public double getMin_earning() {
        return min_earning;
    }

    public double getMax_earning() {
        return max_earning;
    }
}
