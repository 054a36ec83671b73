/*
 * Holds the details of one train plus up to five seat options, all as plain text that is filled
 * through setters and read back through getters. Every field is a String, including times, day
 * counts, seat counts and prices, so any arithmetic or comparison must parse them first. Each
 * field stays null until its setter runs. Nothing links the fields to each other: the class does
 * not require a seat slot's type, number and price to be set together, or slots to fill from 1
 * upward.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field changes that value, and instances serialized before the
 * change then fail to read back.
 */
public class TrainEditOrderBean implements Serializable {
    /**
     * These fields have no access modifier, so any class in the same package can read or write
     * them directly and bypass the setters.
     */
    String train_no;
    String from_station_code;
    String to_station_code;
    String to_station_name;
    String week;
    String startDate;
    String train_code;
    String end_station_name;
    String start_station_name;
    /**
     * run_time, start_time and arrive_time are kept in whatever text format the caller supplies;
     * the class neither parses them nor checks that they agree.
     */
    String run_time;
    String start_time;
    String arrive_time;
    /**
     * arrive_days is text like the rest, so a caller needing a number must parse it and handle
     * null when it was never set.
     */
    String arrive_days;

    /**
     * First of five fixed seat slots. Each slot is a triple of type, count and price sharing the
     * same digit suffix, and an unused slot stays null in all three fields.
     */
    String seatType1;
    String seatType1Number;
    String price1;

    /**
     * Slot 2 follows the same triple layout as slot 1 and is independent of it.
     */
    String seatType2;
    String seatType2Number;
    String price2;

    /**
     * Slot 3; setting it does not require slots 1 and 2 to be filled.
     */
    String seatType3;
    String seatType3Number;
    String price3;

    /**
     * Slot 4, same layout as the others.
     */
    String seatType4;
    String seatType4Number;
    String price4;

    /**
     * Slot 5 is the last one, so at most five seat options fit in one instance.
     */
    String seatType5;
    String seatType5Number;
    String price5;


    /**
     * The getters and setters below are plain pass-throughs with no copying, trimming or
     * validation, so whatever value is given, null included, is returned unchanged.
     */
    public String getTrain_no() {
        return train_no;
    }

    public void setTrain_no(String train_no) {
        this.train_no = train_no;
    }

    public String getFrom_station_code() {
        return from_station_code;
    }

    public void setFrom_station_code(String from_station_code) {
        this.from_station_code = from_station_code;
    }

    public String getTo_station_code() {
        return to_station_code;
    }

    public void setTo_station_code(String to_station_code) {
        this.to_station_code = to_station_code;
    }

    public String getTo_station_name() {
        return to_station_name;
    }

    public void setTo_station_name(String to_station_name) {
        this.to_station_name = to_station_name;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTrain_code() {
        return train_code;
    }

    public void setTrain_code(String train_code) {
        this.train_code = train_code;
    }

    public String getEnd_station_name() {
        return end_station_name;
    }

    public void setEnd_station_name(String end_station_name) {
        this.end_station_name = end_station_name;
    }

    public String getStart_station_name() {
        return start_station_name;
    }

    public void setStart_station_name(String start_station_name) {
        this.start_station_name = start_station_name;
    }

    public String getRun_time() {
        return run_time;
    }

    public void setRun_time(String run_time) {
        this.run_time = run_time;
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

    public String getArrive_days() {
        return arrive_days;
    }

    public void setArrive_days(String arrive_days) {
        this.arrive_days = arrive_days;
    }

    /**
     * Slot accessors carry the slot digit in their names, for example getSeatType1Number and
     * getPrice1, so code that walks all slots has to call each accessor explicitly rather than
     * index into them.
     */
    public String getSeatType1() {
        return seatType1;
    }

    public void setSeatType1(String seatType1) {
        this.seatType1 = seatType1;
    }

    public String getSeatType1Number() {
        return seatType1Number;
    }

    public void setSeatType1Number(String seatType1Number) {
        this.seatType1Number = seatType1Number;
    }

    public String getPrice1() {
        return price1;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public String getSeatType2() {
        return seatType2;
    }

    public void setSeatType2(String seatType2) {
        this.seatType2 = seatType2;
    }

    public String getSeatType2Number() {
        return seatType2Number;
    }

    public void setSeatType2Number(String seatType2Number) {
        this.seatType2Number = seatType2Number;
    }

    public String getPrice2() {
        return price2;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    public String getSeatType3() {
        return seatType3;
    }

    public void setSeatType3(String seatType3) {
        this.seatType3 = seatType3;
    }

    public String getSeatType3Number() {
        return seatType3Number;
    }

    public void setSeatType3Number(String seatType3Number) {
        this.seatType3Number = seatType3Number;
    }

    public String getPrice3() {
        return price3;
    }

    public void setPrice3(String price3) {
        this.price3 = price3;
    }

    public String getSeatType4() {
        return seatType4;
    }

    public void setSeatType4(String seatType4) {
        this.seatType4 = seatType4;
    }

    public String getSeatType4Number() {
        return seatType4Number;
    }

    public void setSeatType4Number(String seatType4Number) {
        this.seatType4Number = seatType4Number;
    }

    public String getPrice4() {
        return price4;
    }

    public void setPrice4(String price4) {
        this.price4 = price4;
    }

    public String getSeatType5() {
        return seatType5;
    }

    public void setSeatType5(String seatType5) {
        this.seatType5 = seatType5;
    }

    public String getSeatType5Number() {
        return seatType5Number;
    }

    public void setSeatType5Number(String seatType5Number) {
        this.seatType5Number = seatType5Number;
    }

    public String getPrice5() {
        return price5;
    }

    public void setPrice5(String price5) {
        this.price5 = price5;
    }
}
