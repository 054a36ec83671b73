/*
 * Carries four String values, name, play_time, ticket_time and price, through plain getters and
 * setters, and is Serializable for Java object serialization.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class TicketOrderShareBean implements Serializable{

    String name;
    String play_time;
    String ticket_time;
    String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlay_time() {
        return play_time;
    }

    public void setPlay_time(String play_time) {
        this.play_time = play_time;
    }

    public String getTicket_time() {
        return ticket_time;
    }

    public void setTicket_time(String ticket_time) {
        this.ticket_time = ticket_time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
