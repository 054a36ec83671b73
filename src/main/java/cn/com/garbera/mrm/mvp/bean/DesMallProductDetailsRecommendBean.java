/*
 * Carries one product entry with an id, a name, two minimum price values, an image address and a
 * tag list, all through plain getters and setters with no logic of their own.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class DesMallProductDetailsRecommendBean {

    private String id;
    private String name;
    /**
     * Both minimum prices are Strings, so comparing them needs numeric parsing. As text, "19.9"
     * sorts before "9.9" because '1' precedes '9'.
     */
    private String min_out_price;
    private String min_tagging_price;
    private String default_image_url;
    /**
     * Stored by reference and returned as is; null until setProduct_tag runs.
     */
    private List<ShoppingProductTagBean> product_tag;

    public List<ShoppingProductTagBean> getProduct_tag() {
        return product_tag;
    }

    public void setProduct_tag(List<ShoppingProductTagBean> product_tag) {
        this.product_tag = product_tag;
    }

    public String getMin_tagging_price() {
        return min_tagging_price;
    }

    public void setMin_tagging_price(String min_tagging_price) {
        this.min_tagging_price = min_tagging_price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMin_out_price() {
        return min_out_price;
    }

    public void setMin_out_price(String min_out_price) {
        this.min_out_price = min_out_price;
    }

    public String getDefault_image_url() {
        return default_image_url;
    }

    public void setDefault_image_url(String default_image_url) {
        this.default_image_url = default_image_url;
    }
}
