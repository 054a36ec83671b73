/*
 * Holds a cart-style listing split into two lists of item beans. One item type stores counts and
 * prices as numbers and has a selection flag; the other keeps every scalar as a String and adds a
 * reason field. The outer bean only stores and returns the two list references; no method here
 * copies, filters or moves items between them. Both item classes carry a ShoppingProductTagBean
 * list, and a few String getters turn null into an empty string so callers can call methods on the
 * result directly.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class DesMallProductCartListBean {
    /**
     * Null until setEffective is called. The getter returns the stored list itself, so adding or
     * removing through it changes this bean's contents.
     */
    private List<EffectiveBean> effective;
    /**
     * Same ownership rule as effective: the reference passed to setInvalid is kept, not copied,
     * and stays null if never set.
     */
    private List<InvalidBean> invalid;

    public List<EffectiveBean> getEffective() {
        return effective;
    }

    public void setEffective(List<EffectiveBean> effective) {
        this.effective = effective;
    }

    public List<InvalidBean> getInvalid() {
        return invalid;
    }

    public void setInvalid(List<InvalidBean> invalid) {
        this.invalid = invalid;
    }

    /**
     * Item whose counts are int (num, stock_nums, limit_buy_nums, real_nums) and whose money
     * fields are double. An absent value therefore reads as 0 or 0.0 rather than null, and a
     * missing value can't be told from a real zero.
     */
    public static class EffectiveBean {
        private double default_freight;
        private String size_name;
        private double out_price;
        private int num;
        /**
         * Kept as a String even though limit_buy_nums beside it is an int; nothing here parses
         * this flag or checks one field against the other.
         */
        private String is_limit_buy;
        private int limit_buy_nums;
        private int stock_nums;
        private String is_sold_out;
        private String id;
        private String name;
        private String url;
        private String sku_id;
        /**
         * A new instance starts with select false, the Java default, until setSelect(true) is
         * called.
         */
        private boolean select;//false:未选中,true:选中
        private String product_id;
        private String is_more;
        private int real_nums;
        private String org_id;
        /**
         * Same tag list type as in InvalidBean. Its getter has no null substitution, so it returns
         * null when the list was never set.
         */
        private List<ShoppingProductTagBean> product_tag;


        public List<ShoppingProductTagBean> getProduct_tag() {
            return product_tag;
        }

        public void setProduct_tag(List<ShoppingProductTagBean> product_tag) {
            this.product_tag = product_tag;
        }

        /**
         * Maps null to an empty string, so getIs_more().equals(x) cannot throw; with is_more unset
         * the call returns "" instead of null.
         */
        public String getIs_more() {
            return is_more == null ? "" : is_more;
        }

        public void setIs_more(String is_more) {
            this.is_more = is_more;
        }

        /**
         * Same null-to-empty rule as getIs_more. getOrg_id, getProduct_id and the other String
         * getters in this class skip it and may return null.
         */
        public String getSku_id() {
            return sku_id == null ? "" : sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getOrg_id() {
            return org_id;
        }

        public void setOrg_id(String org_id) {
            this.org_id = org_id;
        }

        public int getReal_nums() {
            return real_nums;
        }

        public void setReal_nums(int real_nums) {
            this.real_nums = real_nums;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public double getDefault_freight() {
            return default_freight;
        }

        public void setDefault_freight(double default_freight) {
            this.default_freight = default_freight;
        }

        /**
         * The boolean getter uses the is-prefix JavaBean form, so the property seen through this
         * accessor pair is named select.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSize_name() {
            return size_name;
        }

        public void setSize_name(String size_name) {
            this.size_name = size_name;
        }

        /**
         * Numeric here but a String in InvalidBean, so code that handles both lists must parse the
         * other form; for example Double.parseDouble("12.5") is needed to compare with 12.5.
         */
        public double getOut_price() {
            return out_price;
        }

        public void setOut_price(double out_price) {
            this.out_price = out_price;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getIs_limit_buy() {
            return is_limit_buy;
        }

        public void setIs_limit_buy(String is_limit_buy) {
            this.is_limit_buy = is_limit_buy;
        }

        public int getLimit_buy_nums() {
            return limit_buy_nums;
        }

        public void setLimit_buy_nums(int limit_buy_nums) {
            this.limit_buy_nums = limit_buy_nums;
        }

        public int getStock_nums() {
            return stock_nums;
        }

        public void setStock_nums(int stock_nums) {
            this.stock_nums = stock_nums;
        }

        public String getIs_sold_out() {
            return is_sold_out;
        }

        public void setIs_sold_out(String is_sold_out) {
            this.is_sold_out = is_sold_out;
        }
    }

    /**
     * Counterpart of EffectiveBean for the second list. Every count and price is a String, and it
     * has no select flag, default_freight, org_id, is_more or real_nums. It adds invalid_reason.
     * Unset fields stay null, except sku_id when read through its getter.
     */
    public static class InvalidBean {

        private String size_name;
        private String out_price;
        /**
         * String form of the quantity. Turning "3" into 3 needs Integer.parseInt, which throws
         * NumberFormatException on null or on non-numeric text.
         */
        private String num;
        private String is_limit_buy;
        private String limit_buy_nums;
        private String stock_nums;
        private String is_sold_out;
        private String id;
        private String name;
        private String url;
        private String invalid_reason;
        private String sku_id;
        private String product_id;
        private List<ShoppingProductTagBean> product_tag;

        public List<ShoppingProductTagBean> getProduct_tag() {
            return product_tag;
        }

        public void setProduct_tag(List<ShoppingProductTagBean> product_tag) {
            this.product_tag = product_tag;
        }

        /**
         * The only null-safe getter in this class: an unset sku_id returns "", while getProduct_id
         * and the rest return null.
         */
        public String getSku_id() {
            return sku_id == null ? "" : sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSize_name() {
            return size_name;
        }

        public void setSize_name(String size_name) {
            this.size_name = size_name;
        }

        public String getOut_price() {
            return out_price;
        }

        public void setOut_price(String out_price) {
            this.out_price = out_price;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getIs_limit_buy() {
            return is_limit_buy;
        }

        public void setIs_limit_buy(String is_limit_buy) {
            this.is_limit_buy = is_limit_buy;
        }

        public String getLimit_buy_nums() {
            return limit_buy_nums;
        }

        public void setLimit_buy_nums(String limit_buy_nums) {
            this.limit_buy_nums = limit_buy_nums;
        }

        public String getStock_nums() {
            return stock_nums;
        }

        public void setStock_nums(String stock_nums) {
            this.stock_nums = stock_nums;
        }

        public String getIs_sold_out() {
            return is_sold_out;
        }

        public void setIs_sold_out(String is_sold_out) {
            this.is_sold_out = is_sold_out;
        }

        /**
         * Plain pass-through; nothing here derives it from other fields, so it holds only what
         * setInvalid_reason last stored.
         */
        public String getInvalid_reason() {
            return invalid_reason;
        }

        public void setInvalid_reason(String invalid_reason) {
            this.invalid_reason = invalid_reason;
        }
    }
}
