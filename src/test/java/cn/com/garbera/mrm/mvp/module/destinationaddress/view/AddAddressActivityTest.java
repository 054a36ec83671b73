/*
 * Checks the address form's confirm validation with no stub server. Each confirm call fills all
 * four fields, clicks confirm and returns the newest toast. Only the first failing rule's message
 * is shown. Exactly one field is wrong in each check, so every message matches a single rule.
 */
package cn.com.garbera.mrm.mvp.module.destinationaddress.view;

import com.galnovex.ykly.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * The address form's checks, in the order the confirm button applies them.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAddressActivityTest {

    private AddAddressActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
    }

    /**
     * The latest toast is global, so each call reads the message from its own click only because
     * the clicks come one after another.
     */
    private String confirm(String name, String phone, String area, String detail) {
        activity.mName.setText(name);
        activity.mPhone.setText(phone);
        activity.mProbablyAddress.setText(area);
        activity.mDetailedAddress.setText(detail);
        activity.onViewClicked(activity.findViewById(R.id.tv_add_address_confirm));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void eachMissingOrWrongFieldStopsSavingWithItsMessage() {
        assertEquals("请填写收货人姓名", confirm("", "13812345678", "广东省 广州市 天河区", "路1号"));
        // A number starting with 12 is refused, while the 138 number used elsewhere passes.
        assertEquals("请输入正确的手机号", confirm("张三", "12812345678", "广东省 广州市 天河区", "路1号"));
        assertEquals("请填写所在地区", confirm("张三", "13812345678", "", "路1号"));
        assertEquals("请填写详细地址", confirm("张三", "13812345678", "广东省 广州市 天河区", ""));
    }

    @Test
    public void savingBeforeTheRegionListHasArrivedAsksToTryAgain() {
        // Every field is valid, but this test starts no server. The region list never arrives, so
        // saving stops with the loading message.
        assertEquals("地区数据加载中，请稍后重试", confirm("张三", "13812345678", "广东省 广州市 天河区", "路1号"));
    }
}
