/*
 * Walks a train booking through the app's screens under Robolectric: from the seat list into
 * TrainBookDetailActivity, through the traveller picker and the seat-hold progress dialog, then to
 * the order detail and on to payment or cancellation. The framework starts no activity here. Each
 * Intent a click asks for is taken with MainLooperWait.nextStarted and built with
 * Robolectric.buildActivity, so every step depends on the Intent the page before it produced.
 * setUp gives each test its own StubServer, points MyApp at it and logs in. book() and
 * pickZhangSanAndLiMei are shared by the tests, and the server is asked for order numbers and
 * states to check what the pages did.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import static cn.com.garbera.mrm.mvp.module.train.view.TrainSearchTest.click;
import static cn.com.garbera.mrm.mvp.module.train.view.TrainSearchTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.mine.CommonTourerActivity;

import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.mrm.mvp.weight.TrainProgressDialog;
import com.garbera.pay.bean.PayResultBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Locale;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.TestScheduler;

import ykly.server.StubServer;

/**
 * 66：选席别后预订：常用旅客里选乘客、自动用上火车票券、选座、下单，占座完成后进订单详情。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TrainBookTest {

    private StubServer server;

    @Before
    public void setUp() {
        // A new server for each test, stopped in tearDown, so the orders and states one test
        // creates are not seen by the next.
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
        // The login runs against this server before any page is built, so the booking calls below
        // are made with a logged-in session.
        LoginSteps.codeLogin(server, "13800000001");
    }

    @After
    public void tearDown() {
        // book() points the main-thread scheduler at a TestScheduler. Resetting here clears that
        // handler even when an assertion failed before book() reset it itself, so later tests get
        // the normal scheduler.
        RxAndroidPlugins.reset();
        server.stop();
    }

    /** 像系统跨页传递那样把 Intent 打包再拆开（附带的列表成为副本） */
    static Intent parcelled(Intent intent) {
        // Writing leaves the parcel's position at its end. setDataPosition(0) rewinds it so
        // createFromParcel reads from the start, and recycle returns the parcel only after the
        // copy has been made.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** 66：列表、一等座、预订页选张三与李梅、选座 1D 1F、下单，占座后到订单详情（待支付） */
    private TrainOrderDetailsNewActivity book() {
        // Row index 1 of rvSeats is the seat class the next assertion expects on the booking page
        // (一等座).
        TrainSelectSeatActivity seats = TrainSeatTest.openSeats();
        RecyclerView rows = seats.findViewById(R.id.rvSeats);
        click(rows.getChildAt(1).findViewById(R.id.tvSeatOrder));
        // The click only records the Intent; the booking page is created here from exactly that
        // Intent.
        Intent bookIntent = MainLooperWait.nextStarted();
        TrainBookDetailActivity book = Robolectric.buildActivity(TrainBookDetailActivity.class, bookIntent).setup().get();
        assertTrue(texts(book).containsAll(Arrays.asList("G1", "北京南", "上海虹桥", "一等座")));

        // 没选乘客就提交
        click(book.findViewById(R.id.edit_train_go_pay));
        // Submitting with no passenger stops at a toast and starts nothing, so the later
        // nextStarted calls only see the booking's own pages.
        assertEquals("请选择乘客", ShadowToast.getTextOfLatestToast());

        pickZhangSanAndLiMei(book);
        // The passenger list and the coupon price load on their own, so each is waited for
        // separately. Two first-class tickets at 933 are 1866, and 1866 − 20 = 1846.
        MainLooperWait.waitFor(() -> texts(book).contains("李梅"), 10000, "no passenger");
        // 一等座 933 两张，火车票满减券减 20
        MainLooperWait.waitFor(() -> texts(book).contains("1846"), 10000, "no coupon price");

        // 选座 1D、1F
        click(book.findViewById(R.id.iv_seat_d));
        click(book.findViewById(R.id.iv_seat_f));
        // 下单的答复先压着（像网慢时），看占座进度框：车站、时刻、车次、乘客，百分比往上走
        TestScheduler held = new TestScheduler();
        RxAndroidPlugins.setMainThreadSchedulerHandler(main -> held);
        book.findViewById(R.id.edit_train_go_pay).performClick();
        // The dialog fragment is added by a pending transaction. Without executing it,
        // findFragmentByTag returns null and the cast below fails.
        book.getFragmentManager().executePendingTransactions();
        Dialog progress = ((DialogFragment) book.getFragmentManager().findFragmentByTag(TrainProgressDialog.class.getName())).getDialog();
        assertTrue(VisibleTexts.of(progress.getWindow().getDecorView()).containsAll(Arrays.asList(
                "北京南", "07:00", "上海虹桥", "11:28", "G1", "4时28分", "乘车人：张三 李梅 ")));
        TextView percentage = progress.findViewById(R.id.tv_percentage);
        // For each expected value, the main looper runs one task at a time, at most 100 tasks,
        // until the label shows it. The percentage therefore has to pass through 1%, 2% and 3% in
        // order, driven by looper tasks.
        for (String shown : Arrays.asList("1%", "2%", "3%")) {
            for (int frame = 0; frame < 100 && !percentage.getText().toString().equals(shown); frame++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            assertEquals(shown, percentage.getText().toString());
        }
        // getGlobalVisibleRect returns true only when some part of dialogTvName is actually
        // visible inside the dialog window.
        assertTrue(progress.findViewById(R.id.dialogTvName).getGlobalVisibleRect(new Rect()));
        // The handler is cleared first so that work scheduled after this point uses the real main
        // thread. Each poll then runs whatever is queued on held, until the reply has closed the
        // dialog.
        RxAndroidPlugins.reset();
        MainLooperWait.waitFor(() -> { held.triggerActions(); return !progress.isShowing(); }, 10000, "progress still shown");
        Intent detail = MainLooperWait.nextStarted(20000, "no order detail");
        assertEquals(TrainOrderDetailsNewActivity.class.getName(), detail.getComponent().getClassName());
        // The order detail must open for the order the server recorded last, not for any other
        // order number.
        assertEquals(server.latestOrder("train"), detail.getStringExtra("orderno"));
        TrainOrderDetailsNewActivity page = Robolectric.buildActivity(TrainOrderDetailsNewActivity.class, detail).setup().get();
        // 待支付 shows that the detail loaded the new order in its unpaid state.
        MainLooperWait.waitFor(() -> texts(page).contains("待支付"), 10000, "no detail");
        return page;
    }

    /** 从常用旅客里选张三（身份证）和李梅，交回订票页 */
    private void pickZhangSanAndLiMei(TrainBookDetailActivity book) {
        click(book.findViewById(R.id.ll_add_people));
        // The Intent is taken with its request code, so the same Intent handed to receiveResult
        // below is matched to the request.
        Intent pick = shadowOf(book).getNextStartedActivityForResult().intent;
        // The picker receives a parcelled copy of the Intent, as it would across a real page
        // change, so neither side shares extras objects with the other.
        CommonTourerActivity tourers = Robolectric.buildActivity(CommonTourerActivity.class, parcelled(pick)).setup().get();
        RecyclerView list = tourers.findViewById(R.id.rv_tourer_list);
        MainLooperWait.waitFor(() -> VisibleTexts.of(list).contains("张三"), 10000, "no travellers");
        // Checking the first traveller opens a dialog for choosing the document type; 身份证 is
        // picked in it before the second traveller is checked.
        list.getChildAt(0).findViewById(R.id.common_tour_rl_check).performClick();
        VisibleTexts.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "身份证");
        list.getChildAt(1).findViewById(R.id.common_tour_rl_check).performClick();
        ((android.view.ViewGroup) tourers.findViewById(R.id.fragmentContainerRL).getParent()).getChildAt(1).performClick();
        // The picker's result goes back to the booking page as a parcelled copy, the way the
        // framework delivers it.
        shadowOf(book).receiveResult(pick, shadowOf(tourers).getResultCode(), parcelled(shadowOf(tourers).getResultIntent()));
    }

    /** 66：设备语言的小数点是逗号（如德语）时，选了乘客照样算出总价 */
    @Test
    public void pricesThePassengersUnderACommaDecimalLocale() {
        Locale before = Locale.getDefault();
        // Under the German default locale, decimals are formatted with a comma. The booking page
        // must still produce 1846 for the two passengers.
        Locale.setDefault(Locale.GERMANY);
        try {
            TrainSelectSeatActivity seats = TrainSeatTest.openSeats();
            click(((RecyclerView) seats.findViewById(R.id.rvSeats)).getChildAt(1).findViewById(R.id.tvSeatOrder));
            TrainBookDetailActivity book = Robolectric.buildActivity(TrainBookDetailActivity.class, MainLooperWait.nextStarted()).setup().get();
            pickZhangSanAndLiMei(book);
            MainLooperWait.waitFor(() -> texts(book).contains("1846"), 10000, "no coupon price");
        } finally {
            // The default locale is process-wide, so it is restored even when the wait fails.
            Locale.setDefault(before);
        }
    }

    /** 66、68、73：预订后付款（测试交回支付成功），支付成功页的链接 */
    @Test
    public void bookingPicksTravellersUsesTheCouponAndWaitsForTheSeat() {
        TrainOrderDetailsNewActivity page = book();
        String orderNo = server.latestOrder("train");
        // After booking, the server keeps the order unpaid until payment.
        assertEquals("unpaid", server.orderState(orderNo));
        assertTrue(texts(page).containsAll(Arrays.asList("张三", "03车04D座", "李梅", "03车04F座", "一等座 ¥933", "¥1846", "(已扣减 ¥20)", "取消订单", "去支付")));

        // 68：去支付，选支付宝；支付宝的答复（无支付应用：未支付）到来之前，测试交回支付成功
        click(page.findViewById(R.id.btn_commit));
        page.findViewById(R.id.llAliPay).performClick();
        PayResultBean paid = new PayResultBean();
        // A PayResultBean with pay state 0 is posted on RxBus2 under GARBERA_PAY_MESSAGE, the tag
        // the payment page listens on.
        paid.setPayState(0);
        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.GARBERA_PAY_MESSAGE, paid));
        // The posted event does not change the order on the server; markPaid on the next line does
        // that, before the success page reads it.
        assertEquals("unpaid", server.orderState(orderNo));
        server.markPaid(orderNo);
        // started skips any other pages started in the meantime until TrainPaySuccessNewActivity
        // appears.
        Intent success = TrainSearchTest.started(TrainPaySuccessNewActivity.class);

        // 73：支付成功页：金额、车次；返程、时刻表、订单
        TrainPaySuccessNewActivity done = Robolectric.buildActivity(TrainPaySuccessNewActivity.class, success).setup().get();
        assertTrue(texts(done).containsAll(Arrays.asList("1846", "G1", "北京南", "上海虹桥", "一等座")));
        click(done.findViewById(R.id.ll_time_line));
        // The timetable link passes the train number under train_no.
        assertEquals("G1", MainLooperWait.nextStarted().getStringExtra("train_no"));
        click(done.findViewById(R.id.btn_book_return));
        Intent back = MainLooperWait.nextStarted();
        assertEquals(TrainListActivity.class.getName(), back.getComponent().getClassName());
        // Booking the return trip swaps the stations: the arrival station becomes startCity and
        // the departure station becomes endCity.
        assertEquals("上海虹桥", back.getStringExtra("startCity"));
        assertEquals("北京南", back.getStringExtra("endCity"));
    }

    /** 69：取消待支付的订单，再删除它 */
    @Test
    public void cancelThenDeleteTheUnpaidOrder() {
        TrainOrderDetailsNewActivity page = book();
        String orderNo = server.latestOrder("train");
        click(page.findViewById(R.id.tv_cancel));
        // The cancel goes ahead only after choose_dialog_tv_cancel in the confirmation dialog is
        // clicked. The page and the server both have to report the cancellation.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.choose_dialog_tv_cancel));
        MainLooperWait.waitFor(() -> texts(page).contains("已取消"), 10000, "not cancelled");
        assertEquals("cancelled", server.orderState(orderNo));
        // 删除订单 is found on the row of 张三, the first passenger of the order booked above.
        click(TrainOrderTest.button(page, "张三", "删除订单"));
        assertTrue(VisibleTexts.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("删除"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.choose_dialog_tv_cancel));
        // Once deleted, the order is gone from the server, so its state reads null.
        MainLooperWait.waitFor(() -> server.orderState(orderNo) == null, 10000, "not deleted");
    }
}
