/*
 * Drives the train seat page end to end under Robolectric against a stub server. openSeats goes
 * from the search list into the seat page for G1 and waits for its seat rows, and both tests start
 * from there. One test checks seat classes, prices, stock, the disabled button on a sold-out row,
 * and that ordering asks for login first and reaches the booking page once logged in. The other
 * opens the timetable and checks its stops. Each test starts a new server in setUp, points the app
 * at its URL, and stops the server in tearDown.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import static cn.com.garbera.mrm.mvp.module.train.view.TrainSearchTest.click;
import static cn.com.garbera.mrm.mvp.module.train.view.TrainSearchTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.com.garbera.mrm.mvp.bean.TrainListResultBean;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.mine.login.view.FastLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.Arrays;

import ykly.server.StubServer;

/**
 * 车次的席别（预订要登录）与经停站。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TrainSeatTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        // The server has to be started first, because its URL is only available from the started
        // instance.
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 列表点 G1：核对发车时间后进席别页 */
    static TrainSelectSeatActivity openSeats() {
        // Searching for tomorrow keeps the travel date in the future on any day the test runs.
        TrainListActivity list = TrainSearchTest.openList(LocalDate.now().plusDays(1), false);
        RecyclerView rows = list.findViewById(R.id.rv_all_train);
        rows.getChildAt(0).performClick();
        // nextStarted returns the intent the row click fired, and the seat activity is then built
        // from that same intent, so it sees exactly the extras the list sent.
        Intent seats = MainLooperWait.nextStarted();
        assertEquals(TrainSelectSeatActivity.class.getName(), seats.getComponent().getClassName());
        assertEquals("G1", ((TrainListResultBean) seats.getSerializableExtra("trainListBean")).getTrainNo());
        TrainSelectSeatActivity page = Robolectric.buildActivity(TrainSelectSeatActivity.class, seats).setup().get();
        // The seat rows fill in asynchronously, so this waits up to 10000 ms for the first-class
        // label before callers inspect rows.
        MainLooperWait.waitFor(() -> texts(page).contains("一等座"), 10000, "no seats");
        return page;
    }

    /** 64：席别、价格、余票；没登录先去登录，登录后进预订页；售完的不能订 */
    @Test
    public void seatClassesNeedLoginToBook() {
        TrainSelectSeatActivity page = openSeats();
        assertTrue(texts(page).containsAll(Arrays.asList("G1", "北京南", "上海虹桥", "二等座", "¥553", "30张", "商务座", "0张")));
        RecyclerView seats = page.findViewById(R.id.rvSeats);
        // Row index 2 is the sold-out class, so its order button must be disabled.
        View soldOut = seats.getChildAt(2).findViewById(R.id.tvSeatOrder);
        assertFalse(soldOut.isEnabled());

        // Ordering while logged out must open the fast login page instead of booking.
        click(seats.getChildAt(0).findViewById(R.id.tvSeatOrder));
        assertEquals(FastLoginActivity.class.getName(), MainLooperWait.nextStarted().getComponent().getClassName());

        // After a code login for this number, the row at index 1 (first class) goes straight to
        // the booking page.
        LoginSteps.codeLogin(server, "13800000001");
        click(seats.getChildAt(1).findViewById(R.id.tvSeatOrder));
        Intent book = MainLooperWait.nextStarted();
        assertEquals(TrainBookDetailActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("一等座", ((TrainListResultBean.TicketTypesBean) book.getSerializableExtra("selectedTrainSeat")).getName());
        // The booking page also receives the whole train bean, and its ticket count "8" must
        // arrive unchanged.
        assertEquals("8", ((TrainListResultBean) book.getSerializableExtra("selectedTrainCheCi")).getTicket_num());
    }

    /** 65：时刻表：经停各站与停留时间 */
    @Test
    public void timetableListsTheStops() {
        TrainSelectSeatActivity page = openSeats();
        click(page.findViewById(R.id.tvTimeTable));
        Intent table = MainLooperWait.nextStarted();
        assertEquals("G1", table.getStringExtra("train_no"));
        TrainTimeLineActivity stops = Robolectric.buildActivity(TrainTimeLineActivity.class, table).setup().get();
        // This waits for an intermediate stop because the timetable is filled asynchronously after
        // the activity is set up.
        MainLooperWait.waitFor(() -> texts(stops).contains("济南西"), 10000, "no stops");
        assertTrue(texts(stops).containsAll(Arrays.asList("北京南", "南京南", "上海虹桥", "08:32", "2分钟")));
    }
}
