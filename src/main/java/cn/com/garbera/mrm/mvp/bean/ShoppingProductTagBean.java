/*
 * Holds a product tag: an int id and its name, read through getters only.
 */
package cn.com.garbera.mrm.mvp.bean;

public class ShoppingProductTagBean {

    private int tag_id;
    private String tag_name;

    public int getTag_id() {
        return tag_id;
    }

    public String getTag_name() {
        return tag_name;
    }
}
