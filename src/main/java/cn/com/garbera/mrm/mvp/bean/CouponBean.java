/*
 * Serializable coupon record. Every field except expand has only a getter, so the others keep the
 * values they were first given and expand is the single value a caller can change. Prices and
 * times are Strings, so comparing or summing them needs parsing. List getters return the stored
 * reference, not a copy.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class CouponBean implements Serializable {

    private String id;
    private String code;
    /**
     * price and limit_price are both Strings; checking price against limit_price means parsing
     * both first.
     */
    private String price;
    private String title;
    private String label;
    private String type;
    private String limit_price;
    private String product_id;
    private List<String> use_range;
    private String use_start_time;
    private String use_end_time;
    private String remark;
    /**
     * is_available and status are ints, not booleans; callers decide what each value means.
     */
    private int is_available;
    private int status;
    private String coupon_tips;
    private List<String> tips_list;
    /**
     * expand starts false and changes only through setExpand. Because the class is Serializable,
     * it is carried along with the other fields.
     */
    private boolean expand;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public String getLimit_price() {
        return limit_price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public List<String> getUse_range() {
        return use_range;
    }

    public String getUse_start_time() {
        return use_start_time;
    }

    public String getUse_end_time() {
        return use_end_time;
    }

    public String getRemark() {
        return remark;
    }

    public int getIs_available() {
        return is_available;
    }

    public int getStatus() {
        return status;
    }

    public String getCoupon_tips() {
        return coupon_tips;
    }

    public List<String> getTips_list() {
        return tips_list;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
