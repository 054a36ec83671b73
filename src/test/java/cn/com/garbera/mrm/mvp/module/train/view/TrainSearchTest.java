/*
 * Covers the train home search (stations, date, high-speed only, history, notice), the
 * recommendations for the arrival city, the station and date pickers, and the train list with its
 * sorting and filters. Pages are opened through ARouter routes; each started Intent is taken with
 * MainLooperWait.nextStarted and built with Robolectric.buildActivity. The date picker is driven
 * by raw touch events at computed cell positions, and the filter popup is measured and laid out by
 * hand before its cells are clicked. The static helpers click, texts, started, openList and tap
 * are shared with the booking and order tests in this package. Each test starts its own
 * StubServer, and no login is made here.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.mrm.mvp.weight.datepicker.TrainMonthView;

import com.alibaba.android.arouter.launcher.ARouter;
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
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import ykly.server.StubServer;

/**
 * 火车票首页的查询条件（车站、日期、只看高铁、历史、公告）、车站与日期选择、车次列表。
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TrainSearchTest {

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

    /** 首页菜单“火车票”走的路由 */
    private TrainHomeActivity openHome() {
        // The home page is reached through its route with product_type 5, and the page is built
        // from the Intent that navigation records.
        ARouter.getInstance().build("/garbera_train/TrainHomeActivity").withInt("product_type", 5).navigation();
        TrainHomeActivity home = Robolectric.buildActivity(TrainHomeActivity.class, MainLooperWait.nextStarted()).setup().get();
        // The notice text comes from the server, so waiting for it means the home page has
        // finished its first load.
        MainLooperWait.waitFor(() -> texts(home).contains("铁路部门调整部分列车开行安排"), 10000, "no notice");
        return home;
    }

    /** 59：换向、只看高铁、搜索；历史记下这条线路；公告打开网页 */
    @Test
    public void homeSearchesWithHighSpeedOnlyAndKeepsHistory() {
        TrainHomeActivity home = openHome();
        // With no switch the route runs 北京 to 上海, so after the switch the list receives 上海 as
        // startCity. ll_select_train sets the isSelectGT flag read on the next lines.
        click(home.findViewById(R.id.train_iv_switch));
        click(home.findViewById(R.id.ll_select_train));
        click(home.findViewById(R.id.train_btn_search));
        Intent list = MainLooperWait.nextStarted();
        assertEquals(TrainListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("上海", list.getStringExtra("startCity"));
        assertEquals("北京", list.getStringExtra("endCity"));
        assertTrue(list.getBooleanExtra("isSelectGT", false));
        // With no date picked, the search date is today in ISO yyyy-MM-dd form.
        assertEquals(LocalDate.now().toString(), list.getStringExtra("trainDate"));
        assertTrue(home.findViewById(R.id.ll_search_history).isShown());
        // 下次打开首页：上次的线路与历史
        TrainHomeActivity again = Robolectric.buildActivity(TrainHomeActivity.class).setup().get();
        assertEquals("上海", ((TextView) again.findViewById(R.id.train_tv_start_city)).getText().toString());
        assertEquals("北京", ((TextView) again.findViewById(R.id.train_tv_end_city)).getText().toString());
        assertTrue(VisibleTexts.of(again.findViewById(R.id.train_ll_history)).containsAll(java.util.Arrays.asList("上海", "北京")));

        click(home.findViewById(R.id.ll_notices));
        Intent web = MainLooperWait.nextStarted();
        // The notice link is built from the server host that setUp passed to MyApp, plus
        // h5/train-notice.
        assertEquals(server.url() + "h5/train-notice", web.getStringExtra("data_url"));
    }

    /** 60：到达城市的推荐酒店与景点（换向后随之换成北京的）；点酒店进酒店详情，“更多”进酒店首页 */
    @Test
    public void recommendationsFollowTheArrivalCity() {
        TrainHomeActivity home = openHome();
        MainLooperWait.waitFor(() -> texts(home).containsAll(java.util.Arrays.asList("推荐酒店", "外滩江景酒店")), 10000, "no hotels");
        // 上海只有一个景点：不成两列，景点一栏不显示
        assertFalse(texts(home).contains("推荐景点"));
        click(home.findViewById(R.id.train_iv_switch));
        MainLooperWait.waitFor(() -> texts(home).containsAll(java.util.Arrays.asList("王府井大酒店", "推荐景点", "故宫博物院")), 10000, "no Beijing");
        RecyclerView hotels = home.findViewById(R.id.rl_one);
        hotels.getChildAt(0).performClick();
        Intent hotel = MainLooperWait.nextStarted();
        assertEquals("cn.com.garbera.mrm.mvp.module.hotel.view.HotelDetailActivity", hotel.getComponent().getClassName());
        // Any of three hotel ids is accepted for the first row, so the test does not depend on the
        // order of the hotels.
        assertTrue(java.util.Arrays.asList("201", "202", "206").contains(hotel.getStringExtra("hotel_id")));
        click(home.findViewById(R.id.tv_more_one));
        assertEquals("cn.com.garbera.mrm.mvp.module.hotel.view.HotelHomeActivity", MainLooperWait.nextStarted().getComponent().getClassName());
    }

    /** 61：到达站经搜索选“南京南”；再选出发地同城时首页不让搜 */
    @Test
    public void stationPickerSearchesAndReturnsTheStation() {
        TrainHomeActivity home = openHome();
        click(home.findViewById(R.id.train_tv_end_city));
        // The Intent is taken together with its request code, and the result is later handed back
        // with the same Intent so the home page matches it to its request.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        TrainCitySelectorActivity selector = Robolectric.buildActivity(TrainCitySelectorActivity.class, pick).setup().get();
        MainLooperWait.waitFor(() -> texts(selector).containsAll(java.util.Arrays.asList("热门城市", "杭州")), 10000, "no city list");
        // 没有的车站：暂无数据
        ((TextView) selector.findViewById(R.id.et_search)).setText("拉萨");
        // A station the server does not know shows the empty view rl_no_search_data instead of a
        // list.
        MainLooperWait.waitFor(() -> selector.findViewById(R.id.rl_no_search_data).isShown(), 10000, "no empty view");
        ((TextView) selector.findViewById(R.id.et_search)).setText("南京");
        RecyclerView found = selector.findViewById(R.id.rv_search);
        // 南京 gives exactly two results. The second is 南京南, which comes back with station_type "2".
        MainLooperWait.waitFor(() -> found.getChildCount() == 2, 10000, "no search result");
        found.getChildAt(1).performClick();
        // Choosing a result finishes the picker right away and sets the result Intent read on the
        // next line.
        assertTrue(selector.isFinishing());
        Intent result = shadowOf(selector).getResultIntent();
        assertEquals("南京南", result.getStringExtra("result"));
        assertEquals("2", result.getStringExtra("station_type"));
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals("南京南", ((TextView) home.findViewById(R.id.train_tv_end_city)).getText().toString());

        // 出发地也选北京：同城，不搜
        Intent same = new Intent().putExtra("result", "北京").putExtra("station_type", "0");
        click(home.findViewById(R.id.train_tv_end_city));
        // The picker is skipped and 北京 is fed straight in as the arrival. It is the same as the
        // departure, so search shows the toast instead of starting the list.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, same);
        click(home.findViewById(R.id.train_btn_search));
        assertEquals("出发地和目的地不能相同", ShadowToast.getTextOfLatestToast());
    }

    /** 日历里明天所在的月：明天是 1 号时是下个月 */
    private static TrainMonthView monthOfTomorrow(TrainDateSelectorActivity dates) {
        MainLooperWait.waitFor(() -> dates.findViewById(R.id.monthview_recycleview) != null, 10000, "no calendar");
        RecyclerView months = dates.findViewById(R.id.monthview_recycleview);
        MainLooperWait.waitFor(() -> months.getChildCount() > 0, 10000, "no month");
        // The calendar row at index 1 is used when tomorrow is the 1st, because tomorrow then
        // falls in the next month. The TrainMonthView is the second child of each row.
        return (TrainMonthView) ((android.view.ViewGroup) months.getChildAt(LocalDate.now().plusDays(1).getDayOfMonth() == 1 ? 1 : 0)).getChildAt(1);
    }

    /** 62：日历点明天，首页显示明天 */
    @Test
    public void datePickerReturnsTheTappedDay() {
        TrainHomeActivity home = openHome();
        click(home.findViewById(R.id.train_tv_monthday));
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        TrainDateSelectorActivity dates = Robolectric.buildActivity(TrainDateSelectorActivity.class, pick).setup().get();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        TrainMonthView month = monthOfTomorrow(dates);
        // formatDateGetWeekIndex gives the number of blank cells before the 1st, and adding day −
        // 1 gives tomorrow's cell in the grid. For example, with 3 leading blanks and tomorrow the
        // 10th, index = 3 + 9 = 12.
        int index = DateTimeUtil.formatDateGetWeekIndex(tomorrow.withDayOfMonth(1).toString()) + tomorrow.getDayOfMonth() - 1;
        // The tap lands in the middle of the cell's column: with index 12 the column is 12 % 7 =
        // 5, so x = 5.5 × width / 7.
        float x = (index % 7 + 0.5f) * month.getWidth() / 7f;
        // index / 7 is integer division, giving the week row. Rows are taken as 250 px tall with
        // the tap 125 px into the row, so index 12 gives y = 1 × 250 + 125 = 375.
        float y = index / 7 * 250 + 125;
        tap(month, x, y);
        // Tapping a day finishes the selector at once, with the date in ISO form under date.
        assertTrue(dates.isFinishing());
        Intent result = shadowOf(dates).getResultIntent();
        assertEquals(tomorrow.toString(), result.getStringExtra("date"));
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, result);
        assertTrue(((TextView) home.findViewById(R.id.train_tv_monthday)).getText().toString()
                .startsWith(String.format("%02d月%02d日", tomorrow.getMonthValue(), tomorrow.getDayOfMonth())));
    }

    /** 62：按在明天上的手指被列表滑动收走（取消），再点本月的空格，不选任何一天 */
    @Test
    public void datePickerIgnoresABlankCellAfterACancelledPress() {
        TrainHomeActivity home = openHome();
        click(home.findViewById(R.id.train_tv_monthday));
        TrainDateSelectorActivity dates = Robolectric.buildActivity(TrainDateSelectorActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        TrainMonthView month = monthOfTomorrow(dates);
        int lead = DateTimeUtil.formatDateGetWeekIndex(tomorrow.withDayOfMonth(1).toString());
        int index = lead + tomorrow.getDayOfMonth() - 1;
        long now = SystemClock.uptimeMillis();
        // A press on tomorrow is followed by ACTION_CANCEL, as when a scrolling parent takes over
        // the gesture. The cancelled press must not be kept as a selection.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, (index % 7 + 0.5f) * month.getWidth() / 7f, index / 7 * 250 + 125, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        // 1 号前的空格；1 号是周日时取最后一天后的空格
        int blank = lead > 0 ? 0 : tomorrow.lengthOfMonth();
        tap(month, (blank % 7 + 0.5f) * month.getWidth() / 7f, blank / 7 * 250 + 125);
        // The picker staying open shows that neither the blank cell nor the cancelled press chose
        // a day.
        assertFalse(dates.isFinishing());
    }

    /** 63：列表按日期开行（D311 隔日开）、只看高铁动车、按耗时排序、按出发时段筛选、后一天 */
    @Test
    public void listFiltersByDateAndTypeAndSorts() {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // The list opens for tomorrow with high-speed only on, so T109 must be missing while G1,
        // G7 and D311 show.
        TrainListActivity list = openList(tomorrow, true);
        List<String> shown = texts(list);
        assertTrue(shown.containsAll(java.util.Arrays.asList("G1", "G7", "D311")));
        assertFalse(shown.contains("T109"));

        // The first click sorts by travel time one way, and the second reverses it to
        // long-to-short, which the label then shows.
        click(list.findViewById(R.id.train_list_time));
        // 再点一次：耗时长的在前
        click(list.findViewById(R.id.train_list_time));
        assertEquals("耗时长-短", ((TextView) list.findViewById(R.id.train_list_time)).getText().toString());
        RecyclerView rv = list.findViewById(R.id.rv_all_train);
        MainLooperWait.waitFor(() -> VisibleTexts.of(rv.getChildAt(0)).contains("D311"), 10000, "not sorted by time");

        // 筛选：18点-24点出发的
        click(list.findViewById(R.id.train_list_screen));
        android.view.View pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup content is measured at 720 px wide (360dp at xhdpi, matching the configured
        // screen) and up to 4000 px tall, then laid out. A RecyclerView only creates child rows
        // during layout, so without this getChildCount would be 0.
        pop.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        pop.layout(0, 0, 720, pop.getMeasuredHeight());
        RecyclerView hours = pop.findViewById(R.id.rv_train_starttime);
        // Every row whose text contains 18点-24点 is clicked; there is no break after the first
        // match.
        for (int i = 0; i < hours.getChildCount(); i++) {
            if (VisibleTexts.of(hours.getChildAt(i)).contains("18点-24点")) {
                hours.getChildAt(i).performClick();
            }
        }
        click(pop.findViewById(R.id.tv_pop_seek_conform));
        MainLooperWait.waitFor(() -> !texts(list).contains("G1"), 10000, "not filtered");
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("G7", "D311")));
        // The filter button stays selected while any filter is active.
        assertTrue(list.findViewById(R.id.train_list_screen).isSelected());

        click(list.findViewById(R.id.train_list_after));
        // D311 runs every other day, so it disappears the next day while G7 remains, and the date
        // label moves to tomorrow plus one in ISO form.
        MainLooperWait.waitFor(() -> !texts(list).contains("D311"), 10000, "no next day");
        assertTrue(texts(list).contains("G7"));
        assertEquals(tomorrow.plusDays(1).toString(), ((TextView) list.findViewById(R.id.train_list_default_date)).getText().toString());

    }

    /** 63：按席别筛选（一等座：G1、G7），再打开筛选加上出发时段：席别条件还在，D311 不回来 */
    @Test
    public void seatFilterStaysWhenTheFilterIsOpenedAgain() {
        TrainListActivity list = openList(LocalDate.now().plusDays(1), true);
        pickInFilter(list, R.id.rv_train_seat_type, "一等座");
        MainLooperWait.waitFor(() -> !texts(list).contains("D311"), 10000, "not filtered by seat");
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("G1", "G7")));

        // Reopening the filter and adding an hour range must keep the first-class condition, so
        // D311 stays filtered out.
        pickInFilter(list, R.id.rv_train_starttime, "18点-24点");
        MainLooperWait.waitFor(() -> !texts(list).contains("G1"), 10000, "not filtered by hour");
        assertTrue(texts(list).contains("G7"));
        assertFalse(texts(list).contains("D311"));
    }

    /** 打开筛选，在 grid 里点 label 那一格，确定 */
    private static void pickInFilter(TrainListActivity list, int grid, String label) {
        click(list.findViewById(R.id.train_list_screen));
        // The popup content is measured and laid out the same way as in
        // listFiltersByDateAndTypeAndSorts, so the cells of grid exist as child views.
        android.view.View pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        pop.layout(0, 0, 720, pop.getMeasuredHeight());
        RecyclerView cells = pop.findViewById(grid);
        // Every cell whose text contains label is clicked, and the assertion fails if none
        // matched. The popup is then confirmed.
        boolean found = false;
        for (int i = 0; i < cells.getChildCount(); i++) {
            if (VisibleTexts.of(cells.getChildAt(i)).contains(label)) {
                cells.getChildAt(i).performClick();
                found = true;
            }
        }
        assertTrue("no " + label + " in the filter", found);
        click(pop.findViewById(R.id.tv_pop_seek_conform));
    }

    /** 列表页，参数同首页的搜索 */
    static TrainListActivity openList(LocalDate date, boolean highSpeedOnly) {
        // These are the same extras the home search sends, with both station types "0" and the
        // date as an ISO string.
        ARouter.getInstance().build("/garbera_train/TrainListActivity")
                .withString("train_from_station_type", "0")
                .withString("train_to_station_type", "0")
                .withString("trainDate", date.toString())
                .withString("startCity", "北京")
                .withString("endCity", "上海")
                .withBoolean("isSelectGT", highSpeedOnly)
                .navigation();
        TrainListActivity list = Robolectric.buildActivity(TrainListActivity.class, MainLooperWait.nextStarted()).setup().get();
        // Callers get the list only after G1 shows, that is, after the trains have loaded.
        MainLooperWait.waitFor(() -> texts(list).contains("G1"), 10000, "no trains");
        return list;
    }

    /** 等到 page 这个页面启动（其间启动的别的页面略过） */
    static Intent started(Class<? extends Activity> page) {
        // A one-element array holds the match, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        MainLooperWait.waitFor(() -> {
            // Each poll takes the next started Intent from the queue. Intents for other pages are
            // dropped for good, so a later nextStarted will not see them.
            Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && page.getName().equals(next.getComponent().getClassName())) {
                found[0] = next;
            }
            return found[0] != null;
        }, 10000, page.getSimpleName() + " not started");
        return found[0];
    }

    /** 点一下并让主线程跑完（ButterKnife 的防连点要等下一轮才放开） */
    static void click(View view) {
        // idle runs every task queued on the main looper, so effects posted by the click, and the
        // click guard's reset, happen before the caller continues.
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Draws the decor view into an ARGB_8888 bitmap and writes it as a PNG at quality 100 to file.
     * The view must already have a width and height, and any failure, including an IO error, is
     * rethrown as IllegalStateException.
     */
    static void shot(Activity a, String file) {
        try {
            View v = a.getWindow().getDecorView();
            android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(v.getWidth(), v.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            v.draw(new android.graphics.Canvas(b));
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends a DOWN and an UP at the same point, with event times 50 ms apart, straight to the
     * view. The looper is not idled afterwards.
     */
    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Returns the texts VisibleTexts collects under the activity's decor view. Other tests check
     * for a value with contains or containsAll, so matching is per entry, not per substring.
     */
    static List<String> texts(Activity activity) {
        return VisibleTexts.of(activity.getWindow().getDecorView());
    }
}
