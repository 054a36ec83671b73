/*
 * Carries a shop's contact, hours, location and messaging details, and decides through isNull
 * whether anything is worth showing. The check lives on ShopInfo, so a caller must first make sure
 * getShopInfo returned a non-null object.
 */
package cn.com.garbera.mrm.mvp.bean;

import android.text.TextUtils;

public class UserShopInfoBean {

    /**
     * Null if nothing filled it, and calling isNull on it would then throw.
     */
    private ShopInfo shopInfo;

    public ShopInfo getShopInfo() {
        return shopInfo;
    }

    public static class ShopInfo {

        private String name;
        private String address;
        private String username;
        private String mobile;
        private String business_hours;
        /**
         * Coordinates stay as strings and are not part of the emptiness check below.
         */
        private String latitude;
        private String longitude;
        private String service_mobile;
        private String weixin;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getService_mobile() {
            return service_mobile;
        }

        public String getWeixin() {
            return weixin;
        }

        /**
         * 没有可展示的店铺信息
         */
        public boolean isNull() {
            // TextUtils.isEmpty is true for null or a zero-length string, and all seven checks
            // must hold. Latitude and longitude are skipped, so a shop with name "" and only
            // latitude "30" still counts as empty.
            return TextUtils.isEmpty(name) && TextUtils.isEmpty(address) && TextUtils.isEmpty(username)
                    && TextUtils.isEmpty(mobile) && TextUtils.isEmpty(business_hours)
                    && TextUtils.isEmpty(service_mobile) && TextUtils.isEmpty(weixin);
        }
    }
}
