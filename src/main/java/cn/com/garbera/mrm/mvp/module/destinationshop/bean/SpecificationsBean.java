/*
 * Holds one purchasable specification of a product: its id, parent product id, display name,
 * price, purchase limit, stock and order counts, and default freight. Nearly every value is a
 * string, so limits, counts and prices must be parsed before use. real_nums is the only int and
 * stays 0 when never set.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.bean;

/**
 * @Description 规格
 */
public class SpecificationsBean {
    private String id;//规格ID
    /**
     * Address string stored and returned unchanged.
     */
    private String url;
    private String product_id;//商品ID
    private String size_name;//规格参数内容
    private String out_price;//该规格售价
    private String is_limit_buy;//是否限购
    /**
     * Read together with is_limit_buy; both are strings, so a limit of "5" must be parsed before
     * comparing it with a chosen quantity.
     */
    private String limit_buy_nums;//限购数量
    /**
     * Stock count as text; a missing value is null, not 0.
     */
    private String stock_nums;
    /**
     * Order count as text, with the same field name as in NewProductBean.
     */
    private String order_buy_nums;
    /**
     * The only numeric field here, so it needs no parsing.
     */
    private int real_nums;
    private String default_freight;//默认运费（默认邮资）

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

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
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

    public String getOrder_buy_nums() {
        return order_buy_nums;
    }

    public void setOrder_buy_nums(String order_buy_nums) {
        this.order_buy_nums = order_buy_nums;
    }

    /**
     * Returns an int directly, unlike the string counts around it.
     */
    public int getReal_nums() {
        return real_nums;
    }

    public void setReal_nums(int real_nums) {
        this.real_nums = real_nums;
    }

    public String getDefault_freight() {
        return default_freight;
    }

    public void setDefault_freight(String default_freight) {
        this.default_freight = default_freight;
    }
}
