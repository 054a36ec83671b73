/*
 * Holds one electronic ticket's display values as eleven package-private String fields, each with
 * a plain getter and setter. isShow has two accessor pairs, getIsShow/setIsShow and
 * isShow/setShow. Both pairs read and write the same field, so a write through either pair is seen
 * by both getters.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class TicketElectronicInfo implements Serializable{

    /**
     * The fields have package access, so classes in this package can read or write them directly
     * without the setters. Counts such as peopleNum are text and need parsing before any
     * arithmetic.
     */
    String isShow;
    String prompt_message;
    String ticket_time;
    String price;
    String name;
    String play_time;
    String peopleNum;
    String inway_code;
    String get_ticket_time;
    String orderNo;
    String codeImg;


    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getPrompt_message() {
        return prompt_message;
    }

    public void setPrompt_message(String prompt_message) {
        this.prompt_message = prompt_message;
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

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public String getInway_code() {
        return inway_code;
    }

    public void setInway_code(String inway_code) {
        this.inway_code = inway_code;
    }

    public String getGet_ticket_time() {
        return get_ticket_time;
    }

    public void setGet_ticket_time(String get_ticket_time) {
        this.get_ticket_time = get_ticket_time;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCodeImg() {
        return codeImg;
    }

    public void setCodeImg(String codeImg) {
        this.codeImg = codeImg;
    }

    /**
     * Returns the same String as getIsShow. Despite the "is" prefix it is not a boolean, so
     * callers must compare its text.
     */
    public String isShow() {
        return isShow;
    }

    public void setShow(String isShow) {
        this.isShow = isShow;
    }
}
