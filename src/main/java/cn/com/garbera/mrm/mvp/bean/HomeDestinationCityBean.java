/*
 * Only the nested DataBean holds values, an int id and a name; the outer class declares no fields,
 * and an unset id reads as 0.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 首页攻略地分类
 */
public class HomeDestinationCityBean {
    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
