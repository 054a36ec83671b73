/*
 * Read-only model that nests OrgInfoListBean inside DataBean to describe one place: name, address,
 * url, phone, business hours, a distance text and coordinates. Fields are private with getters
 * only, so values can be set only by reflection, for example a JSON parser.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AddressBean {

    public static class DataBean {

        public static class OrgInfoListBean {
            private String name;
            private String address;
            private String url;
            private String mobile;
            private String businessHours;
            /**
             * distance is a String while latitude and longitude are doubles, so the distance is
             * shown as received and not computed from the coordinates here.
             */
            private String distance;
            private double latitude;
            private double longitude;

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }

            public String getUrl() {
                return url;
            }

            public String getMobile() {
                return mobile;
            }

            public String getBusinessHours() {
                return businessHours;
            }

            public String getDistance() {
                return distance;
            }

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }
        }
    }
}
