/*
 * Stores three Strings, relId, ctype and userId, set and read through plain accessors. Since every
 * field is a String, the Serializable marker is enough for Java serialization of the whole object.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class GoodsCollectRequestBean implements Serializable {

    private String relId;
    private String ctype;
    private String userId;

    public String getRelId() {
        return relId;
    }

    public void setRelId(String relId) {
        this.relId = relId;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
