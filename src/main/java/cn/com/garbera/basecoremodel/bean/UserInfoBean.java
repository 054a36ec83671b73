/*
 * Read-only login result: token, member id and two flags at the top, the profile in a nested
 * UserInfo. Both classes are Serializable, which the outer one needs for its userinfo field to
 * serialize with it.
 */
package cn.com.garbera.basecoremodel.bean;

import java.io.Serializable;

/**
 * 登录/用户信息结果：token 与用户资料
 */
public class UserInfoBean implements Serializable {

    private String token;
    private String member_id;
    //是否有未读消息
    private boolean mail_flag;
    //资料是否完整
    private boolean informationIntegrity;
    /**
     * Unset booleans read as false and userinfo as null, so a response without a profile gives
     * null from getUserinfo().
     */
    private UserInfo userinfo;

    public String getToken() {
        return token;
    }

    public String getMember_id() {
        return member_id;
    }

    public boolean isMail_flag() {
        return mail_flag;
    }

    public boolean isInformationIntegrity() {
        return informationIntegrity;
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public static class UserInfo implements Serializable {

        /**
         * Every profile field, gender included, is a string stored as received, with no parsing.
         */
        private String id;
        private String nick_name;
        private String login_name;
        private String real_name;
        private String mem_photo;
        private String mobile;
        private String mem_email;
        private String gender;
        private String top_introduce_id;

        public String getId() {
            return id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getLogin_name() {
            return login_name;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getMem_photo() {
            return mem_photo;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMem_email() {
            return mem_email;
        }

        public String getGender() {
            return gender;
        }

        public String getTop_introduce_id() {
            return top_introduce_id;
        }
    }
}
