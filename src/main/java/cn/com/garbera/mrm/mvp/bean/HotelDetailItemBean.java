/*
 * Describes the room types of one hotel. DataBean holds share links, an expected-earning range and
 * a list of rooms; each room has its photo, size, bed and floor text and a list of bookable
 * packages. Stock is flagged at both levels: the room's has_stock is a string where "0" means no
 * rooms, while each package's has_stock is an int where 0 means no rooms, so the two are tested
 * differently. Each package carries its own booking rules, built from types separate from those in
 * HotelBookPriceInfoBean.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 酒店房型列表
 */
public class HotelDetailItemBean {
    public static class DataBean {
        /**
         * Two share links are kept as separate strings, and either may be null.
         */
        private String share_url;
        private String share_mini_url;
        /**
         * Null when absent; calling getMin_earning on a null value throws, so check the object
         * first.
         */
        private ExpEarningBean exp_earning;
        private List<HotelRoomListBean> hotel_room_list;

        public String getShare_url() {
            return share_url;
        }

        public String getShare_mini_url() {
            return share_mini_url;
        }

        public ExpEarningBean getExp_earning() {
            return exp_earning;
        }

        public List<HotelRoomListBean> getHotel_room_list() {
            return hotel_room_list;
        }

        public static class ExpEarningBean {
            /**
             * is_show_price is an int flag with no meaning stated here. min_earning and
             * max_earning are doubles, so a range like 12.5 to 30.0 can be shown directly, and
             * both read 0.0 when missing.
             */
            private int is_show_price;
            private double min_earning;
            private double max_earning;

            public int getIs_show_price() {
                return is_show_price;
            }

            public double getMin_earning() {
                return min_earning;
            }

            public double getMax_earning() {
                return max_earning;
            }
        }

        public static class HotelRoomListBean {
            private String id;
            private String product_id;
            private String name;
            private ImgBean img;
            private String size;
            private String room_bed_info;
            private String window;
            private String floor;
            /**
             * Lowest price as text, kept as its own field; nothing here computes it from the
             * package prices.
             */
            private String min_price;
            /** "0" 无房 */
            private String has_stock;
            /**
             * A package whose is_min_price is 1 is the lowest-priced one. Nothing in this class
             * ties that package to the room's min_price field.
             */
            private List<RoomPackageBean> room_package;

            public String getId() {
                return id;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getName() {
                return name;
            }

            public ImgBean getImg() {
                return img;
            }

            public String getSize() {
                return size;
            }

            public String getRoom_bed_info() {
                return room_bed_info;
            }

            public String getWindow() {
                return window;
            }

            public String getFloor() {
                return floor;
            }

            public String getMin_price() {
                return min_price;
            }

            public String getHas_stock() {
                return has_stock;
            }

            public List<RoomPackageBean> getRoom_package() {
                return room_package;
            }

            public static class ImgBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }

            /**
             * One bookable offer of a room. Test stock with has_stock == 0, not a string
             * comparison: a package with has_stock 0 is sold out even when the room-level
             * has_stock is "1". A missing value reads as 0, which also looks sold out.
             */
            public static class RoomPackageBean {
                private String room_package_id;
                private String room_id;
                private String tags;
                private String foods;
                /**
                 * Same name as HotelBookPriceInfoBean's per-room adult cap; here it is an int that
                 * reads 0 when absent.
                 */
                private int limit_adults;
                private String price;
                /** 1 最低价 */
                private int is_min_price;
                /** 0 无房 */
                private int has_stock;
                private String cancel_rule;
                /** 1 立即确认 */
                private int is_confirm;
                /**
                 * online_pay is a string, not a boolean, so its values have to be compared as
                 * text.
                 */
                private String online_pay;
                private BookingRulesBean booking_rules;

                public String getRoom_package_id() {
                    return room_package_id;
                }

                public String getRoom_id() {
                    return room_id;
                }

                public String getTags() {
                    return tags;
                }

                public String getFoods() {
                    return foods;
                }

                public int getLimit_adults() {
                    return limit_adults;
                }

                public String getPrice() {
                    return price;
                }

                public int getIs_min_price() {
                    return is_min_price;
                }

                public int getHas_stock() {
                    return has_stock;
                }

                public String getCancel_rule() {
                    return cancel_rule;
                }

                public int getIs_confirm() {
                    return is_confirm;
                }

                public String getOnline_pay() {
                    return online_pay;
                }

                public BookingRulesBean getBooking_rules() {
                    return booking_rules;
                }

                /**
                 * Uses the same field names as the booking rules in HotelBookPriceInfoBean but is
                 * a separate type, so values cannot be passed between the two without copying.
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
                     * Only a title is kept here; the description found in the price-info version
                     * has no field in this class.
                     */
                    public static class RuleBean {
                        private String title;

                        public String getTitle() {
                            return title;
                        }
                    }
                }
            }
        }
    }
}
