/*
 * Read-only model of a line order detail, split into order info, product info, a button panel,
 * price lines and tourists. Each part is a nested static class with getters only, and the two
 * lists and three objects are null when never assigned. The button panel reuses LineButtonBean, so
 * the detail and list models share the same action types. Most values, amounts and dates included,
 * are Strings and need parsing before arithmetic or comparison.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 线路订单详情
 */
public class LineOrderDetailNewBean {
    private OrderInfoBean orderInfo;
    private ProductInfoBean productInfo;
    private BtnInfoBean btnInfo;
    private List<PriceInfoBean> price_info;
    private List<TouristListBean> tourist_list;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public BtnInfoBean getBtnInfo() {
        return btnInfo;
    }

    public List<PriceInfoBean> getPrice_info() {
        return price_info;
    }

    public List<TouristListBean> getTourist_list() {
        return tourist_list;
    }

    public static class OrderInfoBean {
        private String order_no;
        private String order_status;
        private String order_status_text;
        /**
         * The amount is text, so parse it before summing or comparing, for example with new
         * BigDecimal(total_amount), which throws NumberFormatException on malformed text.
         */
        private String total_amount;
        private String create_time;
        /**
         * pay_end_time is a String, so a payment deadline check has to parse it into a time first.
         */
        private String pay_end_time;
        private String contacts_real_name;
        private String contacts_mobile;
        private String remark;
        private String trip_type;

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_status_text() {
            return order_status_text;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPay_end_time() {
            return pay_end_time;
        }

        public String getContacts_real_name() {
            return contacts_real_name;
        }

        public String getContacts_mobile() {
            return contacts_mobile;
        }

        public String getRemark() {
            return remark;
        }

        public String getTrip_type() {
            return trip_type;
        }
    }

    public static class ProductInfoBean {
        private String line_no;
        private String line_title;
        /** 含“跟团”或“自由” */
        private String line_type;
        private String line_main_img;
        private String starting_city;
        private String package_name;
        /**
         * line_day and line_night are Strings, for example "5" and "4"; parse them to int before
         * arithmetic.
         */
        private String line_day;
        private String line_night;
        private String departure_date;
        private String end_date;

        public String getLine_no() {
            return line_no;
        }

        public String getLine_title() {
            return line_title;
        }

        /**
         * line_type is free text, so test it with contains rather than equals when telling the two
         * kinds apart.
         */
        public String getLine_type() {
            return line_type;
        }

        public String getLine_main_img() {
            return line_main_img;
        }

        public String getStarting_city() {
            return starting_city;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getLine_day() {
            return line_day;
        }

        public String getLine_night() {
            return line_night;
        }

        public String getDeparture_date() {
            return departure_date;
        }

        public String getEnd_date() {
            return end_date;
        }
    }

    public static class BtnInfoBean {
        private String title;
        private String subtitle;
        /**
         * btn and mid_action are separate lists of the same button type; each may be null or
         * empty, so check both before building the panel.
         */
        private List<LineButtonBean> btn;
        private List<LineButtonBean> mid_action;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public List<LineButtonBean> getBtn() {
            return btn;
        }

        public List<LineButtonBean> getMid_action() {
            return mid_action;
        }
    }

    public static class PriceInfoBean {
        /** 2 优惠，3 房差 */
        private int price_source;
        /**
         * num is an int, 0 if never assigned; price, sale_price and diff_room_price are text and
         * need parsing before multiplying by num.
         */
        private int num;
        private String type_name;
        private String item_name;
        private String price;
        private String sale_price;
        private String diff_room_price;

        /**
         * Returns 0 when unassigned, which matches neither of the listed source values.
         */
        public int getPrice_source() {
            return price_source;
        }

        public int getNum() {
            return num;
        }

        public String getType_name() {
            return type_name;
        }

        public String getItem_name() {
            return item_name;
        }

        public String getPrice() {
            return price;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getDiff_room_price() {
            return diff_room_price;
        }
    }

    /**
     * One traveller on the order; the identity fields are Strings and null when missing.
     */
    public static class TouristListBean {
        private String username;
        private String identity_type;
        private String identity_no;

        public String getUsername() {
            return username;
        }

        public String getIdentity_type() {
            return identity_type;
        }

        public String getIdentity_no() {
            return identity_no;
        }
    }
}
