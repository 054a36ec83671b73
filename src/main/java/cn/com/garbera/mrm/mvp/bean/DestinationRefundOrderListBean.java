/*
 * Carries one page of refund orders: total_page gives the page count and list holds the entries of
 * this page. total_page is an int, so a missing value reads as 0, and the list itself may be null.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class DestinationRefundOrderListBean {

    private int total_page;
    private List<ListBean> list;

    public int getTotal_page() {
        return total_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Each entry pairs order and refund identifiers with one embedded DestinationOrderProductBean,
     * the same type used by the refund detail bean. All of its status fields are strings.
     */
    public static class ListBean {

        private String order_detail_id;
        private String order_no;
        private String refund_no;
        private String type;
        private String refund_status;
        private String refund_status_name;
        private DestinationOrderProductBean product_list;

        public String getOrder_detail_id() {
            return order_detail_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getRefund_no() {
            return refund_no;
        }

        public String getType() {
            return type;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public String getRefund_status_name() {
            return refund_status_name;
        }

        public DestinationOrderProductBean getProduct_list() {
            return product_list;
        }
    }
}
