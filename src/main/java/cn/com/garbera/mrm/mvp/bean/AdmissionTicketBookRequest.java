/*
 * Serializable set of fields for a ticket booking: goods id, travel time, ticket count, contact
 * name, email, phone and English name, coupon, card type and number, an id card value, a tourist
 * list, sales amount and order source. Every field except the tourist list is a String, and the
 * class only stores and returns values without validating them.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class AdmissionTicketBookRequest implements Serializable {
    private String goods_id;
    private String travel_time;
    /**
     * Held as a String here, while other beans in this package use int for ticket_num, so callers
     * convert between the two.
     */
    private String ticket_num;
    private String contact_name;
    private String contact_email;
    private String contact_phone;
    private String coupon;
    private String contact_en_name;
    /**
     * card_number, card_type and id_card are independent fields; nothing links or checks them
     * against each other.
     */
    private String card_number;
    /**
     * The setter keeps the given list itself, so later changes to that list show here; Java
     * serialization of this object also serializes the list and its elements.
     */
    private List<TourEditInputBean> tourist_list;
    /**
     * Held as text; no value is parsed or checked against ticket_num.
     */
    private String sales_amount;
    private String card_type;
    private String order_source;
    private String id_card;

    public String getContact_en_name() {
        return contact_en_name;
    }

    public void setContact_en_name(String contact_en_name) {
        this.contact_en_name = contact_en_name;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getSales_amount() {
        return sales_amount;
    }

    public void setSales_amount(String sales_amount) {
        this.sales_amount = sales_amount;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public List<TourEditInputBean> getTourist_list() {
        return tourist_list;
    }

    public void setTourist_list(List<TourEditInputBean> tourist_list) {
        this.tourist_list = tourist_list;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getOrder_source() {
        return order_source;
    }

    public void setOrder_source(String order_source) {
        this.order_source = order_source;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getTravel_time() {
        return travel_time;
    }

    public void setTravel_time(String travel_time) {
        this.travel_time = travel_time;
    }

    public String getTicket_num() {
        return ticket_num;
    }

    public void setTicket_num(String ticket_num) {
        this.ticket_num = ticket_num;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getContact_email() {
        return contact_email;
    }

    public void setContact_email(String contact_email) {
        this.contact_email = contact_email;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }
}
