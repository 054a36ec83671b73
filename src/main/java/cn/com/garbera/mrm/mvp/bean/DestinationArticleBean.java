/*
 * Read-only tree: each ListAllBean wraps one YkAppArticleEntityBean with ids, title, content,
 * destination, a read count and a list of image wrappers. The outer DestinationArticleBean and
 * DataBean declare no fields. The entity mirrors the one in BoListBean but is a separate type,
 * with content, destination and read_number in place of type, the like flag and the counts, so the
 * two cannot be swapped.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class DestinationArticleBean {

    public static class DataBean {

        public static class ListAllBean {

            private YkAppArticleEntityBean ykAppArticleEntity;

            public YkAppArticleEntityBean getYkAppArticleEntity() {
                return ykAppArticleEntity;
            }

            public static class YkAppArticleEntityBean {

                private int id;
                private int userId;
                private String title;
                private String content;
                private String destination;
                private int read_number;
                /**
                 * imageList is null until set; each element wraps one image String.
                 */
                private List<ImageListBean> imageList;

                public int getId() {
                    return id;
                }

                public int getUserId() {
                    return userId;
                }

                public String getTitle() {
                    return title;
                }

                public String getContent() {
                    return content;
                }

                public String getDestination() {
                    return destination;
                }

                public int getRead_number() {
                    return read_number;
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
}
