/*
 * Passes a page title string back to whoever listens.
 */
package cn.com.garbera.mrm.mvp.listener;

public interface onReceivePageTitleListener {
    void onReceivePageTitle(String title);
}
