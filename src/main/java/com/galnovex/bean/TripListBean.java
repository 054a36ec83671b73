/*
 * Models one itinerary entry as text fields plus three lists: picture strings, chip entries and
 * shop entries. Each chip entry holds its own list of picture name and URL pairs, giving three
 * levels from TripListBean through TripChipBean to ChipPicBean. Accessors store and return
 * references as given, and lists start as null. Because the getters return the stored list itself,
 * changes made through one are seen by every holder of the bean. Every nested type implements
 * Serializable, which the whole tree needs before a TripListBean can be serialized.
 */
package com.galnovex.bean;

import java.io.Serializable;
import java.util.List;

public class TripListBean implements Serializable{

    private String trip_arrive;
    private String trip_leave;
    /**
     * trip_pic is a list of plain strings, unlike chip_pic below, which holds name and URL pairs.
     */
    private List<String> trip_pic;
    private String trip_dinner;
    private String trip_lunch;
    private String trip_describe;
    private String trip_stay;
    private String trip_day;
    private String trip_breakfast;
    private String trip_city;
    /**
     * trip_chip and trip_shop stay null until set, so a caller iterating them must handle null as
     * well as an empty list.
     */
    private List<TripChipBean> trip_chip;
    private List<TripShopBean> trip_shop;

    public String getTrip_arrive() {
        return trip_arrive;
    }

    public String getTrip_leave() {
        return trip_leave;
    }

    public List<String> getTrip_pic() {
        return trip_pic;
    }

    public void setTrip_arrive(String trip_arrive) {
        this.trip_arrive = trip_arrive;
    }

    public void setTrip_leave(String trip_leave) {
        this.trip_leave = trip_leave;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list show through
     * getTrip_pic.
     */
    public void setTrip_pic(List<String> trip_pic) {
        this.trip_pic = trip_pic;
    }

    public String getTrip_dinner() {
        return trip_dinner;
    }

    public void setTrip_dinner(String trip_dinner) {
        this.trip_dinner = trip_dinner;
    }

    public String getTrip_lunch() {
        return trip_lunch;
    }

    public void setTrip_lunch(String trip_lunch) {
        this.trip_lunch = trip_lunch;
    }

    public String getTrip_describe() {
        return trip_describe;
    }

    public void setTrip_describe(String trip_describe) {
        this.trip_describe = trip_describe;
    }

    public String getTrip_stay() {
        return trip_stay;
    }

    public void setTrip_stay(String trip_stay) {
        this.trip_stay = trip_stay;
    }

    public String getTrip_day() {
        return trip_day;
    }

    public void setTrip_day(String trip_day) {
        this.trip_day = trip_day;
    }

    public String getTrip_breakfast() {
        return trip_breakfast;
    }

    public void setTrip_breakfast(String trip_breakfast) {
        this.trip_breakfast = trip_breakfast;
    }

    public String getTrip_city() {
        return trip_city;
    }

    public void setTrip_city(String trip_city) {
        this.trip_city = trip_city;
    }

    public List<TripChipBean> getTrip_chip() {
        return trip_chip;
    }

    public void setTrip_chip(List<TripChipBean> trip_chip) {
        this.trip_chip = trip_chip;
    }

    public List<TripShopBean> getTrip_shop() {
        return trip_shop;
    }

    public void setTrip_shop(List<TripShopBean> trip_shop) {
        this.trip_shop = trip_shop;
    }


    /**
     * Static nested, so a TripShopBean can be created without an enclosing TripListBean. It has to
     * be Serializable because a non-null trip_shop list is written along with the outer bean, and
     * a non-serializable element would make that throw NotSerializableException.
     */
    public static class TripShopBean implements Serializable {
        private String shop_product;
        private String shop_stay;
        private String shop_explain;
        private String shop_name;

        public String getShop_product() {
            return shop_product;
        }

        public void setShop_product(String shop_product) {
            this.shop_product = shop_product;
        }

        public String getShop_stay() {
            return shop_stay;
        }

        public void setShop_stay(String shop_stay) {
            this.shop_stay = shop_stay;
        }

        public String getShop_explain() {
            return shop_explain;
        }

        public void setShop_explain(String shop_explain) {
            this.shop_explain = shop_explain;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }

    /**
     * Holds one chip entry's texts and its picture list. Like the shop entry, it must be
     * Serializable for the outer bean to serialize.
     */
    public static class TripChipBean implements Serializable{
        private String chip_info;
        private String chip_title;
        private String chip_time;
        private String chip_content;
        /**
         * chip_pic is null until setChip_pic runs, so an entry with no pictures may hold either
         * null or an empty list, depending on the caller.
         */
        private List<ChipPicBean> chip_pic;

        public String getChip_info() {
            return chip_info;
        }

        public void setChip_info(String chip_info) {
            this.chip_info = chip_info;
        }

        public String getChip_title() {
            return chip_title;
        }

        public void setChip_title(String chip_title) {
            this.chip_title = chip_title;
        }

        public String getChip_time() {
            return chip_time;
        }

        public void setChip_time(String chip_time) {
            this.chip_time = chip_time;
        }

        public String getChip_content() {
            return chip_content;
        }

        public void setChip_content(String chip_content) {
            this.chip_content = chip_content;
        }

        public List<ChipPicBean> getChip_pic() {
            return chip_pic;
        }

        public void setChip_pic(List<ChipPicBean> chip_pic) {
            this.chip_pic = chip_pic;
        }


        /**
         * Innermost level: one picture as a name and URL pair, both plain strings.
         */
        public static class ChipPicBean implements Serializable{
            private String chip_pic_name;
            private String chip_pic_url;

            public String getChip_pic_name() {
                return chip_pic_name;
            }

            public void setChip_pic_name(String chip_pic_name) {
                this.chip_pic_name = chip_pic_name;
            }

            public String getChip_pic_url() {
                return chip_pic_url;
            }

            /**
             * Stores the URL text exactly as given; nothing here checks that it parses as a URL.
             */
            public void setChip_pic_url(String chip_pic_url) {
                this.chip_pic_url = chip_pic_url;
            }
        }
    }
}
