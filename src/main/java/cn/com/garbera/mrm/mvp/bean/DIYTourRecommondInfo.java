/*
 * Write-only Serializable wrapper: a caller sets city_name on a DataBean and attaches it with
 * setData. Both levels are Serializable, so the whole tree serializes.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class DIYTourRecommondInfo implements Serializable {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String city_name;

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }
    }
}
