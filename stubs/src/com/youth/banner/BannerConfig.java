// Stand-in for banner 1.4 (com.youth.banner, not served): only the members this app calls.
package com.youth.banner;

public class BannerConfig {
    /** Banner style without a page indicator. */
    public static final int NOT_INDICATOR = 0;
}
