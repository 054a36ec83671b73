/*
 * Read-only holder for one comment entry, nested inside ArticleCommentBean and DataBean, neither
 * of which declares fields. Each getter returns its field unchanged.
 */
package cn.com.garbera.mrm.mvp.bean;

public class ArticleCommentBean {

    public static class DataBean {

        public static class CommentListBean {
            private String userNickName;
            private String userPic;
            private String commentContent;
            /**
             * commentTime is a long, so a caller must convert it before display; this class does
             * no formatting.
             */
            private long commentTime;

            public String getUserNickName() {
                return userNickName;
            }

            public String getUserPic() {
                return userPic;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public long getCommentTime() {
                return commentTime;
            }
        }
    }
}
