/*
 * Read-only name string held in the nested DataBean; the outer class has no fields.
 */
package cn.com.garbera.mrm.mvp.bean;

public class DestinationBean {

    public static class DataBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
