/*
 * Resets the two history singletons before each test and checks what they return after sequences
 * of inserts. setUp nulls each class's mInstance by reflection and then calls getInstance with the
 * test application's Context, so no instance from an earlier test carries over. Inserts are spaced
 * a few milliseconds apart, and every ordering assertion expects the later insert ahead of the
 * earlier one.
 */
package cn.com.garbera.mrm.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cn.com.garbera.mrm.mvp.bean.HotelCityBean;
import cn.com.garbera.mrm.mvp.bean.HotelTagBean;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 酒店城市、商圈的搜索历史（SQLite）：最新选的排在前面，再次选择同一名称只更新不重复，
 * 城市最多显示 4 条、商圈最多 8 条，商圈记下类型供回选时判断。
 */
@RunWith(RobolectricTestRunner.class)
public class HotelSearchHistoryTest {

    private HotelSelectCityUtil cityUtil;
    private HotelSelectAreaUtil areaUtil;

    @Before
    public void setUp() throws Exception {
        // 两个工具类都是单例，每个用例用本次测试的 Context 重新建
        resetInstance(HotelSelectCityUtil.class);
        resetInstance(HotelSelectAreaUtil.class);
        Context context = RuntimeEnvironment.getApplication();
        cityUtil = HotelSelectCityUtil.getInstance(context);
        areaUtil = HotelSelectAreaUtil.getInstance(context);
    }

    @Test
    public void cityHistoryShowsLatestFourAndMovesRepickedCityToTop() throws Exception {
        for (String city : new String[]{"北京", "上海", "广州", "深圳", "杭州"}) {
            cityUtil.insertSearchHistory(city, city + "_code");
            Thread.sleep(5);
        }
        // Re-picking 上海 with a new code: it must come first and carry 021, not 上海_code, so the
        // existing entry is updated rather than kept as it was.
        cityUtil.insertSearchHistory("上海", "021");

        List history = cityUtil.getAllSearchHistory();

        // Trace: after the re-pick the newest-first order is 上海, 杭州, 深圳, 广州, 北京; the cap of four
        // drops 北京, leaving 广州 at index 3.
        assertEquals(4, history.size());
        HotelCityBean.DataBean.CityListBean first = (HotelCityBean.DataBean.CityListBean) history.get(0);
        assertEquals("上海", first.getCity_name());
        assertEquals("021", first.getCity_id());
        assertEquals("杭州", ((HotelCityBean.DataBean.CityListBean) history.get(1)).getCity_name());
        assertEquals("广州", ((HotelCityBean.DataBean.CityListBean) history.get(3)).getCity_name());
    }

    @Test
    public void clearingCityHistoryLeavesNothing() {
        cityUtil.insertSearchHistory("北京", "010");

        cityUtil.clearAllData();

        // Clearing removes the stored row itself, so the lookup by name fails as well as the list
        // being empty.
        assertFalse(cityUtil.hasCity("北京"));
        assertTrue(cityUtil.getAllSearchHistory().isEmpty());
    }

    @Test
    public void areaHistoryKeepsTypeAndCoordinatesAndUpdatesOnRepick() throws Exception {
        // Latitude and longitude may be null; only the type-4 entry gets coordinates here.
        areaUtil.insertSearchHistory("西湖", "A1", 1, null, null);
        Thread.sleep(5);
        areaUtil.insertSearchHistory("东方明珠", "L7", 4, "31.24", "121.49");
        Thread.sleep(5);
        // Re-picking 西湖 with type 2 overwrites its type and moves it back ahead of 东方明珠, still
        // leaving two entries.
        areaUtil.insertSearchHistory("西湖", "A1", 2, null, null);

        assertEquals(2, areaUtil.getTypeFromCity("西湖"));
        // A name never inserted gives -1.
        assertEquals(-1, areaUtil.getTypeFromCity("外滩"));
        List history = areaUtil.getAllSearchHistory();
        assertEquals(2, history.size());
        assertEquals("西湖", ((HotelTagBean.DataBean.AreaBean) history.get(0)).getName());
        HotelTagBean.DataBean.AreaBean landmark = (HotelTagBean.DataBean.AreaBean) history.get(1);
        assertEquals(4, areaUtil.getTypeFromCity("东方明珠"));
        assertEquals("31.24", landmark.getLatitude());
        assertEquals("121.49", landmark.getLongitude());
    }

    @Test
    public void areaHistoryShowsAtMostEight() throws Exception {
        // Ten names against a cap of eight: newest first puts 商圈9 at the front, and 商圈0 and 商圈1
        // fall off the end.
        for (int i = 0; i < 10; i++) {
            areaUtil.insertSearchHistory("商圈" + i, "C" + i, 1, null, null);
            Thread.sleep(5);
        }

        List history = areaUtil.getAllSearchHistory();

        assertEquals(8, history.size());
        assertEquals("商圈9", ((HotelTagBean.DataBean.AreaBean) history.get(0)).getName());
    }

    /**
     * Nulls the static mInstance field so the following getInstance call in setUp builds its
     * instance from the current Context.
     */
    private static void resetInstance(Class<?> cls) throws Exception {
        Field field = cls.getDeclaredField("mInstance");
        field.setAccessible(true);
        field.set(null, null);
    }
}
