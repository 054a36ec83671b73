/*
 * Checks AirCalendarPresenter.initData for domestic and international changes. CalendarView stores
 * the fragment the presenter passes to setFragment in shown, and each test reads that fragment's
 * arguments. assertMonthsUpTo checks the month list against the current clock, so the expected
 * months shift with the run date.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.com.garbera.basecoremodel.base.QuietView;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.mrm.mvp.bean.AirOrderFlightBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirCalendarContract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 改签用的价格日历：国内改签可选今天起 179 天，国际改签 365 天；日历给出今天和其后每个月的 1 号，
 * 一直到可选的最后一天所在的月份。
 */
@RunWith(RobolectricTestRunner.class)
public class AirCalendarPresenterTest {
    /**
     * Set only by CalendarView.setFragment. It stays null if initData passes no fragment.
     */
    private Fragment shown;

    private AirCalendarPresenter presenter() {
        AirCalendarPresenter presenter = new AirCalendarPresenter();
        presenter.attachView(new CalendarView());
        return presenter;
    }

    /** 今天，然后每月 1 号逐月递增，最后一项是今天起第 days 天所在月份的 1 号。 */
    @SuppressWarnings("unchecked")
    private static void assertMonthsUpTo(int days, Fragment fragment) {
        // The months arrive as a serializable list under dayPriceList.
        List<MonthViewModel> months = (List<MonthViewModel>) fragment.getArguments().getSerializable("dayPriceList");
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), months.get(0).year);
        assertEquals(today.get(Calendar.MONTH) + 1, months.get(0).month);
        assertEquals(today.get(Calendar.DAY_OF_MONTH), months.get(0).day);
        // Starts at the 1st of this month and adds a month per item. From March 14, items after
        // today are April 1, May 1, and so on.
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 1; i < months.size(); i++) {
            month.add(Calendar.MONTH, 1);
            assertEquals(month.get(Calendar.YEAR), months.get(i).year);
            assertEquals(month.get(Calendar.MONTH) + 1, months.get(i).month);
            assertEquals(1, months.get(i).day);
        }
        Calendar last = Calendar.getInstance();
        last.add(Calendar.DAY_OF_YEAR, days);
        MonthViewModel end = months.get(months.size() - 1);
        // Only the month of the last entry is checked. For example, 179 days from January 10 of a
        // non-leap year is July 8, so the list must end with July.
        assertEquals(last.get(Calendar.MONTH) + 1, end.month);
    }

    @Test
    public void domesticChangeCalendarRunsTo179DaysAhead() {
        Intent intent = new Intent();
        // changeType 0 is the domestic case and 1 the international one.
        intent.putExtra("changeType", 0);
        intent.putExtra("orderNo", "A100");

        presenter().initData(intent);

        assertMonthsUpTo(179, shown);
        // The intent extras reach the fragment under new keys: changeType becomes airChangeType
        // and orderNo becomes airOrderNo.
        assertEquals(0, shown.getArguments().getInt("airChangeType"));
        assertEquals("A100", shown.getArguments().getString("airOrderNo"));
    }

    @Test
    public void internationalChangeCalendarRunsAYearAheadAndKeepsTheChosenFlights() {
        ArrayList<AirOrderFlightBean> flights = new ArrayList<>();
        flights.add(new AirOrderFlightBean());
        Intent intent = new Intent();
        intent.putExtra("changeType", 1);
        // The cast selects the Serializable overload of putExtra for the list.
        intent.putExtra("flightList", (Serializable) flights);

        presenter().initData(intent);

        assertMonthsUpTo(365, shown);
        assertEquals(1, shown.getArguments().getInt("airChangeType"));
        // The single chosen flight reaches the fragment as airFlightList.
        assertEquals(1, ((List<?>) shown.getArguments().getSerializable("airFlightList")).size());
    }

    private class CalendarView extends QuietView implements AirCalendarContract.View {
        /**
         * Only setFragment is overridden, and it keeps the fragment for the asserts.
         */
        @Override public void setFragment(Fragment fragment) { shown = fragment; }
    }
}
