// Stand-in for UMeng share (com.umeng.socialize, not served): only the members this app calls; no platform app is ever installed here.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    public void setThumb(UMImage thumb) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }
}
