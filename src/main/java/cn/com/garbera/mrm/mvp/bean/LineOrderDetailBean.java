/*
 * Holds one order-detail response as a tree of plain serializable objects. The top level carries a
 * status flag and message beside a DataBean payload. The payload groups one TuanInfoBean, lists of
 * OrderInfoBean records, OrderPriceInfos lines, OrderPriceDetailBean rows and TouristListsBean
 * entries, and an untyped visa list. OrderInfoBean can carry a BwFormatfileQueryResVo with its own
 * GoodsDetailBean lines. Every member is a field with a plain getter and setter. No setter
 * validates, converts or copies, so each value keeps the Java default (0, 0.0 or null) until a
 * setter or a reflective filler writes it.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable but declares no serialVersionUID, so the JVM computes one from the class
 * shape. Adding, removing or renaming a field here or in any nested class changes that id, and
 * streams written before the change then fail to deserialize with InvalidClassException.
 */
public class LineOrderDetailBean implements Serializable {

    /**
     * Defaults to 0 if never set. Nothing in this class gives any value a meaning, so interpreting
     * it is left entirely to callers.
     */
    private int flag;
    private String msg;
    /**
     * Stays null until setData runs. A chain such as getData().getOrder_info() throws
     * NullPointerException unless the caller checks getData() first.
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

    /**
     * Returns the stored reference itself, so changes made through it show up in this bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer instance. It must be Serializable
     * itself because default Java serialization writes each non-transient field, and a
     * non-serializable DataBean would make serializing the outer bean throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private TuanInfoBean tuan_info;
        private List<OrderInfoBean> order_info;
        /**
         * The wildcard element type means elements read back only as Object and nothing but null
         * can be added through this reference. The declared type therefore puts no limit on what
         * the list holds.
         */
        private List<?> visa_info;
        private List<OrderPriceDetailBean> order_price_detail;
        private List<TouristListsBean> tourist_lists;
        /**
         * Kept separate from order_price_detail and uses camelCase where its siblings use
         * underscores. Each list is set on its own, and nothing keeps the two consistent.
         */
        private List<OrderPriceInfos> orderPriceInfos;

        /**
         * Returns the live list, not a copy. Adding or removing elements through the result
         * changes this DataBean's contents.
         */
        public List<OrderPriceInfos> getOrderPriceInfos() {
            return orderPriceInfos;
        }

        public void setOrderPriceInfos(List<OrderPriceInfos> orderPriceInfos) {
            this.orderPriceInfos = orderPriceInfos;
        }

        public TuanInfoBean getTuan_info() {
            return tuan_info;
        }

        public void setTuan_info(TuanInfoBean tuan_info) {
            this.tuan_info = tuan_info;
        }

        public List<OrderInfoBean> getOrder_info() {
            return order_info;
        }

        public void setOrder_info(List<OrderInfoBean> order_info) {
            this.order_info = order_info;
        }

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
         * Serializable for the same reason as DataBean. It is a single object, not a list, so
         * DataBean carries at most one TuanInfoBean.
         */
        public static class TuanInfoBean implements Serializable{

            private int id;
            private String tuan_no;
            private String tuan_name;
            private int product_id;
            private String product_no;
            private int product_group_id;
            private String product_name;
            /**
             * Dates are kept as raw strings and never parsed here. Comparing two of them with
             * compareTo is lexical, so it orders them by time only when both share a fixed,
             * zero-padded layout.
             */
            private String departure_date;
            /**
             * Stored independently of departure_date and back_date. No code checks that the day
             * count matches the span between the two date strings.
             */
            private int trip_days;
            private String back_date;
            /**
             * Typed as Object, so any runtime value may sit here. Callers must test with
             * instanceof before casting, and serializing the bean succeeds only if the value held
             * is itself serializable.
             */
            private Object op;
            private String lock_date;
            private int lock_status;
            private int org_id;
            private int status;
            private String departure_city;
            /**
             * Both TuanInfoBean and OrderInfoBean have a line_type field. They are set separately,
             * and nothing here requires them to agree.
             */
            private int line_type;

            public int getLine_type() {
                return line_type;
            }

            public void setLine_type(int line_type) {
                this.line_type = line_type;
            }

            public int getOrg_id() {
                return org_id;
            }

            public void setOrg_id(int org_id) {
                this.org_id = org_id;
            }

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
         * One element of DataBean's order_info list. It refers to other records only through plain
         * int fields such as tuan_id and product_id, so any matching against tuan_info has to be
         * done by comparing values outside this class.
         */
        public static class OrderInfoBean implements Serializable{

            private int id;
            private String order_no;
            private int tuan_id;
            private int product_id;
            private int order_source;
            private int pay_type;
            private int line_type;
            private int pay_status;
            private int refund_status;
            private int is_tourist_cancel;
            /**
             * An int, unlike the string-typed date fields around it. It is capped at 2147483647,
             * and 0 cannot be told apart from a value that was never set.
             */
            private int pay_time;
            private String departure_date;
            private String union_no;
            private String supplier_org_name;
            /**
             * A double, so sums of amounts carry binary rounding error; for example 0.1 + 0.2
             * gives 0.30000000000000004. Totals meant for display or comparison are better rounded
             * or moved to BigDecimal first.
             */
            private double rmb_total_amount;
            private String distributor_real_name;
            private String distributor_mobile;
            private String email;
            private int confirm_status;
            private String scheduled_time;
            /**
             * Named in camelCase, unlike the underscore fields of this class. Renaming it to match
             * them would change both its accessor names and its serialized field name.
             */
            private int canInvoiceStatus;
            /**
             * May be null. Callers reading invoice details must check the reference before calling
             * getGoodsDetail or any other getter on it.
             */
            private BwFormatfileQueryResVo bwFormatfileQueryResVo;
            public int getCanInvoiceStatus() {
                return canInvoiceStatus;
            }

            public void setCanInvoiceStatus(int canInvoiceStatus) {
                this.canInvoiceStatus = canInvoiceStatus;
            }

            public BwFormatfileQueryResVo getBwFormatfileQueryResVo() {
                return bwFormatfileQueryResVo;
            }

            public void setBwFormatfileQueryResVo(BwFormatfileQueryResVo bwFormatfileQueryResVo) {
                this.bwFormatfileQueryResVo = bwFormatfileQueryResVo;
            }

            public int getLine_type() {
                return line_type;
            }

            public void setLine_type(int line_type) {
                this.line_type = line_type;
            }

            public int getRefund_status() {
                return refund_status;
            }

            public void setRefund_status(int refund_status) {
                this.refund_status = refund_status;
            }

            public String getDistributor_real_name() {
                return distributor_real_name;
            }

            public void setDistributor_real_name(String distributor_real_name) {
                this.distributor_real_name = distributor_real_name;
            }

            public String getDistributor_mobile() {
                return distributor_mobile;
            }

            public void setDistributor_mobile(String distributor_mobile) {
                this.distributor_mobile = distributor_mobile;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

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
         * Every field is a String, including orderAmt. A caller must parse it before doing
         * arithmetic: new BigDecimal("12.50") gives an exact 12.50, and malformed text throws
         * NumberFormatException at that point, not here.
         */
        public static class BwFormatfileQueryResVo implements Serializable {

            private String buyerAddressPhone;
            private String buyerBankAccount;
            private String orderAmt;
            /**
             * Both this class and OrderInfoBean have an email field. They are independent copies,
             * and setting one never updates the other.
             */
            private String email;
            private String buyerName;
            private String sellerTaxNo;
            private String url;
            /**
             * Returned and stored by reference like the other lists. If it is null or empty, the
             * invoice simply has no goods lines to iterate.
             */
            private List<GoodsDetailBean> goodsDetail;

            public String getBuyerAddressPhone() {
                return buyerAddressPhone;
            }

            public void setBuyerAddressPhone(String buyerAddressPhone) {
                this.buyerAddressPhone = buyerAddressPhone;
            }

            public String getBuyerBankAccount() {
                return buyerBankAccount;
            }

            public void setBuyerBankAccount(String buyerBankAccount) {
                this.buyerBankAccount = buyerBankAccount;
            }

            public String getOrderAmt() {
                return orderAmt;
            }

            public void setOrderAmt(String orderAmt) {
                this.orderAmt = orderAmt;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getBuyerName() {
                return buyerName;
            }

            public void setBuyerName(String buyerName) {
                this.buyerName = buyerName;
            }

            public String getSellerTaxNo() {
                return sellerTaxNo;
            }

            public void setSellerTaxNo(String sellerTaxNo) {
                this.sellerTaxNo = sellerTaxNo;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public List<GoodsDetailBean> getGoodsDetail() {
                return goodsDetail;
            }

            public void setGoodsDetail(List<GoodsDetailBean> goodsDetail) {
                this.goodsDetail = goodsDetail;
            }

            /**
             * Static nested inside BwFormatfileQueryResVo, so it is written as
             * BwFormatfileQueryResVo.GoodsDetailBean from outside. Quantity, unit price and total
             * are all strings, and no code checks that quantity times price equals the stored
             * total.
             */
            public static class GoodsDetailBean implements Serializable {

                private String goodName;
                private String projectQuantity;
                private String goodsPrice;
                private String goodsTotalPrice;

                public String getGoodName() {
                    return goodName;
                }

                public void setGoodName(String goodName) {
                    this.goodName = goodName;
                }

                public String getProjectQuantity() {
                    return projectQuantity;
                }

                public void setProjectQuantity(String projectQuantity) {
                    this.projectQuantity = projectQuantity;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }

                public void setGoodsPrice(String goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }

                public String getGoodsTotalPrice() {
                    return goodsTotalPrice;
                }

                public void setGoodsTotalPrice(String goodsTotalPrice) {
                    this.goodsTotalPrice = goodsTotalPrice;
                }
            }
        }


        /**
         * Holds a price line as item name, a price string and an int count. No line total is
         * stored. A caller deriving one would parse out_price and multiply, so "300" with num 2
         * gives 600.
         */
        public static class OrderPriceInfos implements Serializable {
            private String item_name;
            private String out_price;
            private int num;
            /**
             * Uses camelCase unlike OrderInfoBean.union_no. Any matching of a price line to an
             * order by this value is left to callers.
             */
            private String unionNo;

            public String getUnionNo() {
                return unionNo;
            }

            public void setUnionNo(String unionNo) {
                this.unionNo = unionNo;
            }

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public String getOut_price() {
                return out_price;
            }

            public void setOut_price(String out_price) {
                this.out_price = out_price;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }

        /**
         * Most fields are typed as Object, so their runtime types are fixed only by whatever fills
         * them. Each must be checked with instanceof before casting, and each must be serializable
         * for the bean to serialize.
         */
        public static class OrderPriceDetailBean implements Serializable {
            private Object resource_type;

            private int id;
            private String order_no;
            private Object resource_id;
            private Object bill_type;
            private Object item_type;
            private Object distributor_org_id;
            private Object distributor_org_name;
            private Object supplier_org_id;
            private Object supplier_org_name;
            private int order_from;
            private String remark;
            private int num;
            private String currency;
            /**
             * An int, so it can hold whole numbers only. A fractional rate such as 6.5 cannot be
             * stored here as it is.
             */
            private int currency_rate;
            /**
             * Amounts here are ints while OrderInfoBean.rmb_total_amount is a double. Copying
             * between the two needs an explicit cast that drops any fractional part, and an int
             * sum above 2147483647 silently wraps to a negative number.
             */
            private int total_amount;
            private int rmb_total_amount;
            private Object order_status;
            private Object confirm_file;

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
         * One entry in DataBean's tourist_lists. It repeats tuan_id and tuan_no instead of
         * pointing at a TuanInfoBean, so those values can differ from tuan_info without any error.
         */
        public static class TouristListsBean implements Serializable {

            private int bpm_tourist_id;
            private String tourist_type;
            private Object tourist_from;
            private String username;
            private String gender;
            private String birthday;
            private String identity_type;
            /**
             * Identity data is held as plain strings and is written out in full whenever this bean
             * goes through Java serialization.
             */
            private String identity_no;
            private String identity_end_date;
            private String nationality;
            private String mobile;
            private String remark;
            /**
             * Typed as Object here, though order_no is a String in OrderInfoBean and
             * OrderPriceDetailBean. Comparing them needs a cast or toString, and a null here makes
             * toString throw.
             */
            private Object order_no;
            /**
             * An int that defaults to 0 when unset. No code limits it to particular values.
             */
            private int is_cancel;
            private int tuan_id;
            private String tuan_no;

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
