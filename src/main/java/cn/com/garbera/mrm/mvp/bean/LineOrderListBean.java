/*
 * Holds one page of line-order results with a status code and message. The outer object carries
 * flag, msg and a DataBean. DataBean carries the paging counters and a list of ListBean rows, and
 * each ListBean describes one order. Every class only stores values through getter/setter pairs,
 * and no method reads or changes another field, so nothing here checks or derives anything.
 * Callers reach an order through getData().getList(), and any level can be null until it is set,
 * so each step needs its own null check.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class LineOrderListBean {

    /**
     * flag : 1
     * msg : success
     */

    private int flag;
    /**
     * Stays null until setMsg is called; the sample pairs flag 1 with msg "success", but nothing
     * here links the two fields.
     */
    private String msg;
    /**
     * Null until set, so getData() can return null even when flag and msg are present.
     */
    private DataBean data;

    /**
     * Returns 0 when setFlag was never called, because an unset int field defaults to 0, which
     * differs from the sample value 1.
     */
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Paging wrapper: page_index and total_page are stored side by side but never checked against
     * each other, so a page_index above total_page is kept as given.
     */
    public static class DataBean {

        /**
         * Both counters default to 0 when unset, so an unset object reads as page 0 of 0.
         */
        private int total_page;
        private int page_index;
        /**
         * Null until setList is called; an empty page and an absent list are different cases that
         * callers must each handle.
         */
        private List<ListBean> list;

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

        /**
         * Returns the stored list itself rather than a copy, so adding or removing rows through
         * the result changes this object.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference as is, so later changes the caller makes to that list
         * show up here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One order row. Several values come in pairs of a numeric code and a display name:
         * confirm_status with confirm_status_name, pay_status with pay_status_name, order_from
         * with order_from_name, and line_type with line_type_name. Each half has its own setter,
         * so setting one never updates the other.
         */
        public static class ListBean {

            private String order_no;
            private String union_no;
            private String distributor_org_name;
            /**
             * adult_num and child_num are separate counters with no total field; a head count of
             * both is their sum, e.g. 2 adults and 1 child give 3.
             */
            private int adult_num;
            private int child_num;
            /**
             * The rmb_ amounts are strings, so sums or comparisons need parsing first; compared as
             * text, "100.00" sorts before "80.00".
             */
            private String rmb_total_amount;
            private String rmb_receipted_amount;
            private String rmb_out_total_amount;
            /**
             * id, product_id, tuan_id, bill_id and the other int identifiers read 0 when unset, so
             * 0 cannot be told apart from a value that was never set.
             */
            private int id;
            private int operator_id;
            /**
             * create_time is an int while departure_date and scheduled_time are strings, so the
             * times on a row come in two forms and need different handling.
             */
            private int create_time;
            private String departure_date;
            private String scheduled_time;
            private String contract_no;
            private int cancel_num;
            /**
             * order_from holds the code and order_from_name its label; they are set separately.
             */
            private int order_from;
            private String order_from_name;
            private int confirm_status;
            private String confirm_status_name;
            private int pay_status;
            private String pay_status_name;
            private int confirm_is_new;
            private int is_tourist_cancel;
            private int product_id;
            private String product_no;
            private int tuan_id;
            private String tuan_no;
            private String tuan_name;
            private String tourist_info;
            private String operator_name;
            /**
             * Null until set; reading an element into an int unboxes it, which throws
             * NullPointerException if the list holds a null.
             */
            private List<Integer> other_type_num;
            private int is_self;
            private int refund_status;
            private int enrollment;
            private int bill_id;
            private int line_type;
            private String line_type_name;
            private int supplier_org_id;
            private String supplier_org_name;
            /**
             * Reuses the OrderPriceInfos type nested in LineOrderDetailBean, so any change to that
             * class also changes what this list holds.
             */
            private List<LineOrderDetailBean.DataBean.OrderPriceInfos> orderPriceInfos;

            /**
             * Like every int getter here, returns 0 if never set.
             */
            public int getRefund_status() {
                return refund_status;
            }

            public void setRefund_status(int refund_status) {
                this.refund_status = refund_status;
            }

            /**
             * Returns the stored list reference, not a copy.
             */
            public List<LineOrderDetailBean.DataBean.OrderPriceInfos> getOrderPriceInfos() {
                return orderPriceInfos;
            }

            /**
             * Stores the given reference unchanged, including null.
             */
            public void setOrderPriceInfos(List<LineOrderDetailBean.DataBean.OrderPriceInfos> orderPriceInfos) {
                this.orderPriceInfos = orderPriceInfos;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getTuan_id() {
                return tuan_id;
            }

            public void setTuan_id(int tuan_id) {
                this.tuan_id = tuan_id;
            }

            public String getTuan_no() {
                return tuan_no;
            }

            public void setTuan_no(String tuan_no) {
                this.tuan_no = tuan_no;
            }

            public String getOperator_name() {
                return operator_name;
            }

            public void setOperator_name(String operator_name) {
                this.operator_name = operator_name;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getUnion_no() {
                return union_no;
            }

            public void setUnion_no(String union_no) {
                this.union_no = union_no;
            }

            public int getOrder_from() {
                return order_from;
            }

            public void setOrder_from(int order_from) {
                this.order_from = order_from;
            }

            public String getDistributor_org_name() {
                return distributor_org_name;
            }

            public void setDistributor_org_name(String distributor_org_name) {
                this.distributor_org_name = distributor_org_name;
            }

            public int getEnrollment() {
                return enrollment;
            }

            public void setEnrollment(int enrollment) {
                this.enrollment = enrollment;
            }

            public int getAdult_num() {
                return adult_num;
            }

            public void setAdult_num(int adult_num) {
                this.adult_num = adult_num;
            }

            public int getSupplier_org_id() {
                return supplier_org_id;
            }

            public void setSupplier_org_id(int supplier_org_id) {
                this.supplier_org_id = supplier_org_id;
            }

            public String getSupplier_org_name() {
                return supplier_org_name;
            }

            public void setSupplier_org_name(String supplier_org_name) {
                this.supplier_org_name = supplier_org_name;
            }

            public int getChild_num() {
                return child_num;
            }

            public void setChild_num(int child_num) {
                this.child_num = child_num;
            }

            public String getRmb_total_amount() {
                return rmb_total_amount;
            }

            /**
             * Stored verbatim; no format or currency check is made on the text.
             */
            public void setRmb_total_amount(String rmb_total_amount) {
                this.rmb_total_amount = rmb_total_amount;
            }

            public int getConfirm_status() {
                return confirm_status;
            }

            /**
             * Stores the code only; confirm_status_name keeps its previous value until
             * setConfirm_status_name is called as well.
             */
            public void setConfirm_status(int confirm_status) {
                this.confirm_status = confirm_status;
            }

            public String getScheduled_time() {
                return scheduled_time;
            }

            public void setScheduled_time(String scheduled_time) {
                this.scheduled_time = scheduled_time;
            }

            public String getContract_no() {
                return contract_no;
            }

            public void setContract_no(String contract_no) {
                this.contract_no = contract_no;
            }

            /**
             * Returns 0 when unset, just like the other int fields.
             */
            public int getCreate_time() {
                return create_time;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public int getIs_tourist_cancel() {
                return is_tourist_cancel;
            }

            public void setIs_tourist_cancel(int is_tourist_cancel) {
                this.is_tourist_cancel = is_tourist_cancel;
            }

            public String getRmb_out_total_amount() {
                return rmb_out_total_amount;
            }

            public void setRmb_out_total_amount(String rmb_out_total_amount) {
                this.rmb_out_total_amount = rmb_out_total_amount;
            }

            public int getOperator_id() {
                return operator_id;
            }

            public void setOperator_id(int operator_id) {
                this.operator_id = operator_id;
            }

            public int getPay_status() {
                return pay_status;
            }

            /**
             * As with the confirm status, the matching pay_status_name is not touched.
             */
            public void setPay_status(int pay_status) {
                this.pay_status = pay_status;
            }

            public String getRmb_receipted_amount() {
                return rmb_receipted_amount;
            }

            public void setRmb_receipted_amount(String rmb_receipted_amount) {
                this.rmb_receipted_amount = rmb_receipted_amount;
            }

            public String getProduct_no() {
                return product_no;
            }

            public void setProduct_no(String product_no) {
                this.product_no = product_no;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public String getTuan_name() {
                return tuan_name;
            }

            public void setTuan_name(String tuan_name) {
                this.tuan_name = tuan_name;
            }

            public String getConfirm_status_name() {
                return confirm_status_name;
            }

            public void setConfirm_status_name(String confirm_status_name) {
                this.confirm_status_name = confirm_status_name;
            }

            public String getOrder_from_name() {
                return order_from_name;
            }

            public void setOrder_from_name(String order_from_name) {
                this.order_from_name = order_from_name;
            }

            public int getConfirm_is_new() {
                return confirm_is_new;
            }

            public void setConfirm_is_new(int confirm_is_new) {
                this.confirm_is_new = confirm_is_new;
            }

            public int getBill_id() {
                return bill_id;
            }

            public void setBill_id(int bill_id) {
                this.bill_id = bill_id;
            }

            public String getTourist_info() {
                return tourist_info;
            }

            public void setTourist_info(String tourist_info) {
                this.tourist_info = tourist_info;
            }

            public String getPay_status_name() {
                return pay_status_name;
            }

            public void setPay_status_name(String pay_status_name) {
                this.pay_status_name = pay_status_name;
            }

            public int getCancel_num() {
                return cancel_num;
            }

            public void setCancel_num(int cancel_num) {
                this.cancel_num = cancel_num;
            }

            public int getIs_self() {
                return is_self;
            }

            public void setIs_self(int is_self) {
                this.is_self = is_self;
            }

            /**
             * Returns the list object itself, so callers that sort or filter it in place alter
             * this order's data.
             */
            public List<Integer> getOther_type_num() {
                return other_type_num;
            }

            /**
             * Keeps the caller's list reference; null is accepted and later returned by the
             * getter.
             */
            public void setOther_type_num(List<Integer> other_type_num) {
                this.other_type_num = other_type_num;
            }

            public int getLine_type() {
                return line_type;
            }

            public void setLine_type(int line_type) {
                this.line_type = line_type;
            }

            public String getLine_type_name() {
                return line_type_name;
            }

            public void setLine_type_name(String line_type_name) {
                this.line_type_name = line_type_name;
            }

            public String getDeparture_date() {
                return departure_date;
            }

            public void setDeparture_date(String departure_date) {
                this.departure_date = departure_date;
            }
        }
    }
}
