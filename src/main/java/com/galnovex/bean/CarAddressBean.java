/*
 * Read-only pickup-station data nested as DataBean, then SiteListResultBean; each site gives a
 * name, fare, time, address and selection flag.
 */
package com.galnovex.bean;

/**
 * 接送车站点
 */
public class CarAddressBean {

    public static class DataBean {

        public static class SiteListResultBean {

            private String site_name;
            /**
             * Fare and time arrive as strings, so callers must parse them before doing arithmetic
             * or comparisons.
             */
            private String site_money;
            private String site_time;
            private String site_address;
            /**
             * Has only a getter, so the flag is set by deserialization, not by this class.
             */
            private boolean selectFlag;

            public String getSite_name() {
                return site_name;
            }

            public String getSite_money() {
                return site_money;
            }

            public String getSite_time() {
                return site_time;
            }

            public String getSite_address() {
                return site_address;
            }

            public boolean isSelectFlag() {
                return selectFlag;
            }
        }
    }
}
