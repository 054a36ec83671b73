/*
 * Cancel, open and delete callbacks for a line order row.
 */
package cn.com.garbera.mrm.mvp.listener;

public interface OnClickLineOrderListener {
    void onLineCancel(int postion, String id);

    void onLineItem(int position, String id);

    void onLineDelete(int position, String id);
}
