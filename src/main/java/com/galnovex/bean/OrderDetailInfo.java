/*
 * Holds an order-detail response: an int flag and a text msg at the top, plus a DataBean that
 * groups one TuanInfoBean and four lists of visa entries, price lines, orders and tourists. The
 * nested classes are plain value holders: setters store the given value and getters return it
 * unchanged, so all logic lives in the code that fills and reads them. Reference fields start null
 * and numeric fields start at 0 until set. Readers must therefore check each level before going
 * deeper. For example, getData().getOrder_info().get(0) throws NullPointerException if data or
 * order_info was never set, and IndexOutOfBoundsException if the list is empty.
 */
package com.galnovex.bean;

import java.util.List;

/**
 * Unlike MyCustomBean, this wrapper does not implement Serializable, and neither do its nested
 * classes.
 */
public class OrderDetailInfo {

    /**
     * flag reads 0 until setFlag runs, and nothing here gives meaning to its values; msg stays
     * null until set.
     */
    private int flag;
    private String msg;
    /**
     * getData returns the same DataBean instance that setData stored, so edits made through the
     * returned object show up in this wrapper.
     */
    private DataBean data;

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
     * Groups one tour-group record with four lists. Each list is stored and returned by reference,
     * so changing a returned list changes this bean, and a list that was never set reads as null
     * rather than empty.
     */
    public static class DataBean {

        private TuanInfoBean tuan_info;
        /**
         * visa_info has a wildcard element type, so its entries come back as Object and need
         * instanceof checks before casting. Nothing except null can be added through this
         * reference.
         */
        private List<?> visa_info;
        private List<OrderPriceDetailBean> order_price_detail;
        private List<OrderInfoBean> order_info;
        private List<TouristListsBean> tourist_lists;

        public TuanInfoBean getTuan_info() {
            return tuan_info;
        }

        public void setTuan_info(TuanInfoBean tuan_info) {
            this.tuan_info = tuan_info;
        }

        public List<OrderInfoBean> getOrder_info() {
            return order_info;
        }

        /**
         * The setter keeps the caller's list itself rather than a copy made here, so later changes
         * the caller makes to that list also appear through getOrder_info.
         */
        public void setOrder_info(List<OrderInfoBean> order_info) {
            this.order_info = order_info;
        }

        /**
         * Because the wildcard getter returns List<?>, assigning the result to a List with a
         * concrete element type needs an unchecked cast.
         */
        public List<?> getVisa_info() {
            return visa_info;
        }

        public void setVisa_info(List<?> visa_info) {
            this.visa_info = visa_info;
        }

        public List<OrderPriceDetailBean> getOrder_price_detail() {
            return order_price_detail;
        }

        public void setOrder_price_detail(List<OrderPriceDetailBean> order_price_detail) {
            this.order_price_detail = order_price_detail;
        }

        public List<TouristListsBean> getTourist_lists() {
            return tourist_lists;
        }

        public void setTourist_lists(List<TouristListsBean> tourist_lists) {
            this.tourist_lists = tourist_lists;
        }

        /**
         * Tour-group header: ids, day counts and status codes are int, dates are kept as unparsed
         * String, and op is typed Object so it can hold any value, including null.
         */
        public static class TuanInfoBean {
            private int id;
            private String tuan_no;
            private String tuan_name;
            private int product_id;
            private String product_no;
            private int product_group_id;
            private String product_name;
            /**
             * departure_date, trip_days and back_date are stored separately. Nothing derives
             * back_date from the other two or checks that they agree, so each must be set on its
             * own.
             */
            private String departure_date;
            private int trip_days;
            private String back_date;
            /**
             * op is typed Object, so its getter carries no type information; readers must test
             * with instanceof before casting, since a wrong cast throws ClassCastException.
             */
            private Object op;
            private String lock_date;
            /**
             * lock_status and status are plain int codes whose meanings are not defined here; both
             * read 0 when never set.
             */
            private int lock_status;
            private int status;
            /**
             * departure_city is free text, kept apart from the String and int identifiers above.
             */
            private String departure_city;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTuan_no() {
                return tuan_no;
            }

            public void setTuan_no(String tuan_no) {
                this.tuan_no = tuan_no;
            }

            public String getTuan_name() {
                return tuan_name;
            }

            public void setTuan_name(String tuan_name) {
                this.tuan_name = tuan_name;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public String getProduct_no() {
                return product_no;
            }

            public void setProduct_no(String product_no) {
                this.product_no = product_no;
            }

            public int getProduct_group_id() {
                return product_group_id;
            }

            public void setProduct_group_id(int product_group_id) {
                this.product_group_id = product_group_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getDeparture_date() {
                return departure_date;
            }

            public void setDeparture_date(String departure_date) {
                this.departure_date = departure_date;
            }

            public int getTrip_days() {
                return trip_days;
            }

            public void setTrip_days(int trip_days) {
                this.trip_days = trip_days;
            }

            public String getBack_date() {
                return back_date;
            }

            public void setBack_date(String back_date) {
                this.back_date = back_date;
            }

            public Object getOp() {
                return op;
            }

            public void setOp(Object op) {
                this.op = op;
            }

            public String getLock_date() {
                return lock_date;
            }

            public void setLock_date(String lock_date) {
                this.lock_date = lock_date;
            }

            public int getLock_status() {
                return lock_status;
            }

            public void setLock_status(int lock_status) {
                this.lock_status = lock_status;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getDeparture_city() {
                return departure_city;
            }

            public void setDeparture_city(String departure_city) {
                this.departure_city = departure_city;
            }
        }

        /**
         * One order entry. Its tuan_id and product_id are independent ints, and nothing here
         * checks that they match the TuanInfoBean held by the same DataBean.
         */
        public static class OrderInfoBean {
            private int id;
            private String order_no;
            private int tuan_id;
            private int product_id;
            /**
             * order_source, pay_type, pay_status and confirm_status are int codes with no values
             * defined in this class; a never-set field reads 0, the same as an explicit 0.
             */
            private int order_source;
            private int pay_type;
            private int pay_status;
            /**
             * pay_time is an int while departure_date and scheduled_time are Strings, so times in
             * this class come in two forms and each field must be handled on its own terms.
             */
            private int pay_time;
            private String departure_date;
            private String union_no;
            private int confirm_status;
            /**
             * rmb_total_amount is a double here but an int in OrderPriceDetailBean, so the same
             * name has different types in the two classes. Copying from this class into that one
             * needs an explicit cast, which truncates: (int) 199.9 gives 199.
             */
            private double rmb_total_amount;
            /**
             * supplier_org_name is a String here, while the field of the same name in
             * OrderPriceDetailBean is typed Object.
             */
            private String supplier_org_name;
            private String scheduled_time;
            /**
             * is_tourist_cancel is an int whose values are not defined here; 0 is also what it
             * reads when never set.
             */
            private int is_tourist_cancel;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public int getTuan_id() {
                return tuan_id;
            }

            public void setTuan_id(int tuan_id) {
                this.tuan_id = tuan_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public int getOrder_source() {
                return order_source;
            }

            public void setOrder_source(int order_source) {
                this.order_source = order_source;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            public int getPay_status() {
                return pay_status;
            }

            public void setPay_status(int pay_status) {
                this.pay_status = pay_status;
            }

            public int getPay_time() {
                return pay_time;
            }

            public void setPay_time(int pay_time) {
                this.pay_time = pay_time;
            }

            public String getDeparture_date() {
                return departure_date;
            }

            public void setDeparture_date(String departure_date) {
                this.departure_date = departure_date;
            }

            public String getUnion_no() {
                return union_no;
            }

            public void setUnion_no(String union_no) {
                this.union_no = union_no;
            }

            public int getConfirm_status() {
                return confirm_status;
            }

            public void setConfirm_status(int confirm_status) {
                this.confirm_status = confirm_status;
            }

            public double getRmb_total_amount() {
                return rmb_total_amount;
            }

            public void setRmb_total_amount(double rmb_total_amount) {
                this.rmb_total_amount = rmb_total_amount;
            }

            public String getSupplier_org_name() {
                return supplier_org_name;
            }

            public void setSupplier_org_name(String supplier_org_name) {
                this.supplier_org_name = supplier_org_name;
            }

            public String getScheduled_time() {
                return scheduled_time;
            }

            public void setScheduled_time(String scheduled_time) {
                this.scheduled_time = scheduled_time;
            }

            public int getIs_tourist_cancel() {
                return is_tourist_cancel;
            }

            public void setIs_tourist_cancel(int is_tourist_cancel) {
                this.is_tourist_cancel = is_tourist_cancel;
            }
        }

        /**
         * One price line: many fields are typed Object and accept any value the filler chooses,
         * while count, rate and amounts are int and the order number, currency code and remark are
         * String.
         */
        public static class OrderPriceDetailBean {
            private int id;
            private Object resource_type;
            private Object resource_id;
            private Object bill_type;
            private Object item_type;
            private Object distributor_org_id;
            private Object distributor_org_name;
            private Object supplier_org_id;
            /**
             * supplier_org_name is Object here but String in OrderInfoBean. Reading it as text
             * needs an instanceof String check or String.valueOf, which turns null into the text
             * "null".
             */
            private Object supplier_org_name;
            /**
             * order_no is a String here, matching OrderInfoBean, while TouristListsBean types the
             * same name as Object.
             */
            private String order_no;
            private int order_from;
            private int num;
            private String currency;
            /**
             * currency_rate is an int, so a fractional rate cannot be stored. Nothing here
             * multiplies total_amount by currency_rate or checks rmb_total_amount against them, so
             * the three ints are kept exactly as given.
             */
            private int currency_rate;
            private int total_amount;
            /**
             * Adding many of these int amounts in an int variable wraps to a negative number once
             * the sum passes 2147483647; a long total holds larger sums.
             */
            private int rmb_total_amount;
            /**
             * order_status and confirm_file are typed Object, so a status code or file reference
             * may arrive in any form, and callers must check the runtime type before using it.
             */
            private Object order_status;
            private Object confirm_file;
            private String remark;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getResource_type() {
                return resource_type;
            }

            public void setResource_type(Object resource_type) {
                this.resource_type = resource_type;
            }

            public Object getResource_id() {
                return resource_id;
            }

            public void setResource_id(Object resource_id) {
                this.resource_id = resource_id;
            }

            public Object getBill_type() {
                return bill_type;
            }

            public void setBill_type(Object bill_type) {
                this.bill_type = bill_type;
            }

            public Object getItem_type() {
                return item_type;
            }

            public void setItem_type(Object item_type) {
                this.item_type = item_type;
            }

            public Object getDistributor_org_id() {
                return distributor_org_id;
            }

            public void setDistributor_org_id(Object distributor_org_id) {
                this.distributor_org_id = distributor_org_id;
            }

            public Object getDistributor_org_name() {
                return distributor_org_name;
            }

            public void setDistributor_org_name(Object distributor_org_name) {
                this.distributor_org_name = distributor_org_name;
            }

            public Object getSupplier_org_id() {
                return supplier_org_id;
            }

            public void setSupplier_org_id(Object supplier_org_id) {
                this.supplier_org_id = supplier_org_id;
            }

            public Object getSupplier_org_name() {
                return supplier_org_name;
            }

            public void setSupplier_org_name(Object supplier_org_name) {
                this.supplier_org_name = supplier_org_name;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public int getOrder_from() {
                return order_from;
            }

            public void setOrder_from(int order_from) {
                this.order_from = order_from;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public int getCurrency_rate() {
                return currency_rate;
            }

            public void setCurrency_rate(int currency_rate) {
                this.currency_rate = currency_rate;
            }

            public int getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(int total_amount) {
                this.total_amount = total_amount;
            }

            public int getRmb_total_amount() {
                return rmb_total_amount;
            }

            public void setRmb_total_amount(int rmb_total_amount) {
                this.rmb_total_amount = rmb_total_amount;
            }

            public Object getOrder_status() {
                return order_status;
            }

            public void setOrder_status(Object order_status) {
                this.order_status = order_status;
            }

            public Object getConfirm_file() {
                return confirm_file;
            }

            public void setConfirm_file(Object confirm_file) {
                this.confirm_file = confirm_file;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }

        /**
         * One traveller entry. It carries tuan_id and tuan_no to link it to its group, while
         * order_no is typed Object, unlike the String order_no in OrderInfoBean and
         * OrderPriceDetailBean.
         */
        public static class TouristListsBean {
            private int tuan_id;
            private String tuan_no;
            /**
             * Since order_no is Object, comparing it with a String order number through equals
             * only succeeds when the stored value is itself a String with the same characters.
             */
            private Object order_no;
            private String username;
            /**
             * gender and tourist_type are free-text Strings, and nothing here limits them to a
             * fixed set of values.
             */
            private String gender;
            private String tourist_type;
            private Object tourist_from;
            /**
             * bpm_tourist_id is an int, so a missing id reads 0 and cannot be told apart from an
             * id of 0.
             */
            private int bpm_tourist_id;
            private String identity_type;
            /**
             * Identity, expiry and birth values are held as unparsed text, and nothing here
             * validates their format or parses them into date types.
             */
            private String identity_no;
            private String identity_end_date;
            private String nationality;
            private String mobile;
            private String birthday;
            private String remark;
            /**
             * is_cancel is an int flag whose values are not defined here; it reads 0 until
             * setIs_cancel runs.
             */
            private int is_cancel;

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

            public Object getOrder_no() {
                return order_no;
            }

            public void setOrder_no(Object order_no) {
                this.order_no = order_no;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getTourist_type() {
                return tourist_type;
            }

            public void setTourist_type(String tourist_type) {
                this.tourist_type = tourist_type;
            }

            public Object getTourist_from() {
                return tourist_from;
            }

            public void setTourist_from(Object tourist_from) {
                this.tourist_from = tourist_from;
            }

            public int getBpm_tourist_id() {
                return bpm_tourist_id;
            }

            public void setBpm_tourist_id(int bpm_tourist_id) {
                this.bpm_tourist_id = bpm_tourist_id;
            }

            public String getIdentity_type() {
                return identity_type;
            }

            public void setIdentity_type(String identity_type) {
                this.identity_type = identity_type;
            }

            public String getIdentity_no() {
                return identity_no;
            }

            public void setIdentity_no(String identity_no) {
                this.identity_no = identity_no;
            }

            public String getIdentity_end_date() {
                return identity_end_date;
            }

            public void setIdentity_end_date(String identity_end_date) {
                this.identity_end_date = identity_end_date;
            }

            public String getNationality() {
                return nationality;
            }

            public void setNationality(String nationality) {
                this.nationality = nationality;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getIs_cancel() {
                return is_cancel;
            }

            public void setIs_cancel(int is_cancel) {
                this.is_cancel = is_cancel;
            }
        }
    }
}
