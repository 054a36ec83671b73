/*
 * Only the nested DataBean holds values, a name and a photoUrl string; the outer class declares no
 * fields.
 */
package cn.com.garbera.mrm.mvp.bean;

public class FarmProductCategoryBean {

    public static class DataBean {

        private String name;
        private String photoUrl;

        public String getName() {
            return name;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }
    }
}
