/*
 * Carries the price and rules for booking one room package. DataBean joins the hotel and room
 * names, a list of nightly price entries, the booking rules and flags for instant confirmation and
 * minimum room count. HotelCreateOrderSuccessBean reuses PriceInfoBean, so changing that nested
 * class also changes the order result. All values are read through getters only.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 酒店预订价格信息
 */
public class HotelBookPriceInfoBean {
    public static class DataBean {
        /** 1 立即确认 */
        private int is_confirm;
        /** 最少预订房间数 */
        private int limit_booking_num;
        /**
         * deduction and reminder are free text, kept as strings for display.
         */
        private String deduction;
        private String reminder;
        private String cancel_rule_desc;
        private HotelInfoBean hotel_info;
        /**
         * Each PriceInfoBean carries its own date, food text and sale price; a null list has to be
         * treated as having no prices.
         */
        private List<PriceInfoBean> price_info;
        private BookingRulesBean booking_rules;

        public int getIs_confirm() {
            return is_confirm;
        }

        public int getLimit_booking_num() {
            return limit_booking_num;
        }

        public String getDeduction() {
            return deduction;
        }

        public String getReminder() {
            return reminder;
        }

        public String getCancel_rule_desc() {
            return cancel_rule_desc;
        }

        public HotelInfoBean getHotel_info() {
            return hotel_info;
        }

        public List<PriceInfoBean> getPrice_info() {
            return price_info;
        }

        public BookingRulesBean getBooking_rules() {
            return booking_rules;
        }

        /**
         * limit_adults caps guests per room and booking_num caps the rooms, so limit_adults 2 and
         * booking_num 3 allow at most 6 guests in one order. The outer limit_booking_num sets the
         * lower bound on rooms.
         */
        public static class HotelInfoBean {
            private String hotel_name;
            private String room_name;
            private String package_desc;
            /** 每间最多入住人数 */
            private int limit_adults;
            /** 最多可预订房间数 */
            private int booking_num;

            public String getHotel_name() {
                return hotel_name;
            }

            public String getRoom_name() {
                return room_name;
            }

            public String getPackage_desc() {
                return package_desc;
            }

            public int getLimit_adults() {
                return limit_adults;
            }

            public int getBooking_num() {
                return booking_num;
            }
        }

        /**
         * sale_price is text, so summing entries means parsing each one first, e.g. "300" and
         * "320" give 620.
         */
        public static class PriceInfoBean {
            private String date;
            private String foods;
            private String sale_price;

            public String getDate() {
                return date;
            }

            public String getFoods() {
                return foods;
            }

            public String getSale_price() {
                return sale_price;
            }
        }

        /**
         * The three rules share one RuleBean shape, a title and a description. Any of them is null
         * when it is not provided.
         */
        public static class BookingRulesBean {
            private RuleBean before_booking_days;
            private RuleBean booking_night_numbers;
            private RuleBean min_booking_numbers;

            public RuleBean getBefore_booking_days() {
                return before_booking_days;
            }

            public RuleBean getBooking_night_numbers() {
                return booking_night_numbers;
            }

            public RuleBean getMin_booking_numbers() {
                return min_booking_numbers;
            }

            /**
             * This is a separate type from the RuleBean nested in HotelDetailItemBean, which has
             * only a title, so one cannot be passed where the other is expected.
             */
            public static class RuleBean {
                private String title;
                private String desc;

                public String getTitle() {
                    return title;
                }

                public String getDesc() {
                    return desc;
                }
            }
        }
    }
}
