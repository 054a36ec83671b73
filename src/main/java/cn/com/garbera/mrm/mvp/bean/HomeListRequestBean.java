/*
 * Request fields page, page_size and position_city are set through setters and never read back
 * here; the two ints stay 0 if their setters are skipped.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 首页列表请求参数
 */
public class HomeListRequestBean {
    private int page;
    private int page_size;
    private String position_city;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setPosition_city(String position_city) {
        this.position_city = position_city;
    }
}
