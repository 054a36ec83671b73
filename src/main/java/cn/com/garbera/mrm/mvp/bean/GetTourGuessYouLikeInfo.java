/*
 * Request wrapper whose DataBean carries a single int type, which stays 0 until setType is called.
 * setData attaches the DataBean.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class GetTourGuessYouLikeInfo implements Serializable {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int type;

        public void setType(int type) {
            this.type = type;
        }
    }
}
