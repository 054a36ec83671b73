/*
 * Wraps a single grade name in a nested DataBean. The outer class itself holds nothing.
 */
package cn.com.garbera.mrm.mvp.bean;

public class UserGradeInfoBean {
    public static class DataBean {

        private String gradeName;

        public String getGradeName() {
            return gradeName;
        }
    }
}
