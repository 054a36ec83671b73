/*
 * Tests AirListFilterManager's dialog by clicking its views under Robolectric and reading what the
 * listener receives. The listener stores the confirmed map and count and copies the map into
 * AirListParams. getPreFilterData hands those params back as a map, so cancel is checked against
 * whatever the last confirm left there.
 */
package cn.com.garbera.mrm.mvp.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import cn.com.garbera.mrm.mvp.bean.AirListParams;

import com.galnovex.ykly.R;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 航班列表的筛选弹框：确定时把勾选项按类型交给列表页，重置清空，取消则恢复到上次确定的条件。
 * 列表页的做法照搬：确定时写进 AirListParams，取消时从它取回上次的条件。
 */
@RunWith(RobolectricTestRunner.class)
public class AirListFilterManagerTest {
    /**
     * Lives for the whole test, so a later getPreFilterData returns what the last confirm stored.
     */
    private final AirListParams params = new AirListParams();
    private Map<Integer, String> confirmed;
    /**
     * -1 means no confirm has happened yet; any confirm overwrites it with 0 or more.
     */
    private int confirmedCount = -1;
    private Dialog dialog;

    @Before
    public void showFilterDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AirListFilterManager manager = new AirListFilterManager(activity, new AirListFilterManager.OnFilterSelectedListener() {
            @Override
            public void onFilterSelected(Map<Integer, String> filterResult, int filterCount) {
                confirmed = filterResult;
                confirmedCount = filterCount;
                params.parseByMap(filterResult);
            }

            @Override
            public Map<Integer, String> getPreFilterData() {
                return params.formatToMap();
            }
        });
        manager.showDialog();
        // Takes the dialog that showDialog just opened; every click below goes to its views.
        dialog = ShadowDialog.getLatestDialog();
    }

    private void click(int id) {
        // performClick toggles a checkbox and runs the click handler of a button.
        dialog.findViewById(id).performClick();
    }

    @Test
    public void checkedBoxesReachTheListPageByTypeOnConfirm() {
        click(R.id.cb_direct_flight);
        click(R.id.cb_share);
        click(com.garbera.pay.R.id.tv_ok);

        // Two boxes checked give a count of 2 and one "1" entry per type.
        assertEquals(2, confirmedCount);
        assertEquals("1", confirmed.get(AirListFilterManager.TYPE_FLIGHT));
        assertEquals("1", confirmed.get(AirListFilterManager.TYPE_SHARE));
        // parseByMap puts TYPE_FLIGHT into stop_num and TYPE_SHARE into is_share.
        assertEquals("1", params.getStop_num());
        assertEquals("1", params.getIs_share());
    }

    @Test
    public void resetClearsEveryCheckedFilter() {
        click(R.id.cb_direct_flight);
        click(R.id.cb_is_stop);
        // Reset after two checks, so the confirm gets an empty map and a count of 0.
        click(R.id.tv_reset);
        click(com.garbera.pay.R.id.tv_ok);

        assertEquals(0, confirmedCount);
        assertTrue(confirmed.isEmpty());
    }

    @Test
    public void cancellingRestoresTheLastConfirmedFilters() {
        click(R.id.cb_direct_flight);
        click(com.garbera.pay.R.id.tv_ok);
        // Shows the same dialog again after the first confirm.
        dialog.show();
        click(R.id.cb_share);
        // Share is checked but cancelled rather than confirmed.
        click(com.garbera.pay.R.id.tv_cancel);
        // Dialog.cancel() reaches its OnCancelListener through a message on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.show();
        // Confirming without any click must give back the first confirm: only TYPE_FLIGHT, count
        // 1.
        click(com.garbera.pay.R.id.tv_ok);

        assertEquals(1, confirmedCount);
        assertEquals("1", confirmed.get(AirListFilterManager.TYPE_FLIGHT));
        assertTrue(!confirmed.containsKey(AirListFilterManager.TYPE_SHARE));
    }
}
