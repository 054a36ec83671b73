/*
 * Drives the home tab from a cold launch through MainActivity to the page that each home entry
 * opens. The entries are the banners, the floors, the city picker, search, the sub-tab lists, the
 * join menu, the notice popup and the shop card. `setUp` points the app at the test server and
 * attaches the router. `home()` launches, waits for the floors and dismisses the notice popup.
 * Each test then taps an entry and pops the started intent with `MainFlowTest.nextStarted`, often
 * building that page from the intent to go one step further. `shownPage` finds the visible banner
 * page, and `shownDialogWith` finds the open dialog holding a given view.
 */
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
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.ScenicAreaDetailRequest;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basenetmodel.utils.SPUtils;
import cn.com.garbera.mrm.mvp.module.admission_ticket.view.ScenicAreaDetailActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirListActivity;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.DestinationSearchActivity;
import cn.com.garbera.mrm.mvp.module.train.view.TrainListActivity;
import cn.com.garbera.mrm.mvp.module.train.view.TrainOrderDetailsNewActivity;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.DesMallProductDetailsActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelBookActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelBookingFlowTest;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelDetailActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelOrderDetailActivity;
import cn.com.garbera.mrm.mvp.module.mainpage.home.view.HomeCitySelectorActivity;
import cn.com.garbera.mrm.mvp.module.mainpage.home.view.HomeSearchActivity;
import cn.com.garbera.mrm.mvp.module.mine.view.CouponListActivity;
import cn.com.garbera.mrm.mvp.module.other.view.DataWebViewActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.view.GroupTourActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.view.LineProductDetailActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.view.linesearch.LineSearchResultListActivity;
import cn.com.garbera.mrm.mvp.weight.ShareBottomDialog;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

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
        // 分享框、事件总线是静态单例：像新进程那样不带前面测试的页面
        SPUtils.put("isFirstLogin", false);
    }

    @After
    public void tearDown() {
        // 测试里最后的点击与关闭（分享框等）在主线程上跑完，不留给下一个测试
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** 启动进首页，关掉开屏后首页弹出的活动弹窗，等楼层出来 */
    private static MainActivity home() {
        // The floors and the notice both come from server calls, so the helper waits for the
        // "热门线路" floor before it looks for the popup.
        MainActivity main = launch();
        waitFor(() -> VisibleTexts.of(main.getWindow().getDecorView()).contains("热门线路"));
        Dialog notice = shownDialogWith(R.id.iv_coupon);
        // The notice pops only when it has not yet been handled, so it may be missing. A null
        // result is simply skipped.
        if (notice != null) {
            notice.dismiss();
        }
        return main;
    }

    @Test
    public void bannerAndFloorItemsOpenTheirScreens() {
        MainActivity main = home();
        ViewPager pager = main.findViewById(R.id.bannerViewPager);
        shownPage(pager).performClick();
        // 第一张轮播 linkType 2：跟团游
        assertEquals(GroupTourActivity.class.getName(), nextStarted(GroupTourActivity.class).getComponent().getClassName());
        // 翻到第二张：故宫的门票
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        // The pager lays out the newly selected page only after the looper runs. Without this,
        // `shownPage` would still find the first banner.
        shadowOf(Looper.getMainLooper()).idle();
        shownPage(pager).performClick();
        Intent spot = nextStarted(ScenicAreaDetailActivity.class);
        // The scenic page receives a request object whose scenic code must be S301.
        assertEquals("S301", ((ScenicAreaDetailRequest) spot.getSerializableExtra("key_default_request_param")).getScenic_code());

        VisibleTexts.click(main.findViewById(R.id.rv_floor), "西安兵马俑华清宫3日游");
        Intent line = nextStarted(LineProductDetailActivity.class);
        // Only the presence of extras is checked for the floor's line product.
        assertNotNull(line.getExtras());
    }

    @Test
    public void tripReminderShowsTheUsersComingTrainAndOpensItsOrder() {
        // Login comes first, because the trip reminder lists only the logged-in user's future
        // trains.
        LoginSteps.codeLogin(server, "13800000001");
        MainActivity main = home();
        View decor = main.getWindow().getDecorView();
        // 数据里用户 10001 有两张将来的火车票
        waitFor(() -> VisibleTexts.of(decor).contains("北京南-上海虹桥  05月01日  周三"));
        assertTrue(VisibleTexts.of(decor).contains("北京南-上海虹桥  02月10日  周日"));
        VisibleTexts.click(decor, "北京南-上海虹桥  05月01日  周三");
        // Tapping the 05月01日 train must open its order, T203004010001.
        assertEquals("T203004010001", nextStarted(TrainOrderDetailsNewActivity.class).getStringExtra("orderno"));
    }

    @Test
    public void chosenCityChangesTheHomeLists() {
        MainActivity main = home();
        View decor = main.getWindow().getDecorView();
        assertTrue(VisibleTexts.of(decor).contains("昆明大理丽江6日跟团游"));
        tap(main, R.id.tv_local);
        // The city selector is started for a result, so the test reads it from the for-result
        // queue rather than from `nextStarted`.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(HomeCitySelectorActivity.class.getName(), pick.getComponent().getClassName());

        // The selector is built from the exact request intent, so it gets whatever extras the home
        // page sent.
        HomeCitySelectorActivity selector = Robolectric.buildActivity(HomeCitySelectorActivity.class, pick).setup().get();
        waitFor(() -> VisibleTexts.of(selector.getWindow().getDecorView()).contains("热门城市"));
        // 按名称或拼音搜城市：没有的显示无结果
        ((TextView) selector.findViewById(R.id.etSearch)).setText("火星");
        waitFor(() -> selector.findViewById(R.id.rlNoSearchData).isShown());
        ((TextView) selector.findViewById(R.id.etSearch)).setText("shang");
        VisibleTexts.click(selector.findViewById(R.id.rvSearch), "上海（shanghai）");
        assertTrue(selector.isFinishing());
        // The selector's result is handed back to the home page together with the original request
        // intent, as the system would do when the selector closes.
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
        // The search page is opened with the current city (北京) as its location.
        assertEquals("北京", open.getStringExtra("key_location_city"));
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class, open).setup().get();
        View decor = search.getWindow().getDecorView();

        ((TextView) search.findViewById(R.id.et_search)).setText("火星");
        // A keyword with no match shows the `ll_no_data` view.
        waitFor(() -> search.findViewById(R.id.ll_no_data).isShown());

        // 北京今天有到杭州的航班与车次；含“杭州”的只有商城的一件（北京的酒店、景点与线路都没有）
        ((TextView) search.findViewById(R.id.et_search)).setText("杭州");
        waitFor(() -> VisibleTexts.of(decor).containsAll(Arrays.asList("北京-杭州的机票", "北京-杭州的火车票", "杭州·相关商品1件")));
        // Exactly three rows: flights, trains and the mall.
        assertEquals(3, ((RecyclerView) search.findViewById(R.id.rv_search_result)).getAdapter().getItemCount());

        VisibleTexts.click(search.findViewById(R.id.rv_search_result), "北京-杭州的机票");
        // The flight list is built from the intent the tap started and must show the
        // Beijing–Hangzhou flight from the test data.
        AirListActivity flights = Robolectric.buildActivity(AirListActivity.class, nextStarted(AirListActivity.class)).setup().get();
        waitFor(() -> VisibleTexts.of(flights.getWindow().getDecorView()).contains("中国国际航空CA1702 | 空客321(中)    | 2小时10分"));

        VisibleTexts.click(search.findViewById(R.id.rv_search_result), "北京-杭州的火车票");
        TrainListActivity trains = Robolectric.buildActivity(TrainListActivity.class, nextStarted(TrainListActivity.class)).setup().get();
        waitFor(() -> VisibleTexts.of(trains.getWindow().getDecorView()).contains("G33"));
        // The train list defaults to today's date in ISO form, so the check uses
        // `LocalDate.now()`.
        assertEquals(LocalDate.now().toString(), ((TextView) trains.findViewById(R.id.train_list_default_date)).getText().toString());

        VisibleTexts.click(search.findViewById(R.id.rv_search_result), "杭州·相关商品1件");
        // The mall row passes the keyword 杭州 as the "classname" extra.
        assertEquals("杭州", nextStarted(DestinationSearchActivity.class).getStringExtra("classname"));

        // 回到搜索页：历史里有刚才点的一条，清除后没有
        ((TextView) search.findViewById(R.id.et_search)).setText("");
        // This first rebuild is not checked; only the second instance below is inspected for the
        // saved history.
        Robolectric.buildActivity(HomeSearchActivity.class, open).setup();
        HomeSearchActivity again = Robolectric.buildActivity(HomeSearchActivity.class, open).setup().get();
        // The history entry reads 北京到杭州的机票, worded differently from the result row 北京-杭州的机票.
        assertTrue(VisibleTexts.of(again.getWindow().getDecorView()).contains("北京到杭州的机票"));
        again.findViewById(R.id.iv_clear_history).performClick();
        // Clearing the history hides the whole history block.
        assertFalse(again.findViewById(R.id.rl_history).isShown());
    }

    @Test
    public void subTabsOpenTheDetailOfTheirItems() {
        MainActivity main = home();
        ViewGroup tabs = main.findViewById(R.id.ll_list_tab);
        // 分栏与第一栏的列表各有自己的请求，可能晚于楼层到
        waitFor(() -> tabs.getChildCount() == 3 && VisibleTexts.of(main.findViewById(R.id.vp_tabs)).contains("西安兵马俑华清宫3日游"));

        VisibleTexts.click(main.findViewById(R.id.vp_tabs), "西安兵马俑华清宫3日游");
        // The first sub-tab holds lines, and its item opens the line detail page.
        nextStarted(LineProductDetailActivity.class);

        // Child index 1 is the hotel tab and index 2 the mall tab. Each must open its detail page
        // with the item id (202 and 402).
        tabs.getChildAt(1).performClick();
        VisibleTexts.click(main.findViewById(R.id.vp_tabs), "三里屯精品酒店");
        assertEquals("202", nextStarted(HotelDetailActivity.class).getStringExtra("hotel_id"));

        tabs.getChildAt(2).performClick();
        VisibleTexts.click(main.findViewById(R.id.vp_tabs), "新疆红枣");
        assertEquals("402", nextStarted(DesMallProductDetailsActivity.class).getStringExtra("pro_id"));
    }

    @Test
    public void joinUsMenuChecksOnlineThenOpensTheJoinPage() {
        MainActivity main = home();
        VisibleTexts.click(main.findViewById(R.id.rv_center_menu), "加入我们");
        // The join dialog appears only after an online check, so the test waits for it instead of
        // reading it straight away.
        waitFor(() -> shownDialogWith(R.id.tv_join_in) != null);
        Dialog join = shownDialogWith(R.id.tv_join_in);
        assertEquals("商户入驻", ((TextView) join.findViewById(R.id.tv_join_in)).getText().toString());
        join.findViewById(R.id.tv_join_in).performClick();
        Intent page = nextStarted(DataWebViewActivity.class);
        assertEquals(server.url() + "h5/join", page.getStringExtra(Constant.DATA_URL));
        // Tapping "商户入驻" opens the join web page at `h5/join` and dismisses the dialog.
        assertFalse(join.isShowing());
    }

    @Test
    public void noticePopsOncePerUpdateAndOpensItsPage() {
        // The test uses `launch()` instead of `home()`, because `home()` would dismiss the notice
        // that this test needs to tap.
        MainActivity main = launch();
        waitFor(() -> shownDialogWith(R.id.iv_coupon) != null);
        Dialog notice = shownDialogWith(R.id.iv_coupon);
        // 北京的最新弹窗 linkType 1：点图片打开它的网页
        notice.findViewById(R.id.iv_coupon).performClick();
        assertFalse(notice.isShowing());
        assertEquals(server.url() + "h5/gift", nextStarted(DataWebViewActivity.class).getStringExtra(Constant.DATA_URL));

        // 再次启动：同一条弹窗已处理过，不再弹出
        int shown = ShadowDialog.getShownDialogs().size();
        MainActivity again = launch();
        waitFor(() -> VisibleTexts.of(again.getWindow().getDecorView()).contains("热门线路"));
        MainFlowTest.tap(again, R.id.tv_local);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        // 上海有更新的一条：点图片按关键字搜线路
        PreferenceUtil.setPreString("cityname", "上海");
        // Changing the city to 上海 picks a newer notice. Its linkType leads to a keyword search of
        // lines, which must list 三亚5日自由行.
        launch();
        waitFor(() -> shownDialogWith(R.id.iv_coupon) != null);
        shownDialogWith(R.id.iv_coupon).findViewById(R.id.iv_coupon).performClick();
        Intent lines = nextStarted(LineSearchResultListActivity.class);
        LineSearchResultListActivity list = Robolectric.buildActivity(LineSearchResultListActivity.class, lines).setup().get();
        waitFor(() -> VisibleTexts.of(list.getWindow().getDecorView()).contains("三亚5日自由行"));
    }

    @Test
    public void couponNoticeShowsTheRedBagOrTheUsersCoupon() {
        // 杭州的弹窗是领券（linkType 15）：未登录时弹活动图并留下红包入口
        PreferenceUtil.setPreString("cityname", "杭州");
        MainActivity main = launch();
        waitFor(() -> shownDialogWith(R.id.iv_coupon) != null);
        // Closing the Hangzhou coupon notice while logged out leaves the red bag entry on the home
        // page.
        shownDialogWith(R.id.iv_coupon).findViewById(R.id.iv_close).performClick();
        assertTrue(main.findViewById(R.id.iv_red_bag).isShown());

        // 新用户登录后的新一天（上次处理时间清掉）：直接弹领券图，红包收起
        LoginSteps.codeLogin(server, "13900000077");
        // The last handled time is reset to 0, so after login the notice counts as not yet handled
        // today.
        PreferenceUtil.setPreLong("last_time_home_notice_advert", 0L);
        int shown = ShadowDialog.getShownDialogs().size();
        MainActivity again = launch();
        // The condition waits for the dialog count to grow, so the old Hangzhou dialog still in
        // the list cannot satisfy it.
        waitFor(() -> ShadowDialog.getShownDialogs().size() > shown && shownDialogWith(R.id.iv_coupon) != null);
        assertFalse(again.findViewById(R.id.iv_red_bag).isShown());

        // 领到的新人券在 我的 › 优惠券 里可使用，订酒店（一间一晚 899）时减 50，下单后到了已使用
        View coupons = Robolectric.buildActivity(CouponListActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> VisibleTexts.of(coupons).containsAll(Arrays.asList("可使用(1)", "新人酒店立减券")));
        HotelBookActivity book = HotelBookingFlowTest.bookingPage();
        TextView total = book.findViewById(R.id.tv_totalFinal);
        // One room for one night is 899, and the new-user coupon takes 50 off: 899 − 50 = 849.
        waitFor(() -> "849".contentEquals(total.getText()));
        HotelBookingFlowTest.guestName(book.findViewById(R.id.rv_hotel_people_name), 0).setText("王五");
        ((TextView) book.findViewById(R.id.tv_link_phone)).setText("13900000077");
        book.findViewById(R.id.bookbtn).performClick();
        // 下单后到订单详情（此前主页的权限请求页也在启动记录里）
        waitFor(() -> {
            // Each call pops one started intent. Across the polls, earlier starts such as the
            // permission page are consumed until the hotel order detail appears.
            Intent next = shadowOf(book).getNextStartedActivity();
            return next != null && HotelOrderDetailActivity.class.getName().equals(next.getComponent().getClassName());
        });
        View after = Robolectric.buildActivity(CouponListActivity.class).setup().get().getWindow().getDecorView();
        // After the order is placed, the coupon has moved from usable (1 → 0) to used (1).
        waitFor(() -> VisibleTexts.of(after).containsAll(Arrays.asList("可使用(0)", "已使用(1)")));
    }

    @Test
    public void shopCardShowsTheIntroducersShopAndShareCarriesTheInviteLink() {
        // 用户 10001 的推荐人（店主）是 20001，登录时记下
        LoginSteps.codeLogin(server, "13800000001");
        MainActivity main = home();
        View card = main.findViewById(R.id.shadow_layout_user_shop_info);
        // The shop card appears only after the introducer's shop loads, so the test waits for it
        // to be shown.
        waitFor(card::isShown);
        card.performClick();
        Dialog shop = shownDialogWith(R.id.tv_business_hours);
        List<String> texts = VisibleTexts.of(shop.getWindow().getDecorView());
        // The full text list is used as the failure message, so a mismatch shows what the dialog
        // actually holds.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("悦行旅游朝阳门店", "电话：13600000003", "营业时间：09:00-18:00")));
        shop.findViewById(R.id.iv_close).performClick();

        tap(main, R.id.iv_share);
        // The share sheet is a fragment added under the tag "home".
        ShareBottomDialog share = (ShareBottomDialog) main.getSupportFragmentManager().findFragmentByTag("home");
        assertTrue(share.isAdded());
        // The shared link is the H5 host plus the introducer type 2 and the logged-in user's id
        // 10001.
        assertEquals(HttpMode.hostURL_H5() + "?introduce_type=2&introduce_id=10001", share.getArguments().getString("url"));
        // 没有装分享平台：点微信只提示，分享框留着
        share.getView().findViewById(R.id.sharedialog_ll_weixin).performClick();
        assertTrue(share.isAdded());
        share.getView().findViewById(R.id.sharedialog_tv_cancel).performClick();
        // Removing the fragment is committed through the main looper, so `isAdded` turns false
        // only after the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(share.isAdded());
    }

    /** 轮播正显示的那一页 */
    private static View shownPage(ViewPager pager) {
        // The visible page is the child whose left edge equals the pager's scroll offset. For
        // example, with pages 1080 wide, after moving to item 1 the scroll offset is 1080 and the
        // second page's left edge is 1080.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        // This is reached when no child lines up, for example while the pager is still between
        // pages.
        throw new AssertionError("no page shown");
    }

    /** 正显示着的、含该控件的弹窗（加载框之类也记在弹窗里，不一定是最后一个） */
    private static Dialog shownDialogWith(int id) {
        // Every dialog ever shown stays in this list, including loading dialogs. The helper
        // therefore checks `isShowing()` and the wanted view, returns the first match, and returns
        // null when no open dialog holds the view.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }
}
