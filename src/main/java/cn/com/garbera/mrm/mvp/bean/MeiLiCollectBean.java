/*
 * Collection entry model: only the innermost DataBean holds data, a head image, title and content,
 * each a String read through getters and null if never assigned.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 收藏列表
 */
public class MeiLiCollectBean {
    public static class DataBeanX {

        public static class DataBean {
            private String headImg;
            private String title;
            private String content;

            public String getHeadImg() {
                return headImg;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
