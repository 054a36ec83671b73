package cn.com.garbera.mrm.mvp.module.hotel.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.com.garbera.mrm.helper.HotelHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ykly.server.StubServer;

/**
 * 酒店的查询一侧：首页（推荐、查询条件）、城市、日期、区域关键字、列表、详情，请求都发到服务端替身。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class HotelSearchFlowTest {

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

    /** 47：首页菜单的路由打开酒店首页，上次选的城市的精选与推荐酒店，按条件查询 */
    @Test
    public void homeShowsTheCitysHotelsAndSearchesWithItsConditions() {
        HotelHelper.setSelectedCity("北京");
        ARouter.getInstance().build("/garbera_hotel/HotelHomeActivity").navigation();
        HotelHomeActivity home = Robolectric.buildActivity(HotelHomeActivity.class, MainLooperWait.nextStarted()).setup().get();
        View decor = home.getWindow().getDecorView();
        waitFor(() -> shows(decor, "南站快捷酒店"));
        assertTrue(VisibleTexts.of(decor).contains("北京"));
        assertTrue(shows(decor, "王府井大酒店"));

        home.findViewById(R.id.hotel_home_btn_search).performClick();
        Intent list = MainLooperWait.nextStarted();
        assertEquals(HotelListNewActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("北京", list.getStringExtra("selectedCityName"));
    }

    /** 界面上有含这段文字的可见文字 */
    private static boolean shows(View view, String text) {
        return VisibleTexts.of(view).stream().anyMatch(t -> t.contains(text));
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) {
        MainLooperWait.waitFor(condition, 10000, "timed out");
    }
}
