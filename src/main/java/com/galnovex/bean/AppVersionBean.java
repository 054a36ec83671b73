/*
 * Read-only version-check response wrapping one VersioninfoBean with the download address, the
 * release notes and an update status code.
 */
package com.galnovex.bean;

/**
 * 版本检查结果
 */
public class AppVersionBean {

    private VersioninfoBean versioninfo;

    public VersioninfoBean getVersioninfo() {
        return versioninfo;
    }

    /**
     * is_update 为 3 时已是最新版本
     */
    public static class VersioninfoBean {

        private String app_download_url;
        private String version_content;
        /**
         * A numeric code rather than a boolean, so callers compare it against specific values.
         */
        private int is_update;

        public String getApp_download_url() {
            return app_download_url;
        }

        public String getVersion_content() {
            return version_content;
        }

        public int getIs_update() {
            return is_update;
        }
    }
}
