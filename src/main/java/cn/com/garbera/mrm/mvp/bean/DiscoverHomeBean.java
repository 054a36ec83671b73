/*
 * Describes discovery feed items as nested static classes: DataBean contains ReturnMapBean, which
 * contains MapListBean, and each MapListBean pairs an article entity with a member. DataBean and
 * ReturnMapBean declare no fields, so every value sits in MapListBean and the classes below it. A
 * caller reads getYkAppArticleEntity and getMember and must check each for null.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * Declares no fields of its own; it only serves as the enclosing name for the nested classes.
 */
public class DiscoverHomeBean {

    public static class DataBean {

        public static class ReturnMapBean {

            public static class MapListBean {

                private YkAppArticleEntityBean ykAppArticleEntity;
                private MemberBean member;

                public YkAppArticleEntityBean getYkAppArticleEntity() {
                    return ykAppArticleEntity;
                }

                public MemberBean getMember() {
                    return member;
                }

                public static class YkAppArticleEntityBean {

                    private String title;
                    /**
                     * read_number and commentCount are ints, so an absent value reads as 0, not
                     * null, and cannot be told apart from a real zero.
                     */
                    private int read_number;
                    private int commentCount;
                    /**
                     * Each image is wrapped in its own ImageListBean that holds one string.
                     * Getting the strings means calling getImage on every element, and the list
                     * itself may be null.
                     */
                    private List<ImageListBean> imageList;

                    public String getTitle() {
                        return title;
                    }

                    public int getRead_number() {
                        return read_number;
                    }

                    public int getCommentCount() {
                        return commentCount;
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

                public static class MemberBean {

                    private String nickName;
                    private String memPhoto;

                    public String getNickName() {
                        return nickName;
                    }

                    public String getMemPhoto() {
                        return memPhoto;
                    }
                }
            }
        }
    }
}
