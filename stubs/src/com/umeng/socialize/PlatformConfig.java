// Stand-in for UMeng share (com.umeng.socialize, not served): only the members this app calls; no platform app is ever installed here.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    public static Map<SHARE_MEDIA, Object> configs = new HashMap<>();

    public static class APPIDPlatform {
        public String appId;
    }

    /**
     * The secret is not kept: nothing here talks to WeChat.
     */
    public static void setWeixin(String appId, String appSecret) {
        APPIDPlatform platform = new APPIDPlatform();
        platform.appId = appId;
        configs.put(SHARE_MEDIA.WEIXIN, platform);
        configs.put(SHARE_MEDIA.WEIXIN_CIRCLE, platform);
    }
}
