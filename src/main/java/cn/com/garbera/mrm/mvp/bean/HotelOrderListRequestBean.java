/*
 * Request body for a paged hotel order list: the caller builds a DataBean with page index, page
 * size and status filter, then attaches it with setData.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 酒店订单列表请求体
 */
public class HotelOrderListRequestBean {
    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * These int fields default to 0, so any field that is not set stays 0.
         */
        private int page_index;
        private int page_size;
        private int order_status;

        public void setPage_index(int page_index) {
            this.page_index = page_index;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }
    }
}
