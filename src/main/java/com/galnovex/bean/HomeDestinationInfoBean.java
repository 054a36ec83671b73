/*
 * Nests destination names in DataBean. The empty TwoLevelDirectoryBean wraps
 * ThreeLevelDirectoryBean for the third level, and HotDestinationsBean gives a name and picture
 * string for each hot destination.
 */
package com.galnovex.bean;

/**
 * 目的地分类
 */
public class HomeDestinationInfoBean {

    public static class DataBean {

        private String name;

        public String getName() {
            return name;
        }

        /**
         * It declares no fields, so it only scopes the third-level type.
         */
        public static class TwoLevelDirectoryBean {

            public static class ThreeLevelDirectoryBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }

        public static class HotDestinationsBean {

            private String name;
            private String pic;

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
