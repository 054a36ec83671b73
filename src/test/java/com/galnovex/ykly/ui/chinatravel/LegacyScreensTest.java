/*
 * Opens old screens directly with the extras each one reads itself. The screens are the day-by-day
 * plan (`TripList`), the itinerary image (`ImagePath`, whose address is first checked against the
 * test server), the insurance text, and the hot destination list. Each test builds its activity
 * with Robolectric and checks only what is shown or loaded. The server runs for every test, but
 * only the image test points an activity at it.
 */
package com.galnovex.ykly.ui.chinatravel;

import static com.galnovex.ykly.app.MainLooperWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.module.mainpage.home.view.HomeDestionationListActivity;

import cn.com.garbera.mrm.mvp.bean.TravelProductInfo;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.VisibleTexts;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ykly.server.StubServer;

/**
 * 没有调用方的旧页面，按它们自己读取的 extra 打开：行程详情、行程图（先向地址要一次）、保险说明、热门目的地。
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        // 测试里最后的点击与关闭（分享框等）在主线程上跑完，不留给下一个测试
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void dayPlanListsEachDay() {
        // Gson needs a `TypeToken` to produce a typed `ArrayList` of trip beans, because the
        // element type is erased at runtime. The JSON holds two days.
        ArrayList<TravelProductInfo.DataBean.ProductTripBean> days = new Gson().fromJson(
                "[{\"day\":1,\"destinationName\":\"北京-昆明\",\"cdestinationName\":\"乘机抵达昆明，入住酒店\",\"traffic\":\"飞机\"},"
                        + "{\"day\":2,\"destinationName\":\"昆明-大理\",\"cdestinationName\":\"游览洱海\",\"traffic\":\"大巴\"}]",
                new TypeToken<ArrayList<TravelProductInfo.DataBean.ProductTripBean>>() {
                }.getType());
        // The ArrayList goes in as a Serializable extra under "TripList", the key the page reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DayPlanOfJourneyActivity.class).putExtra("TripList", days);
        DayPlanOfJourneyActivity plan = Robolectric.buildActivity(DayPlanOfJourneyActivity.class, intent).setup().get();

        ListView list = plan.findViewById(R.id.listview_day_plan_journey);
        // One list row per day: two days in, two rows out.
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(VisibleTexts.of(plan.getWindow().getDecorView()).containsAll(Arrays.asList("行程详情", "第1天", "乘机抵达昆明，入住酒店")));
    }

    @Test
    public void itineraryImageIsShownOnlyWhenItsAddressAnswers() {
        // An address under "img/" answers on the test server, so the page is expected to load it
        // into its WebView.
        DayPlanJourneyPdfImageActivity found = open(server.url() + "img/plan_101.png");
        WebView web = found.findViewById(R.id.pdfImgWebView);
        // The load happens after the address check returns, so the test waits for the first loaded
        // URL instead of reading it right after setup.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, 10000, "page not loaded");
        assertEquals(server.url() + "img/plan_101.png", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.isShown());

        // 地址不在：显示占位图，不加载
        DayPlanJourneyPdfImageActivity missing = open(server.url() + "h5/plan_missing");
        // An address that does not answer must hide the WebView and show the placeholder image
        // `pdfimage` instead.
        waitFor(() -> !missing.findViewById(R.id.pdfImgWebView).isShown(), 10000, "page not hidden");
        assertTrue(missing.findViewById(R.id.pdfimage).isShown());
        // A null last URL proves the WebView was never asked to load anything.
        assertEquals(null, shadowOf((WebView) missing.findViewById(R.id.pdfImgWebView)).getLastLoadedUrl());
    }

    /**
     * Both image cases open the page the same way, passing only the address as the "ImagePath"
     * extra.
     */
    private static DayPlanJourneyPdfImageActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DayPlanJourneyPdfImageActivity.class).putExtra("ImagePath", url);
        return Robolectric.buildActivity(DayPlanJourneyPdfImageActivity.class, intent).setup().get();
    }

    @Test
    public void insuranceShowsItsText() {
        InsuranceActivity insurance = Robolectric.buildActivity(InsuranceActivity.class).setup().get();
        // The whole list is compared, so the title and the body must be the only visible texts,
        // and in this order.
        assertEquals(Arrays.asList("保险说明", "出游期间的保险以订单所附保险条款为准。"), VisibleTexts.of(insurance.getWindow().getDecorView()));
    }

    @Test
    public void hotDestinationsListCitiesAndClearTheSearch() {
        HomeDestionationListActivity hot = Robolectric.buildActivity(HomeDestionationListActivity.class).setup().get();
        // The hot city grid comes with eight entries without any server call.
        assertEquals(8, ((RecyclerView) hot.findViewById(R.id.rv_hot_city)).getAdapter().getItemCount());
        TextView search = hot.findViewById(R.id.search_et_content);
        search.setText("三亚");
        hot.findViewById(R.id.search_iv_clear).performClick();
        assertEquals("", search.getText().toString());
        // 两次点击之间放开主线程（点击防抖）
        shadowOf(Looper.getMainLooper()).idle();
        hot.findViewById(R.id.search_iv_back).performClick();
        // The back button finishes the page.
        assertTrue(hot.isFinishing());
    }
}
