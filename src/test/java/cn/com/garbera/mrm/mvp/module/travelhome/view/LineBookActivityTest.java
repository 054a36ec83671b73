/*
 * Fills in a line booking end to end, with each test logged in by code first. It goes from the
 * date page, with one group day and an added child, through picking travellers on the
 * common-traveller page, to submitting and landing on the order detail page. The static helpers
 * chain: openForTwoAdultsAndAChild yields the order form, pickTravellers hands the picker's result
 * back to it, and submit clears the click guard before tapping. Intents passed between pages are
 * copied through a Parcel. The test also opens two forms for one line and checks that one coupon
 * cannot serve two orders.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.Util;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.mine.CommonTourerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import ykly.server.StubServer;

/**
 * 填订单：出游人取自常用游客，联系人，跟团游券自动选上，提交后订单在服务端替身里待支付，去订单详情。
 */
@RunWith(RobolectricTestRunner.class)
public class LineBookActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
        // Login happens in setUp, so every helper below works with a logged-in account.
        LoginSteps.codeLogin(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 选团期页选第一个团期、加一名儿童后“下一步”打开的填订单页 */
    static LineBookActivity openForTwoAdultsAndAChild(String lineNo) {
        LineProductSelectDateActivity dates = LineProductSelectDateActivityTest.openFromDetail(lineNo);
        LineProductSelectDateActivityTest.pickFirstGroupDay(dates);
        // Advances the simulated main looper by one second, so work posted after picking the day
        // has run before the counts are touched.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        RecyclerView users = dates.findViewById(R.id.rv_user);
        // The plus button on row 1 adds the child, and the form later shows 2 adults and 1 child.
        users.getChildAt(1).findViewById(R.id.iv_add).performClick();
        dates.findViewById(R.id.tv_btn).performClick();
        return Robolectric.buildActivity(LineBookActivity.class, MainLooperWait.nextStarted(5000, "no order form")).setup().get();
    }

    /** 常用游客页里勾选这些人并确定，结果交回填订单页 */
    static void pickTravellers(LineBookActivity book, String... names) {
        book.findViewById(R.id.tv_add_tourer).performClick();
        // The add button starts the picker for a result, and sumnum must equal the number of
        // travellers to choose (3 for three names).
        Intent intent = shadowOf(book).getNextStartedActivityForResult().intent;
        assertEquals(CommonTourerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(names.length, intent.getIntExtra("sumnum", 0));
        // The picker is built from a parceled copy, so it works on its own copy of any list the
        // form still holds.
        CommonTourerActivity picker = Robolectric.buildActivity(CommonTourerActivity.class, parceled(intent)).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_tourer_list);
        MainLooperWait.waitFor(() -> VisibleTexts.of(list).contains(names[0]), 10000, "no travellers");
        // 像用户一样往下滚，勾选每一位
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            // Scrolling to each position and then idling lets RecyclerView bind that row before
            // its children are searched.
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // A row matches only by its adapter position and by its first visible text being
                // one of the wanted names, so each person is ticked once even if a row stays on
                // screen across several positions.
                if (list.getChildAdapterPosition(row) == position && Arrays.asList(names).contains(VisibleTexts.of(row).get(0))) {
                    row.findViewById(R.id.common_tour_rl_check).performClick();
                    // 有两种证件的游客：在弹出的证件列表里选第一种（身份证）
                    Dialog documents = ShadowDialog.getLatestDialog();
                    // A document dialog appears only for some travellers; when none is showing,
                    // the tick alone is enough.
                    if (documents != null && documents.isShowing()) {
                        RecyclerView kinds = documents.findViewById(R.id.cause_recycler);
                        MainLooperWait.waitFor(() -> kinds.getChildCount() > 0, 5000, "no documents");
                        kinds.getChildAt(0).performClick();
                    }
                }
            }
        }
        ((ViewGroup) picker.findViewById(R.id.fragmentContainerRL).getParent()).getChildAt(1).performClick();
        // Delivers the picker's result code and a parceled copy of its result intent to the form,
        // as a return from the picker would.
        shadowOf(book).receiveResult(intent, shadowOf(picker).getResultCode(), parceled(shadowOf(picker).getResultIntent()));
        // 选人页的启动记录已处理完
        MainLooperWait.nextStarted(5000, "no picker");
    }

    /** 订一条线路（2 成人 1 儿童）：返回下单后打开的页面的 Intent */
    static Intent book(String lineNo) {
        LineBookActivity book = openForTwoAdultsAndAChild(lineNo);
        pickTravellers(book, "张三", "李梅", "张小宝");
        ((TextView) book.findViewById(R.id.et_name)).setText("张三");
        submit(book);
        // The failure message includes the latest toast, to show why no page opened.
        return MainLooperWait.nextStarted(10000, "no order page " + ShadowToast.getTextOfLatestToast());
    }

    /** 防连点记的上次点击时刻清零（测试之间模拟时钟会回拨；真机上两次提交间隔远大于此） */
    static void resetClickGuard() {
        // lastClickTime is a static field, hence the null target. Reflection errors are rethrown
        // unchecked so that callers need no throws clause.
        try {
            Field last = Util.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void submit(LineBookActivity book) {
        resetClickGuard();
        shadowOf(Looper.getMainLooper()).idle();
        book.findViewById(R.id.tv_submit).performClick();
    }

    /** 跨页面的 Intent 在真机上要经过 Parcel，附带的列表是副本 */
    private static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinding to position 0 is needed before reading; otherwise createFromParcel would start
        // at the end of the written data.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // The Parcel is handed back with recycle once the copy exists.
        parcel.recycle();
        return copy;
    }

    @Test
    public void travellersContactAndCouponMakeAnUnpaidOrder() {
        // 先开着的另一张填订单页，也用上了同一张券
        LineBookActivity earlier = openForTwoAdultsAndAChild("L2024001");
        // Waiting for the discounted total means the earlier form has already taken the coupon
        // before the second form opens.
        MainLooperWait.waitFor(() -> VisibleTexts.of(earlier.getWindow().getDecorView()).contains("8397"), 10000, "no coupon");
        LineBookActivity book = openForTwoAdultsAndAChild("L2024001");
        View decor = book.getWindow().getDecorView();
        // 2 成人 3299、1 儿童 1999，共 8597：满 2000 减 200 的跟团游券
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).contains("8397"), 10000, "no coupon");
        assertTrue(VisibleTexts.of(decor).containsAll(Arrays.asList("出发城市：北京", "套餐类型：标准团", "出游人数：2成人 1儿童")));

        book.findViewById(R.id.tv_submit).performClick();
        // Submitting with no travellers stops at a toast asking for 3 travellers.
        assertEquals("请选择3位出游人", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        pickTravellers(book, "张三", "李梅", "张小宝");
        ((TextView) book.findViewById(R.id.et_name)).setText("张三");
        ((TextView) book.findViewById(R.id.et_phone)).setText("13800000001");
        submit(book);

        Intent detail = MainLooperWait.nextStarted(10000, "no order detail " + ShadowToast.getTextOfLatestToast());
        assertEquals(TravelOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        String orderNo = detail.getStringExtra("orderno");
        // The order number passed to the detail page must be the server's newest line order, and
        // the server must hold that order as unpaid.
        assertEquals(server.latestOrder("line"), orderNo);
        assertTrue(detail.getBooleanExtra(Constant.FROM_BOOK_PAGE, false));
        assertEquals("unpaid", server.orderState(orderNo));

        // 券已用于这张订单：另一张页再提交时服务端不认它，不再下单
        pickTravellers(earlier, "张三", "李梅", "张小宝");
        ((TextView) earlier.findViewById(R.id.et_name)).setText("张三");
        submit(earlier);
        // Waits for the rejection toast, then checks that the newest line order is still the first
        // one, so no second order was made.
        MainLooperWait.waitFor(() -> "该优惠券不可用".equals(ShadowToast.getTextOfLatestToast()), 10000, "coupon used twice");
        assertEquals(orderNo, server.latestOrder("line"));
    }
}
