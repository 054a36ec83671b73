/*
 * Carries one delivery address as plain strings: contact name and mobile, province, city and area
 * each as an id with a display name, the street address and two flag strings. It implements
 * Serializable, so a whole address can be put into an Intent or Bundle extra.
 */
package cn.com.garbera.basecoremodel.bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddressCommonBean implements Serializable {

    private String id;
    private String contact_name;
    private String contact_mobile;
    /**
     * The province, city and area ids, like is_common, have setters but no getters here, so they
     * can be written and serialized but not read back through this class.
     */
    private String province_id;
    private String province_name;
    private String city_id;
    private String city_name;
    private String area_id;
    private String area_name;
    private String address;
    /**
     * is_common and is_default are strings, not booleans; values are stored exactly as given, with
     * no parsing or checking.
     */
    private String is_common;
    private String is_default;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIs_common(String is_common) {
        this.is_common = is_common;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
