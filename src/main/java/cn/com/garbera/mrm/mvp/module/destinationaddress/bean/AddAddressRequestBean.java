/*
 * Collects the fields of an address edit request through setters. Only id can be read back, for
 * example to decide whether the request targets an existing address.
 */
package cn.com.garbera.mrm.mvp.module.destinationaddress.bean;

/**
 * 修改收货地址请求
 */
public class AddAddressRequestBean {

    /**
     * The only field with a getter, and null until setId is called.
     */
    private String id;
    private String contact_name;
    private String contact_mobile;
    private String address;
    /**
     * Region ids and the two flags below are all strings, so a caller passes their text form, such
     * as "1", not a number or a boolean.
     */
    private String province_id;
    private String city_id;
    private String area_id;
    private String is_common;
    private String is_default;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setIs_common(String is_common) {
        this.is_common = is_common;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
