/*
 * Tests the group-date page as a user reaches it, through the detail page's booking button, and
 * follows it to the order form. openFromDetail reuses LineProductDetailActivityTest.open and taps
 * booking until an activity start appears, then builds the date page from that intent.
 * pickFirstGroupDay clicks the first calendar day that shows a price. It clicks again when a later
 * calendar response clears the choice. The test checks the toast for a missing date, the totals
 * for the default travellers and after one child is added, and the TourBookbtnDetailInfo handed to
 * LineBookActivity.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.ConnectedUtils;
import cn.com.garbera.mrm.mvp.adapter.ProductGroupPriceDateAdapter;
import cn.com.garbera.mrm.mvp.bean.TourBookbtnDetailInfo;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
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

import java.util.concurrent.TimeUnit;

import ykly.server.StubServer;

/**
 * 选团期：套餐、月份日历、出游人数，价格按日历上的成人、儿童价算，下一步去填订单。
 */
@RunWith(RobolectricTestRunner.class)
public class LineProductSelectDateActivityTest {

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

    /** 详情页“立即预订”打开的选团期页 */
    static LineProductSelectDateActivity openFromDetail(String lineNo) {
        // Waiting for the "立即预订" text gives the booking button its label before it is tapped.
        LineProductDetailActivity detail = LineProductDetailActivityTest.open(lineNo);
        MainLooperWait.waitFor(() -> VisibleTexts.of(detail.getWindow().getDecorView()).contains("立即预订"), 10000, "no detail");
        // 团期在点“立即预订”时才问服务端；页面的内容还在到时，像用户一样再点一次
        Intent intent = null;
        // At most three taps. Each one first idles the main looper so that queued posts run, then
        // waits up to 4 seconds, which gives about 12 seconds in all.
        for (int tap = 0; tap < 3 && intent == null; tap++) {
            shadowOf(Looper.getMainLooper()).idle();
            detail.findViewById(R.id.btn_book).performClick();
            try {
                // nextStarted reports a timeout by throwing AssertionError; the catch turns that
                // into "not yet" so the loop can tap again.
                intent = MainLooperWait.nextStarted(4000, "");
            } catch (AssertionError notYet) {
                intent = null;
            }
        }
        if (intent == null) {
            // The message gathers the latest toast, the network flag and the page texts so a
            // failure explains itself.
            throw new AssertionError("no date page " + ShadowToast.getTextOfLatestToast() + " network " + ConnectedUtils.isNetworkAvailable()
                    + " texts " + VisibleTexts.of(detail.getWindow().getDecorView()));
        }
        return Robolectric.buildActivity(LineProductSelectDateActivity.class, intent).setup().get();
    }

    static String toast() {
        // Reads tv_msg from the latest toast's custom view, so it works only for toasts built with
        // a layout that has that id.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg)).getText().toString();
    }

    /** 日历里第一个有团的日子 */
    static void pickFirstGroupDay(LineProductSelectDateActivity page) {
        // 标准团（最低价套餐）的日历：团期那天标着成人价
        RecyclerView calendar = page.findViewById(R.id.rv_calendar);
        // The adapter's selected position is -1 while no day is chosen; the retry loop relies on
        // this.
        ProductGroupPriceDateAdapter days = (ProductGroupPriceDateAdapter) calendar.getAdapter();
        // 页面为套餐和团期各问一次日历，后到的那份清掉已选的日子：像用户一样再选一次
        for (int tap = 0; tap < 3; tap++) {
            // A "¥" in a day cell marks a day with a group, because those days show the adult
            // price.
            MainLooperWait.waitFor(() -> VisibleTexts.of(calendar).toString().contains("¥"), 10000, "no group day");
            for (int i = 0; i < calendar.getChildCount(); i++) {
                if (VisibleTexts.of(calendar.getChildAt(i)).toString().contains("¥")) {
                    // Only the first priced child among the laid-out cells is clicked, then the
                    // scan stops.
                    calendar.getChildAt(i).performClick();
                    break;
                }
            }
            // The wait ends as soon as the choice is cleared, or after 500 ms with the choice
            // still held. Because it ends by 500 ms at the latest, the 2-second timeout is never
            // reached. A response that clears the day within that half second sends the loop round
            // again; after three cleared tries the method fails.
            long settled = System.currentTimeMillis() + 500;
            MainLooperWait.waitFor(() -> days.getSelectedPosition() == -1 || System.currentTimeMillis() > settled, 2000, "");
            if (days.getSelectedPosition() != -1) {
                return;
            }
        }
        throw new AssertionError("no group day in " + VisibleTexts.of(calendar));
    }

    @Test
    public void pickingADayAndTravellersPricesTheTripAndNextOpensTheOrderForm() {
        // Logs in with a phone code before the page is opened, so the booking steps run as a
        // logged-in user.
        LoginSteps.codeLogin(server, "13800000001");
        LineProductSelectDateActivity page = openFromDetail("L2024001");
        View decor = page.getWindow().getDecorView();

        // 没选日子就下一步
        page.findViewById(R.id.tv_btn).performClick();
        // The toast text is also the assertion message.
        assertTrue(toast(), toast().contains("请选择出行日期"));

        pickFirstGroupDay(page);
        TextView price = page.findViewById(R.id.tv_price);
        // 默认 2 成人，标准团 3299/人
        MainLooperWait.waitFor(() -> price.getText().toString().contains("6598"), 5000, "price " + price.getText());
        RecyclerView users = page.findViewById(R.id.rv_user);
        // 换了日子，人数行重新绑定到该日的价格
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // Row 1 of the traveller list is the one whose add button brings childNum to 1 in the
        // final assertions. The total goes from 6598 to 8597, so the day's child price works out
        // to 8597 − 6598 = 1999.
        users.getChildAt(1).findViewById(R.id.iv_add).performClick();
        MainLooperWait.waitFor(() -> price.getText().toString().contains("8597"), 5000, "price " + price.getText());

        page.findViewById(R.id.tv_btn).performClick();
        Intent book = MainLooperWait.nextStarted(5000, "no order form");
        assertEquals(LineBookActivity.class.getName(), book.getComponent().getClassName());
        // The order form gets everything in one serializable bean: the line, the package "1011", 2
        // adults, 1 child and the total as the string "8597".
        TourBookbtnDetailInfo info = (TourBookbtnDetailInfo) book.getSerializableExtra("bookbtnInfo");
        assertEquals("L2024001", info.getLine_no());
        assertEquals("1011", info.getPackages_id());
        assertEquals(2, info.getAdulrNum());
        assertEquals(1, info.getChildNum());
        assertEquals("8597", info.getTotalPrice());
    }
}
