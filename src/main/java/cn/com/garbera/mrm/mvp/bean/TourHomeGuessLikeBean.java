/*
 * Read-only tree: an int flag plus a DataBean holding guess_title, guess_subtitle and a list of
 * ListBean entries, each with line fields, an image string and a tag list. Only getters exist, so
 * every String and List getter returns null and flag returns 0 until something writes the private
 * fields.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class TourHomeGuessLikeBean {

    private int flag;
    private DataBean data;

    public int getFlag() {
        return flag;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String guess_title;
        private String guess_subtitle;
        private List<ListBean> list;

        public String getGuess_title() {
            return guess_title;
        }

        public String getGuess_subtitle() {
            return guess_subtitle;
        }

        /**
         * Code iterating list or tag_list must handle null, since nothing here initialises either
         * to an empty list.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String line_no;
            private String line_title;
            private String quotePackageItem;
            private String img;
            private List<String> tag_list;

            public String getLine_no() {
                return line_no;
            }

            public String getLine_title() {
                return line_title;
            }

            public String getQuotePackageItem() {
                return quotePackageItem;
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
