/*
 * Wraps one ListBean, a single object rather than a collection, that carries a notice title and
 * url.
 */
package cn.com.garbera.mrm.mvp.bean;

public class TrainNoticeBean {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
