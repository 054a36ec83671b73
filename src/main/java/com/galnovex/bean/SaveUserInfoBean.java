/*
 * Collects the profile being edited through setters only. With no getters, nothing here reads the
 * values back, and each unset field stays null.
 */
package com.galnovex.bean;

/**
 * 编辑中的用户资料
 */
public class SaveUserInfoBean {

    private String nickName;
    private String realName;
    /**
     * gender and genderMsg each have their own setter and nothing links them, so a caller changing
     * one must set the other too.
     */
    private String gender;
    private String genderMsg;
    private String birthday;
    private String memEmail;
    private String signature;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGenderMsg(String genderMsg) {
        this.genderMsg = genderMsg;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setMemEmail(String memEmail) {
        this.memEmail = memEmail;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
