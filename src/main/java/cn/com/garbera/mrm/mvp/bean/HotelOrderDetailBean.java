/*
 * Holds one hotel order's details. DataBean groups the order record, hotel and room info, the
 * contact, free-text deduction and reminder notes, and a per-date price list. The order status is
 * a string code with a setter, the only field here that can be changed after filling; everything
 * else is read through getters. Only OrderPriceListBean is Serializable, so price rows can be
 * passed on by themselves.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 酒店订单详情
 */
public class HotelOrderDetailBean {
    public static class DataBean {
        private OrderInfoBean order_info;
        private HotelInfoBean hotel_info;
        private ContactInfoBean contact_info;
        private String deduction;
        private String reminder;
        private List<OrderPriceListBean> order_price_list;

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public HotelInfoBean getHotel_info() {
            return hotel_info;
        }

        public ContactInfoBean getContact_info() {
            return contact_info;
        }

        public String getDeduction() {
            return deduction;
        }

        public String getReminder() {
            return reminder;
        }

        public List<OrderPriceListBean> getOrder_price_list() {
            return order_price_list;
        }

        /**
         * Per the field note, the order status arrives as text codes "1" to "5". Compare with
         * equals, e.g. "3".equals(code) for a successful booking, because == on strings compares
         * references.
         */
        public static class OrderInfoBean {
            private String order_id;
            /** "1"待支付 "2"待确认 "3"预订成功 "4"房源已满 "5"已取消 */
            private String order_status_code;
            /**
             * amount and coupon_amount are text, so any arithmetic needs both parsed first, e.g.
             * "500" and "50" become 500 and 50.
             */
            private String amount;
            private String coupon_amount;
            /**
             * Nights and room counts are strings too, so totals built from them need parsing
             * first.
             */
            private String night_num;
            private String room_num;
            private String check_in_date;
            private String check_out_date;
            private String remark;
            private String pay_time;

            public String getOrder_id() {
                return order_id;
            }

            public String getOrder_status_code() {
                return order_status_code;
            }

            /**
             * Lets code change the status in place, for instance to "5" once a cancel succeeds,
             * without reloading the whole detail.
             */
            public void setOrder_status_code(String order_status_code) {
                this.order_status_code = order_status_code;
            }

            public String getAmount() {
                return amount;
            }

            public String getCoupon_amount() {
                return coupon_amount;
            }

            public String getNight_num() {
                return night_num;
            }

            public String getRoom_num() {
                return room_num;
            }

            public String getCheck_in_date() {
                return check_in_date;
            }

            public String getCheck_out_date() {
                return check_out_date;
            }

            public String getRemark() {
                return remark;
            }

            public String getPay_time() {
                return pay_time;
            }
        }

        /**
         * hotel_id is a string here, unlike the int id in HotelListNewBean, and the coordinates
         * are strings that need parsing before map use.
         */
        public static class HotelInfoBean {
            private String hotel_id;
            private String hotel_name;
            private String hotel_address;
            private String telephone;
            private String longitude;
            private String latitude;
            private String package_desc;
            /**
             * Room details sit one level down, so the room name is reached as
             * getHotel_info().getRoom_info().getRoom_name(), with a null check at each step.
             */
            private RoomInfoBean room_info;

            public String getHotel_id() {
                return hotel_id;
            }

            public String getHotel_name() {
                return hotel_name;
            }

            public String getHotel_address() {
                return hotel_address;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getPackage_desc() {
                return package_desc;
            }

            public RoomInfoBean getRoom_info() {
                return room_info;
            }

            public static class RoomInfoBean {
                private String room_name;
                private String checkTime;

                public String getRoom_name() {
                    return room_name;
                }

                public String getCheckTime() {
                    return checkTime;
                }
            }
        }

        /**
         * The contact name and mobile as the order recorded them; unlike HotelCreateOrderInfo's
         * ContactBean, both are readable here.
         */
        public static class ContactInfoBean {
            private String contact_name;
            private String contact_mobile;

            public String getContact_name() {
                return contact_name;
            }

            public String getContact_mobile() {
                return contact_mobile;
            }
        }

        /**
         * One row of the price breakdown, with date, food text, room count and sale price as
         * strings. Being Serializable, it can be passed on without the rest of DataBean.
         */
        public static class OrderPriceListBean implements Serializable {
            private String date;
            private String foods;
            private String room_num;
            private String sale_price;

            public String getDate() {
                return date;
            }

            public String getFoods() {
                return foods;
            }

            public String getRoom_num() {
                return room_num;
            }

            public String getSale_price() {
                return sale_price;
            }
        }
    }
}
