/*
 * Read-only entry with a photo, a nickname and an isFollow flag, nested inside BloggerBean and
 * DataBean, which declare no fields of their own.
 */
package cn.com.garbera.mrm.mvp.bean;

public class BloggerBean {

    public static class DataBean {

        public static class BloggerEntitysBean {

            private String memPhoto;
            private String nickName;
            /**
             * isFollow is an int, not a boolean; callers decide which values mean followed.
             */
            private int isFollow;

            public String getMemPhoto() {
                return memPhoto;
            }

            public String getNickName() {
                return nickName;
            }

            public int getIsFollow() {
                return isFollow;
            }
        }
    }
}
