package cn.com.garbera.mrm.mvp.module.travelhome.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;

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

import java.util.Arrays;

import ykly.server.StubServer;

import static com.galnovex.ykly.app.VisibleTexts.click;

/**
 * 自由行首页（自由行订单的支付成功页“返回首页”打开，navId 5）：自由行推荐、当地出发、猜你喜欢。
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
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).contains("当地出发"), 10000, "no local tours " + VisibleTexts.of(decor));
        assertTrue(VisibleTexts.of(decor).containsAll(Arrays.asList("自由行推荐", "三亚5日自由行", "北戴河2日自由行",
                "北京出发", "泰国曼谷芭提雅6日游")));

        // 当地出发的一条：以自由行（article_type 4）打开线路详情
        click(decor, "北戴河2日自由行");
        Intent detail = MainLooperWait.nextStarted(5000, "no detail");
        assertEquals(LineProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("L2024008", detail.getStringExtra(Constant.PRODUCT_ID));
        assertEquals("4", detail.getStringExtra("article_type"));
    }
}
