/*
 * Read-only page of orders: total_page sits beside a list of ListBean, each with an order number,
 * status text, a logistic flag, product lines, buttons and logistic entries. The logistic entry
 * type is borrowed from AgriculturalProductOrderDetailInfoBean, so changing that nested class
 * changes this bean too.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class DestinationOrderListBean {

    private int total_page;
    private List<ListBean> list;

    public int getTotal_page() {
        return total_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String order_no;
        private String status_name;
        /**
         * logistic_flag is a String kept separate from logistic_list; nothing ties a flag value to
         * whether the list is empty.
         */
        private String logistic_flag;
        private List<DestinationOrderProductBean> orderDetail;
        private List<OrderBtnListBean> btn_list;
        private List<AgriculturalProductOrderDetailInfoBean.LogisticListBean> logistic_list;

        public String getOrder_no() {
            return order_no;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getLogistic_flag() {
            return logistic_flag;
        }

        public List<DestinationOrderProductBean> getOrderDetail() {
            return orderDetail;
        }

        public List<OrderBtnListBean> getBtn_list() {
            return btn_list;
        }

        public List<AgriculturalProductOrderDetailInfoBean.LogisticListBean> getLogistic_list() {
            return logistic_list;
        }
    }
}
