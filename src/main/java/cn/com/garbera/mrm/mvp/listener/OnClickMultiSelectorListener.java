/*
 * Delivers the positions chosen in a multi-selection as integers.
 */
package cn.com.garbera.mrm.mvp.listener;

import java.util.List;

public interface OnClickMultiSelectorListener {
    void onClickMultiSelector(List<Integer> selected);
}
