/*
 * Carries an order number and a change number for a train request through setters, with no way to
 * read them back.
 */
package cn.com.garbera.mrm.mvp.bean;

public class TrainRequestBean {

    private String order_no;
    private String change_no;

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setChange_no(String change_no) {
        this.change_no = change_no;
    }
}
