/*
 * Drives the low-price calendar from start to finish against a stub server. The home page's
 * departure-date field opens the calendar. The test taps a day in the next month and returns the
 * calendar's result to the home page. The result extra carries a MonthViewModel. Its date, price
 * label and month/day fields are checked against the saved preference and against the home page's
 * date text.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ykly.server.StubServer;

/**
 * 25：首页的出发日期打开低价日历，日历格里带着该航线当天的最低价，选一天回到首页。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AirPriceCalendarFlowTest {

    private StubServer server;

    @Before
    public void setUp() {
        // The server is started first so that its URL exists when MyApp is pointed at it. The
        // router support is attached before any activity is built.
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pickedDayCarriesItsLowestPriceBackToTheHome() {
        // Seeds the stored departure date with tomorrow's ISO date. The check at the end reads the
        // same key back after the calendar's result is applied.
        PreferenceUtil.setPreString("air_time", LocalDate.now().plusDays(1).toString());
        AirticketHomeActivity home = Robolectric.buildActivity(AirticketHomeActivity.class).setup().get();
        home.onViewClicked(home.findViewById(R.id.tv_air_calendar1));
        // next() skips permission bridge pages and asserts the started class. The returned launch
        // intent is reused below both to build the calendar and as the request for receiveResult.
        Intent open = AirSearchFlowTest.next(AirPriceCalendarActivity.class);
        assertEquals("BJS", open.getStringExtra("start_city_code"));
        AirPriceCalendarActivity calendar = Robolectric.buildActivity(AirPriceCalendarActivity.class, open).setup().get();
        // 价格到了才放上月历
        MainLooperWait.waitFor(() -> calendar.findViewById(R.id.monthview_recycleview) != null
                && ((RecyclerView) calendar.findViewById(R.id.monthview_recycleview)).getChildCount() > 0, 10000, "no months");
        RecyclerView months = calendar.findViewById(R.id.monthview_recycleview);
        // 翻到下个月，点第二行中间一格
        months.scrollToPosition(1);
        // scrollToPosition only requests the scroll, so the test waits until layout has produced a
        // holder for position 1.
        MainLooperWait.waitFor(() -> months.findViewHolderForAdapterPosition(1) != null, 10000, "no next month");
        View month = ((ViewGroup) months.findViewHolderForAdapterPosition(1).itemView).getChildAt(1);
        tap(month);
        // A pick on a selectable day finishes the calendar, so isFinishing shows that the tap
        // landed on such a day.
        assertTrue(calendar.isFinishing());

        MonthViewModel day = (MonthViewModel) shadowOf(calendar).getResultIntent().getSerializableExtra("firstDay");
        // Comparing with LocalDate's text is date order only while getStringDate uses the same
        // yyyy-MM-dd form. The equality with the saved preference further down relies on that same
        // form.
        assertTrue(day.getStringDate().compareTo(LocalDate.now().toString()) > 0);
        // 格子下方是该日最低价
        assertTrue(day.downMsg, day.downMsg.matches("¥\\d+"));
        // Feeds the calendar's result code and intent to the home activity as though the calendar
        // had returned.
        shadowOf(home).receiveResult(open, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        assertEquals(day.getStringDate(), PreferenceUtil.getPreString("air_time"));
        String shown = ((TextView) home.findViewById(R.id.tv_air_calendar1)).getText().toString();
        // %02d pads both numbers, so month 3 day 7 must appear as "03月07日". startsWith lets the
        // label continue after the date.
        assertTrue(shown, shown.startsWith(String.format("%02d月%02d日", day.month, day.day)));
    }

    /** 在月视图第二行（每行 250px）中间一格按下、抬起 */
    private static void tap(View month) {
        float x = month.getWidth() / 2f;
        // 375 is the middle of the second 250px row: 250 + 250 / 2.
        float y = 375;
        long now = SystemClock.uptimeMillis();
        // Both events share one downTime and the UP comes 50 ms later, forming a single tap that
        // the month view handles through its own touch handling.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
