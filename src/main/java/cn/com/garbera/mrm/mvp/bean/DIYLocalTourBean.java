/*
 * Read-only response shape: an int flag beside a DataBean that carries a title, a subtitle and a
 * list of ListBean entries. Each entry has a line number, a line title and a tag list. No setters
 * exist, so all fields keep Java defaults until set reflectively.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class DIYLocalTourBean {

    /**
     * flag is an int; nothing here ties its value to whether data is null.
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

        private String local_title;
        private String local_subtitle;
        private List<ListBean> list;

        public String getLocal_title() {
            return local_title;
        }

        public String getLocal_subtitle() {
            return local_subtitle;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String line_no;
            private String line_title;
            private List<String> tag_list;

            public String getLine_no() {
                return line_no;
            }

            public String getLine_title() {
                return line_title;
            }

            public List<String> getTag_list() {
                return tag_list;
            }
        }
    }
}
