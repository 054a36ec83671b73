/*
 * Opens the free-travel home page with navId 5, with Beijing stored as the located city, against a
 * stub server. It waits for the recommended list and the guess-you-like section, checks which
 * tours are left out, and follows one tour into the line detail page with its product id and
 * article type 4. A new stub server is started and the app pointed at it before each test, and the
 * server is stopped afterwards.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import ykly.server.StubServer;

import static com.galnovex.ykly.app.VisibleTexts.click;

/**
 * 自由行首页（自由行订单的支付成功页“返回首页”打开，navId 5）：所在城市的自由行推荐与当地出发、猜你喜欢。
 */
@RunWith(RobolectricTestRunner.class)
public class DIYTourActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void freeTravelHomeShowsTheCitysToursAndOpensOne() {
        // 主页定位在北京时记下的城市
        PreferenceUtil.setPreString("city_result_name", "北京");
        PreferenceUtil.setPreString("cityname", "北京");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DIYTourActivity.class).putExtra("navId", 5);
        DIYTourActivity page = Robolectric.buildActivity(DIYTourActivity.class, intent).setup().get();
        View decor = page.getWindow().getDecorView();
        // The recommended list is kept apart from decor so that the recommendation checks look
        // only inside that list, not at the page's other sections.
        View recommended = page.findViewById(R.id.rv_recommend_tag1);
        // 猜你喜欢最后才取
        MainLooperWait.waitFor(() -> VisibleTexts.of(recommended).contains("北戴河2日自由行") && VisibleTexts.of(decor).contains("为你精选"),
                10000, "no tours " + VisibleTexts.of(decor));
        // 自由行推荐是北京出发的自由行，不是上海出发的三亚；页面把当地出发的每行都标为自由行，北京出发的跟团游不在其中
        assertFalse(VisibleTexts.of(recommended).contains("三亚5日自由行"));
        assertFalse(VisibleTexts.of(decor).contains("泰国曼谷芭提雅6日游"));

        // 其中一条：以自由行（article_type 4）打开线路详情
        click(decor, "北戴河2日自由行");
        // Waits up to 5000 ms for the click to start an activity. The detail intent carries the
        // product id and the article type as string extras.
        Intent detail = MainLooperWait.nextStarted(5000, "no detail");
        assertEquals(LineProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("L2024008", detail.getStringExtra(Constant.PRODUCT_ID));
        assertEquals("4", detail.getStringExtra("article_type"));
    }
}
