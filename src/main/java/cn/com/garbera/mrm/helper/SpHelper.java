/*
 * Keeps two search histories in SPUtils as JSON lists: plain travel keywords and home search
 * result items. Each add reads the stored list, puts the new entry first, drops older entries
 * equal to it, and writes back at most ten. Each clear stores an empty string, which the getters
 * treat as having no history.
 */
package cn.com.garbera.mrm.helper;

import android.text.TextUtils;

import cn.com.garbera.basecoremodel.bean.HomeSearchResultItemBean;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basenetmodel.utils.SPUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SpHelper {

    /**
     * 增加带有关键字作者的历史搜索
     * @param keyword
     */
    public static void addTravelSearchHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) return;
        List<String> oldList = getTravelSearchHistory();
        List<String> newList = new ArrayList<>();
        newList.add(keyword);
        // index counts the new list's size: the new keyword is 1 and each kept old entry adds one,
        // so the break at 10 caps the list. With twelve different old keywords, the result is the
        // new one followed by the first nine old ones.
        int index = 1;
        for (int i = 0; i < oldList.size(); i++) {
            if (!oldList.get(i).equals(keyword)) {
                newList.add(oldList.get(i));
                index++;
                if (index >= 10) break;
            }
        }
        Gson gson = new Gson();
        SPUtils.put("sp_travel_search_history", gson.toJson(newList));
    }

    public static void clearTravelSearchHistory() {
        SPUtils.put("sp_travel_search_history", "");
    }

    /**
     * 获取带有关键字作者的历史搜索
     * @return
     */
    public static List<String> getTravelSearchHistory() {
        List<String> oldList = null;
        // Blank text skips parsing, and a JsonSyntaxException is printed and swallowed, so in
        // either case oldList is still null when it reaches the empty check.
        String json = (String) SPUtils.get("sp_travel_search_history", "");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            try {
                oldList = gson.fromJson(json, new TypeToken< List < String >>(){}.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        if (ListUtil.isEmpty(oldList)) return new ArrayList<>();
        return oldList;
    }

    /**
     * 获取带有关键字的历史搜索
     * @return
     */
    public static List<HomeSearchResultItemBean> getHomeSearchHistory() {
        List<HomeSearchResultItemBean> oldList = null;
        String json = (String) SPUtils.get("sp_home_search_history", "");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            try {
                oldList = gson.fromJson(json, new TypeToken< List < HomeSearchResultItemBean >>(){}.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        if (ListUtil.isEmpty(oldList)) return new ArrayList<>();
        return oldList;
    }

    public static void clearHomeSearchHistory() {
        SPUtils.put("sp_home_search_history", "");
    }

    /**
     * 增加带有关键字的历史搜索
     * @param item
     */
    public static void addHomeSearchHistory(HomeSearchResultItemBean item) {
        if (item == null) return;
        List<HomeSearchResultItemBean> oldList = getHomeSearchHistory();
        List<HomeSearchResultItemBean> newList = new ArrayList<>();
        newList.add(item);
        int index = 1;
        for (int i = 0; i < oldList.size(); i++) {
            // Duplicates are found by history_name alone, so an item with the same name but
            // different other fields replaces the older one and moves to the front.
            if (!oldList.get(i).getHistory_name().equals(item.getHistory_name())) {
                newList.add(oldList.get(i));
                index++;
                if (index >= 10) break;
            }
        }
        Gson gson = new Gson();
        SPUtils.put("sp_home_search_history", gson.toJson(newList));
    }
}
