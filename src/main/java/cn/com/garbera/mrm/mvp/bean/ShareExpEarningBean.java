/*
 * Holds share-screen data: two nested objects of type ExpReturnBean and ExpEarningBean, two tip
 * texts and an int display flag, each with a getter and setter.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 分享获取体验基金和分享可赚金额
 */

public class ShareExpEarningBean {


    /**
     * exp_return : 0
     * exp_earning : {"ishot":0,"exp_earning":"0.00"}
     * tips : 拉新一人得30体验基金~
     * share_tips : 朋友点击并注册，得30体验基金；朋友下单，可赚下单总金额的0.5%
     * is_show_price : 1
     */

    private ExpReturnBean exp_return;
    /**
     * The sample shows exp_earning holding its own ishot and exp_earning keys, which is why it is
     * an object rather than a plain number.
     */
    private ExpEarningBean exp_earning;
    private String tips;
    private String share_tips;
    /**
     * Defaults to 0 when unset while the sample value is 1, so an unset object reads differently
     * from the sample.
     */
    private int is_show_price;

    /**
     * Returns null until set, so check it before reading the nested fields.
     */
    public ExpReturnBean getExp_return() {
        return exp_return;
    }

    public void setExp_return(ExpReturnBean exp_return) {
        this.exp_return = exp_return;
    }

    public ExpEarningBean getExp_earning() {
        return exp_earning;
    }

    public void setExp_earning(ExpEarningBean exp_earning) {
        this.exp_earning = exp_earning;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getShare_tips() {
        return share_tips;
    }

    public void setShare_tips(String share_tips) {
        this.share_tips = share_tips;
    }

    public int getIs_show_price() {
        return is_show_price;
    }

    public void setIs_show_price(int is_show_price) {
        this.is_show_price = is_show_price;
    }

}
