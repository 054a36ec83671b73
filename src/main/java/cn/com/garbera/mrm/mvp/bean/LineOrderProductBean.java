/*
 * Carries the basic product details of one line order: the order id, a product number, a route
 * title and its start and end cities, each a string with a getter and setter.
 */
package cn.com.garbera.mrm.mvp.bean;

public class LineOrderProductBean {
    /**
     * order_id	string	订单id
     * line_no	string	产品编号
     * line_title	string	线路名称
     * end_city	string	结束城市
     * starting_city	string 开始城市
     */


    private String order_id;
    private String line_no;
    private String line_title;
    private String end_city;
    /**
     * starting_city and end_city are independent fields; nothing requires them to differ or to be
     * non-empty.
     */
    private String starting_city;

    /**
     * order_id is a String here, so an unset value reads as null rather than 0.
     */
    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getLine_no() {
        return line_no;
    }

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    public String getLine_title() {
        return line_title;
    }

    public void setLine_title(String line_title) {
        this.line_title = line_title;
    }

    public String getEnd_city() {
        return end_city;
    }

    public void setEnd_city(String end_city) {
        this.end_city = end_city;
    }

    public String getStarting_city() {
        return starting_city;
    }

    public void setStarting_city(String starting_city) {
        this.starting_city = starting_city;
    }
}
