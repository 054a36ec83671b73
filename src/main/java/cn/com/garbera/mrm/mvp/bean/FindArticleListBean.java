/*
 * Represents an article entry as a title plus a list of image holders, each wrapping one image
 * string. The outer classes declare no fields.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class FindArticleListBean {

    public static class DataBean {

        public static class ListAllBean {

            private String title;
            /**
             * The list may be null; the image strings are read element by element through
             * ImageListBean.getImage.
             */
            private List<ImageListBean> imageList;

            public String getTitle() {
                return title;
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
}
