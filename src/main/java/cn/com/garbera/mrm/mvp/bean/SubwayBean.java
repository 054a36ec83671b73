/*
 * Describes one subway line by name and its list of stations, each with a name and string
 * coordinates.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class SubwayBean {

    private String line;
    /**
     * Stations keep the order of the list they come in; nothing here sorts them.
     */
    private List<SiteBean> site;

    public String getLine() {
        return line;
    }

    public List<SiteBean> getSite() {
        return site;
    }

    public static class SiteBean {

        private String name;
        private String latitude;
        private String longitude;

        public String getName() {
            return name;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
