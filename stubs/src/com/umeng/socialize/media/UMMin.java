// Stand-in for UMeng share (com.umeng.socialize, not served): only the members this app calls; no platform app is ever installed here.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    public UMMin(String url) {
    }

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }
}
