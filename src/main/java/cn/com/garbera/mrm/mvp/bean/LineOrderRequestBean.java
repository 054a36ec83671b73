/*
 * Collects the filter and paging values for a line-order list query, with one field per criterion
 * and a getter/setter pair for each. No method fills in defaults or checks a value. The object
 * holds exactly what the caller set; anything never set stays 0 for ints and null for strings.
 */
package cn.com.garbera.mrm.mvp.bean;

public class LineOrderRequestBean {

    /**
     * confirm_status : 3
     * contract_no :
     * customer_id : 0
     * distributor_org_name :
     * loss_assess :
     * operator_name :
     * order_no :
     * order_source : 0
     * page : 1
     * page_size : 10
     * scheduled_time_end :
     * scheduled_time_start :
     * tuan_no :
     */

    private String confirm_status;
    /**
     * The text filters stay null unless set; the sample shows them as empty strings, and null and
     * empty are distinct values for any code that reads them.
     */
    private String contract_no;
    /**
     * customer_id and order_source default to 0 when unset, the same value the sample shows.
     */
    private int customer_id;
    private String distributor_org_name;
    private String loss_assess;
    private String operator_name;
    private String order_no;
    private int order_source;
    /**
     * page defaults to 0 rather than the sample's 1, and page_size to 0 rather than 10, so both
     * should be set before the object is used.
     */
    private int page;
    private int page_size;
    /**
     * The start and end scheduled times are separate strings; nothing checks that start comes
     * before end or that either one is a date.
     */
    private String scheduled_time_end;
    private String scheduled_time_start;
    private String tuan_no;

    /**
     * confirm_status is a String although the sample value is 3, so callers pass the text "3" and
     * compare it as text.
     */
    public String getConfirm_status() {
        return confirm_status;
    }

    public void setConfirm_status(String confirm_status) {
        this.confirm_status = confirm_status;
    }

    public String getContract_no() {
        return contract_no;
    }

    public void setContract_no(String contract_no) {
        this.contract_no = contract_no;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public String getDistributor_org_name() {
        return distributor_org_name;
    }

    public void setDistributor_org_name(String distributor_org_name) {
        this.distributor_org_name = distributor_org_name;
    }

    public String getLoss_assess() {
        return loss_assess;
    }

    public void setLoss_assess(String loss_assess) {
        this.loss_assess = loss_assess;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getOrder_source() {
        return order_source;
    }

    public void setOrder_source(int order_source) {
        this.order_source = order_source;
    }

    public int getPage() {
        return page;
    }

    /**
     * Any int is accepted, including 0 or negative values.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public String getScheduled_time_end() {
        return scheduled_time_end;
    }

    public void setScheduled_time_end(String scheduled_time_end) {
        this.scheduled_time_end = scheduled_time_end;
    }

    public String getScheduled_time_start() {
        return scheduled_time_start;
    }

    public void setScheduled_time_start(String scheduled_time_start) {
        this.scheduled_time_start = scheduled_time_start;
    }

    public String getTuan_no() {
        return tuan_no;
    }

    public void setTuan_no(String tuan_no) {
        this.tuan_no = tuan_no;
    }
}
