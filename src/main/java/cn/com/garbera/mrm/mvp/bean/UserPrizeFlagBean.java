/*
 * Holds a boolean flag and a URL string; when never set, the flag reads false and url reads null.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class UserPrizeFlagBean implements Serializable {
    /**
     * prize_flag : false
     * url :
     */

    private boolean prize_flag;
    private String url;

    public boolean isPrize_flag() {
        return prize_flag;
    }

    public void setPrize_flag(boolean prize_flag) {
        this.prize_flag = prize_flag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
