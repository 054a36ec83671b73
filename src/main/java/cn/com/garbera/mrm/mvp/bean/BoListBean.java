/*
 * Read-only tree of list entries. Each ListAllBean pairs one YkAppArticleEntityBean, which holds
 * ids, a title, counts and images, with a list of UserListBean that carry only a photo. The outer
 * BoListBean and DataBean declare no fields, so nothing above ListAllBean holds data. Every getter
 * returns its field as stored, including list references, so a caller that changes a returned list
 * changes the bean.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class BoListBean {

    public static class DataBean {

        public static class ListAllBean {

            private YkAppArticleEntityBean ykAppArticleEntity;
            /**
             * userList is a separate list beside the entity, not part of it. It stays null when
             * unset, so callers must check it before iterating.
             */
            private List<UserListBean> userList;

            public YkAppArticleEntityBean getYkAppArticleEntity() {
                return ykAppArticleEntity;
            }

            public List<UserListBean> getUserList() {
                return userList;
            }

            public static class YkAppArticleEntityBean {

                private int id;
                private int userId;
                private int type;
                private String title;
                /**
                 * isFabulous is a String while the counts beside it are ints, so a caller compares
                 * text rather than testing a boolean.
                 */
                private String isFabulous;
                private int commentCount;
                private int fabulousCount;
                /**
                 * imageList holds wrapper objects, each with one image string, rather than plain
                 * strings. It is null until set.
                 */
                private List<ImageListBean> imageList;

                public int getId() {
                    return id;
                }

                public int getUserId() {
                    return userId;
                }

                public int getType() {
                    return type;
                }

                public String getTitle() {
                    return title;
                }

                public String getIsFabulous() {
                    return isFabulous;
                }

                public int getCommentCount() {
                    return commentCount;
                }

                public int getFabulousCount() {
                    return fabulousCount;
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

            public static class UserListBean {

                private String memPhoto;

                public String getMemPhoto() {
                    return memPhoto;
                }
            }
        }
    }
}
