/*
 * Walks the international round-trip flow screen by screen against a server started fresh for each
 * test. The flow searches from the air home screen, then goes through the flight list, the fare
 * page, the booking page with its phone check, and the passenger chooser with its add-passenger
 * form. It then places an order with a coupon, opens that order from the order list, tries to pay
 * and cancels it. Robolectric does not launch started activities, so each screen is built from the
 * Intent the previous one started, which AirSearchFlowTest.next returns, and child results are
 * handed back with receiveResult. Server answers arrive asynchronously, so every check that
 * depends on them waits through MainLooperWait.waitFor for up to 10 seconds.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.AirListGJOpenBean;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.mrm.mvp.module.order.view.OrderListActivity;
import cn.com.garbera.mrm.mvp.module.mine.view.SelectNationalityActivity;
import cn.com.garbera.mrm.mvp.module.usercommoninfo.View.AddCommonTourerIDinfoEditActivity;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.mine.CommonTourerActivity;
import com.galnovex.ykly.ui.home.mine.CommonTourerScreensTest;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ykly.server.StubServer;

/**
 * 国际机票：首页国际往返查询（22）、国际航班列表（29）、票价（30）、预订核价与下单付款（31）；选乘机人页（133）
 * 新增持护照的旅客（134，日期滚轮）；订单列表打开订单（36），付款与取消（37）。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AirAbroadFlowTest {

    /**
     * One server instance per test: setUp starts it and tearDown stops it.
     */
    private StubServer server;

    /**
     * The server must be running and its URL set on MyApp before any activity is built, so that
     * the screens' requests reach it; the router support is attached before any navigation
     * happens.
     */
    @Before
    public void setUp() {
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
    }

    @After
    public void tearDown() {
        // Stopping here lets the next test's setUp start its own server.
        server.stop();
    }

    /**
     * Reads from the window's decor view rather than the content layout, so the list also holds
     * shown texts outside the activity's own layout.
     */
    private static List<String> texts(android.app.Activity activity) {
        return VisibleTexts.of(activity.getWindow().getDecorView());
    }

    /** 新增旅客页（国际机票）：英文姓名、证件号，出生日期与有效期在滚轮里选，签发国，保存 */
    private static void addPassportHolder(AddCommonTourerIDinfoEditActivity form) {
        ((TextView) form.findViewById(R.id.et_add_tourer_familyname)).setText("WANG");
        ((TextView) form.findViewById(R.id.et_add_tourer_firstname)).setText("WU");
        ((TextView) form.findViewById(R.id.et_add_tourer_idcard)).setText("E55667788");
        ((TextView) form.findViewById(R.id.et_add_tourer_tel)).setText("13500000009");
        // Every tap idles the main looper, so the date dialog is already showing when pickDate
        // looks it up.
        tap(form.findViewById(R.id.rb_sex_man));
        tap(form.findViewById(R.id.ll_birthday));
        // pickDate reads the latest dialog, so it must follow the tap on the date field directly;
        // the title passed in proves that the right picker opened.
        pickDate("请选择出生日期", 1988, 6, 15);
        assertEquals("1988-06-15", ((TextView) form.findViewById(R.id.tv_birthday)).getText().toString());
        tap(form.findViewById(R.id.ll_validity));
        // The expiry year is relative to today, so the date stays in the future whenever the test
        // runs; a current year Y gives Y+8-03-01 in the asserted text.
        int year = LocalDate.now().getYear() + 8;
        pickDate("请选择有效期", year, 3, 1);
        assertEquals(year + "-03-01", ((TextView) form.findViewById(R.id.tv_validity)).getText().toString());
        tap(form.findViewById(R.id.ll_visa_country));
        // The country chooser is started for a result: its Intent is taken from the form's shadow
        // and a real SelectNationalityActivity is built from that Intent.
        Intent pickCountry = org.robolectric.Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        SelectNationalityActivity countries = Robolectric.buildActivity(SelectNationalityActivity.class, pickCountry).setup().get();
        RecyclerView countryList = countries.findViewById(R.id.rv_content);
        // The adapter is only set once the countries have loaded, so the wait keeps the row lookup
        // from running on an empty list.
        MainLooperWait.waitFor(() -> countryList.getAdapter() != null, 10000, "no countries");
        tap(CommonTourerScreensTest.row(countryList, "中国").findViewById(R.id.tvNationality));
        // Hands the chooser's result code and data back to the form as if the chooser had
        // finished, which is how the issuing country reaches the form.
        org.robolectric.Shadows.shadowOf(form).receiveResult(pickCountry, org.robolectric.Shadows.shadowOf(countries).getResultCode(),
                org.robolectric.Shadows.shadowOf(countries).getResultIntent());
        tap(form.findViewById(R.id.tv_tourer_ok));
        // A finishing form counts as a successful save; on timeout the latest toast goes into the
        // failure message to show what the form reported.
        MainLooperWait.waitFor(form::isFinishing, 10000, "not saved: " + ShadowToast.getTextOfLatestToast());
    }

    /** 日期滚轮（标题栏有取消、标题、完成）：转到这一天，点完成 */
    private static void pickDate(String title, int year, int month, int day) {
        // Takes whichever dialog was shown last, so no other dialog may open between the field tap
        // and this call.
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<String> bar = VisibleTexts.of(picker.getWindow().getDecorView());
        // The bar must show cancel, the expected title and done; printing the list in the message
        // shows what was found instead.
        assertTrue(bar.toString(), bar.containsAll(java.util.Arrays.asList("取消", title, "完成")));
        List<NumberPicker> wheels = new java.util.ArrayList<>();
        // The pickers are collected in view order, and the code treats index 0 as the year, 1 as
        // the month and 2 as the day.
        AirticketHomeActivityTest.findPickers(picker.getWindow().getDecorView(), wheels);
        // The values are set directly as shown numbers; for example, a month of 6 and a day of 15
        // appear as "06" and "15" in the field text the caller asserts.
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        tap(picker.findViewById(R.id.tv_finish));
        // The done tap must close the dialog before the caller checks the field text.
        assertTrue("picker still open", !picker.isShowing());
    }


    /** 金额控件或 "¥…" 文字所示的金额 */
    private static int shownPrice(View view) {
        // Joins every visible text under the view and drops the yuan sign; for example, the texts
        // "¥" and "1150" become "1150", which parses to 1150. Any other character, such as a
        // decimal point or a comma, makes parseInt throw.
        return Integer.parseInt(String.join("", VisibleTexts.of(view)).replace("¥", ""));
    }

    /**
     * Idling the main looper after the click runs the work the click posted before the next step
     * looks at the screen.
     */
    private static void tap(View view) {
        view.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void roundTripToTokyoIsBookedForANewPassportHolderThenCancelled() {
        AirSearchFlowTest.login(server);
        // The departure is two days out; the list bean's end date is expected seven days out, so
        // the return date comes from the home screen rather than from the test.
        String go = LocalDate.now().plusDays(2).toString();
        // 上次选的到达城市是国际城市东京
        PreferenceUtil.setPreString("air_time", go);
        PreferenceUtil.setPreString("air_des", "东京");
        PreferenceUtil.setPreString("air_desCode", "TYO");
        PreferenceUtil.setPreInt("air_isInlandEnd", 2);
        AirticketHomeActivity home = Robolectric.buildActivity(AirticketHomeActivity.class).setup().get();
        assertTrue(home.findViewById(R.id.tv_gj_people).isShown());
        // Two-way must be chosen before the search, or the bean would carry no return leg to
        // check.
        home.onViewClicked(home.findViewById(R.id.tv_two_way));
        home.onViewClicked(home.findViewById(R.id.tv_air_search));
        Intent listIntent = AirSearchFlowTest.next(AirListGJActivity.class);
        // The search parameters travel as the serializable "bean" extra and are checked before the
        // list screen is built from the same Intent.
        AirListGJOpenBean bean = (AirListGJOpenBean) listIntent.getSerializableExtra("bean");
        assertEquals("TYO", bean.getEndCityCode());
        assertEquals(LocalDate.now().plusDays(7).toString(), bean.getEndDate());

        // 29：往返组合，价格从低到高；这条航线有入境提示
        AirListGJActivity list = Robolectric.buildActivity(AirListGJActivity.class, listIntent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // Exactly two combined rows are expected; the adapter null check comes first, because the
        // adapter is set only when the results arrive.
        MainLooperWait.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2, 10000, "no flights");
        assertTrue(texts(list).contains("前往日本请提前办理签证"));
        // The first row's price becomes the reference fare for the fare page, the booking page and
        // the totals below.
        int fare = shownPrice(rows.getChildAt(0).findViewById(R.id.tv_price));

        // 30：点第一条看票价
        rows.getChildAt(0).performClick();
        Intent detailIntent = AirSearchFlowTest.next(AirDetailGJActivity.class);
        AirDetailGJActivity detail = Robolectric.buildActivity(AirDetailGJActivity.class, detailIntent).setup().get();
        RecyclerView fares = detail.findViewById(R.id.rv_price);
        MainLooperWait.waitFor(() -> fares.getChildCount() > 0, 10000, "no fares");
        // 列表与票价页所示为含税价，即预订时每位成人付的
        assertEquals(fare, shownPrice(fares.getChildAt(0).findViewById(R.id.tv_normal_price)));

        // 31：预订页核价
        fares.getChildAt(0).findViewById(R.id.tv_commit).performClick();
        Intent bookIntent = AirSearchFlowTest.next(AirticketBookGJActivity.class);
        AirticketBookGJActivity book = Robolectric.buildActivity(AirticketBookGJActivity.class, bookIntent).setup().get();
        // The destination city appears only after the price check answers, so the wait gates the
        // price read.
        MainLooperWait.waitFor(() -> texts(book).toString().contains("东京"), 10000, "no price check");
        assertEquals(fare, shownPrice(book.findViewById(R.id.mv_price_adult)));
        // 联系手机留空就提交（提交键 5 秒内的再按不算，一直按到有提示）
        ((TextView) book.findViewById(R.id.et_phone)).setText("");
        MainLooperWait.waitFor(() -> {
            book.findViewById(R.id.tv_submit).performClick();
            return "请填写联系人手机号".equals(ShadowToast.getTextOfLatestToast());
        }, 10000, "no phone check");

        // 133：选乘机人页点“新增旅客”加一位持护照的旅客（134：出生日期、有效期在日期滚轮里选），再选上他和张三
        ((TextView) book.findViewById(R.id.et_phone)).setText("13800000001");
        // Idling after the phone is set lets any text-change work run before the chooser is
        // opened.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        book.findViewById(R.id.tv_add_people).performClick();
        Intent chooserIntent = AirSearchFlowTest.next(CommonTourerActivity.class);
        // The controller is kept so that the chooser can be paused while the add form runs and
        // resumed after it; the wait below relies on the resumed list showing the new passenger.
        ActivityController<CommonTourerActivity> controller = Robolectric.buildActivity(CommonTourerActivity.class, chooserIntent).setup();
        CommonTourerActivity chooser = controller.get();
        MainLooperWait.waitFor(() -> texts(chooser).contains("张三"), 10000, "no passengers");
        VisibleTexts.click(chooser.getWindow().getDecorView(), "新增旅客");
        Intent addIntent = AirSearchFlowTest.next(AddCommonTourerIDinfoEditActivity.class);
        controller.pause();
        addPassportHolder(Robolectric.buildActivity(AddCommonTourerIDinfoEditActivity.class, addIntent).setup().get());
        controller.resume();
        RecyclerView people = chooser.findViewById(R.id.rv_tourer_list);
        MainLooperWait.waitFor(() -> VisibleTexts.of(people).toString().contains("WANG"), 10000, "new passenger not listed");
        tap(CommonTourerScreensTest.row(people, "WANG/WU").findViewById(R.id.common_tour_rl_check));
        tap(CommonTourerScreensTest.row(people, "张三").findViewById(R.id.common_tour_rl_check));
        // The confirm control is reached as the second child of fragmentContainerRL's parent, so
        // any layout change there points this tap at another view.
        tap(((ViewGroup) chooser.findViewById(R.id.fragmentContainerRL).getParent()).getChildAt(1));
        // The chooser's result is returned to the booking page under the same Intent that started
        // the chooser.
        org.robolectric.Shadows.shadowOf(book).receiveResult(chooserIntent, org.robolectric.Shadows.shadowOf(chooser).getResultCode(),
                org.robolectric.Shadows.shadowOf(chooser).getResultIntent());
        MainLooperWait.waitFor(() -> texts(book).toString().contains("WANG/WU"), 10000, "passengers not shown: " + texts(book));
        // 两位成人各付所示的价，预订页自动用上的机票大额券减 300
        int total = 2 * fare - 300;
        MainLooperWait.waitFor(() -> shownPrice(book.findViewById(R.id.mv_price_total)) == total, 10000, "total: " + texts(book));
        // 下单后弹出付款方式，选支付宝：没有支付应用，订单仍待支付
        MainLooperWait.waitFor(() -> {
            book.findViewById(R.id.tv_submit).performClick();
            return book.findViewById(R.id.ll_payment_ali) != null;
        }, 10000, "no order");
        // The order number is read right after ordering, before any payment step can change which
        // order is the latest.
        String orderNo = server.latestOrder("air");
        tap(book.findViewById(R.id.ll_payment_ali));
        assertEquals("unpaid", server.orderState(orderNo));

        // 36：从订单列表的机票页打开这张国际订单；37：去支付仍待支付，取消后已取消
        Intent ordersOpen = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OrderListActivity.class);
        // SHOW_INDEX 1 opens the order list on the tab where this air order is expected.
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, ordersOpen.putExtra(Constant.SHOW_INDEX, 1)).setup().get();
        RecyclerView orderRows = orders.findViewById(R.id.orderListRv);
        MainLooperWait.waitFor(() -> orderRows.getChildCount() > 0, 10000, "no orders");
        // The order row is found by its route text, not by its position.
        tap(CommonTourerScreensTest.row(orderRows, "北京 一 东京"));
        Intent detailOpen = AirSearchFlowTest.next(AirOrderDetailGJActivity.class);
        // The detail screen must be opened with the same order number that the server reported.
        assertEquals(orderNo, detailOpen.getStringExtra("orderid"));
        AirOrderDetailGJActivity order = Robolectric.buildActivity(AirOrderDetailGJActivity.class, detailOpen).setup().get();
        MainLooperWait.waitFor(() -> texts(order).contains("待支付"), 10000, "no order detail");
        // The total appears as a plain number among the page texts.
        assertTrue(texts(order).contains(String.valueOf(total)));
        // 费用明细：每人票价与税费合为所示的价，再减优惠券
        tap(order.findViewById(R.id.rl_price_list));
        // The expanded price list must show the per-person fare less 300, a tax line of ¥300 and a
        // coupon line of −¥300; for example, a fare of 1000 gives ¥700 plus ¥300 tax.
        assertTrue(texts(order).toString(), texts(order).containsAll(java.util.Arrays.asList("¥" + (fare - 300), "税费", "¥300", "-¥300")));
        AirOrderDetailFlowTest.button(order, "去支付").performClick();
        MainLooperWait.waitFor(() -> order.findViewById(R.id.ll_payment_ali) != null, 10000, "no payment sheet");
        order.findViewById(R.id.ll_payment_ali).performClick();
        // The sheet closing after the choice is taken as the payment attempt being done; the
        // server state must still read unpaid.
        MainLooperWait.waitFor(() -> order.findViewById(R.id.ll_payment_ali) == null, 10000, "no pay");
        assertEquals("unpaid", server.orderState(orderNo));
        AirOrderDetailFlowTest.button(order, "取消订单").performClick();
        // Cancelling goes through choose_dialog_tv_cancel in the latest dialog; the wait on the
        // server state shows that this button leads to the cancellation.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.choose_dialog_tv_cancel).performClick();
        MainLooperWait.waitFor(() -> "cancelled".equals(server.orderState(orderNo)), 10000, "not cancelled");
    }
}
