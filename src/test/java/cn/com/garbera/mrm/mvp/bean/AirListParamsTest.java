/*
 * Checks AirListParams in both directions of its filter map. formatToMap turns the filter fields
 * that are set into entries keyed by a type number. parseByMap rebuilds the filter fields from
 * such a map and leaves the route and sort fields as they were.
 */
package cn.com.garbera.mrm.mvp.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 航班列表的筛选条件：筛选弹框的结果按类型编号写进请求参数，取消时再由参数还原成同样的编号表。
 */
@RunWith(RobolectricTestRunner.class)
public class AirListParamsTest {

    @Test
    public void filtersGoToTheMapByTypeAndEmptyOnesAreLeftOut() {
        AirListParams params = new AirListParams();
        params.setCarrier("CA");
        params.setIs_stops("1");
        params.setCabin_level(AirListParams.CABIN_LEVEL_ECONOMY);
        // The empty departure airport must add nothing: only the three non-empty filters appear,
        // carrier under key 0, cabin level under 7 and stops under 9, and key 2 is absent.
        params.setDpt_airport("");

        Map<Integer, String> map = params.formatToMap();

        assertEquals(3, map.size());
        assertEquals("CA", map.get(0));
        assertEquals(AirListParams.CABIN_LEVEL_ECONOMY, map.get(7));
        assertEquals("1", map.get(9));
        assertFalse(map.containsKey(2));
    }

    @Test
    public void newFilterResultReplacesOldFiltersButKeepsRouteAndSort() {
        AirListParams params = new AirListParams();
        params.setDpt_code("PEK");
        params.setDpt_date("2030-05-01");
        params.setPrice_sort(AirListParams.ASC);
        params.setCarrier("MU");
        params.setPlane_type("320");
        Map<Integer, String> result = new HashMap<>();
        result.put(0, "CA");
        // Key 0 brings carrier CA and key 5 brings stop number 1. Plane type is absent from the
        // map, so it must be cleared to null, while departure code, date and price sort keep their
        // values.
        result.put(5, "1");

        params.parseByMap(result);

        assertEquals("CA", params.getCarrier());
        assertEquals("1", params.getStop_num());
        assertNull(params.getPlane_type());
        assertEquals("PEK", params.getDpt_code());
        assertEquals("2030-05-01", params.getDpt_date());
        assertEquals(AirListParams.ASC, params.getPrice_sort());
    }
}
