/*
 * Keeps one process-wide list of id strings, created lazily by the first getInstance call and
 * shared by every later caller. add appends an id only when ListUtil does not already find it,
 * exist asks ListUtil whether the id is present, and remove drops it through ListUtil.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop;

import cn.com.garbera.basecoremodel.utils.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class DestinationShopIdCache {
    private static DestinationShopIdCache mDestinationShopIdCach = null;
    private List<String> mList = new ArrayList<>();

    private DestinationShopIdCache() {
    }

    public static DestinationShopIdCache getInstance() {
        if (mDestinationShopIdCach == null) {
            mDestinationShopIdCach = new DestinationShopIdCache();
        }
        return mDestinationShopIdCach;
    }

    /**
     * Returns the internal list itself, not a copy, so changes the caller makes show up in later
     * exist and add calls.
     */
    public List<String> getList() {
        return mList;
    }

    /**
     * The existence check keeps this method from adding a second copy of an id.
     */
    public void add(String id) {
        if (!ListUtil.existString(mList, id)) {
            mList.add(id);
        }
    }

    public boolean exist(String id) {
        return ListUtil.existString(mList, id);
    }

    public void remove(String id) {
        ListUtil.removeString(mList, id);
    }
}
