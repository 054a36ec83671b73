/*
 * Wraps a single price_key string in a Serializable DataBean under data; both levels have setters
 * only, so callers build it rather than read it.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class AirticketBookGJBKInfo implements Serializable {
    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String price_key;

        public void setPrice_key(String price_key) {
            this.price_key = price_key;
        }
    }
}
