/*
 * Paging request for coupons. page and page_size have getters and setters, so a caller can read
 * and advance them, while status and code are write-only Strings.
 */
package cn.com.garbera.mrm.mvp.bean;

public class CouponListRequestBean {

    private int page;
    private int page_size;
    private String status;
    private String code;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
