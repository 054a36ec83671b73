/*
 * Gathers booking details for a tour product: type and ids, package and route strings, dates,
 * prices, head counts and a list of PriceData items. Every accessor stores or returns its field
 * unchanged. Nothing here computes a total from price_data or the counts, so totalPrice holds only
 * what a caller sets. startDate and childPrice start as empty strings, while the other reference
 * fields start null, and both classes implement Serializable.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class TourBookbtnDetailInfo implements Serializable {


    /**
     * productType, trip_id, is_room_diff and class_id_1 are ints that default to 0. is_room_diff
     * is an int rather than a boolean.
     */
    private int productType;
    private int trip_id;
    private int is_room_diff;
    /**
     * 产品名称
     */
    private String productName;
    /**
     * Kept as a String, so it needs parsing before any use as a number.
     */
    private String price_diff;
    private String packageName;
    private int class_id_1;
    /**
     * Initialised to "", so getStartDate on a fresh instance returns empty text rather than null.
     * setStartDate(null) still stores null.
     */
    private String startDate = "";
    /**
     * Held by reference and null until setPrice_data is called, so callers should check it before
     * iterating.
     */
    private List<PriceData> price_data;
    /**
     * packages_id, line_no and quote_no are Strings, while trip_id and class_id_1 are ints.
     */
    private String packages_id;
    private String line_no;
    private String quote_no;
    /**
     * These accessors come before the startAndEnd field declaration, which Java allows because
     * fields belong to the class, not to a position in it.
     */
    public String getStartAndEnd() {
        return startAndEnd;
    }

    public void setStartAndEnd(String startAndEnd) {
        this.startAndEnd = startAndEnd;
    }

    private String startAndEnd;
    /**
     * Starts as "" like startDate, so a fresh instance returns empty text until it is set.
     */
    private String childPrice = "";
    private String cityNmae;

    public String getTravelDays() {
        return travelDays;
    }

    public void setTravelDays(String travelDays) {
        this.travelDays = travelDays;
    }

    /**
     * Held as a String, so a day count needs parsing before any arithmetic.
     */
    private String travelDays;//行程天数

    /**
     * 总价格
     */
    private String totalPrice;
    /**
     * 大人女数
     */
    private int adulrNum;
    /**
     * 小孩人数
     */
    private int childNum;

    public String getCityNmae() {
        return cityNmae;
    }

    public void setCityNmae(String cityNmae) {
        this.cityNmae = cityNmae;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getPrice_diff() {
        return price_diff;
    }

    public void setPrice_diff(String price_diff) {
        this.price_diff = price_diff;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getClass_id_1() {
        return class_id_1;
    }

    public void setClass_id_1(int class_id_1) {
        this.class_id_1 = class_id_1;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public List<PriceData> getPrice_data() {
        return price_data;
    }

    public void setPrice_data(List<PriceData> price_data) {
        this.price_data = price_data;
    }

    public String getPackages_id() {
        return packages_id;
    }

    public void setPackages_id(String packages_id) {
        this.packages_id = packages_id;
    }

    public String getLine_no() {
        return line_no;
    }

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    public String getQuote_no() {
        return quote_no;
    }

    public void setQuote_no(String quote_no) {
        this.quote_no = quote_no;
    }

    public String getChildPrice() {
        return childPrice;
    }

    public void setChildPrice(String childPrice) {
        this.childPrice = childPrice;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getTrip_id() {
        return trip_id;
    }

    public void setTrip_id(int trip_id) {
        this.trip_id = trip_id;
    }

    public int getIs_room_diff() {
        return is_room_diff;
    }

    public void setIs_room_diff(int is_room_diff) {
        this.is_room_diff = is_room_diff;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getAdulrNum() {
        return adulrNum;
    }

    public void setAdulrNum(int adulrNum) {
        this.adulrNum = adulrNum;
    }

    public int getChildNum() {
        return childNum;
    }

    public void setChildNum(int childNum) {
        this.childNum = childNum;
    }

    /**
     * Static and Serializable. The Serializable part is needed because each element of price_data
     * is written when the outer object is serialized.
     */
    public static class PriceData implements Serializable {

        String other_name;
        /**
         * num is an int while sales_price is a String, so combining them needs a parse first. For
         * example, 2 * Double.parseDouble("99.5") = 199.0.
         */
        int num;
        String item_id;
        String sales_price;
        /**
         * type is free text, and nothing here checks its value.
         */
        String type;

        public String getOther_name() {
            return other_name;
        }

        public void setOther_name(String other_name) {
            this.other_name = other_name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSales_price() {
            return sales_price;
        }

        public void setSales_price(String sales_price) {
            this.sales_price = sales_price;
        }
    }
}
