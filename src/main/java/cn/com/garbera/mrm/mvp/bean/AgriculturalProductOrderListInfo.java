/*
 * Write-only holder for status, page and page_size, all kept as strings (e.g. setPage("1")); with
 * no getters, the private fields can be read only through reflection, such as by a JSON
 * serializer.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AgriculturalProductOrderListInfo {
    private String status;
    private String page;
    private String page_size;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }
}
