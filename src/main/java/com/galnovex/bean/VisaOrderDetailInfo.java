/*
 * Mirrors an order-detail reply: a flag and message, plus a DataBean holding the order's values, a
 * delivery contact, an invoice and a list of tourists. None of these types holds logic. Each
 * nested bean is reached through the getter of the level above, as in
 * getData().getOrderInvoiceVo().getInvoice_type(), and any level can be null until something sets
 * it. Apart from DataBean.invoice and the invoice bean's fields, every field starts null or
 * uninitialised. VisaOrder's strings, by contrast, start as "".
 */
package com.galnovex.bean;

import java.util.List;

/**
 * Does not implement Serializable, unlike VisaOrder, and defines no toString of its own.
 */
public class VisaOrderDetailInfo {

    /**
     * The reply status is kept as text. Nothing in this class interprets flag or msg or compares
     * them to any value.
     */
    private String flag;
    private String msg;

    /**
     * Null until setData is called, so chaining getData().getX() on a fresh object throws
     * NullPointerException.
     */
    private DataBean data;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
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
     * Names are lower case with underscores. Several match keys VisaOrder.toString writes:
     * departure_time, days_num, adult_num, contact_name, mobile_phone, email and use_balance. The
     * product id here is visa_id, whereas VisaOrder writes visaId. There is no child count or
     * child price here.
     */
    public static class DataBean {
        private String visa_id;
        private String visa_product_name;
        /**
         * Like adult_price and adult_num, subtotal is text. No method here parses, converts or
         * adds these values.
         */
        private String subtotal;
        private String visa_img;
        private String visa_order_number;
        private String departure_time;
        /**
         * visa_order_status, is_sign and refund_status are free strings. This class lists no
         * allowed values and checks none.
         */
        private String visa_order_status;
        private String under_order_time;
        /**
         * Both under_order_time and createTime are stored as strings and never parsed. createTime
         * is the one field name in camel case.
         */
        private String createTime;
        private String adult_price;
        private String adult_num;
        private String visa_order_id;
        private String days_num;
        private String contact_name;
        private String mobile_phone;
        private String email;
        private String url;
        private String is_sign;
        private String refund_status;
        private String use_balance;
        private String coupon_no;
        private String coupon_classs_msg;
        private String visa_place;

        /**
         * Holds the same four parts as VisaOrder.DeliveryMessageVo but is a separate type. It has
         * no toString and no empty-string defaults.
         */
        private DeliveryMessageVoBean deliveryMessageVo;

        private OrderInvoiceVoBean orderInvoiceVo;
        /**
         * The one DataBean string preset to "", so getInvoice returns "" rather than null when
         * nothing set it. It is independent of orderInvoiceVo, and setting one leaves the other
         * alone.
         */
        private String invoice = "";

        public String getInvoice() {
            return invoice;
        }

        public void setInvoice(String invoice) {
            this.invoice = invoice;
        }

        /**
         * Returns the coupon message exactly as stored; null when never set.
         */
        public String getCoupon_classs_msg() {
            return coupon_classs_msg;
        }

        public void setCoupon_classs_msg(String coupon_classs_msg) {
            this.coupon_classs_msg = coupon_classs_msg;
        }

        /**
         * An ordinary instance field despite sitting among the methods. It stays null until
         * setTouristsInfoVos is called.
         */
        private List<TouristsInfoVosBean> touristsInfoVos;

        public String getUse_balance() {
            return use_balance;
        }

        public void setUse_balance(String use_balance) {
            this.use_balance = use_balance;
        }

        public String getVisa_id() {
            return visa_id;
        }

        public void setVisa_id(String visa_id) {
            this.visa_id = visa_id;
        }

        public String getVisa_product_name() {
            return visa_product_name;
        }

        public void setVisa_product_name(String visa_product_name) {
            this.visa_product_name = visa_product_name;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public String getVisa_img() {
            return visa_img;
        }

        public void setVisa_img(String visa_img) {
            this.visa_img = visa_img;
        }

        public String getVisa_order_number() {
            return visa_order_number;
        }

        public void setVisa_order_number(String visa_order_number) {
            this.visa_order_number = visa_order_number;
        }

        public String getDeparture_time() {
            return departure_time;
        }

        public void setDeparture_time(String departure_time) {
            this.departure_time = departure_time;
        }

        public String getVisa_order_status() {
            return visa_order_status;
        }

        public void setVisa_order_status(String visa_order_status) {
            this.visa_order_status = visa_order_status;
        }

        public String getUnder_order_time() {
            return under_order_time;
        }

        public void setUnder_order_time(String under_order_time) {
            this.under_order_time = under_order_time;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAdult_price() {
            return adult_price;
        }

        public void setAdult_price(String adult_price) {
            this.adult_price = adult_price;
        }

        public String getAdult_num() {
            return adult_num;
        }

        public void setAdult_num(String adult_num) {
            this.adult_num = adult_num;
        }

        public String getVisa_order_id() {
            return visa_order_id;
        }

        public void setVisa_order_id(String visa_order_id) {
            this.visa_order_id = visa_order_id;
        }

        public String getDays_num() {
            return days_num;
        }

        public void setDays_num(String days_num) {
            this.days_num = days_num;
        }

        public String getContact_name() {
            return contact_name;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public void setMobile_phone(String mobile_phone) {
            this.mobile_phone = mobile_phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(String is_sign) {
            this.is_sign = is_sign;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(String refund_status) {
            this.refund_status = refund_status;
        }

        public String getCoupon_no() {
            return coupon_no;
        }

        public void setCoupon_no(String coupon_no) {
            this.coupon_no = coupon_no;
        }

        public String getVisa_place() {
            return visa_place;
        }

        public void setVisa_place(String visa_place) {
            this.visa_place = visa_place;
        }

        /**
         * Returns null until a delivery bean is set; callers reading its parts need to check that
         * first.
         */
        public DeliveryMessageVoBean getDeliveryMessageVo() {
            return deliveryMessageVo;
        }

        public void setDeliveryMessageVo(DeliveryMessageVoBean deliveryMessageVo) {
            this.deliveryMessageVo = deliveryMessageVo;
        }

        public OrderInvoiceVoBean getOrderInvoiceVo() {
            return orderInvoiceVo;
        }

        public void setOrderInvoiceVo(OrderInvoiceVoBean orderInvoiceVo) {
            this.orderInvoiceVo = orderInvoiceVo;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through it changes
         * this bean's contents.
         */
        public List<TouristsInfoVosBean> getTouristsInfoVos() {
            return touristsInfoVos;
        }

        public void setTouristsInfoVos(List<TouristsInfoVosBean> touristsInfoVos) {
            this.touristsInfoVos = touristsInfoVos;
        }

        /**
         * Delivery contact as returned with the detail. All four fields start null, so an unset
         * part reads as null rather than "".
         */
        public static class DeliveryMessageVoBean {
            private String contact_name;
            private String contact_phone;
            private String local_area;
            private String address;

            public String getContact_name() {
                return contact_name;
            }

            public void setContact_name(String contact_name) {
                this.contact_name = contact_name;
            }

            public String getContact_phone() {
                return contact_phone;
            }

            public void setContact_phone(String contact_phone) {
                this.contact_phone = contact_phone;
            }

            public String getLocal_area() {
                return local_area;
            }

            public void setLocal_area(String local_area) {
                this.local_area = local_area;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * Strings start as "" and invoice_type as 0, so a freshly made invoice bean reads as empty
         * values rather than nulls.
         */
        public static class OrderInvoiceVoBean {
            private String invoice_id = "";
            private String order_id = "";
            private String invoice_amount = "";
            private String invoice_details = "";
            private String invoice_heading = "";
            private String recipient = "";
            private String mobile_phone = "";
            private String postal_address = "";
            private String invoice_code = "";
            private String company_address = "";
            private String company_account = "";
            /**
             * The only non-String field in these beans. Being an int, it cannot be null, so an
             * unset type cannot be told apart from 0.
             */
            private int invoice_type;
            private String mailbox = "";

            public int getInvoice_type() {
                return invoice_type;
            }

            public void setInvoice_type(int invoice_type) {
                this.invoice_type = invoice_type;
            }

            public String getMailbox() {
                return mailbox;
            }

            public void setMailbox(String mailbox) {
                this.mailbox = mailbox;
            }

            public String getCompany_address() {
                return company_address;
            }

            public void setCompany_address(String company_address) {
                this.company_address = company_address;
            }

            public String getCompany_account() {
                return company_account;
            }

            public void setCompany_account(String company_account) {
                this.company_account = company_account;
            }

            public String getInvoice_id() {
                return invoice_id;
            }

            public void setInvoice_id(String invoice_id) {
                this.invoice_id = invoice_id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getInvoice_amount() {
                return invoice_amount;
            }

            public void setInvoice_amount(String invoice_amount) {
                this.invoice_amount = invoice_amount;
            }

            public String getInvoice_details() {
                return invoice_details;
            }

            public void setInvoice_details(String invoice_details) {
                this.invoice_details = invoice_details;
            }

            public String getInvoice_heading() {
                return invoice_heading;
            }

            public void setInvoice_heading(String invoice_heading) {
                this.invoice_heading = invoice_heading;
            }

            public String getRecipient() {
                return recipient;
            }

            public void setRecipient(String recipient) {
                this.recipient = recipient;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }

            public void setMobile_phone(String mobile_phone) {
                this.mobile_phone = mobile_phone;
            }

            public String getPostal_address() {
                return postal_address;
            }

            public void setPostal_address(String postal_address) {
                this.postal_address = postal_address;
            }

            public String getInvoice_code() {
                return invoice_code;
            }

            public void setInvoice_code(String invoice_code) {
                this.invoice_code = invoice_code;
            }
        }

        /**
         * One traveller's record. Every field is a String starting null, including date_birth and
         * valid, which are never parsed as dates here.
         */
        public static class TouristsInfoVosBean {
            private String chinese_name;
            private String english_name;
            private String document_type;
            private String id_number;
            private String valid;
            private String place_birth;
            private String issue_at;
            /**
             * nationality and nationality_name are stored apart, and setting one leaves the other
             * unchanged. issue_at and issue_at_name behave the same way.
             */
            private String nationality;
            private String nationality_name;
            private String sex;
            private String date_birth;
            private String mobile_phone;
            private String identity_type;
            private String issue_at_name;

            public String getChinese_name() {
                return chinese_name;
            }

            public void setChinese_name(String chinese_name) {
                this.chinese_name = chinese_name;
            }

            public String getEnglish_name() {
                return english_name;
            }

            public void setEnglish_name(String english_name) {
                this.english_name = english_name;
            }

            public String getDocument_type() {
                return document_type;
            }

            public void setDocument_type(String document_type) {
                this.document_type = document_type;
            }

            /**
             * The id number is kept as text, so leading zeros or letters survive exactly as set.
             */
            public String getId_number() {
                return id_number;
            }

            public void setId_number(String id_number) {
                this.id_number = id_number;
            }

            public String getValid() {
                return valid;
            }

            public void setValid(String valid) {
                this.valid = valid;
            }

            public String getPlace_birth() {
                return place_birth;
            }

            public void setPlace_birth(String place_birth) {
                this.place_birth = place_birth;
            }

            public String getIssue_at() {
                return issue_at;
            }

            public void setIssue_at(String issue_at) {
                this.issue_at = issue_at;
            }

            public String getNationality() {
                return nationality;
            }

            public void setNationality(String nationality) {
                this.nationality = nationality;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getDate_birth() {
                return date_birth;
            }

            public void setDate_birth(String date_birth) {
                this.date_birth = date_birth;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }

            public void setMobile_phone(String mobile_phone) {
                this.mobile_phone = mobile_phone;
            }

            public String getIdentity_type() {
                return identity_type;
            }

            public void setIdentity_type(String identity_type) {
                this.identity_type = identity_type;
            }

            public String getIssue_at_name() {
                return issue_at_name;
            }

            /**
             * Like every setter in this file, stores the value as given, null included, with no
             * trimming or checks.
             */
            public void setIssue_at_name(String issue_at_name) {
                this.issue_at_name = issue_at_name;
            }

            /**
             * Returns nationality_name alone; it is not derived from nationality.
             */
            public String getNationality_name() {
                return nationality_name;
            }

            public void setNationality_name(String nationality_name) {
                this.nationality_name = nationality_name;
            }
        }
    }
}
