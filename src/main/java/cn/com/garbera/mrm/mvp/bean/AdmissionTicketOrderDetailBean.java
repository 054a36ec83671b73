/*
 * Read-only model of an admission ticket order's detail. It has top-level status texts, timing,
 * entry and pickup info and a total. Nested beans cover the scenic spot, the refund, the
 * cancellation rules, order and contact data with a coupon breakdown, and the action buttons, and
 * there is a list of TourEditInputBean. Every field is private with a getter and no setter, so
 * values come only from reflective filling such as JSON parsing, and unset object fields read as
 * null and pay_end_time as 0.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AdmissionTicketOrderDetailBean {
    private String title;
    private String status;
    private String status_name;
    private String status_info;
    private String refund_status_name;
    private String refund_status_info;
    /**
     * pay_end_time is the only long at the top level, and every other scalar here is a String, so
     * amounts and counts such as total_amount and ticket_num need parsing by the caller.
     */
    private long pay_end_time;
    private String travel_time;
    private String ticket_num;
    private String garden_time;
    private String garden_site;
    private String get_ticket_time;
    private String get_ticket_site;
    private String garden_way;
    private String ticket_explain;
    private String significance;
    /**
     * total_amount exists both here and in OrderInfoBean as separate fields, and nothing in this
     * class keeps them equal.
     */
    private String total_amount;
    private ScenicInfoBean scenicInfo;
    private RefundInfoBean refundInfo;
    private WithdrawalRuleBean withdrawalRule;
    private OrderInfoBean orderInfo;
    /**
     * Both lists are returned as stored and are null when the data omits them, so callers check
     * before iterating.
     */
    private List<ButtonListBean> button_list;
    private List<TourEditInputBean> tour;

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getStatus_info() {
        return status_info;
    }

    public String getRefund_status_name() {
        return refund_status_name;
    }

    public String getRefund_status_info() {
        return refund_status_info;
    }

    public long getPay_end_time() {
        return pay_end_time;
    }

    public String getTravel_time() {
        return travel_time;
    }

    public String getTicket_num() {
        return ticket_num;
    }

    public String getGarden_time() {
        return garden_time;
    }

    public String getGarden_site() {
        return garden_site;
    }

    public String getGet_ticket_time() {
        return get_ticket_time;
    }

    public String getGet_ticket_site() {
        return get_ticket_site;
    }

    public String getGarden_way() {
        return garden_way;
    }

    public String getTicket_explain() {
        return ticket_explain;
    }

    public String getSignificance() {
        return significance;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public ScenicInfoBean getScenicInfo() {
        return scenicInfo;
    }

    public RefundInfoBean getRefundInfo() {
        return refundInfo;
    }

    public WithdrawalRuleBean getWithdrawalRule() {
        return withdrawalRule;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public List<ButtonListBean> getButton_list() {
        return button_list;
    }

    public List<TourEditInputBean> getTour() {
        return tour;
    }

    /**
     * Coordinates here are Strings, unlike the doubles in AddressBean's OrgInfoListBean, so map
     * use needs conversion first.
     */
    public static class ScenicInfoBean {
        private String scenic_code;
        private String title;
        private String city_name;
        private String address;
        private String latitude;
        private String longitude;

        public String getScenic_code() {
            return scenic_code;
        }

        public String getTitle() {
            return title;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getAddress() {
            return address;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }

    /**
     * amount, charge and info are all Strings as received; no arithmetic here ties amount to
     * charge.
     */
    public static class RefundInfoBean {
        private String amount;
        private String charge;
        private String info;

        public String getAmount() {
            return amount;
        }

        public String getCharge() {
            return charge;
        }

        public String getInfo() {
            return info;
        }
    }

    /**
     * Groups a label, a rule text, a rescheduling text and conditionList, whose entries each pair
     * a time interval text with a refund rule text.
     */
    public static class WithdrawalRuleBean {
        private String ruleLable;
        private String ruleInfo;
        private String reschedulingRule;
        private List<ConditionListBean> conditionList;

        public String getRuleLable() {
            return ruleLable;
        }

        public String getRuleInfo() {
            return ruleInfo;
        }

        public String getReschedulingRule() {
            return reschedulingRule;
        }

        public List<ConditionListBean> getConditionList() {
            return conditionList;
        }

        public static class ConditionListBean {
            private String timeInterval;
            private String refundRule;

            public String getTimeInterval() {
                return timeInterval;
            }

            public String getRefundRule() {
                return refundRule;
            }
        }
    }

    /**
     * Holds the order id, creation time, total, payment type and contact fields; contact_card_type
     * and contact_card_type_name are two separate Strings, both filled independently.
     */
    public static class OrderInfoBean {
        private String order_id;
        private String create_time;
        private String total_amount;
        private String pay_type;
        private String contact_name;
        private String contact_en_name;
        private String contact_phone;
        private String contact_card_type;
        private String contact_card_type_name;
        private String contact_card_number;
        private String contact_email;
        private CouponInfoBean coupon_info;

        public String getOrder_id() {
            return order_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getContact_name() {
            return contact_name;
        }

        public String getContact_en_name() {
            return contact_en_name;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public String getContact_card_type() {
            return contact_card_type;
        }

        public String getContact_card_type_name() {
            return contact_card_type_name;
        }

        public String getContact_card_number() {
            return contact_card_number;
        }

        public String getContact_email() {
            return contact_email;
        }

        public CouponInfoBean getCoupon_info() {
            return coupon_info;
        }

        /**
         * sales_amount, ticket_num, coupon_amount and realy_total_amount are all Strings; nothing
         * here computes one from the others.
         */
        public static class CouponInfoBean {
            private String sales_amount;
            private String ticket_num;
            private String coupon_amount;
            private String realy_total_amount;

            public String getSales_amount() {
                return sales_amount;
            }

            public String getTicket_num() {
                return ticket_num;
            }

            public String getCoupon_amount() {
                return coupon_amount;
            }

            public String getRealy_total_amount() {
                return realy_total_amount;
            }
        }
    }

    /**
     * type_id is an int, so a button without it reads 0, and text is the label String beside it.
     */
    public static class ButtonListBean {
        private int type_id;
        private String text;

        public int getType_id() {
            return type_id;
        }

        public String getText() {
            return text;
        }
    }
}
