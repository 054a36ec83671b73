/*
 * Mutable, Serializable holder for one traveller's edit-form input: six text fields are set and
 * read through paired accessors, a seventh (card_type_name) can only be read, and isNull reports
 * whether all six settable fields are still empty.
 */
package cn.com.garbera.mrm.mvp.bean;

import android.text.TextUtils;
import java.io.Serializable;

public class TourEditInputBean implements Serializable {

    private String name;
    private String en_name;
    private String mobile;
    private String card_type;
    /**
     * No setter exists for card_type_name, so nothing in this class gives it a value, and isNull
     * does not check it; a bean with only this field filled still counts as blank.
     */
    private String card_type_name;
    private String card_number;
    private String email;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getCard_type_name() {
        return card_type_name;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * 空白的游玩人：没有填写任何一项
     */
    public boolean isNull() {
        // TextUtils.isEmpty is true only for null or "", so a field holding a single space counts
        // as filled: mobile = " " with every other field null gives false.
        return TextUtils.isEmpty(name) && TextUtils.isEmpty(en_name) && TextUtils.isEmpty(mobile)
                && TextUtils.isEmpty(card_type) && TextUtils.isEmpty(card_number) && TextUtils.isEmpty(email);
    }
}
