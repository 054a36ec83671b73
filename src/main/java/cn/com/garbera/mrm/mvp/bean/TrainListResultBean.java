/*
 * Holds one train result row: times, stations, codes and flags as Strings or ints, one seat option
 * in show_ticket and a list of seat options in ticket_types. The two nested classes describe seat
 * options in nearly the same shape, but TicketTypesBean holds price as text while ShowTicketBean
 * holds it as a double. toString prints every field for logging. Nothing is computed or checked
 * here; each accessor just stores or returns its field, so any consistency between fields depends
 * entirely on whoever fills the object.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no serialVersionUID, so changing the field set changes the derived value. Both
 * nested classes also implement Serializable. This is required because serializing this object
 * also writes show_ticket and every element of ticket_types, and a non-serializable element would
 * make writeObject throw NotSerializableException.
 */
public class TrainListResultBean implements Serializable {

    private String serialNumber;
    private String trainNo;
    private String fromTime;
    private String toTime;
    private String fromStation;
    private String toStation;
    private String toStationCode;
    private String fromStationCode;
    private String runTimeSpan;
    private String queryKey;
    private String startStationName;
    private String endStationName;
    private String trainLongNo;
    /**
     * fromPassType, toPassType, bookState, pullInByIdCard and span_days are ints that default to 0
     * when never set, so a stored 0 cannot be told apart from a value that was never filled.
     */
    private int fromPassType;
    private int toPassType;
    private int bookState;
    private String saleFlag;
    private String saleDateTime;
    private int pullInByIdCard;
    private String seatClass;
    private String trainClass;
    private String note;
    private String miles;
    private String payByPoint;
    private String trainDate;
    private String arriveDate;
    /**
     * run_time is kept separately from runTimeSpan and is not derived from fromTime or toTime;
     * each must be set on its own.
     */
    private String run_time;
    private int span_days;
    private String ticket_num;
    /**
     * Stays null until set; toString then prints show_ticket=null, and callers must check for null
     * before reading its fields.
     */
    private ShowTicketBean show_ticket;
    private String ticket_price;
    /**
     * Stays null until set, so code that iterates the seat options must handle a null list as well
     * as an empty one.
     */
    private List<TicketTypesBean> ticket_types;

    /**
     * String fields are wrapped in single quotes and numeric ones are not. For example, an unset
     * trainNo prints as trainNo='null' and an unset bookState prints as bookState=0.
     */
    @Override
    public String toString() {
        // The nested beans define no toString of their own, so show_ticket and each ticket_types
        // entry print in Object's default class-name@hash form rather than their contents.
        // ticket_types appears right after toStationCode, out of declaration order.
        return "TrainListResultBean{" +
                "serialNumber='" + serialNumber + '\'' +
                ", trainNo='" + trainNo + '\'' +
                ", fromTime='" + fromTime + '\'' +
                ", toTime='" + toTime + '\'' +
                ", fromStation='" + fromStation + '\'' +
                ", toStation='" + toStation + '\'' +
                ", toStationCode='" + toStationCode + '\'' +
                ", ticket_types=" + ticket_types +
                ", fromStationCode='" + fromStationCode + '\'' +
                ", runTimeSpan='" + runTimeSpan + '\'' +
                ", queryKey='" + queryKey + '\'' +
                ", startStationName='" + startStationName + '\'' +
                ", endStationName='" + endStationName + '\'' +
                ", trainLongNo='" + trainLongNo + '\'' +
                ", fromPassType=" + fromPassType +
                ", toPassType=" + toPassType +
                ", bookState=" + bookState +
                ", saleFlag='" + saleFlag + '\'' +
                ", saleDateTime='" + saleDateTime + '\'' +
                ", pullInByIdCard=" + pullInByIdCard +
                ", seatClass='" + seatClass + '\'' +
                ", trainClass='" + trainClass + '\'' +
                ", note='" + note + '\'' +
                ", miles='" + miles + '\'' +
                ", payByPoint='" + payByPoint + '\'' +
                ", trainDate='" + trainDate + '\'' +
                ", arriveDate='" + arriveDate + '\'' +
                ", run_time='" + run_time + '\'' +
                ", span_days=" + span_days +
                ", ticket_num='" + ticket_num + '\'' +
                ", show_ticket=" + show_ticket +
                ", ticket_price='" + ticket_price + '\'' +
                '}';
    }

    public String getTicket_num() {
        return ticket_num;
    }

    public void setTicket_num(String ticket_num) {
        this.ticket_num = ticket_num;
    }

    /**
     * Returns 0 both when the value is really zero and when it was never set.
     */
    public int getSpan_days() {
        return span_days;
    }

    public void setSpan_days(int span_days) {
        this.span_days = span_days;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getFromPassType() {
        return fromPassType;
    }

    public void setFromPassType(int fromPassType) {
        this.fromPassType = fromPassType;
    }

    public int getToPassType() {
        return toPassType;
    }

    public void setToPassType(int toPassType) {
        this.toPassType = toPassType;
    }

    public int getBookState() {
        return bookState;
    }

    public void setBookState(int bookState) {
        this.bookState = bookState;
    }

    public String getSaleFlag() {
        return saleFlag;
    }

    public void setSaleFlag(String saleFlag) {
        this.saleFlag = saleFlag;
    }

    public String getSaleDateTime() {
        return saleDateTime;
    }

    public void setSaleDateTime(String saleDateTime) {
        this.saleDateTime = saleDateTime;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getMiles() {
        return miles;
    }

    public void setMiles(String miles) {
        this.miles = miles;
    }

    public String getPayByPoint() {
        return payByPoint;
    }

    public void setPayByPoint(String payByPoint) {
        this.payByPoint = payByPoint;
    }

    public int getPullInByIdCard() {
        return pullInByIdCard;
    }

    public void setPullInByIdCard(int pullInByIdCard) {
        this.pullInByIdCard = pullInByIdCard;
    }

    public String getRunTimeSpan() {
        return runTimeSpan;
    }

    public void setRunTimeSpan(String runTimeSpan) {
        this.runTimeSpan = runTimeSpan;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public String getStartStationName() {
        return startStationName;
    }

    public void setStartStationName(String startStationName) {
        this.startStationName = startStationName;
    }

    public String getEndStationName() {
        return endStationName;
    }

    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

    public String getTrainLongNo() {
        return trainLongNo;
    }

    public void setTrainLongNo(String trainLongNo) {
        this.trainLongNo = trainLongNo;
    }

    public String getSeatClass() {
        return seatClass;
    }

    public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    public String getTrainClass() {
        return trainClass;
    }

    public void setTrainClass(String trainClass) {
        this.trainClass = trainClass;
    }

    public String getFromStationCode() {
        return fromStationCode;
    }

    public void setFromStationCode(String fromStationCode) {
        this.fromStationCode = fromStationCode;
    }

    public String getToStationCode() {
        return toStationCode;
    }

    public void setToStationCode(String toStationCode) {
        this.toStationCode = toStationCode;
    }

    public String getTicket_price() {
        return ticket_price;
    }

    public void setTicket_price(String ticket_price) {
        this.ticket_price = ticket_price;
    }

    public String getTrainNo() {
        return trainNo;
    }

    public void setTrainNo(String trainNo) {
        this.trainNo = trainNo;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public String getFromStation() {
        return fromStation;
    }

    public void setFromStation(String fromStation) {
        this.fromStation = fromStation;
    }

    public String getToStation() {
        return toStation;
    }

    public void setToStation(String toStation) {
        this.toStation = toStation;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this object's contents.
     */
    public List<TicketTypesBean> getTicket_types() {
        return ticket_types;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list are
     * visible through getTicket_types.
     */
    public void setTicket_types(List<TicketTypesBean> ticket_types) {
        this.ticket_types = ticket_types;
    }

    public String getTrainDate() {
        return trainDate;
    }

    public void setTrainDate(String trainDate) {
        this.trainDate = trainDate;
    }

    public String getRun_time() {
        return run_time;
    }

    public void setRun_time(String run_time) {
        this.run_time = run_time;
    }

    public String getArriveDate() {
        return arriveDate;
    }

    public void setArriveDate(String arriveDate) {
        this.arriveDate = arriveDate;
    }

    /**
     * May return null if no seat option was set.
     */
    public ShowTicketBean getShow_ticket() {
        return show_ticket;
    }

    public void setShow_ticket(ShowTicketBean show_ticket) {
        this.show_ticket = show_ticket;
    }

    /**
     * One entry of ticket_types. The sample above shows num, real_num and price arriving as
     * strings and support_choose_seat as a boolean, which matches the field types here.
     */
    public static class TicketTypesBean implements Serializable {
        /**
         * "seat_class": "一等座",
         * "name": "一等座",
         * "num": "35",
         * "real_num": "",
         * "price": "550.5",
         * "support_choose_seat": false
         */

        private String seat_class;
        private String name;
        private String num;
        private String real_num;
        private String price;
        /**
         * Defaults to false when the value is never set.
         */
        private boolean support_choose_seat;

        /**
         * zwcode and seat_sleep do not appear in the sample above; if they are never set they stay
         * null and false.
         */
        private String zwcode;

        private boolean seat_sleep;

        /**
         * A boolean getter with an "is" prefix, so bean introspection reports the property name
         * seat_sleep.
         */
        public boolean isSeat_sleep() {
            return seat_sleep;
        }

        public void setSeat_sleep(boolean seat_sleep) {
            this.seat_sleep = seat_sleep;
        }

        public String getReal_num() {
            return real_num;
        }

        public void setReal_num(String real_num) {
            this.real_num = real_num;
        }

        public String getZwcode() {
            return zwcode;
        }

        public void setZwcode(String zwcode) {
            this.zwcode = zwcode;
        }

        public String getSeat_class() {
            return seat_class;
        }

        public void setSeat_class(String seat_class) {
            this.seat_class = seat_class;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Price comes back as text, for example "550.5", so a caller must parse it before doing
         * any arithmetic.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public boolean isSupport_choose_seat() {
            return support_choose_seat;
        }

        public void setSupport_choose_seat(boolean support_choose_seat) {
            this.support_choose_seat = support_choose_seat;
        }
    }

    /**
     * Same seat-option shape as TicketTypesBean but without support_choose_seat or seat_sleep, and
     * price is a double. The sample 195.5 is held as a number, and an unset price reads 0.0 rather
     * than null.
     */
    public static class ShowTicketBean implements Serializable {
        /**
         * num : 5
         * seat_class : 硬卧
         * name : 硬卧
         * price : 195.5
         * real_num :
         */

        private String num;
        private String seat_class;
        private String name;
        private double price;
        private String real_num;

        private String zwcode;

        public String getZwcode() {
            return zwcode;
        }

        public void setZwcode(String zwcode) {
            this.zwcode = zwcode;
        }

        public String getSeat_class() {
            return seat_class;
        }

        public void setSeat_class(String seat_class) {
            this.seat_class = seat_class;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns 0.0 when never set, so a zero price and a missing one look the same.
         */
        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getReal_num() {
            return real_num;
        }

        public void setReal_num(String real_num) {
            this.real_num = real_num;
        }
    }
}
