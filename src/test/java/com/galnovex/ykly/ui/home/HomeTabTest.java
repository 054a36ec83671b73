package com.galnovex.ykly.ui.home;

import static com.galnovex.ykly.ui.home.MainFlowTest.launch;
import static com.galnovex.ykly.ui.home.MainFlowTest.nextStarted;
import static com.galnovex.ykly.ui.home.MainFlowTest.tap;
import static com.galnovex.ykly.ui.home.MainFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basenetmodel.utils.SPUtils;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.DesMallProductDetailsActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelDetailActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelListNewActivity;
import cn.com.garbera.mrm.mvp.module.mainpage.home.view.HomeCitySelectorActivity;
import cn.com.garbera.mrm.mvp.module.mainpage.home.view.HomeSearchActivity;
import cn.com.garbera.mrm.mvp.module.other.view.DataWebViewActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.view.GroupTourActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.view.LineProductDetailActivity;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ykly.server.StubServer;

/**
 * 首页标签：轮播、楼层、城市、搜索、分类列表、加入我们，从启动经主页走到各自打开的页面。
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
        SPUtils.put("isFirstLogin", false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 启动进首页，关掉开屏后首页弹出的活动弹窗，等楼层出来 */
    private static MainActivity home() {
        MainActivity main = launch();
        waitFor(() -> VisibleTexts.of(main.getWindow().getDecorView()).contains("热门线路"));
        Dialog notice = ShadowDialog.getLatestDialog();
        if (notice != null && notice.isShowing()) {
            notice.dismiss();
        }
        return main;
    }

    @Test
    public void bannerAndFloorItemsOpenTheirScreens() {
        MainActivity main = home();
        ViewPager pager = main.findViewById(R.id.bannerViewPager);
        pager.getChildAt(0).performClick();
        // 第一张轮播 linkType 2：跟团游
        assertEquals(GroupTourActivity.class.getName(), nextStarted(GroupTourActivity.class).getComponent().getClassName());

        click(main.findViewById(R.id.rv_floor), "西安兵马俑华清宫3日游");
        Intent line = nextStarted(LineProductDetailActivity.class);
        assertNotNull(line.getExtras());
    }

    @Test
    public void chosenCityChangesTheHomeLists() {
        MainActivity main = home();
        View decor = main.getWindow().getDecorView();
        assertTrue(VisibleTexts.of(decor).contains("昆明大理丽江6日跟团游"));
        tap(main, R.id.tv_local);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(HomeCitySelectorActivity.class.getName(), pick.getComponent().getClassName());

        HomeCitySelectorActivity selector = Robolectric.buildActivity(HomeCitySelectorActivity.class, pick).setup().get();
        waitFor(() -> VisibleTexts.of(selector.getWindow().getDecorView()).contains("热门城市"));
        // 按名称或拼音搜城市：没有的显示无结果
        ((TextView) selector.findViewById(R.id.etSearch)).setText("火星");
        waitFor(() -> selector.findViewById(R.id.rlNoSearchData).isShown());
        ((TextView) selector.findViewById(R.id.etSearch)).setText("shang");
        waitFor(() -> VisibleTexts.of(selector.findViewById(R.id.rvSearch)).contains("上海（shanghai）"));
        click(selector.findViewById(R.id.rvSearch), "上海（shanghai）");
        assertTrue(selector.isFinishing());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(selector).getResultIntent());

        // 上海出发的线路取代北京的
        waitFor(() -> VisibleTexts.of(decor).contains("三亚5日自由行") && !VisibleTexts.of(decor).contains("昆明·跟团游"));
        assertEquals("上海", ((TextView) main.findViewById(R.id.tv_local)).getText().toString());
    }

    @Test
    public void searchShowsCountsOpensResultsAndKeepsHistory() {
        MainActivity main = home();
        tap(main, R.id.rl_search);
        Intent open = nextStarted(HomeSearchActivity.class);
        assertEquals("北京", open.getStringExtra("key_location_city"));
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class, open).setup().get();
        View decor = search.getWindow().getDecorView();

        ((TextView) search.findViewById(R.id.et_search)).setText("火星");
        waitFor(() -> search.findViewById(R.id.ll_no_data).isShown());

        ((TextView) search.findViewById(R.id.et_search)).setText("上海");
        waitFor(() -> VisibleTexts.of(decor).contains("上海·相关酒店1家"));
        assertTrue(VisibleTexts.of(decor).contains("北京-上海的机票"));
        click(search.findViewById(R.id.rv_search_result), "上海·相关酒店1家");
        Intent hotels = nextStarted(HotelListNewActivity.class);
        assertEquals("上海", hotels.getStringExtra("keyword"));

        // 回到搜索页：历史里有刚才点的一条，清除后没有
        ((TextView) search.findViewById(R.id.et_search)).setText("");
        Robolectric.buildActivity(HomeSearchActivity.class, open).setup();
        HomeSearchActivity again = Robolectric.buildActivity(HomeSearchActivity.class, open).setup().get();
        assertTrue(VisibleTexts.of(again.getWindow().getDecorView()).contains("上海·酒店"));
        again.findViewById(R.id.iv_clear_history).performClick();
        assertFalse(again.findViewById(R.id.rl_history).isShown());
    }

    @Test
    public void subTabsOpenTheDetailOfTheirItems() {
        MainActivity main = home();
        ViewGroup tabs = main.findViewById(R.id.ll_list_tab);
        assertEquals(3, tabs.getChildCount());

        waitFor(() -> VisibleTexts.of(main.findViewById(R.id.vp_tabs)).contains("西安兵马俑华清宫3日游"));
        click(main.findViewById(R.id.vp_tabs), "西安兵马俑华清宫3日游");
        nextStarted(LineProductDetailActivity.class);

        tabs.getChildAt(1).performClick();
        waitFor(() -> VisibleTexts.of(main.findViewById(R.id.vp_tabs)).contains("三里屯精品酒店"));
        click(main.findViewById(R.id.vp_tabs), "三里屯精品酒店");
        assertEquals("202", nextStarted(HotelDetailActivity.class).getStringExtra("hotel_id"));

        tabs.getChildAt(2).performClick();
        waitFor(() -> VisibleTexts.of(main.findViewById(R.id.vp_tabs)).contains("新疆红枣"));
        click(main.findViewById(R.id.vp_tabs), "新疆红枣");
        assertEquals("402", nextStarted(DesMallProductDetailsActivity.class).getStringExtra("pro_id"));
    }

    @Test
    public void joinUsMenuChecksOnlineThenOpensTheJoinPage() {
        MainActivity main = home();
        click(main.findViewById(R.id.rv_center_menu), "加入我们");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_join_in) != null);
        Dialog join = ShadowDialog.getLatestDialog();
        assertEquals("商户入驻", ((TextView) join.findViewById(R.id.tv_join_in)).getText().toString());
        join.findViewById(R.id.tv_join_in).performClick();
        Intent page = nextStarted(DataWebViewActivity.class);
        assertEquals(server.url() + "h5/join", page.getStringExtra(Constant.DATA_URL));
        assertFalse(join.isShowing());
    }

    /** 点一下显示该文字的条目（从文字往上找到可点的那一层） */
    static void click(View root, String text) {
        View target = find(root, text);
        assertNotNull("no " + text, target);
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
