/*
 * Drives JsInterfaceInfo directly, without a WebView, by calling its bridge methods with JSON
 * strings, an int or an app link and checking which activity intent the application records next.
 * setUp attaches the router test support, stores a last-chosen city and wraps a bare Robolectric
 * activity, so every test starts from the same city and context. Tests that expect no page first
 * drain the main looper several times and only then check that nothing was started, since a start
 * could otherwise still be queued.
 */
package com.galnovex.ykly.ui.home;

import static com.galnovex.ykly.app.MainLooperWait.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import cn.com.garbera.basecoremodel.bean.ScenicAreaDetailRequest;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.mrm.mvp.module.admission_ticket.view.ScenicAreaDetailActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirticketHomeActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelDetailActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelHomeActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelListNewActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.view.SelectTravelDestinationActivity;

import com.galnovex.ykly.app.RouterTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 网页里的 JS 调原生：按 type / productType 打开对应的原生页面，参数按页面读取的键带过去。
 */
@RunWith(RobolectricTestRunner.class)
public class JsInterfaceInfoTest {

    /**
     * Rebuilt in setUp for every test around a newly set-up activity.
     */
    private JsInterfaceInfo js;

    @Before
    public void setUp() {
        RouterTestSupport.attach();
        // Seeds the cityname preference; the hotel list and the destination picker fall back to it
        // when the call gives no city, which is why the second hotel call and productHomePage(13)
        // expect 杭州.
        PreferenceUtil.setPreString("cityname", "杭州");
        // Robolectric creates and sets up a plain Activity that the bridge uses as its context for
        // starting pages.
        js = new JsInterfaceInfo(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void pageTypesOpenHomeAndProductLists() {
        // type 1 opens MainActivity and hands the type value itself back as the int extra type.
        js.toActivity("{\"type\":1}");
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(1, home.getIntExtra("type", 0));

        js.toActivity("{\"type\":2,\"productType\":8}");
        assertEquals(AirticketHomeActivity.class.getName(), nextStarted().getComponent().getClassName());

        // 酒店列表：给了出发城市就用它，没给用上次选的城市
        js.toActivity("{\"type\":3,\"productType\":18,\"departCity\":\"上海\",\"param1\":\"p\"}");
        Intent hotels = nextStarted();
        assertEquals(HotelListNewActivity.class.getName(), hotels.getComponent().getClassName());
        assertEquals(18, hotels.getIntExtra(Constant.PRODUCT_TYPE, 0));
        assertEquals("上海", hotels.getStringExtra("selectedCityName"));
        assertEquals("p", hotels.getStringExtra("param1"));
        // Same call without departCity: selectedCityName now comes from the preference seeded in
        // setUp.
        js.toActivity("{\"type\":3,\"productType\":18}");
        assertEquals("杭州", nextStarted().getStringExtra("selectedCityName"));
    }

    @Test
    public void pageTypesWithoutAPageForTheProductOpenNothing() {
        // Neither productType 1 under type 2 nor productType 99 under type 3 has a page, so both
        // calls must start nothing.
        js.toActivity("{\"type\":2,\"productType\":1}");
        js.toActivity("{\"type\":3,\"productType\":99}");
        // The looper is drained before the null check so that a start posted later would be
        // recorded; without it the check could pass too early.
        settle();
        assertNull(started());
    }

    @Test
    public void linkTypeOpensTheProductPageOrNothingForDroppedProducts() {
        js.toActivity("{\"type\":4,\"productType\":15,\"productId\":\"S100\"}");
        Intent scenic = nextStarted();
        assertEquals(ScenicAreaDetailActivity.class.getName(), scenic.getComponent().getClassName());
        // The product id S100 travels inside a serialized ScenicAreaDetailRequest under
        // key_default_request_param, not as a plain string extra.
        assertEquals("S100", ((ScenicAreaDetailRequest) scenic.getSerializableExtra("key_default_request_param")).getScenic_code());

        // type 4 with productType 8 lands on the same flight home as type 2 does, and needs no
        // productId.
        js.toActivity("{\"type\":4,\"productType\":8}");
        assertEquals(AirticketHomeActivity.class.getName(), nextStarted().getComponent().getClassName());

        // 签证、游轮等已下线的产品不跳转
        js.toActivity("{\"type\":4,\"productType\":6}");
        js.toActivity("{\"type\":4,\"productType\":5}");
        settle();
        assertNull(started());
    }

    @Test
    public void productHomePageOpensTheProductsHome() {
        // productHomePage takes a bare int rather than JSON; 3 opens the hotel home.
        js.productHomePage(3);
        assertEquals(HotelHomeActivity.class.getName(), nextStarted().getComponent().getClassName());

        js.productHomePage(13);
        Intent destinations = nextStarted();
        assertEquals(SelectTravelDestinationActivity.class.getName(), destinations.getComponent().getClassName());
        // The destination picker receives the stored city under key_location_city.
        assertEquals("杭州", destinations.getStringExtra("key_location_city"));

        // productHomePage(11) has no page, checked the same way as the calls above.
        js.productHomePage(11);
        settle();
        assertNull(started());
    }

    @Test
    public void appLinkOpensTheDetailOfItsProductType() {
        // The link is the prefix constant followed by four slash-separated segments; the third,
        // H200, arrives as PRODUCT_ID and the fourth, 3, as the string extra article_type.
        js.toNativeApp(Constant.THREE_OPEN_APP_STR + "4000/1/H200/3");

        Intent detail = nextStarted();
        assertEquals(HotelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("H200", detail.getStringExtra(Constant.PRODUCT_ID));
        assertEquals("3", detail.getStringExtra("article_type"));
    }

    /**
     * Pops the next recorded activity start from the application shadow, or null when none is
     * pending; it does not wait.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Idles the main looper ten times with a 20 ms sleep between, about 200 ms in all, so work
     * handed back from other threads can post and run; an interrupt is rethrown unchecked to fail
     * the test.
     */
    private static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
