/*
 * Carries one travel product's detail reply as plain mutable data. An outer holder keeps a
 * message, a text flag and one DataBean. DataBean spreads the product across many String fields,
 * three int fields, and lists of nested beans for areas, hotels, traffic legs, sites, shops,
 * activities, departure offers, trip variants and visa rules. No method computes anything: each
 * getter returns its field and each setter overwrites it, so whatever fills the object decides
 * every value. Offers are reachable two ways, through DataBean.groupOfferList and through each
 * TripDetailListBean.groupdate, and GroupOfferListBean exposes six of its getters as TripListBeanI
 * methods.
 */
package com.galnovex.bean;

import com.galnovex.ykly.interfaceI.TripListBeanI;

import java.io.Serializable;
import java.util.List;

/**
 * Outer envelope whose three fields start as null, and nothing here checks them. Code that reads
 * getData() must handle a null DataBean before calling any getter on it, or it throws
 * NullPointerException.
 */
public class CarTravelProductInfo {

    /**
     * msg :
     * flag : true
     * data : {}
     */

    private String msg;
    /**
     * flag is kept as text even though the sample above shows true, so a success check has to
     * compare strings. For example, "true".equals(getFlag()) yields false for null and for any
     * other spelling such as "True" or "1".
     */
    private String flag;
    /**
     * Single nested payload, not a list, so one instance of this class describes exactly one
     * product.
     */
    private DataBean data;

    /**
     * Returns the raw string with no conversion; turning it into a boolean is left to the caller,
     * and Boolean.parseBoolean would map null to false.
     */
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

    /**
     * Returns the stored DataBean itself, so changes made through the returned object are visible
     * to every later caller of getData().
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the whole product as flat fields. Values that look numeric, such as days, nights,
     * ages, head counts and prices, are kept as String, so callers parse them themselves. Only
     * sId, product_type and big_category_id are int; they read as 0 when never set, so an unset
     * value cannot be told apart from a real 0.
     */
    public static class DataBean {

        /**
         * product_no is text, so two numbers that differ only in leading zeros or spacing compare
         * as different when matched with equals.
         */
        private String product_no;
        //产品名称
        private String product_name;
        private String product_ltype;
        private String product_stype;
        private String onlineStatus;
        /**
         * Primitive int, so it can never be null; an absent value reads as 0 through getsId.
         */
        private int sId;
        /**
         * Also a primitive int: comparing it with a type code of 0 matches products that really
         * carry 0 and products where the value was never assigned.
         */
        private int product_type;

        /**
         * Returns the int directly, with no unset marker and no range check.
         */
        public int getProduct_type() {
            return product_type;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        private String recobuy;
        private String room_if_not;
        /**
         * Third int field, with the same 0 default as sId and product_type.
         */
        private int big_category_id;

        private String group_visa_not;
        private String got_visa_not;
        private String single_visa_not;
        private String tai_visa_not; // 台胞证限制
        private String foreign_nationality_tourist;
        private String start_city; // 出发城市
        /**
         * Stays null until setDetail_area runs. A caller looping over it must check for null
         * first, and the bean keeps an empty list and a null list as two distinct states.
         */
        private List<DetailAreaBean> detail_area; // 地区范围
        /**
         * day_time and night_time are text. Integer.parseInt("5") gives 5, but both null and ""
         * make parseInt throw NumberFormatException, so a numeric read needs a guard.
         */
        private String day_time;// 天数
        private String night_time; // 晚数
        /**
         * people_under and people_exceed bound a group size as text. They must be parsed before
         * being compared, because as strings "10" sorts before "9".
         */
        private String people_under; // 标准下限
        private String people_exceed; // 标准上限
        /**
         * age_min and age_max are also text. Nothing here checks that the lower value is not above
         * the upper one, so any such check belongs to the reader after parsing.
         */
        private String age_min; // 年龄限制（下限）
        private String age_max; // 年龄限制（上限）
        /**
         * age_exceed, age_under and age_under_protocal are separate strings with their own
         * accessors; setting one never changes the others.
         */
        private String age_exceed;
        private String age_under;
        private String age_under_protocal;
        private String if_small; //是否接待散拼
        private String bus_price; // 大车价格说明
        private String price_if_not_num; // 单项费用不包含人数
        private String price_visa_type_not; // 签证种类不清
        private String selt_if_place_not; // 必要、自费景点分类不清
        private String airport_not; // 机场人数不限
        /**
         * Holds plain strings with no format check here; an entry can be null or empty if the
         * source supplies it that way.
         */
        private List<String> pic_list; // 主题效果图
        /**
         * Uses the same element type as TripDetailListBean.trip_list, so a method that accepts
         * List<TripListBean> can take either the product-level list or a variant's list.
         */
        private List<TripListBean> trip_list; // 行程说明


        private String bus_price_path; // 大车行走路线
        private String airport_num_not; // 人数、出发日、机票价格不确定
        private String airport_path_not; // 去程往返出发不限
        private String out_plane_not; // 回程出发不限
        private String out_num_not; // 出发人数不限
        private String plane_price_not; // 往返票款价格不限

        private String significance_prompt; // 重要提示

        private String feature_describe; // 产品特色
        private String warm_prompt; // 温馨提示
        //目的地
        private String productDestination;
        /**
         * Plain accessor pair for productDestination; no trimming or null substitution happens on
         * the way in or out.
         */
        public String getProductDestination() {
            return productDestination;
        }

        public void setProductDestination(String productDestination) {
            this.productDestination = productDestination;
        }

        /**
         * Returns the stored list itself, not a copy. Adding or removing items through the result
         * changes this bean for every later reader.
         */
        public List<RecommendBean> getActivityRecommend() {
            return activityRecommend;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list also
         * show up through getActivityRecommend.
         */
        public void setActivityRecommend(List<RecommendBean> activityRecommend) {
            this.activityRecommend = activityRecommend;
        }

        public String getRecommend_detail() {
            return recommend_detail;
        }

        public void setRecommend_detail(String recommend_detail) {
            this.recommend_detail = recommend_detail;
        }

        public List<ShoppingRecommendBean> getShoppingRecommend() {
            return shoppingRecommend;
        }

        public void setShoppingRecommend(List<ShoppingRecommendBean> shoppingRecommend) {
            this.shoppingRecommend = shoppingRecommend;
        }

        /**
         * Returns 0 when big_category_id was never assigned, the same as for the other int fields.
         */
        public int getBig_category_id() {
            return big_category_id;
        }

        public void setBig_category_id(int big_category_id) {
            this.big_category_id = big_category_id;
        }

        /**
         * The in_price_* group below holds price-inclusion details as independent strings; no
         * field is derived from another, so keeping them consistent is up to whoever fills the
         * bean.
         */
        private String in_price_child_bed; // 儿童不占床
        /**
         * Hotel entries stay null until set. Each InPriceHotelListBean holds its own day, people
         * and name text.
         */
        private List<InPriceHotelListBean> in_price_hotel_list; // 住宿标准【酒店标准】
        /**
         * in_price_child_min, in_price_child_max and in_price_child_price are text. Comparing a
         * child's age against min and max needs parsing first, and nothing here ensures that min
         * is not above max.
         */
        private String in_price_child_min;
        private String in_price_child_max;
        private String in_price_child_price;
        private String in_price_place_if; // 必要\自费景点含/景点名称
        private String in_price_place_info; // 必要\自费景点含/景点描述
        private String in_price_airport; // 航班/往返机票款
        private String in_price_airport_path; // 航班机票去返路线
        private String in_price_child_info;// 儿童政策
        private String in_price_user_defined;
        private String in_price_meal;
        private String in_price_meal_info; // 餐饮/描述
        private String in_price_present;
        private String in_price_guide_type; // 导游司机费用含与不含
        private String in_price_guide_info; // 导游司机费用描述
        private String in_price_other;
        /**
         * The amount is kept as text beside its description in in_price_tip_info; the two are set
         * separately and never cross-checked.
         */
        private String in_price_tip_num;// 旅游服务费/价格
        private String in_price_tip_info;
        /**
         * A list of extra notice strings; it stays null until setNotice_append is called.
         */
        private List<String> notice_append;
        private String in_price_visa_type;
        private String in_price_visa_num;
        /**
         * Elements are SiteListResultBean, a Serializable static nested type, so each element can
         * be written with Java serialization on its own, without this DataBean.
         */
        private List<SiteListResultBean> site_list_result;
        /**
         * Kept as text. Nothing here guarantees that it parses as a number, so numeric use needs a
         * guarded parse that also handles null and "".
         */
        private String low_price;

        /**
         * recomment_detail and recommend_detail are two separate fields, each with its own getter
         * and setter. Writing one leaves the other unchanged, so a reader must pick the one its
         * source actually fills.
         */
        private String recomment_detail;
        /**
         * Declared after the getters at the top of DataBean that use it; Java resolves fields
         * regardless of declaration order, so the members can be reordered freely.
         */
        private List<ShoppingRecommendBean> shoppingRecommend;
        private List<RecommendBean> activityRecommend;
        private String recommend_detail;
        /**
         * Product-level offer list. Each TripDetailListBean keeps its own groupdate list of the
         * same type, and the bean keeps no link between the two, so they agree only if the filling
         * code makes them agree.
         */
        private List<GroupOfferListBean> groupOfferList;
        /**
         * Trip variants, each with its own days, nights, itinerary list and offer list; stays null
         * until set.
         */
        private List<TripDetailListBean> trip_detail_list;
        /**
         * Visa rules per identity type; each VisaListBean is Serializable by itself.
         */
        private List<VisaListBean> visa_list;
        /**
         * Kept as text with no parsing; an absent value is null.
         */
        private String coupon;

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getNew_product() {
            return new_product;
        }

        public void setNew_product(String new_product) {
            this.new_product = new_product;
        }



        /**
         * Returns the live visa list reference, so changes made through it reach this bean.
         */
        public List<VisaListBean> getVisa_list() {
            return visa_list;
        }

        public void setVisa_list(List<VisaListBean> visa_list) {
            this.visa_list = visa_list;
        }

        /**
         * new_product is declared after its accessors; declaration order has no effect on them.
         */
        private String new_product;

        /**
         * Returns the raw text for out_num_not; no conversion to a boolean or count is done.
         */
        public String getOut_num_not() {
            return out_num_not;
        }

        public void setOut_num_not(String out_num_not) {
            this.out_num_not = out_num_not;
        }

        public String getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(String onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public String getProduct_ltype() {
            return product_ltype;
        }

        public void setProduct_ltype(String product_ltype) {
            this.product_ltype = product_ltype;
        }

        public String getProduct_stype() {
            return product_stype;
        }

        public void setProduct_stype(String product_stype) {
            this.product_stype = product_stype;
        }

        public List<GroupOfferListBean> getGroupOfferList() {
            return groupOfferList;
        }

        /**
         * Accessor pair for the int field sId; getsId returns 0 until setsId is called.
         */
        public int getsId() {
            return sId;
        }

        public void setsId(int sId) {
            this.sId = sId;
        }

        public void setGroupOfferList(List<GroupOfferListBean> groupOfferList) {
            this.groupOfferList = groupOfferList;
        }

        /**
         * Returns the live list of trip variants, the same reference passed to
         * setTrip_detail_list.
         */
        public List<TripDetailListBean> getTrip_detail_list() {
            return trip_detail_list;
        }

        public void setTrip_detail_list(List<TripDetailListBean> trip_detail_list) {
            this.trip_detail_list = trip_detail_list;
        }

        /**
         * Returns price_safe_not, which is declared further down; Java allows a method to use a
         * field declared after it.
         */
        public String getPrice_safe_not() {
            return price_safe_not;
        }

        public void setPrice_safe_not(String price_safe_not) {
            this.price_safe_not = price_safe_not;
        }

        /**
         * Returns the upper head-count bound as text; see the parse note on people_under and
         * people_exceed.
         */
        public String getPeople_exceed() {
            return people_exceed;
        }

        public void setPeople_exceed(String people_exceed) {
            this.people_exceed = people_exceed;
        }

        /**
         * Declared after its own accessors, like several fields in this class; moving it has no
         * effect on behaviour.
         */
        private String price_safe_not; // 单项费用保险费

        /**
         * traffic_back and traffic_go are separate strings, and traffic_list holds structured
         * legs; the bean does not derive one from the other.
         */
        private String traffic_back;
        private String in_price_hotel_type;

        /**
         * From here to walk the fields are free text with accessors only. None is validated,
         * trimmed or defaulted, so each reads as null until its setter runs.
         */
        private String annotation_journey;
        private String announcement;
        private String circuit_journey;
        private String eat;
        /**
         * in_price_hotel_star and in_price_hotel_total are text. A star level or total must be
         * parsed before any arithmetic or numeric comparison.
         */
        private String in_price_hotel_star;
        private String in_price_hotel_total;
        private String notice_gat;
        private String notice_if_need;
        /**
         * notice_item_1 to notice_item_8 are eight separate fields, not a list. Code that shows
         * them all must call each of the eight getters, and a ninth item would need a new field
         * plus accessors.
         */
        private String notice_item_1;
        private String notice_item_2;
        private String notice_item_3;
        private String notice_item_4;
        private String notice_item_5;
        private String notice_item_6;
        private String notice_item_7;
        private String notice_item_8;
        private String notice_leave_self;
        /**
         * notice_less_days and notice_less_num are text, so using them as thresholds needs
         * parsing, and parsing null or "" throws NumberFormatException.
         */
        private String notice_less_days;
        private String notice_less_num;
        private String notice_levave_self_money;
        private String notice_note;
        private String notice_pay_hour;
        private String notice_pay_type;
        private String notice_uknow;
        private String notice_visa_self;
        private String present;
        private String price_other_not;
        /**
         * price_supply_1_not to price_supply_4_not are four independent strings, each with its own
         * accessor pair.
         */
        private String price_supply_1_not;
        private String price_supply_2_not;
        private String price_supply_3_not;
        private String price_supply_4_not;
        private String recreation;
        private String reference_journey;
        private String reside;
        private String selt_place_info_not;
        private String single_room_not;
        private String special;
        private String start_site;
        private String start_site_time;
        private String traffic_go;
        private String traffic_information;
        /**
         * Structured traffic legs; each TrafficListBean carries type, path, tax and site text.
         */
        private List<TrafficListBean> traffic_list;
        private String travel;
        private String user_defined_not;
        private String walk;


        /**
         * Plain accessor for in_price_hotel_type; the many pairs that follow behave the same way,
         * storing and returning the exact reference given.
         */
        public String getIn_price_hotel_type() {
            return in_price_hotel_type;
        }

        public void setIn_price_hotel_type(String in_price_hotel_type) {
            this.in_price_hotel_type = in_price_hotel_type;
        }

        public String getOut_plane_not() {
            return out_plane_not;
        }

        public void setOut_plane_not(String out_plane_not) {
            this.out_plane_not = out_plane_not;
        }

        public String getPrice_if_not_num() {
            return price_if_not_num;
        }

        public void setPrice_if_not_num(String price_if_not_num) {
            this.price_if_not_num = price_if_not_num;
        }

        public String getIn_price_child_bed() {
            return in_price_child_bed;
        }

        public void setIn_price_child_bed(String in_price_child_bed) {
            this.in_price_child_bed = in_price_child_bed;
        }

        public String getPlane_price_not() {
            return plane_price_not;
        }

        public void setPlane_price_not(String plane_price_not) {
            this.plane_price_not = plane_price_not;
        }

        public String getWarm_prompt() {
            return warm_prompt;
        }

        public void setWarm_prompt(String warm_prompt) {
            this.warm_prompt = warm_prompt;
        }

        public String getPresent() {
            return present;
        }

        public void setPresent(String present) {
            this.present = present;
        }

        public String getIn_price_visa_num() {
            return in_price_visa_num;
        }

        public void setIn_price_visa_num(String in_price_visa_num) {
            this.in_price_visa_num = in_price_visa_num;
        }

        public String getEat() {
            return eat;
        }

        public void setEat(String eat) {
            this.eat = eat;
        }

        public String getIn_price_child_info() {
            return in_price_child_info;
        }

        public void setIn_price_child_info(String in_price_child_info) {
            this.in_price_child_info = in_price_child_info;
        }

        /**
         * Returns the day count as text; callers wanting a number must parse it and handle null.
         */
        public String getDay_time() {
            return day_time;
        }

        public void setDay_time(String day_time) {
            this.day_time = day_time;
        }

        public String getIn_price_airport() {
            return in_price_airport;
        }

        public void setIn_price_airport(String in_price_airport) {
            this.in_price_airport = in_price_airport;
        }

        public String getNotice_visa_self() {
            return notice_visa_self;
        }

        public void setNotice_visa_self(String notice_visa_self) {
            this.notice_visa_self = notice_visa_self;
        }

        public String getSelt_if_place_not() {
            return selt_if_place_not;
        }

        public void setSelt_if_place_not(String selt_if_place_not) {
            this.selt_if_place_not = selt_if_place_not;
        }

        public String getNotice_leave_self() {
            return notice_leave_self;
        }

        public void setNotice_leave_self(String notice_leave_self) {
            this.notice_leave_self = notice_leave_self;
        }

        public String getIn_price_visa_type() {
            return in_price_visa_type;
        }

        public void setIn_price_visa_type(String in_price_visa_type) {
            this.in_price_visa_type = in_price_visa_type;
        }

        public String getIn_price_guide_type() {
            return in_price_guide_type;
        }

        public void setIn_price_guide_type(String in_price_guide_type) {
            this.in_price_guide_type = in_price_guide_type;
        }

        public String getReside() {
            return reside;
        }

        public void setReside(String reside) {
            this.reside = reside;
        }

        public String getAirport_num_not() {
            return airport_num_not;
        }

        public void setAirport_num_not(String airport_num_not) {
            this.airport_num_not = airport_num_not;
        }

        public String getIn_price_guide_info() {
            return in_price_guide_info;
        }

        public void setIn_price_guide_info(String in_price_guide_info) {
            this.in_price_guide_info = in_price_guide_info;
        }

        public String getIn_price_airport_path() {
            return in_price_airport_path;
        }

        public void setIn_price_airport_path(String in_price_airport_path) {
            this.in_price_airport_path = in_price_airport_path;
        }

        public String getNotice_pay_hour() {
            return notice_pay_hour;
        }

        public void setNotice_pay_hour(String notice_pay_hour) {
            this.notice_pay_hour = notice_pay_hour;
        }

        public String getIn_price_tip_info() {
            return in_price_tip_info;
        }

        public void setIn_price_tip_info(String in_price_tip_info) {
            this.in_price_tip_info = in_price_tip_info;
        }

        public String getPrice_supply_4_not() {
            return price_supply_4_not;
        }

        public void setPrice_supply_4_not(String price_supply_4_not) {
            this.price_supply_4_not = price_supply_4_not;
        }

        public String getBus_price_path() {
            return bus_price_path;
        }

        public void setBus_price_path(String bus_price_path) {
            this.bus_price_path = bus_price_path;
        }

        public String getAnnouncement() {
            return announcement;
        }

        public void setAnnouncement(String announcement) {
            this.announcement = announcement;
        }

        public String getAnnotation_journey() {
            return annotation_journey;
        }

        public void setAnnotation_journey(String annotation_journey) {
            this.annotation_journey = annotation_journey;
        }

        /**
         * Getter for the first of the eight notice item fields; the other seven have matching
         * pairs further down, not in numeric order.
         */
        public String getNotice_item_1() {
            return notice_item_1;
        }

        public void setNotice_item_1(String notice_item_1) {
            this.notice_item_1 = notice_item_1;
        }


        public String getRecomment_detail() {
            return recomment_detail;
        }

        public void setRecomment_detail(String recomment_detail) {
            this.recomment_detail = recomment_detail;
        }

        public String getNotice_item_2() {
            return notice_item_2;
        }

        public void setNotice_item_2(String notice_item_2) {
            this.notice_item_2 = notice_item_2;
        }

        public String getIn_price_tip_num() {
            return in_price_tip_num;
        }

        public void setIn_price_tip_num(String in_price_tip_num) {
            this.in_price_tip_num = in_price_tip_num;
        }

        public String getNotice_item_3() {
            return notice_item_3;
        }

        public void setNotice_item_3(String notice_item_3) {
            this.notice_item_3 = notice_item_3;
        }

        public String getNotice_item_4() {
            return notice_item_4;
        }

        public void setNotice_item_4(String notice_item_4) {
            this.notice_item_4 = notice_item_4;
        }

        public String getNotice_note() {
            return notice_note;
        }

        public void setNotice_note(String notice_note) {
            this.notice_note = notice_note;
        }

        public String getPrice_supply_1_not() {
            return price_supply_1_not;
        }

        public void setPrice_supply_1_not(String price_supply_1_not) {
            this.price_supply_1_not = price_supply_1_not;
        }

        /**
         * Returns the product number exactly as stored, with no trimming or normalisation.
         */
        public String getProduct_no() {
            return product_no;
        }

        public void setProduct_no(String product_no) {
            this.product_no = product_no;
        }

        public String getCircuit_journey() {
            return circuit_journey;
        }

        public void setCircuit_journey(String circuit_journey) {
            this.circuit_journey = circuit_journey;
        }

        public String getSelt_place_info_not() {
            return selt_place_info_not;
        }

        public void setSelt_place_info_not(String selt_place_info_not) {
            this.selt_place_info_not = selt_place_info_not;
        }

        public String getRecobuy() {
            return recobuy;
        }

        public void setRecobuy(String recobuy) {
            this.recobuy = recobuy;
        }

        public String getRoom_if_not() {
            return room_if_not;
        }

        public void setRoom_if_not(String room_if_not) {
            this.room_if_not = room_if_not;
        }

        public String getTraffic_back() {
            return traffic_back;
        }

        public void setTraffic_back(String traffic_back) {
            this.traffic_back = traffic_back;
        }

        public String getUser_defined_not() {
            return user_defined_not;
        }

        public void setUser_defined_not(String user_defined_not) {
            this.user_defined_not = user_defined_not;
        }

        /**
         * The accessors for notice_item_5 to notice_item_8 are interleaved out of order; their
         * placement does not change behaviour.
         */
        public String getNotice_item_5() {
            return notice_item_5;
        }

        public String getNotice_item_6() {
            return notice_item_6;
        }

        public void setNotice_item_5(String notice_item_5) {
            this.notice_item_5 = notice_item_5;
        }

        public void setNotice_item_6(String notice_item_6) {
            this.notice_item_6 = notice_item_6;
        }

        public String getNotice_item_8() {
            return notice_item_8;
        }

        public void setNotice_item_8(String notice_item_8) {
            this.notice_item_8 = notice_item_8;
        }

        public String getNotice_item_7() {
            return notice_item_7;
        }

        public void setNotice_item_7(String notice_item_7) {
            this.notice_item_7 = notice_item_7;
        }

        public String getIn_price_meal() {
            return in_price_meal;
        }

        public void setIn_price_meal(String in_price_meal) {
            this.in_price_meal = in_price_meal;
        }

        public String getIn_price_child_min() {
            return in_price_child_min;
        }

        public void setIn_price_child_min(String in_price_child_min) {
            this.in_price_child_min = in_price_child_min;
        }

        public String getAge_under() {
            return age_under;
        }

        public void setAge_under(String age_under) {
            this.age_under = age_under;
        }

        public String getTravel() {
            return travel;
        }

        public void setTravel(String travel) {
            this.travel = travel;
        }

        public String getRecreation() {
            return recreation;
        }

        public void setRecreation(String recreation) {
            this.recreation = recreation;
        }

        public String getIn_price_present() {
            return in_price_present;
        }

        public void setIn_price_present(String in_price_present) {
            this.in_price_present = in_price_present;
        }

        public String getAirport_path_not() {
            return airport_path_not;
        }

        public void setAirport_path_not(String airport_path_not) {
            this.airport_path_not = airport_path_not;
        }

        public String getAge_exceed() {
            return age_exceed;
        }

        public void setAge_exceed(String age_exceed) {
            this.age_exceed = age_exceed;
        }

        public String getNotice_less_num() {
            return notice_less_num;
        }

        public void setNotice_less_num(String notice_less_num) {
            this.notice_less_num = notice_less_num;
        }

        public String getPrice_visa_type_not() {
            return price_visa_type_not;
        }

        public void setPrice_visa_type_not(String price_visa_type_not) {
            this.price_visa_type_not = price_visa_type_not;
        }

        public String getIn_price_child_max() {
            return in_price_child_max;
        }

        public void setIn_price_child_max(String in_price_child_max) {
            this.in_price_child_max = in_price_child_max;
        }

        public String getIn_price_hotel_star() {
            return in_price_hotel_star;
        }

        public void setIn_price_hotel_star(String in_price_hotel_star) {
            this.in_price_hotel_star = in_price_hotel_star;
        }

        public String getIn_price_hotel_total() {
            return in_price_hotel_total;
        }

        public void setIn_price_hotel_total(String in_price_hotel_total) {
            this.in_price_hotel_total = in_price_hotel_total;
        }

        public String getStart_site_time() {
            return start_site_time;
        }

        public void setStart_site_time(String start_site_time) {
            this.start_site_time = start_site_time;
        }

        public String getPrice_other_not() {
            return price_other_not;
        }

        public void setPrice_other_not(String price_other_not) {
            this.price_other_not = price_other_not;
        }

        public String getPrice_supply_3_not() {
            return price_supply_3_not;
        }

        public void setPrice_supply_3_not(String price_supply_3_not) {
            this.price_supply_3_not = price_supply_3_not;
        }

        public String getIn_price_meal_info() {
            return in_price_meal_info;
        }

        public void setIn_price_meal_info(String in_price_meal_info) {
            this.in_price_meal_info = in_price_meal_info;
        }

        public String getTai_visa_not() {
            return tai_visa_not;
        }

        public void setTai_visa_not(String tai_visa_not) {
            this.tai_visa_not = tai_visa_not;
        }

        public String getForeign_nationality_tourist() {
            return foreign_nationality_tourist;
        }

        public void setForeign_nationality_tourist(String foreign_nationality_tourist) {
            this.foreign_nationality_tourist = foreign_nationality_tourist;
        }

        public String getSingle_visa_not() {
            return single_visa_not;
        }

        public void setSingle_visa_not(String single_visa_not) {
            this.single_visa_not = single_visa_not;
        }

        public String getAge_under_protocal() {
            return age_under_protocal;
        }

        public void setAge_under_protocal(String age_under_protocal) {
            this.age_under_protocal = age_under_protocal;
        }

        public String getStart_city() {
            return start_city;
        }

        public void setStart_city(String start_city) {
            this.start_city = start_city;
        }

        /**
         * Returns low_price as stored text; see the guarded-parse rule on the field.
         */
        public String getLow_price() {
            return low_price;
        }

        public void setLow_price(String low_price) {
            this.low_price = low_price;
        }

        public String getFeature_describe() {
            return feature_describe;
        }

        public void setFeature_describe(String feature_describe) {
            this.feature_describe = feature_describe;
        }

        public String getSingle_room_not() {
            return single_room_not;
        }

        public void setSingle_room_not(String single_room_not) {
            this.single_room_not = single_room_not;
        }

        public String getNotice_less_days() {
            return notice_less_days;
        }

        public void setNotice_less_days(String notice_less_days) {
            this.notice_less_days = notice_less_days;
        }

        public String getWalk() {
            return walk;
        }

        public void setWalk(String walk) {
            this.walk = walk;
        }

        public String getIn_price_user_defined() {
            return in_price_user_defined;
        }

        public void setIn_price_user_defined(String in_price_user_defined) {
            this.in_price_user_defined = in_price_user_defined;
        }

        public String getSignificance_prompt() {
            return significance_prompt;
        }

        public void setSignificance_prompt(String significance_prompt) {
            this.significance_prompt = significance_prompt;
        }

        public String getAirport_not() {
            return airport_not;
        }

        public void setAirport_not(String airport_not) {
            this.airport_not = airport_not;
        }

        public String getNotice_levave_self_money() {
            return notice_levave_self_money;
        }

        public void setNotice_levave_self_money(String notice_levave_self_money) {
            this.notice_levave_self_money = notice_levave_self_money;
        }

        public String getGot_visa_not() {
            return got_visa_not;
        }

        public void setGot_visa_not(String got_visa_not) {
            this.got_visa_not = got_visa_not;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getPeople_under() {
            return people_under;
        }

        public void setPeople_under(String people_under) {
            this.people_under = people_under;
        }

        public String getAge_min() {
            return age_min;
        }

        public void setAge_min(String age_min) {
            this.age_min = age_min;
        }

        public String getNotice_pay_type() {
            return notice_pay_type;
        }

        public void setNotice_pay_type(String notice_pay_type) {
            this.notice_pay_type = notice_pay_type;
        }

        public String getStart_site() {
            return start_site;
        }

        public void setStart_site(String start_site) {
            this.start_site = start_site;
        }

        public String getNotice_gat() {
            return notice_gat;
        }

        public void setNotice_gat(String notice_gat) {
            this.notice_gat = notice_gat;
        }

        public String getTraffic_go() {
            return traffic_go;
        }

        public void setTraffic_go(String traffic_go) {
            this.traffic_go = traffic_go;
        }

        public String getGroup_visa_not() {
            return group_visa_not;
        }

        public void setGroup_visa_not(String group_visa_not) {
            this.group_visa_not = group_visa_not;
        }

        public String getIn_price_other() {
            return in_price_other;
        }

        public void setIn_price_other(String in_price_other) {
            this.in_price_other = in_price_other;
        }

        public String getIf_small() {
            return if_small;
        }

        public void setIf_small(String if_small) {
            this.if_small = if_small;
        }

        public String getIn_price_child_price() {
            return in_price_child_price;
        }

        public void setIn_price_child_price(String in_price_child_price) {
            this.in_price_child_price = in_price_child_price;
        }

        public String getIn_price_place_if() {
            return in_price_place_if;
        }

        public void setIn_price_place_if(String in_price_place_if) {
            this.in_price_place_if = in_price_place_if;
        }

        public String getReference_journey() {
            return reference_journey;
        }

        public void setReference_journey(String reference_journey) {
            this.reference_journey = reference_journey;
        }

        public String getNotice_if_need() {
            return notice_if_need;
        }

        public void setNotice_if_need(String notice_if_need) {
            this.notice_if_need = notice_if_need;
        }

        public String getAge_max() {
            return age_max;
        }

        public void setAge_max(String age_max) {
            this.age_max = age_max;
        }

        public String getBus_price() {
            return bus_price;
        }

        public void setBus_price(String bus_price) {
            this.bus_price = bus_price;
        }

        public String getNight_time() {
            return night_time;
        }

        public void setNight_time(String night_time) {
            this.night_time = night_time;
        }

        public String getPrice_supply_2_not() {
            return price_supply_2_not;
        }

        public void setPrice_supply_2_not(String price_supply_2_not) {
            this.price_supply_2_not = price_supply_2_not;
        }

        public String getNotice_uknow() {
            return notice_uknow;
        }

        public void setNotice_uknow(String notice_uknow) {
            this.notice_uknow = notice_uknow;
        }

        public String getSpecial() {
            return special;
        }

        public void setSpecial(String special) {
            this.special = special;
        }

        public String getTraffic_information() {
            return traffic_information;
        }

        public void setTraffic_information(String traffic_information) {
            this.traffic_information = traffic_information;
        }

        public String getIn_price_place_info() {
            return in_price_place_info;
        }

        public void setIn_price_place_info(String in_price_place_info) {
            this.in_price_place_info = in_price_place_info;
        }

        /**
         * Returns the live area list. A caller that sorts or filters it in place changes what
         * later callers see.
         */
        public List<DetailAreaBean> getDetail_area() {
            return detail_area;
        }

        public void setDetail_area(List<DetailAreaBean> detail_area) {
            this.detail_area = detail_area;
        }

        public List<InPriceHotelListBean> getIn_price_hotel_list() {
            return in_price_hotel_list;
        }

        public void setIn_price_hotel_list(List<InPriceHotelListBean> in_price_hotel_list) {
            this.in_price_hotel_list = in_price_hotel_list;
        }

        public List<TrafficListBean> getTraffic_list() {
            return traffic_list;
        }

        public void setTraffic_list(List<TrafficListBean> traffic_list) {
            this.traffic_list = traffic_list;
        }

        /**
         * Returns the product-level itinerary list, which is separate from any
         * TripDetailListBean's own trip_list.
         */
        public List<TripListBean> getTrip_list() {
            return trip_list;
        }

        public void setTrip_list(List<TripListBean> trip_list) {
            this.trip_list = trip_list;
        }

        public List<String> getPic_list() {
            return pic_list;
        }

        public void setPic_list(List<String> pic_list) {
            this.pic_list = pic_list;
        }

        /**
         * Returns the live notice_append list, or null if it was never set.
         */
        public List<String> getNotice_append() {
            return notice_append;
        }

        public void setNotice_append(List<String> notice_append) {
            this.notice_append = notice_append;
        }

        /**
         * Returns the live site list; its elements can be serialized one by one because
         * SiteListResultBean implements Serializable.
         */
        public List<SiteListResultBean> getSite_list_result() {
            return site_list_result;
        }

        public void setSite_list_result(List<SiteListResultBean> site_list_result) {
            this.site_list_result = site_list_result;
        }

        /**
         * One traffic leg as four text fields. Unlike several sibling types it does not implement
         * Serializable, so ObjectOutputStream rejects an instance with NotSerializableException.
         */
        public static class TrafficListBean {
            /**
             * traffic_type : 去程机票
             * traffic_path : 武汉/北京参考航班：CA115
             */

            private String traffic_type;
            /**
             * Per the sample above, traffic_path holds free text combining route and reference
             * detail, and it is kept whole rather than split.
             */
            private String traffic_path;
            /**
             * traffic_tax and traffic_site are text; a tax amount must be parsed before it can be
             * summed.
             */
            private String traffic_tax;
            private String traffic_site;


            /**
             * Returns the stored tax text unchanged, null if never set.
             */
            public String getTraffic_tax() {
                return traffic_tax;
            }

            public void setTraffic_tax(String traffic_tax) {
                this.traffic_tax = traffic_tax;
            }

            public String getTraffic_site() {
                return traffic_site;
            }

            public void setTraffic_site(String traffic_site) {
                this.traffic_site = traffic_site;
            }

            public String getTraffic_path() {
                return traffic_path;
            }

            public void setTraffic_path(String traffic_path) {
                this.traffic_path = traffic_path;
            }

            public String getTraffic_type() {
                return traffic_type;
            }

            public void setTraffic_type(String traffic_type) {
                this.traffic_type = traffic_type;
            }
        }

        /**
         * One hotel entry. hotel_day and hotel_people are text, so summing nights across entries
         * means parsing each one; in the sample, hotel_day "1" parses to 1.
         */
        public static class InPriceHotelListBean {
            /**
             * hotel_day : 1
             * hotel_name : 武当代客酒店
             */

            private String hotel_people;
            /**
             * Held as a string even though the sample shows a bare digit.
             */
            private String hotel_day;

            public String getHotel_people() {
                return hotel_people;
            }

            public void setHotel_people(String hotel_people) {
                this.hotel_people = hotel_people;
            }

            /**
             * hotel_name is declared between accessors; Java places no order requirement on it.
             */
            private String hotel_name;

            public String getHotel_day() {
                return hotel_day;
            }

            public void setHotel_day(String hotel_day) {
                this.hotel_day = hotel_day;
            }

            public String getHotel_name() {
                return hotel_name;
            }

            public void setHotel_name(String hotel_name) {
                this.hotel_name = hotel_name;
            }
        }

        /**
         * One area entry with city, province and a type code, all as text.
         */
        public static class DetailAreaBean {
            /**
             * area_type : 0
             * city_name : 天津
             * province_name : 天津
             */


            private String city_name;
            private String province_name;
            /**
             * area_type is a String, so it must be compared with equals, for example
             * "0".equals(getArea_type()); == compares references and can fail for equal text.
             */
            private String area_type;

            /**
             * Returns the code as stored, with no mapping to any other form.
             */
            public String getArea_type() {
                return area_type;
            }

            public void setArea_type(String area_type) {
                this.area_type = area_type;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }
        }

        /**
         * A static nested class, so an instance holds no hidden reference to a DataBean.
         * Implementing Serializable therefore lets it be serialized without pulling in the
         * non-serializable outer bean.
         */
        public static class SiteListResultBean implements Serializable {
            /**
             * site_time : 1月12日
             * site_address : 曼谷机场-迪卡卡夫酒店
             * site_money : 300RMB/人
             */

            private String site_time;
            private String site_address;
            /**
             * In the sample, site_money mixes an amount with a unit suffix. Integer.parseInt on
             * that whole text throws NumberFormatException, so the digits must be isolated first.
             */
            private String site_money;

            public String getSite_address() {
                return site_address;
            }

            public void setSite_address(String site_address) {
                this.site_address = site_address;
            }

            public String getSite_money() {
                return site_money;
            }

            public void setSite_money(String site_money) {
                this.site_money = site_money;
            }

            /**
             * In the sample, site_time holds display text rather than a machine date, and no
             * parsing happens here.
             */
            public String getSite_time() {
                return site_time;
            }

            public void setSite_time(String site_time) {
                this.site_time = site_time;
            }

        }


        /**
         * One shop entry with three text fields. Like the other Serializable nested types, it is
         * static and so serializes without an outer instance.
         */
        public static class ShoppingRecommendBean implements Serializable {
            /**
             * shop_name : 清莱银器
             * shop_info : 银器,加银工艺品
             * main_product : 银器/银饰
             */

            private String shop_name;
            private String shop_info;
            private String main_product;

            public String getShop_info() {
                return shop_info;
            }

            public void setShop_info(String shop_info) {
                this.shop_info = shop_info;
            }

            public String getMain_product() {
                return main_product;
            }

            public void setMain_product(String main_product) {
                this.main_product = main_product;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }
        }

        /**
         * One optional activity. In the sample, price carries a word while detail carries the
         * per-person amount, so a reader should not assume price is numeric.
         */
        public static class RecommendBean implements Serializable {
            /**
             * activity_name : 观天书、千手观音表演
             * price : 可选
             * detail : 100元/人
             * remark : 备注在此
             */

            private String activity_name;
            private String price;
            private String detail;
            /**
             * remark is free text with no length or content check.
             */
            private String remark;

            public String getActivity_name() {
                return activity_name;
            }

            public void setActivity_name(String activity_name) {
                this.activity_name = activity_name;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }


        public static class GroupOfferListBean implements TripListBeanI ,Serializable{
            /**
             * date_time : 2018-01-05
             * week_day : 交通INTB
             * out_price : 17800
             * group_date : 2018-01-05/2018-01-14
             */

            private String date_time;
            /**
             * week_day is stored as given; in the sample it holds text that is not a weekday name,
             * so it should not be parsed as a day of the week.
             */
            private String week_day;
            private String out_price;
            /**
             * child_out_price stays null when the source omits it, and getChild_out_price then
             * returns null through the interface as well.
             */
            private String child_out_price;

            /**
             * Part of the TripListBeanI contract; it returns trip_id, which is declared further
             * down.
             */
            @Override
            public String getTrip_id() {
                return trip_id;
            }

            public void setTrip_id(String trip_id) {
                this.trip_id = trip_id;
            }

            /**
             * In the sample, group_date holds two date parts joined by a slash, while date_time
             * holds one. Splitting that shape on "/" yields two parts, but nothing here ensures
             * the slash is present.
             */
            @Override
            public String getGroup_date() {
                return group_date;
            }

            public void setGroup_date(String group_date) {
                this.group_date = group_date;
            }

            /**
             * trip_id is declared between methods; Java allows the earlier getter to read it.
             */
            private String trip_id;

            /**
             * Returns the adult price text. The sample value is a bare number, so Integer.parseInt
             * on it succeeds, but null or "" would throw NumberFormatException.
             */
            @Override
            public String getOut_price() {
                return out_price;
            }

            public void setOut_price(String out_price) {
                this.out_price = out_price;
            }
            /**
             * group_date is declared after its accessors; declaration order does not affect them.
             */
            private String group_date;
            @Override
            public String getWeek_day() {
                return week_day;
            }

            public void setWeek_day(String week_day) {
                this.week_day = week_day;
            }

            /**
             * Interface getter for the single date text; no date parsing happens here.
             */
            @Override
            public String getDate_time() {
                return date_time;
            }

            public void setDate_time(String date_time) {
                this.date_time = date_time;
            }

            /**
             * Interface getter for the child price; it may return null when only the adult price
             * was supplied.
             */
            @Override
            public String getChild_out_price() {
                return child_out_price;
            }

            public void setChild_out_price(String child_out_price) {
                this.child_out_price = child_out_price;
            }
        }

        /**
         * One trip variant with its own code, day and night counts, file path, feature text,
         * itinerary list and offer list. None of these is checked against the product-level values
         * in DataBean.
         */
        public static class TripDetailListBean implements Serializable {
            /**
             * if_default : 0
             * trip_code : 出发地/北京市，境内城市/上海、宁波，境外城市/伦敦（含郊外）
             */

            private String if_default;
            /**
             * In the sample, trip_code packs several labelled segments into one string; it is kept
             * whole and not split here.
             */
            private String trip_code;
            /**
             * trip_days and trip_nights are text, so totals or comparisons need parsing with null
             * handling.
             */
            private String trip_days;
            private String file_path;
            /**
             * Returns trip_feature, declared just below; field order does not matter in Java.
             */
            public String getTrip_feature() {
                return trip_feature;
            }

            public void setTrip_feature(String trip_feature) {
                this.trip_feature = trip_feature;
            }

            private String trip_feature;
            /**
             * This variant's itinerary list, separate from DataBean.trip_list even though the
             * element type is the same.
             */
            private List<TripListBean> trip_list;
            /**
             * This variant's offers, using the same GroupOfferListBean type as
             * DataBean.groupOfferList, so offers from either list can be handled through
             * TripListBeanI.
             */
            private List<GroupOfferListBean> groupdate;

            public String getTrip_days() {
                return trip_days;
            }

            public void setTrip_days(String trip_days) {
                this.trip_days = trip_days;
            }

            public String getTrip_nights() {
                return trip_nights;
            }

            public void setTrip_nights(String trip_nights) {
                this.trip_nights = trip_nights;
            }

            /**
             * Declared after its accessors; it is null until setTrip_nights is called.
             */
            private String trip_nights;

            public String getFile_path() {
                return file_path;
            }

            public void setFile_path(String file_path) {
                this.file_path = file_path;
            }

            /**
             * Returns if_default as text; the sample value "0" must be compared with equals, not
             * ==.
             */
            public String getIf_default() {
                return if_default;
            }

            public void setIf_default(String if_default) {
                this.if_default = if_default;
            }

            public String getTrip_code() {
                return trip_code;
            }

            public void setTrip_code(String trip_code) {
                this.trip_code = trip_code;
            }

            public List<TripListBean> getTrip_list() {
                return trip_list;
            }

            public void setTrip_list(List<TripListBean> trip_list) {
                this.trip_list = trip_list;
            }
            /**
             * Returns the live offer list of this variant, null if never set.
             */
            public List<GroupOfferListBean> getGroupdate() {
                return groupdate;
            }

            public void setGroupdate(List<GroupOfferListBean> groupdate) {
                this.groupdate = groupdate;
            }


        }

        /**
         * Visa rules for one identity type, as four text fields; Serializable and static, so it
         * serializes without an outer DataBean.
         */
        public static class VisaListBean implements Serializable{
            /**
             * identity_type : 中国护照持有者
             * if_el :
             * material :
             * detail_info : 中国区旅客持有4个月有效期护照，出发时需至少留有6个月有效期/中国区旅客持有护照有头无尾/中国区旅客正常签证、重签、签证公章办理
             */

            private String identity_type;
            private String if_el;
            private String material;
            /**
             * In the sample, detail_info packs several rules separated by "/". Splitting that
             * sample on "/" gives three pieces, but nothing here enforces the separator.
             */
            private String detail_info;

            public String getIdentity_type() {
                return identity_type;
            }

            public void setIdentity_type(String identity_type) {
                this.identity_type = identity_type;
            }

            public String getIf_el() {
                return if_el;
            }

            public void setIf_el(String if_el) {
                this.if_el = if_el;
            }

            public String getMaterial() {
                return material;
            }

            public void setMaterial(String material) {
                this.material = material;
            }

            /**
             * Returns the packed rule text unchanged, so any splitting is the reader's job.
             */
            public String getDetail_info() {
                return detail_info;
            }

            public void setDetail_info(String detail_info) {
                this.detail_info = detail_info;
            }
        }


    }
}
