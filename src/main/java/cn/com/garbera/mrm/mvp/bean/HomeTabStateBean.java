/*
 * Describes which home page category tabs to show: DataBean holds a list of ShowTab entries, each
 * with a type, a display state and a name.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 首页分类Tab的显示状态
 */
public class HomeTabStateBean {
    public static class DataBean {
        /**
         * Null when absent, so code must check it before iterating.
         */
        private List<ShowTab> show_list;

        public List<ShowTab> getShow_list() {
            return show_list;
        }

        public static class ShowTab {
            /**
             * type and state are ints that read 0 when missing. Per the field note, 1 shows a tab,
             * so a tab with no state value counts as hidden.
             */
            private int type;
            /** 1 显示 */
            private int state;
            private String name;

            public int getType() {
                return type;
            }

            public int getState() {
                return state;
            }

            public String getName() {
                return name;
            }
        }
    }
}
