/*
 * Describes one passenger on a ticket: name, age type, card, old and new ticket numbers, price,
 * and whether a change or a refund is allowed. It has getters only, so its values arrive through
 * reflection. Serializable covers all fields, because they are Strings and booleans.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class AirPassengersBean implements Serializable {
    private String passengerId;
    private String name;
    private String age_type;
    private String card_type;
    private String card_no;
    private String ticket_no;
    private String ticket_no_new;
    /**
     * The price stays a String, so a caller must parse it before doing any arithmetic.
     */
    private String real_price;
    /**
     * Both flags default to false when they are absent, which reads the same as not allowed.
     */
    private boolean canChange;
    private boolean canRefund;

    public String getPassengerId() {
        return passengerId;
    }

    public String getName() {
        return name;
    }

    public String getAge_type() {
        return age_type;
    }

    public String getCard_type() {
        return card_type;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getTicket_no() {
        return ticket_no;
    }

    public String getTicket_no_new() {
        return ticket_no_new;
    }

    public String getReal_price() {
        return real_price;
    }

    public boolean isCanChange() {
        return canChange;
    }

    public boolean isCanRefund() {
        return canRefund;
    }
}
