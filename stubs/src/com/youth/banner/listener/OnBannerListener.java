// Stand-in for banner 1.4 (com.youth.banner, not served): only the members this app calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position: index in the list given to setImages. */
    void OnBannerClick(int position);
}
