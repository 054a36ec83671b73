/*
 * Holds three string values, flag, social and isShow, with plain accessors and no Serializable
 * support.
 */
package cn.com.garbera.mrm.mvp.bean;

//社区通行证
public class WeCatInfoBean {
    String flag;
    String social;
    String isShow;//"isShow": "1",

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * The accessors are named getSocia and setSocia but read and write social, so bean
     * introspection reports a property named socia rather than social.
     */
    public String getSocia() {
        return social;
    }

    public void setSocia(String social) {
        this.social = social;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }
}
