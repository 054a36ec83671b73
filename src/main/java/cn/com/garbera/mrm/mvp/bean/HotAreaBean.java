/*
 * Carries one popular home page area as a name and an image string, both null until filled in from
 * outside, since no setters exist.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 首页热门区域
 */
public class HotAreaBean {
    public static class DataBean {
        private String name;
        private String img;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
