/*
 * Opens AdmissionDateSelectorActivity with today's date as its date extra, against a StubServer
 * that is set as the server host. It waits on the main looper until the month list is filled, then
 * taps tomorrow's cell in TrainMonthView with raw touch events. It checks that the activity
 * finishes and returns tomorrow as its date result. setUp and tearDown start and stop one server
 * per test.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;

import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.mrm.mvp.weight.datepicker.TrainMonthView;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ykly.server.StubServer;

/**
 * 旧的门票日期选择页（没有调用方：按它自己读的 date 打开）：日历来自服务端，点一天带着日期返回。
 */
@RunWith(RobolectricTestRunner.class)
public class AdmissionDateSelectorActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        // The host is set before any activity is built, so the calendar request goes to this
        // server.
        MyApp.setServerHost(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tappedDayIsReturned() {
        LocalDate day = LocalDate.now().plusDays(1);
        Intent intent = new Intent().putExtra("date", LocalDate.now().toString());
        AdmissionDateSelectorActivity dates = Robolectric.buildActivity(AdmissionDateSelectorActivity.class, intent).setup().get();
        MainLooperWait.waitFor(() -> dates.findViewById(R.id.monthview_recycleview) != null, 10000, "no calendar");
        RecyclerView months = dates.findViewById(R.id.monthview_recycleview);
        MainLooperWait.waitFor(() -> months.getChildCount() > 0, 10000, "no month");
        // 当月（明天是 1 号时为下月）的月历里，明天所在的格子
        TrainMonthView month = (TrainMonthView) ((ViewGroup) months.getChildAt(day.getDayOfMonth() == 1 ? 1 : 0)).getChildAt(1);
        // Child 1 of a month item is the TrainMonthView, and the list's child 0 is the current
        // month, or child 1 when tomorrow is the 1st of the next month. The cell index is the week
        // index of the 1st plus the day minus 1; for example, a 1st at index 3 puts the 5th at 3 +
        // 4 = 7, which is row 1, column 0.
        int index = DateTimeUtil.formatDateGetWeekIndex(day.withDayOfMonth(1).toString()) + day.getDayOfMonth() - 1;
        // x is the middle of the column, taking the view's width as seven equal columns.
        float x = (index % 7 + 0.5f) * month.getWidth() / 7f;
        // y assumes rows 250 px tall and takes the middle of the row: index 7 gives 1 × 250 + 125
        // = 375.
        float y = index / 7 * 250 + 125;
        long now = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        assertTrue(dates.isFinishing());
        assertEquals(day.toString(), shadowOf(dates).getResultIntent().getStringExtra("date"));
    }
}
