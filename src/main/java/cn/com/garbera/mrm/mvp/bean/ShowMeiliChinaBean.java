/*
 * Holds a URL string and an int display flag.
 */
package cn.com.garbera.mrm.mvp.bean;

public class ShowMeiliChinaBean {
    /**
     * mz_url : https://m.mafengwo.cn/pay/pay_guarantee?channel=33
     * show_mz : 0
     */

    private String mz_url;
    private int show_mz;

    public String getMz_url() {
        return mz_url;
    }

    public void setMz_url(String mz_url) {
        this.mz_url = mz_url;
    }

    /**
     * Returns 0 when unset, which matches the sample value; the URL stays null until set.
     */
    public int getShow_mz() {
        return show_mz;
    }

    public void setShow_mz(int show_mz) {
        this.show_mz = show_mz;
    }
}
