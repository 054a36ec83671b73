/*
 * Carries an order number together with a single passenger id and a multi-id string. Nothing ties
 * the two id fields together or fixes how tourist_ids separates its ids.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 车票 查询
 */

public class TrainTicketRequest {

    private String order_no;  //订单no
    private String tourist_id; //乘客id
    private String tourist_ids; //乘客id  集合

    public String getTourist_ids() {
        return tourist_ids;
    }

    public void setTourist_ids(String tourist_ids) {
        this.tourist_ids = tourist_ids;
    }

    public String getTourist_id() {
        return tourist_id;
    }

    public void setTourist_id(String tourist_id) {
        this.tourist_id = tourist_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
