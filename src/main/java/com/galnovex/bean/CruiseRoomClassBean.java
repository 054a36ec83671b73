/*
 * Holds one cabin option for the cruise cabin selection screen: a room number, a class name, a
 * price kept as text and a selection flag. All of these are plain getters and setters with no
 * checks.
 */
package com.galnovex.bean;

/**
 * 游轮，舱房选择界面实体类
 */

public class CruiseRoomClassBean {
    private  String roomNum;

    /**
     *
     舱房名称
     */
    private String roomClassName;

    /**
     * 舱房价格
     */
    private String roomClassPrice;

    /**
     * Defaults to false, so a newly created entry starts unselected until setSelectFlag(true) is
     * called.
     */
    private boolean selectFlag;

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getRoomClassName() {
        return roomClassName;
    }

    public void setRoomClassName(String roomClassName) {
        this.roomClassName = roomClassName;
    }

    public String getRoomClassPrice() {
        return roomClassPrice;
    }

    public void setRoomClassPrice(String roomClassPrice) {
        this.roomClassPrice = roomClassPrice;
    }

    public boolean isSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }
}
