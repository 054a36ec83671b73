/*
 * Read-only name and img strings held in the nested DataBean; the outer CustomersListBean declares
 * no fields.
 */
package cn.com.garbera.mrm.mvp.bean;

public class CustomersListBean {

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
