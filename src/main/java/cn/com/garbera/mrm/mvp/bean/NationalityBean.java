/*
 * Nationality entry with an area name, code and a py string, plus a letter field that callers fill
 * in through its setter.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 国籍
 */
public class NationalityBean {
    private String area_name;
    private String area_code;
    private String py;
    /** 首字母，客户端填写 */
    private String firstUppercaseLetter;

    public String getArea_name() {
        return area_name;
    }

    public String getArea_code() {
        return area_code;
    }

    public String getPy() {
        return py;
    }

    public String getFirstUppercaseLetter() {
        return firstUppercaseLetter;
    }

    /**
     * The only setter; firstUppercaseLetter stays null until it is called.
     */
    public void setFirstUppercaseLetter(String firstUppercaseLetter) {
        this.firstUppercaseLetter = firstUppercaseLetter;
    }
}
