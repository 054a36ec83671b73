/*
 * Covers the domestic flight search against StubServer. It visits the home page, the city picker,
 * the flight list with its date strip, sort and filter, and the cabin page. It also covers the
 * home page's hotel and sight recommendations for the destination. Robolectric does not start the
 * next activity by itself. Each step clicks, takes the started intent from next() and builds that
 * activity from the intent. Picked values return through shadowOf(...).receiveResult. Other flow
 * tests also use login and next, so changes to their waiting or skipping affect those flows. State
 * shared across tests lives in PreferenceUtil keys and in the static click-guard time that login
 * waits out.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.mrm.mvp.module.message.MessageActivityTest;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ykly.server.StubServer;

/**
 * 国内机票的查询一路：首页（22）、选城市（24）、查航班列表与日期条（26）、航班舱位（27）。
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AirSearchFlowTest {

    private StubServer server;

    @Before
    public void setUp() {
        // Starting the server before pointing MyApp at it gives the app a live URL for every
        // request in the test.
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Gives every wait in this file a 10-second limit and a generic failure message.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        MainLooperWait.waitFor(condition, 10000, "timed out");
    }

    /**
     * 用数据里有订单的用户登录。取验证码键 2 秒内的再按不算（防连点的时刻是静态的，前一个测试的点击也算），
     * 先等过这 2 秒
     */
    static void login(StubServer server) {
        try {
            // 2100 ms is 100 ms past the 2-second guard, so a click from an earlier test cannot
            // fall inside it.
            Thread.sleep(2100);
        } catch (InterruptedException e) {
            // Turns the interruption into an unchecked exception so callers need no throws clause.
            throw new IllegalStateException(e);
        }
        com.galnovex.ykly.app.LoginSteps.codeLogin(server, "13800000001");
    }

    /** 下一个启动的页面，跳过定位权限的桥接页 */
    static Intent next(Class<?> expected) {
        Intent next = MainLooperWait.nextStarted();
        // Discards every started intent whose class name contains "permission". The first other
        // intent must be the expected page, compared by full class name.
        while (next.getComponent().getClassName().contains("permission")) {
            next = MainLooperWait.nextStarted();
        }
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static List<String> texts(android.app.Activity activity) {
        // Collects the visible texts of the whole window in view order. The tests rely on contains
        // and on indexOf positions.
        return VisibleTexts.of(activity.getWindow().getDecorView());
    }

    @Test
    public void homeSearchesTheChosenCitiesAndKeepsThemForTheNextStart() {
        String date = LocalDate.now().plusDays(2).toString();
        // Only the stored date drives the search. The list intent below must carry exactly this
        // value.
        PreferenceUtil.setPreString("air_time", date);
        AirticketHomeActivity home = Robolectric.buildActivity(AirticketHomeActivity.class).setup().get();
        assertTrue(texts(home).containsAll(java.util.Arrays.asList("机票", "单程", "往返", "北京", "上海", "搜索")));

        // 国内暂不能往返：提示，不查询
        home.onViewClicked(home.findViewById(R.id.tv_two_way));
        // With two-way selected, a domestic search only shows a toast. Switching back to one-way
        // is needed, or the search below would be refused too.
        home.onViewClicked(home.findViewById(R.id.tv_air_search));
        assertEquals("暂不支持国内机票往返哦~-~", ShadowToast.getTextOfLatestToast());
        home.onViewClicked(home.findViewById(R.id.tv_one_way));

        // 24：到达换成浦东机场，经搜索框找
        home.onViewClicked(home.findViewById(R.id.tv_air_destination));
        Intent pick = next(AirticketCitySelectorActivity.class);
        AirticketCitySelectorActivity selector = Robolectric.buildActivity(AirticketCitySelectorActivity.class, pick).setup().get();
        // The search box works on the loaded city data, so the adapter must exist before a query
        // is typed.
        waitFor(() -> ((RecyclerView) selector.findViewById(R.id.rv_content)).getAdapter() != null);
        ((TextView) selector.findViewById(R.id.etSearch)).setText("火星");
        // A query with no match shows the no-result view. This proves the search runs before the
        // real query is checked.
        waitFor(() -> selector.findViewById(R.id.rlNoSearchData).isShown());
        ((TextView) selector.findViewById(R.id.etSearch)).setText("浦东");
        ListView results = selector.findViewById(R.id.search_result);
        // The query must match exactly one entry.
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getCount() == 1);
        // The row is built straight from the adapter at position 0 instead of from laid-out
        // children, and its head area is clicked.
        View row = results.getAdapter().getView(0, null, results);
        assertEquals("上海 浦东国际机场 PVG", ((TextView) row.findViewById(R.id.item_tv_head_name)).getText().toString());
        row.findViewById(R.id.item_ll_head).performClick();
        assertTrue(selector.isFinishing());
        shadowOf(home).receiveResult(pick, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        // The home page cuts the picked airport's longer name and adds an ellipsis.
        assertEquals("上海浦东...", ((TextView) home.findViewById(R.id.tv_air_destination)).getText().toString());

        home.onViewClicked(home.findViewById(R.id.tv_air_search));
        Intent list = next(AirListActivity.class);
        // BJS is the departure the home page already had. PVG is the code of the airport picked
        // above.
        assertEquals("BJS", list.getStringExtra("start_city_code"));
        assertEquals("PVG", list.getStringExtra("arrive_city_code"));
        assertEquals(date, list.getStringExtra("air_start_date"));

        // 下次打开首页仍是这两个城市
        AirticketHomeActivity again = Robolectric.buildActivity(AirticketHomeActivity.class).setup().get();
        assertEquals("上海浦东...", ((TextView) again.findViewById(R.id.tv_air_destination)).getText().toString());
    }

    /** 24：国际/港澳台页的热门城市悉尼以悉尼的三字码选中 */
    @Test
    public void overseasHotCitySydneyIsChosenWithItsOwnCode() {
        // Opens the picker directly as a destination picker, without the home page.
        Intent pick = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AirticketCitySelectorActivity.class)
                .putExtra("from", "destinationcity");
        AirticketCitySelectorActivity selector = Robolectric.buildActivity(AirticketCitySelectorActivity.class, pick).setup().get();
        ((android.support.design.widget.TabLayout) selector.findViewById(R.id.tablayout)).getTabAt(1).select();
        // 热门城市格子按触摸认点击
        waitFor(() -> MessageActivityTest.shownText(selector.getWindow().getDecorView(), "悉尼") != null);
        View item = MessageActivityTest.shownText(selector.getWindow().getDecorView(), "悉尼");
        // Climbs to the direct child of the RecyclerView, so the item's left and top are in the
        // grid's coordinates.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        RecyclerView grid = (RecyclerView) item.getParent();
        // The item's centre in grid coordinates. Down and up with the same downTime form one tap,
        // dispatched to the grid itself.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(selector.isFinishing());
        // The result intent carries the city's own name and code.
        assertEquals("悉尼", shadowOf(selector).getResultIntent().getStringExtra("cityName"));
        assertEquals("SYD", shadowOf(selector).getResultIntent().getStringExtra("cityCode"));
    }

    /** 23：首页下部按到达城市推荐酒店与景点：点酒店去酒店详情，“更多酒店”去酒店首页，“更多门票”去搜索结果 */
    @Test
    public void homeRecommendsHotelsOfTheDestination() {
        // Departure is Shanghai and destination Beijing, so the recommendations below are the ones
        // the stub returns for Beijing.
        PreferenceUtil.setPreString("air_start", "上海");
        PreferenceUtil.setPreString("air_startCode", "SHA");
        PreferenceUtil.setPreString("air_des", "北京");
        PreferenceUtil.setPreString("air_desCode", "BJS");
        AirticketHomeActivity home = Robolectric.buildActivity(AirticketHomeActivity.class).setup().get();
        RecyclerView hotels = home.findViewById(R.id.rl_one);
        waitFor(() -> hotels.getAdapter() != null && hotels.getChildCount() > 0);
        assertTrue(texts(home).toString(), texts(home).contains("王府井大酒店"));
        hotels.getChildAt(0).performClick();
        // Only the started intent is checked, and only for a hotel id. No hotel page is built, so
        // the test stays on the home page.
        Intent detail = next(cn.com.garbera.mrm.mvp.module.hotel.view.HotelDetailActivity.class);
        assertTrue(detail.getStringExtra("hotel_id") != null);
        home.onViewClicked(home.findViewById(R.id.tv_more_hotel));
        next(cn.com.garbera.mrm.mvp.module.hotel.view.HotelHomeActivity.class);
        // 热门景点
        waitFor(() -> home.findViewById(R.id.ll_ticket_layout).isShown());
        assertTrue(texts(home).contains("故宫博物院"));
        home.onViewClicked(home.findViewById(R.id.tv_more_entranceticket));
        next(cn.com.garbera.mrm.mvp.module.travelhome.view.linesearch.LineSearchResultListActivity.class);
    }

    @Test
    public void listShowsTheDaysFlightsAndAnotherDaySearchesAgain() {
        String date = LocalDate.now().plusDays(2).toString();
        // The list is started directly with the five extras the home page sends.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AirListActivity.class);
        intent.putExtra("start_city", "北京");
        intent.putExtra("start_city_code", "BJS");
        intent.putExtra("arrive_city", "上海");
        intent.putExtra("arrive_city_code", "SHA");
        intent.putExtra("air_start_date", date);
        AirListActivity list = Robolectric.buildActivity(AirListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        List<String> shown = texts(list);
        // 价格从低到高
        assertTrue(shown.toString(), shown.indexOf("610") < shown.indexOf("840") && shown.indexOf("840") < shown.indexOf("1060"));
        assertTrue(shown.contains("吉祥航空HO1252 | 空客320(中)    | 2小时20分"));

        // 按起飞时间从早到晚
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.ll_filter_time).performClick();
        // Re-reads the texts on every poll until the three departure times appear in ascending
        // order.
        waitFor(() -> texts(list).indexOf("08:00") >= 0 && texts(list).indexOf("08:00") < texts(list).indexOf("13:00")
                && texts(list).indexOf("13:00") < texts(list).indexOf("21:30"));
        assertTrue(texts(list).contains("时间从早到晚"));

        // 日期条点后一天：重新查询，HO1252 隔天飞，这天没有
        RecyclerView days = list.findViewById(R.id.rv_calendar);
        View tomorrow = null;
        // substring(5) removes the "yyyy-" part of the ISO date, leaving the MM-dd text the strip
        // shows. The cell is the day after the searched date. If several cells match, the last one
        // wins. If none matches, tomorrow stays null and the click throws.
        for (int i = 0; i < days.getChildCount(); i++) {
            if (VisibleTexts.of(days.getChildAt(i)).contains(LocalDate.now().plusDays(3).toString().substring(5))) {
                tomorrow = days.getChildAt(i);
            }
        }
        tomorrow.performClick();
        // The strip click runs a new search. It is complete when HO1252, which does not fly that
        // day, has gone.
        waitFor(() -> !texts(list).contains("吉祥航空HO1252 | 空客320(中)    | 2小时20分"));
        assertTrue(texts(list).contains("东方航空MU5102 | 空客330(大)    | 2小时10分"));

        // 27：点航班看舱位（按时间排序后第一班是 CA1501）
        rows.getChildAt(0).performClick();
        Intent detailIntent = next(AirDetailActivity.class);
        // The cabin page gets the date chosen on the strip, not the original search date.
        assertEquals(LocalDate.now().plusDays(3).toString(), detailIntent.getStringExtra("air_start_date"));
        AirDetailActivity detail = Robolectric.buildActivity(AirDetailActivity.class, detailIntent).setup().get();
        RecyclerView cabins = detail.findViewById(R.id.rv_list);
        // The stub returns three cabins for this flight.
        waitFor(() -> cabins.getAdapter().getItemCount() == 3);
        List<String> cabinTexts = texts(detail);
        assertTrue(cabinTexts.toString(), cabinTexts.containsAll(java.util.Arrays.asList("中国国际航空", "CA1501", "¥1100", "经济舱10.0折", "预订")));
        // 未登录时预订先去登录
        cabins.getChildAt(0).findViewById(R.id.tv_commit).performClick();
        assertTrue(next(com.galnovex.ykly.ui.home.mine.login.view.FastLoginActivity.class) != null);

        // 筛选：航空公司只要东方航空
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.rl_filter_more).performClick();
        android.app.Dialog filter = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView values = filter.findViewById(R.id.rv_filter_value);
        waitFor(() -> values.getChildCount() > 0);
        View eastern = null;
        // Takes the value row that shows the airline's name. The last match wins, and the click
        // below throws if there is none.
        for (int i = 0; i < values.getChildCount(); i++) {
            if (VisibleTexts.of(values.getChildAt(i)).contains("东方航空")) {
                eastern = values.getChildAt(i);
            }
        }
        eastern.performClick();
        filter.findViewById(R.id.tv_ok).performClick();
        // After confirming, only that airline's one flight remains in the list.
        waitFor(() -> rows.getAdapter().getItemCount() == 1 && texts(list).contains("东方航空MU5102 | 空客330(大)    | 2小时10分"));
    }
}
