/*
 * Read-only response shape: an int flag beside a DataBean whose title, subtitle and list of
 * ListBean entries describe lines, each with a line number, title, image and tags. The layout
 * matches DIYLocalTourBean except for the added img field and the freedom_ field names, so code
 * reading both must use the separate getters.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class DIYTourRecommondBean {

    /**
     * flag is independent of data, so a caller checks data for null itself.
     */
    private int flag;
    private DataBean data;

    public int getFlag() {
        return flag;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String freedom_title;
        private String freedom_subtitle;
        private List<ListBean> list;

        public String getFreedom_title() {
            return freedom_title;
        }

        public String getFreedom_subtitle() {
            return freedom_subtitle;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String line_no;
            private String line_title;
            private String img;
            private List<String> tag_list;

            public String getLine_no() {
                return line_no;
            }

            public String getLine_title() {
                return line_title;
            }

            public String getImg() {
                return img;
            }

            public List<String> getTag_list() {
                return tag_list;
            }
        }
    }
}
