/*
 * Base for adapters that hand views by position to a flow-style layout: subclasses implement
 * getView, while getItem and getCount read the shared list.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class FlowAdapter<T> {
    private List<T> mList;

    public FlowAdapter(List<T> tList) {
        mList = tList;
    }

    public FlowAdapter(T[] tArray) {
        // The array is copied into a new ArrayList, so the adapter's list is not backed by the
        // caller's array.
        mList = new ArrayList<T>(Arrays.asList(tArray));
    }

    public abstract View getView(int position);

    public T getItem(int position) {
        return mList.get(position);
    }

    public int getCount() {
        // A null list counts as zero items.
        return mList == null ? 0 : mList.size();
    }
}
