/*
 * Holds a parsed order-form response: a flag and msg pair plus a DataBean of summary strings and
 * typed lists of priced items. Each of the four item types implements CruiseFillOrderBeanI, so
 * callers can read price, count and name from any of them through one interface while the
 * type-specific getters stay available. One item type, OtherListBean, serves five separate lists
 * in DataBean and is the only one whose getPeopleNum returns a field; the other three return null.
 * Counts and prices are kept as strings, so any arithmetic has to parse them first.
 */
package com.galnovex.bean;

import com.galnovex.ykly.interfaceI.CruiseFillOrderBeanI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level wrapper; flag and msg are strings rather than a boolean and text, and all three fields
 * start null.
 */
public class CruiseFillOrderBean implements Serializable {

    /**
     * Kept as a string, so checking it means comparing text rather than testing a boolean.
     */
    private String flag;
    private String msg;
    /**
     * Starts null, so getData returns null until setData has run.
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
     * Every field starts null, including all eight lists, so a list absent from the filled data
     * stays null rather than empty.
     */
    public static class DataBean implements Serializable {

        private String trip_day;
        private String cruise_name;
        private String taofang_low_price;
        private String trip_night;
        private String start_city;
        private String cruise_brand_name;
        private String yangtai_low_price;
        private String other_low_price;
        private String neicang_low_price;
        private String product_name;
        private String haijing_low_price;
        /**
         * Holds ShoreListBean items, each of which can also be handled as a CruiseFillOrderBeanI.
         */
        private List<ShoreListBean> shore_list;
        private List<TrafficListBean> traffic_list;
        /**
         * haijing_list, neicang_list, taifang_list, yangtai_list and other_list all hold the same
         * OtherListBean type, so one routine written against that type can process any of the
         * five.
         */
        private List<OtherListBean> haijing_list;
        private List<OtherListBean> neicang_list;
        private List<OtherListBean> taifang_list;
        private List<OtherListBean> yangtai_list;
        private List<OtherListBean> other_list;
        //其他费用
        private List<OtherChargesListBean> other_charges_list;

        public String getYangtai_low_price() {
            return yangtai_low_price;
        }

        public void setYangtai_low_price(String yangtai_low_price) {
            this.yangtai_low_price = yangtai_low_price;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getOther_low_price() {
            return other_low_price;
        }

        public void setOther_low_price(String other_low_price) {
            this.other_low_price = other_low_price;
        }

        public String getNeicang_low_price() {
            return neicang_low_price;
        }

        public void setNeicang_low_price(String neicang_low_price) {
            this.neicang_low_price = neicang_low_price;
        }

        public List<OtherChargesListBean> getOther_charges_list() {
            return other_charges_list;
        }

        public void setOther_charges_list(List<OtherChargesListBean> other_charges_list) {
            this.other_charges_list = other_charges_list;
        }

        public String getCruise_brand_name() {
            return cruise_brand_name;
        }

        public void setCruise_brand_name(String cruise_brand_name) {
            this.cruise_brand_name = cruise_brand_name;
        }

        public String getStart_city() {
            return start_city;
        }

        public void setStart_city(String start_city) {
            this.start_city = start_city;
        }

        public String getTrip_night() {
            return trip_night;
        }

        public void setTrip_night(String trip_night) {
            this.trip_night = trip_night;
        }

        public String getTaofang_low_price() {
            return taofang_low_price;
        }

        public void setTaofang_low_price(String taofang_low_price) {
            this.taofang_low_price = taofang_low_price;
        }

        public String getCruise_name() {
            return cruise_name;
        }

        public void setCruise_name(String cruise_name) {
            this.cruise_name = cruise_name;
        }

        public String getTrip_day() {
            return trip_day;
        }

        public void setTrip_day(String trip_day) {
            this.trip_day = trip_day;
        }

        public String getHaijing_low_price() {
            return haijing_low_price;
        }

        public void setHaijing_low_price(String haijing_low_price) {
            this.haijing_low_price = haijing_low_price;
        }

        public List<OtherListBean> getTaifang_list() {
            return taifang_list;
        }

        public void setTaifang_list(List<OtherListBean> taifang_list) {
            this.taifang_list = taifang_list;
        }

        public List<OtherListBean> getHaijing_list() {
            return haijing_list;
        }

        public void setHaijing_list(List<OtherListBean> haijing_list) {
            this.haijing_list = haijing_list;
        }

        public List<OtherListBean> getYangtai_list() {
            return yangtai_list;
        }

        public void setYangtai_list(List<OtherListBean> yangtai_list) {
            this.yangtai_list = yangtai_list;
        }

        public List<ShoreListBean> getShore_list() {
            return shore_list;
        }

        public void setShore_list(List<ShoreListBean> shore_list) {
            this.shore_list = shore_list;
        }

        public List<OtherListBean> getOther_list() {
            return other_list;
        }

        public void setOther_list(List<OtherListBean> other_list) {
            this.other_list = other_list;
        }

        public List<TrafficListBean> getTraffic_list() {
            return traffic_list;
        }

        public void setTraffic_list(List<TrafficListBean> traffic_list) {
            this.traffic_list = traffic_list;
        }

        public List<OtherListBean> getNeicang_list() {
            return neicang_list;
        }

        public void setNeicang_list(List<OtherListBean> neicang_list) {
            this.neicang_list = neicang_list;
        }

        /**
         * Exposes traffic_price, traffic_num and traffic_name through the interface getters;
         * traffic_judge and traffic_id are reachable only through their own getters.
         */
        public static class TrafficListBean implements Serializable, CruiseFillOrderBeanI {
            /**
             * traffic_num : 1
             * traffic_name : 交通备注1交通备注1
             * traffic_judge : 0
             * traffic_price : 500.00
             * traffic_id : 112435
             */

            private String traffic_num;
            private String traffic_name;
            private String traffic_judge;
            private String traffic_price;
            private String traffic_id;

            public String getTraffic_num() {
                return traffic_num;
            }

            public void setTraffic_num(String traffic_num) {
                this.traffic_num = traffic_num;
            }

            public String getTraffic_name() {
                return traffic_name;
            }

            public void setTraffic_name(String traffic_name) {
                this.traffic_name = traffic_name;
            }

            public String getTraffic_judge() {
                return traffic_judge;
            }

            public void setTraffic_judge(String traffic_judge) {
                this.traffic_judge = traffic_judge;
            }

            public String getTraffic_price() {
                return traffic_price;
            }

            public void setTraffic_price(String traffic_price) {
                this.traffic_price = traffic_price;
            }

            public String getTraffic_id() {
                return traffic_id;
            }

            public void setTraffic_id(String traffic_id) {
                this.traffic_id = traffic_id;
            }

            /**
             * Example from the sample above: getPrice returns "500.00", getNum returns "1", and
             * getName returns the traffic_name text, each being the same field its specific getter
             * returns.
             */
            @Override
            public String getPrice() {
                return traffic_price;
            }
            @Override
            public String getNum() {
                return traffic_num;
            }
            @Override
            public String getName() {
                return traffic_name;
            }
            /**
             * Always null for this type, so code that reads people counts through the interface
             * must handle null.
             */
            @Override
            public String getPeopleNum() {
                return null;
            }
        }

        /**
         * Maps to the interface the same way TrafficListBean does: price, count and name come from
         * shore_price, shore_num and shore_name. shore_id and shore_judge stay outside the
         * interface.
         */
        public static class ShoreListBean implements Serializable , CruiseFillOrderBeanI{
            /**
             * shore_name : 岸上游备注1
             * shore_num : 1
             * shore_id : 7757454
             * shore_judge : 0
             * shore_price : 100.00
             */

            private String shore_name;
            private String shore_num;
            private String shore_id;
            private String shore_judge;
            private String shore_price;

            public String getShore_name() {
                return shore_name;
            }

            public void setShore_name(String shore_name) {
                this.shore_name = shore_name;
            }

            public String getShore_num() {
                return shore_num;
            }

            public void setShore_num(String shore_num) {
                this.shore_num = shore_num;
            }

            public String getShore_id() {
                return shore_id;
            }

            public void setShore_id(String shore_id) {
                this.shore_id = shore_id;
            }

            public String getShore_price() {
                return shore_price;
            }

            public void setShore_price(String shore_price) {
                this.shore_price = shore_price;
            }

            public String getShore_judge() {
                return shore_judge;
            }

            public void setShore_judge(String shore_judge) {
                this.shore_judge = shore_judge;
            }

            @Override
            public String getPrice() {
                return shore_price;
            }

            @Override
            public String getNum() {
                return shore_num;
            }

            @Override
            public String getName() {
                return shore_name;
            }

            @Override
            public String getPeopleNum() {
                // Null here as well; only OtherListBean supplies a people count.
                return null;
            }
        }

        /**
         * Used by five lists in DataBean. Unlike the other item types, its string fields start as
         * empty strings and it carries a traveller list, making it the one type that ties a priced
         * entry to travellers.
         */
        public static class OtherListBean implements Serializable,CruiseFillOrderBeanI {
            /**
             * leave_num : 3929     舱房剩余数量
             * room_high : 低层     楼层
             * room_id : 15486      舱房ID
             * room_num : 0         房间数量
             * room_price : 518     舱房价格
             * room_name : 内仓房    舱房房间
             * room_people : 0      房间人数
             * room_pic :           舱房图片
             * room_metre : 0       房间米数
             */

            private String leave_num = "";
            private String room_people = "";
            private String room_name = "";
            private String room_high = "";
            private String room_id= "";
            private String room_price = "";
            private String room_num= "";
            private String room_pic= "";
            private String room_metre= "";

            /**
             * Returns the stored list itself, not a copy, so callers that add travellers to it
             * change this bean directly.
             */
            public List<CommonTourerBean.DataBean.TouristinfoVoListBean> getTourInfoList() {
                return tourInfoList;
            }

            public void setTourInfoList(List<CommonTourerBean.DataBean.TouristinfoVoListBean> tourInfoList) {
                this.tourInfoList = tourInfoList;
            }

            /**
             * Declared below its accessors, which Java permits. It starts as an empty ArrayList,
             * so getTourInfoList is not null unless setTourInfoList was given null.
             */
            private List<CommonTourerBean.DataBean.TouristinfoVoListBean> tourInfoList = new ArrayList<>();

            public String getLeave_num() {
                return leave_num;
            }

            public void setLeave_num(String leave_num) {
                this.leave_num = leave_num;
            }

            public String getRoom_people() {
                return room_people;
            }

            public void setRoom_people(String room_people) {
                this.room_people = room_people;
            }

            public String getRoom_name() {
                return room_name;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public String getRoom_high() {
                return room_high;
            }

            public void setRoom_high(String room_high) {
                this.room_high = room_high;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getRoom_price() {
                return room_price;
            }

            public void setRoom_price(String room_price) {
                this.room_price = room_price;
            }

            public String getRoom_num() {
                return room_num;
            }

            public void setRoom_num(String room_num) {
                this.room_num = room_num;
            }

            public String getRoom_pic() {
                return room_pic;
            }

            public void setRoom_pic(String room_pic) {
                this.room_pic = room_pic;
            }

            public String getRoom_metre() {
                return room_metre;
            }

            public void setRoom_metre(String room_metre) {
                this.room_metre = room_metre;
            }
            /**
             * Example from the sample above: an entry with room_price 518 and room_num 0 returns
             * "518" from getPrice and "0" from getNum.
             */
            @Override
            public String getPrice() {
                return room_price;
            }
            @Override
            public String getNum() {
                return room_num;
            }
            @Override
            public String getName() {
                return room_name;
            }
            /**
             * The only getPeopleNum among the four item types that returns a field, room_people,
             * which starts as an empty string rather than null.
             */
            @Override
            public String getPeopleNum() {
                return room_people;
            }


        }
        /**
         * Exposes name, count and price through the interface like the other item types;
         * other_charges_id and other_charges_judge stay outside it, and getPeopleNum returns null.
         */
        public static class OtherChargesListBean implements Serializable,CruiseFillOrderBeanI {
            /**
             * other_charges_name : 其他费用备注1其他费用备注1
             * other_charges_num : 4
             * other_charges_id : 777dd
             * other_charges_price : 100.00
             * other_charges_judge : 0
             */

            private String other_charges_name;
            private String other_charges_id;
            private String other_charges_num;
            private String other_charges_price;
            private String other_charges_judge;

            public String getOther_charges_name() {
                return other_charges_name;
            }

            public void setOther_charges_name(String other_charges_name) {
                this.other_charges_name = other_charges_name;
            }

            public String getOther_charges_id() {
                return other_charges_id;
            }

            public void setOther_charges_id(String other_charges_id) {
                this.other_charges_id = other_charges_id;
            }

            public String getOther_charges_num() {
                return other_charges_num;
            }

            public void setOther_charges_num(String other_charges_num) {
                this.other_charges_num = other_charges_num;
            }

            public String getOther_charges_price() {
                return other_charges_price;
            }

            public void setOther_charges_price(String other_charges_price) {
                this.other_charges_price = other_charges_price;
            }

            public String getOther_charges_judge() {
                return other_charges_judge;
            }

            public void setOther_charges_judge(String other_charges_judge) {
                this.other_charges_judge = other_charges_judge;
            }

            /**
             * Example from the sample: getPrice gives "100.00" and getNum gives "4". A line total
             * such as 4 × 100.00 = 400.00 has to be computed by the caller after parsing both
             * strings.
             */
            @Override
            public String getPrice() {
                return other_charges_price;
            }

            @Override
            public String getNum() {
                return other_charges_num;
            }

            @Override
            public String getName() {
                return other_charges_name;
            }

            @Override
            public String getPeopleNum() {
                return null;
            }
        }
    }
}
