/*
 * Read-only line order list: each ListBean carries the order number, dates, status as both code
 * and text, the ordered product and the buttons to show, reusing LineButtonBean.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 线路订单列表
 */
public class LineOrderListNewBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String order_no;
        private String create_time;
        private String line_type;
        /** -1、7 已取消/已删除 */
        private int order_status;
        private String status_text;
        /**
         * Null unless assigned; guard before reading product details.
         */
        private LineOrderProductBean lineOrderProduct;
        private String departure_date;
        private String end_date;
        /**
         * Each order carries its own button list, which may be null, so guard before iterating.
         */
        private List<LineButtonBean> btn;

        public String getOrder_no() {
            return order_no;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getLine_type() {
            return line_type;
        }

        /**
         * Returns an int, so status checks compare with ==; an unassigned status reads 0.
         */
        public int getOrder_status() {
            return order_status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public LineOrderProductBean getLineOrderProduct() {
            return lineOrderProduct;
        }

        public String getDeparture_date() {
            return departure_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public List<LineButtonBean> getBtn() {
            return btn;
        }
    }
}
