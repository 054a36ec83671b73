// Stand-in for UMeng share (com.umeng.socialize, not served): only the members this app calls; no platform app is ever installed here.
package com.umeng.socialize;

public class Config {
    public static void setMiniTest() {
    }

    public static void setMiniPreView() {
    }
}
