package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * One page of an order listing: total count, page count, current page index and the orders on that
 * page. Each ListBean order carries scenic, city and ticket names, travel and creation times,
 * numeric status and refund status codes with display names, a ticket count, a total amount as
 * text and a list of buttons. ButtonBean holds button text, a type id and an is_light flag. Unlike
 * most beans in this package, none of these three classes implements Serializable.
 */
public class AdmissionTicketOrderListBean {

    /**
     * Paging counters are stored as given; nothing checks page_index against total_page or relates
     * total_count to the list size.
     */
    private int total_count;
    private int total_page;
    private int page_index;
    /**
     * Stays null until set; the getter returns the field as is.
     */
    private List<ListBean> order_list;

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public int getPage_index() {
        return page_index;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public List<ListBean> getOrder_list() {
        return order_list;
    }

    public void setOrder_list(List<ListBean> order_list) {
        this.order_list = order_list;
    }

    /**
     * One order in the list, holding plain getters and setters only.
     */
    public static class ListBean {
        private String scenic_code;
        private String scenic_name;
        private String city_name;
        private String ticket_name;
        private String travel_time;
        private String order_id;
        /**
         * The numeric status and status_name are separate fields; nothing here keeps the code and
         * its display text in step.
         */
        private int status;
        private String status_name;
        /**
         * Refund state is kept apart from status, again as a code plus display text with no link
         * enforced between them.
         */
        private int refund_status;
        private String refund_status_name;
        private int ticket_num;
        /**
         * The total amount is held as a String, so it must be parsed before any arithmetic.
         */
        private String realy_total_amount;
        private String create_time;
        /**
         * Buttons for this order; the list is stored and returned by reference.
         */
        private List<ButtonBean> button_list;

        public int getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(int refund_status) {
            this.refund_status = refund_status;
        }

        public String getRefund_status_name() {
            return refund_status_name;
        }

        public void setRefund_status_name(String refund_status_name) {
            this.refund_status_name = refund_status_name;
        }

        public String getScenic_name() {
            return scenic_name;
        }

        public void setScenic_name(String scenic_name) {
            this.scenic_name = scenic_name;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public int getTicket_num() {
            return ticket_num;
        }

        public void setTicket_num(int ticket_num) {
            this.ticket_num = ticket_num;
        }

        public String getRealy_total_amount() {
            return realy_total_amount;
        }

        public void setRealy_total_amount(String realy_total_amount) {
            this.realy_total_amount = realy_total_amount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getTicket_name() {
            return ticket_name;
        }

        public void setTicket_name(String ticket_name) {
            this.ticket_name = ticket_name;
        }

        public String getTravel_time() {
            return travel_time;
        }

        public void setTravel_time(String travel_time) {
            this.travel_time = travel_time;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getScenic_code() {
            return scenic_code;
        }

        public void setScenic_code(String scenic_code) {
            this.scenic_code = scenic_code;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public List<ButtonBean> getButton_list() {
            return button_list;
        }

        public void setButton_list(List<ButtonBean> button_list) {
            this.button_list = button_list;
        }

        /**
         * Text plus two int attributes for one button in an order row.
         */
        public static class ButtonBean {

            private String text;
            /**
             * type_id is an int whose values are not interpreted in this file.
             */
            private int type_id;
            /**
             * An int rather than a boolean; the code gives no meaning to its values.
             */
            private int is_light;

            public int getType_id() {
                return type_id;
            }

            public void setType_id(int type_id) {
                this.type_id = type_id;
            }

            public int getIs_light() {
                return is_light;
            }

            public void setIs_light(int is_light) {
                this.is_light = is_light;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
