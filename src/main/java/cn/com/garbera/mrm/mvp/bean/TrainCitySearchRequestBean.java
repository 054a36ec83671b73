/*
 * Write-only request whose single field, search_key, is set and never read back through this
 * class.
 */
package cn.com.garbera.mrm.mvp.bean;

public class TrainCitySearchRequestBean {

    private String search_key;

    public void setSearch_key(String search_key) {
        this.search_key = search_key;
    }
}
