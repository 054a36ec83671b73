// Stand-in for UMeng share (com.umeng.socialize, not served): only the members this app calls; no platform app is ever installed here.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
    }
}
