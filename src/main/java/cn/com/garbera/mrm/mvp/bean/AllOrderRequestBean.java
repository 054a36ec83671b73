/*
 * Write-only holder for a paging request: a caller sets page and page_size on a DataBean, then
 * attaches it with setData. No getters exist at either level.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AllOrderRequestBean {
    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int page;
        private int page_size;

        public void setPage(int page) {
            this.page = page;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }
    }
}
