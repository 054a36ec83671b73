/*
 * Tests HotelBookPresenter with its model replaced by an inline HotelBookModel that returns fixed
 * page and order JSON, and with HttpHelper.api replaced by a dynamic proxy that answers only
 * coupon queries. setUp initialises the presenter from an intent, loads the page and waits for the
 * first total, so every test starts at the minimum room count. FakeView keeps the room-choice and
 * guest adapters and counts each setTotalPrice call. Tests bind those adapters' rows by hand to
 * pick rooms and enter names, then read the order body captured by createOrder. The recorded
 * coupon request prices show when each coupon query was sent and with which total.
 */
package cn.com.garbera.mrm.mvp.module.hotel.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.utils.RequestBodies;
import cn.com.garbera.mrm.helper.API;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.CouponBean;
import cn.com.garbera.mrm.mvp.bean.HotelBookPriceInfoBean;
import cn.com.garbera.mrm.mvp.module.hotel.adapter.HotelRoomPeopleAdapter;
import cn.com.garbera.mrm.mvp.module.hotel.contract.HotelBookContract;
import cn.com.garbera.mrm.mvp.module.hotel.model.HotelBookModel;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MainLooperWait;

import io.reactivex.Observable;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 酒店预订的房间数与总价：可选 1..booking_num 间，默认最少预订数；总价 = 间数 × 各晚价之和，
 * 换间数、下单时价格变动（code 2）都按所选间数重算并重查优惠券；下单请求带所选间数、
 * 未减券的总价和第一张可用券的券码（减券由页面显示时做）。
 */
@RunWith(RobolectricTestRunner.class)
public class HotelBookPresenterTest {
    /** 两晚 300 + 320，最少 2 间，最多 4 间 */
    private static final String PRICE = "{\"flag\":0,\"msg\":\"\",\"data\":{\"is_confirm\":1,\"limit_booking_num\":2,"
            + "\"hotel_info\":{\"hotel_name\":\"西湖饭店\",\"room_name\":\"大床房\",\"limit_adults\":2,\"booking_num\":4},"
            + "\"price_info\":[{\"date\":\"2030-06-01\",\"sale_price\":\"300\"},{\"date\":\"2030-06-02\",\"sale_price\":\"320\"}]}}";
    /**
     * A single available coupon, code C50 worth 50, returned for every coupon query.
     */
    private static final String COUPONS = "{\"flag\":0,\"msg\":\"\",\"data\":{\"list\":"
            + "[{\"id\":\"7\",\"code\":\"C50\",\"price\":\"50\",\"is_available\":1}]}}";
    /**
     * The default create-order reply, with flag 0.
     */
    private static final String ORDER_OK = "{\"flag\":0,\"msg\":\"\",\"data\":{\"order_id\":\"H1\",\"total_price\":\"1810\"}}";

    private FakeView view;
    private HotelBookPresenter presenter;
    /**
     * A test may replace this before booking so that createOrder returns a different answer.
     */
    private String orderAnswer = ORDER_OK;
    private String orderSent;
    /**
     * Holds the price field of each coupon request, in the order the requests were sent.
     */
    private final List<String> couponPricesAsked = new ArrayList<>();
    /**
     * Kept so that tearDown can restore the API; HttpHelper.api is a static field shared by all
     * tests.
     */
    private API formerApi;

    @Before
    public void setUp() {
        // 优惠券查询由 presenter 直接 new CouponListModel() 发出，经 HttpHelper.api
        formerApi = HttpHelper.api;
        // Only getCouponAvailableList gets an answer. Any other method throws
        // UnsupportedOperationException, so an unexpected request fails the test and does not go
        // to the network.
        HttpHelper.api = (API) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{API.class},
                (proxy, method, args) -> {
                    if ("getCouponAvailableList".equals(method.getName())) {
                        // Reads the request body back as text and records its data.price before
                        // answering.
                        String body = RequestBodies.text((RequestBody) args[0]);
                        couponPricesAsked.add(new JSONObject(body).getJSONObject("data").getString("price"));
                        return Observable.just(COUPONS);
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        // A login token is set here and cleared in tearDown so it does not remain for later tests.
        StateValueUtils.setLoginToken("token-12345");

        view = new FakeView();
        // The anonymous subclass swaps in a model whose page request always returns PRICE and
        // whose order request records its body and returns orderAnswer.
        presenter = new HotelBookPresenter() {
            @Override
            protected HotelBookModel setModel() {
                return new HotelBookModel() {
                    @Override
                    public Observable<String> getPageInfo(RequestBody params) {
                        return Observable.just(PRICE);
                    }

                    @Override
                    public Observable<String> createOrder(RequestBody params) {
                        orderSent = RequestBodies.text(params);
                        return Observable.just(orderAnswer);
                    }
                };
            }
        };
        presenter.attachView(view);
        // The codes go in as strings; the order test expects the request to carry them as numbers.
        Intent intent = new Intent();
        intent.putExtra("hotel_code", "11");
        intent.putExtra("room_code", "22");
        intent.putExtra("rate_code", "33");
        intent.putExtra("check_in_date", "2030-06-01");
        intent.putExtra("check_out_date", "2030-06-03");
        presenter.init(intent);
        // Loads the page, then waits for the first total so that no test starts before the price
        // answer has been shown.
        presenter.getPageInfo("1间");
        waitForTotal(1);
    }

    @After
    public void tearDown() {
        HttpHelper.api = formerApi;
        StateValueUtils.setLoginToken("");
    }

    @Test
    public void pageOffersOneToBookingNumRoomsAndTotalsTheMinimumCount() {
        // Four choices because booking_num is 4, labelled 1 to 4.
        assertEquals(4, view.roomChoices.getItemCount());
        assertEquals("1", roomText(0));
        assertEquals("4", roomText(3));
        // 2 × (300 + 320)
        assertEquals("1240", view.total);
        // The default is the minimum of 2 rooms, the coupon query carries the 1240 total, and the
        // guest list has one row per room.
        assertEquals(2, view.totalRooms);
        assertEquals("[1240]", couponPricesAsked.toString());
        assertEquals("C50", view.totalCoupon.getCode());
        assertEquals(2, view.guests.getItemCount());
    }

    @Test
    public void pickingMoreRoomsRetotalsAndRequeriesCoupons() {
        // Position 2 holds the label 3, so this picks three rooms.
        clickRoom(2);
        waitForTotal(2);

        // 3 × (300 + 320)，不在原总价上累加
        assertEquals("1860", view.total);
        // A second coupon query follows with the new total, and the guest list grows to three
        // rows.
        assertEquals(3, view.totalRooms);
        assertEquals("[1240, 1860]", couponPricesAsked.toString());
        assertEquals(3, view.guests.getItemCount());
    }

    @Test
    public void orderCarriesThePickedCountAndTotalBeforeCouponIgnoringACountBelowTheMinimum() throws Exception {
        clickRoom(2);
        waitForTotal(2);
        // Position 0 is one room, below the minimum of 2. The order still carries 3 rooms, so this
        // pick has no effect.
        clickRoom(0);
        fillGuests("张三", "李四", "王五");

        presenter.onViewClicked(button(R.id.bookbtn));

        JSONObject data = new JSONObject(orderSent).getJSONObject("data");
        assertEquals("3", data.getString("room_num"));
        // The total is 1860 before the 50 coupon is taken off; the coupon code is the first
        // available coupon's.
        assertEquals(1860, data.getInt("total"));
        assertEquals("C50", data.getString("coupon_code"));
        assertEquals("[\"张三\",\"李四\",\"王五\"]", data.getJSONArray("tourist_list").toString());
        assertEquals("张三", data.getJSONObject("contact").getString("name"));
        // The string codes from the intent reach the request as numbers.
        assertEquals(11, data.getInt("hotel_id"));
        assertEquals(22, data.getInt("room_id"));
        assertEquals(33, data.getInt("package_id"));
        assertEquals("2030-06-01", data.getString("check_in_date"));
        assertEquals("2030-06-03", data.getString("check_out_date"));
    }

    @Test
    public void changedPricesOnOrderRetotalThePickedCount() {
        clickRoom(2);
        waitForTotal(2);
        fillGuests("张三", "李四", "王五");
        // A flag 2 reply with new nightly prices makes the booking tap re-total instead of
        // failing.
        orderAnswer = "{\"flag\":2,\"msg\":\"价格已变动\",\"data\":{\"price_info\":"
                + "[{\"date\":\"2030-06-01\",\"sale_price\":\"350\"},{\"date\":\"2030-06-02\",\"sale_price\":\"370\"}]}}";

        presenter.onViewClicked(button(R.id.bookbtn));
        // This is the third total: one from the page load, one from picking three rooms, and one
        // from the changed prices.
        waitForTotal(3);

        // 3 × (350 + 370)
        assertEquals("2160", view.total);
        assertEquals(3, view.totalRooms);
        // The third coupon query carries the new total. orderFail staying null shows that flag 2
        // did not go to createOrderFail.
        assertEquals("2160", couponPricesAsked.get(2));
        assertNull(view.orderFail);
    }

    private void waitForTotal(int calls) {
        // Polls for up to 5 seconds until setTotalPrice has run at least the given number of
        // times.
        MainLooperWait.waitFor(() -> view.totalCalls >= calls, 5000, "no total shown");
    }

    private View button(int id) {
        // onViewClicked receives a bare View that carries only the button id, built on the
        // FakeView context.
        View button = new View(view);
        button.setId(id);
        return button;
    }

    @SuppressWarnings("unchecked")
    private RecyclerView.ViewHolder bound(RecyclerView.Adapter adapter, int position) {
        // createViewHolder and bindViewHolder are the adapter's public entry points, so a row can
        // be bound without a RecyclerView; every call gives a new holder.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(view), 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private String roomText(int position) {
        return ((TextView) bound(view.roomChoices, position).itemView
                .findViewById(R.id.tv_hotel_room)).getText().toString();
    }

    private void clickRoom(int position) {
        // performClick returns true only when a click listener ran, so this also checks that
        // binding set one.
        assertTrue(bound(view.roomChoices, position).itemView.performClick());
    }

    private void fillGuests(String... names) {
        // Names are typed into newly bound rows that are never attached; because the order test
        // expects these names, the guest adapter has to keep text entered into a bound row.
        for (int i = 0; i < names.length; i++) {
            ((EditText) bound(view.guests, i).itemView.findViewById(R.id.tv_name)).setText(names[i]);
        }
    }

    /** 预订页：presenter 把它当作 Context（人员输入框的 adapter 用它建行），不能用 QuietView */
    private static class FakeView extends ContextWrapper implements HotelBookContract.View {
        RecyclerView.Adapter roomChoices;
        HotelRoomPeopleAdapter guests;
        String total;
        int totalRooms;
        CouponBean totalCoupon;
        /**
         * Counts setTotalPrice calls so that waitForTotal can wait for the nth one.
         */
        int totalCalls;
        BaseBean orderFail;

        FakeView() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override public void initRecycleviewHotelNum(RecyclerView.Adapter adapter) { roomChoices = adapter; }
        @Override public void setRecyclerViewAdapter(HotelRoomPeopleAdapter adapter) { guests = adapter; }
        @Override public void createOrderFail(BaseBean baseBean) { orderFail = baseBean; }
        @Override public String getLinkPhone() { return "13800138000"; }
        @Override public String getRemark() { return ""; }

        @Override
        public void setTotalPrice(String price, int rooms, CouponBean coupon) {
            total = price;
            totalRooms = rooms;
            totalCoupon = coupon;
            totalCalls++;
        }

        @Override public void setTopViewData(String title, String start, String end) { }
        @Override public void setBookBtnState(int state) { }
        @Override public void updateCouponAvailableInfo(CouponBean couponBean, List<CouponBean> couponBeans) { }
        @Override public void getPriceInfoFail(int code, String message) { }
        @Override public void showErrorDialog(String title, String content, String left, String right) { }
        @Override public void setPriceDetailData(String price, String travelDatePrice, RecyclerView.Adapter adapter, CouponBean couponBeans) { }
        @Override public void setCancelRule(String rule) { }
        @Override public void setLinkData(String linkName, String linkPhone) { }
        @Override public void setPagerViewData(String day, String guestRooms, String roomName, String pic) { }
        @Override public void showReminderView(HotelBookPriceInfoBean.DataBean.BookingRulesBean bookingRule, String hotelName, String sell) { }
        @Override public void showInvoiceNotice() { }
        @Override public void setInvoiceData(String googleOrFaPiao, String invoiceType) { }
        @Override public void showHotelRoomNum(boolean isShow) { }
        @Override public void setHotelRoomNum(String hotelNum, int roomType) { }
        @Override public void changeCostDetailState(int state) { }
        @Override public void showLoading() { }
        @Override public void showLoading(int style) { }
        @Override public void hideLoading() { }
        @Override public boolean showNoNetWork(int viewid) { return false; }
        @Override public void toLogin() { }
        @Override public void toActivity(Class target, Intent intent) { }
        @Override public void toActivityForResult(Class target, Intent intent, int requestCode) { }
        @Override public void toast(int message) { }
        @Override public void toast(String message) { }
        @Override public void finishActivity() { }
        /**
         * Returns itself, so the presenter's context is this wrapper around the application.
         */
        @Override public Context getPagerContext() { return this; }
    }
}
