/*
 * Holds a date string with a validity flag and an int marker; the class only stores these values
 * and derives none of them.
 */
package com.galnovex.bean;

public class LegalDateBean {

    /**
     * 是不是合法的日期，包含年的合法日期
     */
    private boolean islegalDate;

    private String date;

    //是当前月fale，不是当前月为true
    private int isBefore;

    public boolean islegalDate() {
        return islegalDate;
    }

    public void setIslegalDate(boolean islegalDate) {
        this.islegalDate = islegalDate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * An int, so it reads 0 until set.
     */
    public int getIsBefore() {
        return isBefore;
    }

    public void setIsBefore(int isBefore) {
        this.isBefore = isBefore;
    }
}
