/*
 * Reports when a position becomes selected or loses its selection.
 */
package cn.com.garbera.mrm.mvp.listener;

public interface OnSelectChangeListener {
    void onSelected(int position);

    void onUnselect(int position);
}
