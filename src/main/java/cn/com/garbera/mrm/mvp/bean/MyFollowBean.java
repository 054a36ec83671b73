/*
 * Followed article model: the nested DataBean holds a title, a read count and a list of
 * ImageListBean, each wrapping one image String.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 我的关注
 */
public class MyFollowBean {
    public static class DataBean {
        private String title;
        /**
         * An int read count, 0 when never assigned.
         */
        private int readNumber;
        private List<ImageListBean> imageList;

        public String getTitle() {
            return title;
        }

        public int getReadNumber() {
            return readNumber;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public static class ImageListBean {
            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}
