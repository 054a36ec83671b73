/*
 * Mutable flat row with city, type, title, price and search type plus int group and child fields,
 * each with a getter and setter, so unlike the parsed beans it can be built and filled by hand. It
 * has no scenic code, unlike SearchBean.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AdmissionTicketsKeywordCompDataBean {
    private String city_name;
    private String type;
    private String title;
    private String price;
    private String search_type;
    /**
     * group and child are plain ints that start at 0 until set, so an unset row and one set to 0
     * and 0 look the same.
     */
    private int group;
    private int child;

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSearch_type() {
        return search_type;
    }

    public void setSearch_type(String search_type) {
        this.search_type = search_type;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getChild() {
        return child;
    }

    public void setChild(int child) {
        this.child = child;
    }
}
