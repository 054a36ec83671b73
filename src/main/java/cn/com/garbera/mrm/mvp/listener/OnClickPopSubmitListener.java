/*
 * Submits a popup's selected group and child positions as lists.
 */
package cn.com.garbera.mrm.mvp.listener;

import java.util.List;

public interface OnClickPopSubmitListener {
    void onClickPop(List<Integer> group, List<Integer> child);
}
