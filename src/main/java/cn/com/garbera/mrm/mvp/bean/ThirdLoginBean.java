/*
 * Holds a login result: a bindMobile flag and a UserInfoBean stored as token, and it implements
 * Serializable.
 */
package cn.com.garbera.mrm.mvp.bean;

import cn.com.garbera.basecoremodel.bean.UserInfoBean;

import java.io.Serializable;

public class ThirdLoginBean implements Serializable {

    /**
     * bindMobile : false
     */

    private boolean bindMobile;
    /**
     * Because the class is Serializable, serializing it with a non-null token only works if
     * UserInfoBean is serializable too; otherwise NotSerializableException is thrown.
     */
    private UserInfoBean token;

    /**
     * Returns false when unset, matching the sample.
     */
    public boolean isBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(boolean bindMobile) {
        this.bindMobile = bindMobile;
    }

    public UserInfoBean getToken() {
        return token;
    }

    public void setToken(UserInfoBean token) {
        this.token = token;
    }

}
