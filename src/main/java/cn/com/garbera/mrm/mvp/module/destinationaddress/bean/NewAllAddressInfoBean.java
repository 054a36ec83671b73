/*
 * Models a region tree: each level has an id and an area_name, and the upper two levels hold lists
 * of the level below.
 */
package cn.com.garbera.mrm.mvp.module.destinationaddress.bean;

import java.util.List;

/**
 * 省、市、县区三级地区数据：省 -> ChildrenBeanX（市）-> ChildrenBean（县区）
 */
public class NewAllAddressInfoBean {

    private String id;
    private String area_name;
    /**
     * Null if the source gave no cities, so callers check before walking the tree.
     */
    private List<ChildrenBeanX> children;

    public String getId() {
        return id;
    }

    public String getArea_name() {
        return area_name;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    /**
     * The middle level, again with its own children list that may be null.
     */
    public static class ChildrenBeanX {

        private String id;
        private String area_name;
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public String getArea_name() {
            return area_name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * The leaf level, which has no children field, so the tree stops here.
         */
        public static class ChildrenBean {

            private String id;
            private String area_name;

            public String getId() {
                return id;
            }

            public String getArea_name() {
                return area_name;
            }
        }
    }
}
