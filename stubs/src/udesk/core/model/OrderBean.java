// Stand-in for the Udesk customer-service SDK (chat service, not served): calls are accepted and do nothing; no chat opens.
package udesk.core.model;

public class OrderBean {
    private String name;
    private String url;
    private String order_no;
    private String order_at;
    private String price;
    private String pay_at;
    private String status;
    private String remark;

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOrder_at(String order_at) {
        this.order_at = order_at;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPay_at(String pay_at) {
        this.pay_at = pay_at;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
