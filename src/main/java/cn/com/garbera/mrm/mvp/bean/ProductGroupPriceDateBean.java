/*
 * Holds one month of a tour product's group departure price calendar. DataBean gives the year and
 * month and a list of DayListBean cells. Each cell carries the day's prices, stock, confirmation
 * flag, date range and a list of PriceDataBean per-traveller prices. After construction only the
 * day list, stock, confirmation flag, date range, price list and the per-price id, type, count and
 * name can be replaced. Year, month and most day fields have getters alone. selectedPosition sits
 * on the outer object beside the response data and starts at -1, so a fresh calendar reports no
 * selection until a caller sets one.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 线路产品团期价格日历
 */
public class ProductGroupPriceDateBean {
    /**
     * Has no setter; getData returns this stored reference, which stays null if nothing filled it.
     */
    private DataBean data;
    /** 客户端填写，-1 未选 */
    private int selectedPosition = -1;

    public DataBean getData() {
        return data;
    }

    /**
     * The -1 comes from the field initializer rather than Java's int default of 0, so 0 can still
     * mean a real first position.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Stores any int without a range check, so keeping it inside the bounds of the list it points
     * into, or at -1 for no selection, is up to the caller.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public static class DataBean {
        private String year;
        private String month;
        /**
         * Prices, dates and ids in this calendar are strings while flags and counts are ints, so
         * callers parse price strings before comparing or adding them.
         */
        private List<DayListBean> day_list;

        public String getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }

        public List<DayListBean> getDay_list() {
            return day_list;
        }

        /**
         * Replaces the whole list reference; the getter returns that same list, so changes made
         * through it are seen by every holder of this DataBean.
         */
        public void setDay_list(List<DayListBean> day_list) {
            this.day_list = day_list;
        }

        /**
         * One calendar cell; week, is_show, stock and is_confirm are ints compared against codes,
         * while the remaining values are strings.
         */
        public static class DayListBean {
            /** 当月第一天是星期几，7 为周日 */
            private int week;
            private String day;
            /** 1 可见 */
            private int is_show;
            private String minimum_price;
            private String room_diff_price;
            private String back_day;
            private String quote_id;
            private int stock;
            /** 1 即刻确认 */
            private int is_confirm;
            private String start_and_end;
            private List<PriceDataBean> price_data;

            public int getWeek() {
                return week;
            }

            public String getDay() {
                return day;
            }

            public int getIs_show() {
                return is_show;
            }

            public String getMinimum_price() {
                return minimum_price;
            }

            public String getRoom_diff_price() {
                return room_diff_price;
            }

            public String getBack_day() {
                return back_day;
            }

            public String getQuote_id() {
                return quote_id;
            }

            public int getStock() {
                return stock;
            }

            /**
             * Overwrites the count with no check, so zero or negative values are stored as given.
             */
            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getIs_confirm() {
                return is_confirm;
            }

            /**
             * Stored without validation; values other than 1 have no meaning defined in this
             * class.
             */
            public void setIs_confirm(int is_confirm) {
                this.is_confirm = is_confirm;
            }

            public String getStart_and_end() {
                return start_and_end;
            }

            public void setStart_and_end(String start_and_end) {
                this.start_and_end = start_and_end;
            }

            public List<PriceDataBean> getPrice_data() {
                return price_data;
            }

            /**
             * Replaces the price list reference for this day only; other days keep their own
             * lists.
             */
            public void setPrice_data(List<PriceDataBean> price_data) {
                this.price_data = price_data;
            }

            /**
             * One priced traveller option for the day, with a type code, a count, a display name,
             * a sales price and a description.
             */
            public static class PriceDataBean {
                private String item_id;
                /** 1 成人，2 儿童 */
                private int type;
                private int num;
                private String other_name;
                private String sales_price;
                private String price_desc;
                /** 1 不可选 */
                private int is_has;
                private String allPrice;

                public String getItem_id() {
                    return item_id;
                }

                public void setItem_id(String item_id) {
                    this.item_id = item_id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getNum() {
                    return num;
                }

                /**
                 * Stores the count unchecked, including zero or negative values.
                 */
                public void setNum(int num) {
                    this.num = num;
                }

                public String getOther_name() {
                    return other_name;
                }

                public void setOther_name(String other_name) {
                    this.other_name = other_name;
                }

                public String getSales_price() {
                    return sales_price;
                }

                public String getPrice_desc() {
                    return price_desc;
                }

                public int getIs_has() {
                    return is_has;
                }

                /**
                 * Stores the given string as is, with no format check.
                 */
                public void setAllPrice(String allPrice) {
                    this.allPrice = allPrice;
                }
            }
        }
    }
}
