/*
 * Walks from the home page menu to the group tour page and checks the domestic content for
 * Beijing. It then switches to the outbound tab, checks that the days list is reloaded, and opens
 * a line's detail page. openFromHomeMenu finds the menu entry by its visible text rather than by
 * position. It builds the group tour activity from the very intent the menu click started, so its
 * extras are the ones the menu sends. A new stub server backs each test and is stopped afterwards.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basenetmodel.utils.SPUtils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import ykly.server.StubServer;

/**
 * 跟团游：从主页菜单进入跟团游首页，看目的地、按天数玩与猜你喜欢。
 */
@RunWith(RobolectricTestRunner.class)
public class GroupTourFlowTest {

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

    /** 主页菜单“跟团游”（linkType 2，navId 3）打开的跟团游首页 */
    private GroupTourActivity openFromHomeMenu() {
        // This value is stored before MainActivity is built, so it is already in place when the
        // home page starts.
        SPUtils.put("isFirstLogin", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainLooperWait.waitFor(() -> VisibleTexts.of(main.getWindow().getDecorView()).contains("跟团游"), 10000, "no menu");
        RecyclerView menu = main.findViewById(R.id.rv_center_menu);
        View item = null;
        // Scans every menu child currently laid out, and keeps the last one if more than one
        // contains the label.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (VisibleTexts.of(menu.getChildAt(i)).contains("跟团游")) {
                item = menu.getChildAt(i);
            }
        }
        // Fails here, rather than with a null pointer on the click, if no laid-out child showed
        // the label.
        assertNotNull(item);
        item.performClick();
        Intent intent = MainLooperWait.nextStarted(10000, "nothing started");
        assertEquals(GroupTourActivity.class.getName(), intent.getComponent().getClassName());
        // getIntExtra falls back to 0 when the extra is absent, so a missing navId fails this
        // check.
        assertEquals(3, intent.getIntExtra("navId", 0));
        return Robolectric.buildActivity(GroupTourActivity.class, intent).setup().get();
    }

    @Test
    public void homeMenuOpensTheDomesticToursAndTheOutboundTabReloads() {
        GroupTourActivity page = openFromHomeMenu();
        View decor = page.getWindow().getDecorView();
        // 主页定位城市北京：按天数玩只列北京出发的境内线路，分天数 Tab
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).contains("西安兵马俑华清宫3日游"), 10000, "no days list");
        assertTrue(VisibleTexts.of(decor).containsAll(Arrays.asList("境内好去处", "昆明", "1-3天", "4-6天", "北京出发", "精心挑选")));
        assertFalse(VisibleTexts.of(page.findViewById(R.id.group_travelDays_recyclerView)).contains("泰国曼谷芭提雅6日游"));

        ((ViewGroup) page.findViewById(R.id.group_ctl)).getChildAt(1).performClick();
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).containsAll(Arrays.asList("泰国曼谷芭提雅6日游", "境外好去处", "东京")),
                10000, "no outbound lines");
        // The list is looked up after the tab switch, and the domestic line must be gone from it,
        // which shows the list was replaced rather than appended to.
        RecyclerView days = page.findViewById(R.id.group_travelDays_recyclerView);
        assertFalse(VisibleTexts.of(days).contains("西安兵马俑华清宫3日游"));

        // 点线路进详情，带 line_no 与 article_type 1
        days.getChildAt(0).performClick();
        Intent detail = MainLooperWait.nextStarted(10000, "no detail");
        assertEquals(LineProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("L2024007", detail.getStringExtra(Constant.PRODUCT_ID));
        assertEquals("1", detail.getStringExtra("article_type"));
    }
}
