/*
 * Only the nested UserListBean carries data: an int id and the photo, nickname and signature
 * strings of one user. The two outer classes declare no fields.
 */
package cn.com.garbera.mrm.mvp.bean;

public class FabulousListBean {

    public static class DataBean {

        public static class UserListBean {

            /**
             * id is an int, so a missing id reads as 0 and cannot be told apart from a real 0.
             */
            private int id;
            private String memPhoto;
            private String nickName;
            private String signature;

            public int getId() {
                return id;
            }

            public String getMemPhoto() {
                return memPhoto;
            }

            public String getNickName() {
                return nickName;
            }

            public String getSignature() {
                return signature;
            }
        }
    }
}
