/*
 * Read-only flight passenger: name, age type, document type and number, and ticket number, all
 * Strings read through getters and null when never assigned.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 机票订单乘机人
 */
public class PassengersBean {
    private String name;
    private String age_type;
    private String card_type;
    private String card_no;
    private String ticket_no;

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
}
