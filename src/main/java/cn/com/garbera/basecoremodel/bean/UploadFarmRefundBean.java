/*
 * Read-only upload result: an int flag and a list of entries, each holding one image url; data
 * stays null when not filled, so check flag and null before reading it.
 */
package cn.com.garbera.basecoremodel.bean;

import java.util.List;

/**
 * 图片上传结果（uploadFlightPic）：flag 为 0 时 data 为上传后的图片
 */
public class UploadFarmRefundBean {

    private int flag;
    private List<DataBean> data;

    public int getFlag() {
        return flag;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
