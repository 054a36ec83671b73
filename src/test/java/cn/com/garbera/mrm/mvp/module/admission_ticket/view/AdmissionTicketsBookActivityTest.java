/*
 * Drives the ticket booking screen under Robolectric with no server. open builds the screen from a
 * ticket extra, then hands it a reserve bean whose price dates come from date. The tests then read
 * the count and total views and the toasts that onClick produces. Each test calls open first,
 * because activity is set only there.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.AdmissionTicketBookDateBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketOrderReserveBean;
import cn.com.garbera.mrm.mvp.bean.ScenicAreaTicketListBean;

import com.galnovex.ykly.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 景点门票预订页：默认选第一个可订的日期（售罄的日期不选），票数从该日期的最少张数起，
 * 加减不越过该日期的最少/最多张数，总价为单价乘张数；没有可订日期时提示选日期、票数不能改。
 */
@RunWith(RobolectricTestRunner.class)
public class AdmissionTicketsBookActivityTest {

    /**
     * Set by open and null until a test calls it.
     */
    private AdmissionTicketsBookActivity activity;

    /** 今天起第 days 天，status 为是否可订 */
    private static AdmissionTicketBookDateBean date(int days, boolean status, String price, int min, int max) {
        // Counts days from the current date, so days 1 is tomorrow and the dates stay in the
        // future whatever day the test runs.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        AdmissionTicketBookDateBean bean = new AdmissionTicketBookDateBean();
        // The full date and the month-day form are both formatted from the same instant, so they
        // always agree.
        bean.setDate(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
        bean.setDate_short(new SimpleDateFormat("MM-dd").format(calendar.getTime()));
        bean.setStatus(status);
        bean.setSales_price(price);
        bean.setMin_ticket(min);
        bean.setMax_ticket(max);
        return bean;
    }

    /** 按景点页传入的门票打开预订页，再把服务端的预订信息交给它 */
    private void open(AdmissionTicketBookDateBean... dates) {
        ScenicAreaTicketListBean ticket = new ScenicAreaTicketListBean();
        ticket.setGoods_id("G1");
        ticket.setTitle("成人票");
        Intent intent = new Intent();
        // The ticket goes in under the extra key the screen reads when it is built, carrying goods
        // id G1 and its title.
        intent.putExtra("key_default_request_param", ticket);
        activity = Robolectric.buildActivity(AdmissionTicketsBookActivity.class, intent).setup().get();
        AdmissionTicketOrderReserveBean info = new AdmissionTicketOrderReserveBean();
        info.setTitle("成人票");
        List<AdmissionTicketBookDateBean> priceData = new ArrayList<>();
        for (AdmissionTicketBookDateBean date : dates) {
            priceData.add(date);
        }
        info.setPriceData(priceData);
        // Hands the reserve info straight to the screen as if the server had answered, so the
        // price dates need no request.
        activity.bindTicketBookInfo(info);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * 点一下（交给页面的点击处理；ButterKnife 的防连点开关是全局的，别的测试留下的状态会挡住
     * performClick），返回最近的提示
     */
    private String click(int id) {
        // Returns the latest toast after the click, so a caller compares it only where that click
        // is expected to show one.
        activity.onClick(activity.findViewById(id));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void ticketCountStaysWithinTheChosenDatesMinimumAndMaximum() {
        // Date 1 is sold out, so date 2 is chosen. The count starts at its minimum of 2, and the
        // total is 35.5 × 2 = 71.
        open(date(1, false, "20", 1, 99), date(2, true, "35.5", 2, 3), date(3, true, "40", 1, 99));

        assertEquals("2", text(R.id.tv_select_count));
        assertEquals("71", text(R.id.tv_totalFinal));

        click(R.id.iv_add_count_add);
        assertEquals("3", text(R.id.tv_select_count));
        // Three is date 2's maximum, and the total becomes 35.5 × 3 = 106.50.
        assertEquals("106.50", text(R.id.tv_totalFinal));

        // At the maximum, another add is refused with a toast naming the maximum of 3, and the
        // count stays at 3.
        assertEquals("最多可购买3张", click(R.id.iv_add_count_add));
        assertEquals("3", text(R.id.tv_select_count));

        click(R.id.iv_add_count_cut_down);
        // The first cut goes from 3 to 2. The second would drop below date 2's minimum of 2, so it
        // is refused.
        assertEquals("该日期至少购买2张", click(R.id.iv_add_count_cut_down));
        assertEquals("2", text(R.id.tv_select_count));
    }

    @Test
    public void withoutABookableDateTheWarningShowsAndTheCountIsFixed() {
        // Both dates are unbookable, so no date is chosen.
        open(date(1, false, "20", 1, 99), date(2, false, "20", 1, 99));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_play_date_warning).getVisibility());
        // With no chosen date, add reports a maximum of 1 and the count stays at 1.
        assertEquals("最多可购买1张", click(R.id.iv_add_count_add));
        assertEquals("1", text(R.id.tv_select_count));
    }
}
