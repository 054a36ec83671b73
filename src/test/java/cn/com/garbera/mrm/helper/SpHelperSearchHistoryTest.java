/*
 * Drives SpHelper's static add, get and clear calls for the home and destination histories. Each
 * test adds eleven entries to overflow the ten-entry cap, re-adds existing names, then clears.
 * Home entries are HomeSearchResultItemBean values compared here by history name; destination
 * entries are plain strings.
 */
package cn.com.garbera.mrm.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.com.garbera.basecoremodel.bean.HomeSearchResultItemBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 首页搜索、目的地搜索的历史（SharedPreferences）：最新的在前，同名只留一条并移到最前，
 * 最多 10 条，清除后为空。
 */
@RunWith(RobolectricTestRunner.class)
public class SpHelperSearchHistoryTest {

    @Test
    public void homeHistoryKeepsTenNewestWithoutRepeatsUntilCleared() {
        // Eleven adds push 目的地1 out, leaving 目的地11 down to 目的地2.
        for (int i = 1; i <= 11; i++) {
            SpHelper.addHomeSearchHistory(item("目的地" + i + "·酒店"));
        }
        // 再选一次已有的名称：移到最前，不多出一条
        SpHelper.addHomeSearchHistory(item("目的地5·酒店"));

        List<String> names = new ArrayList<>();
        for (HomeSearchResultItemBean bean : SpHelper.getHomeSearchHistory()) {
            names.add(bean.getHistory_name());
        }
        // Trace: re-adding 目的地5 lifts it from between 6 and 4 to the front, so the list stays at
        // ten and 目的地2 remains last.
        assertEquals(Arrays.asList("目的地5·酒店", "目的地11·酒店", "目的地10·酒店", "目的地9·酒店",
                "目的地8·酒店", "目的地7·酒店", "目的地6·酒店", "目的地4·酒店", "目的地3·酒店",
                "目的地2·酒店"), names);

        SpHelper.clearHomeSearchHistory();
        assertTrue(SpHelper.getHomeSearchHistory().isEmpty());
    }

    @Test
    public void travelHistoryKeepsTenNewestWithoutRepeatsUntilCleared() {
        for (int i = 1; i <= 11; i++) {
            SpHelper.addTravelSearchHistory("城市" + i);
        }
        // Re-adding the current newest, 城市11, changes nothing; re-adding 城市3 then moves it to the
        // front without growing the list.
        SpHelper.addTravelSearchHistory("城市11");
        SpHelper.addTravelSearchHistory("城市3");

        assertEquals(Arrays.asList("城市3", "城市11", "城市10", "城市9", "城市8", "城市7", "城市6",
                "城市5", "城市4", "城市2"), SpHelper.getTravelSearchHistory());

        SpHelper.clearTravelSearchHistory();
        assertTrue(SpHelper.getTravelSearchHistory().isEmpty());
    }

    private static HomeSearchResultItemBean item(String historyName) {
        HomeSearchResultItemBean bean = new HomeSearchResultItemBean();
        // Every item has type 3, so items differ only by history name.
        bean.setType(3);
        bean.setHistory_name(historyName);
        return bean;
    }
}
