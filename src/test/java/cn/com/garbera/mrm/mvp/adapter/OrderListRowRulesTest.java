/*
 * Binds order-list adapters to real views inside a Robolectric activity and checks each row kind's
 * visible state and where its clicks go. Orders are built from JSON with Gson, so only the fields
 * a test writes are present. Listener callbacks append strings to calls, and a test compares that
 * list with the expected sequence. Several tests bind a second order into the same holder to check
 * that a reused row resets what the first order set. AllOrderListAdapter picks its row kind by
 * order_type, and the train, ticket and flight tests cast the created holder to the matching
 * class.
 */
package cn.com.garbera.mrm.mvp.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import cn.com.garbera.mrm.mvp.bean.AirTicketOrderListBean;
import cn.com.garbera.mrm.mvp.bean.AllOrderListBean;
import cn.com.garbera.mrm.mvp.bean.HotelOrderListBean;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketOrderListAdapter;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelOrderDetailActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 订单列表各行：按订单状态/服务端给的按钮显示哪些按钮、状态文字，点按钮走哪个动作。
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListRowRulesTest {

    private static final Gson GSON = new Gson();
    private Activity activity;
    private FrameLayout parent;
    /**
     * Recorded listener calls; JUnit 4 creates a new test instance for each test, so the list
     * starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Parent for createViewHolder to inflate rows against; it is not added to the activity's
        // layout.
        parent = new FrameLayout(activity);
    }

    @Test
    public void hotelOrderOffersCancelOnlyWhileAwaitingAndOpensItsDetail() {
        List<HotelOrderListBean.DataBean.OrderListBean> orders = new ArrayList<>();
        orders.add(hotel("H1", "1", "待确认"));
        orders.add(hotel("H2", "3", "已取消"));
        OrderListHotelAdapter adapter = new OrderListHotelAdapter(orders, activity);
        // The cancel listener gets the order id, so clicking cancel on the first row records
        // cancel H1.
        adapter.setOnClickHotelListener(orderNo -> calls.add("cancel " + orderNo));

        // createViewHolder and bindViewHolder are RecyclerView.Adapter's public entry points, so
        // rows go through the same create and bind path a list would use.
        OrderListHotelAdapter.MyViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.mCancelOrderTv.getVisibility());
        // The awaiting order shows cancel but not pay.
        assertEquals(View.GONE, holder.mPayTv.getVisibility());
        holder.mCancelOrderTv.performClick();
        assertEquals("cancel H1", calls.get(0));

        // 同一个行复用给已取消的订单：不再有取消按钮
        adapter.bindViewHolder(holder, 1);
        assertEquals("已取消", holder.mOrderStatusTv.getText().toString());
        assertEquals(View.GONE, holder.mCancelOrderTv.getVisibility());
        // The row click starts HotelOrderDetailActivity straight from the adapter, with the id of
        // the bound order, H2, under orderid; no listener is involved.
        holder.itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("H2", detail.getStringExtra("orderid"));
    }

    @Test
    public void airOrderShowsTheFirstTwoServerButtonsAndSendsCancelApart() {
        List<AirTicketOrderListBean.DataBean.ListBean> orders = new ArrayList<>();
        // Three server buttons are sent; tvButton1 and tvButton2 are expected to carry the first
        // two in order.
        orders.add(GSON.fromJson("{\"order_id\":\"A1\",\"status_name\":\"待支付\",\"button\":["
                + "{\"type_id\":10,\"text\":\"取消订单\"},{\"type_id\":20,\"text\":\"去支付\"},"
                + "{\"type_id\":50,\"text\":\"再次预订\"}]}", AirTicketOrderListBean.DataBean.ListBean.class));
        orders.add(GSON.fromJson("{\"order_id\":\"A2\",\"status_name\":\"已出票\"}",
                AirTicketOrderListBean.DataBean.ListBean.class));
        OrderListAirTicketAdapter adapter = new OrderListAirTicketAdapter(orders, activity);
        adapter.setOnAirOrderListener(new OrderListAirTicketAdapter.OnClickOrderListener() {
            @Override
            public void onClickItem(int position) {
                calls.add("open " + position);
            }

            @Override
            public void onClickCancel(int position) {
                calls.add("cancel " + position);
            }
        });

        OrderListAirTicketAdapter.MyViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals("待支付", holder.tvOrderStatus.getText().toString());
        assertEquals("取消订单", holder.tvButton1.getText().toString());
        assertEquals("去支付", holder.tvButton2.getText().toString());
        // Button 1 (type 10) goes to onClickCancel, while button 2 (type 20) and the row itself
        // both go to onClickItem, so the sequence is cancel 0, open 0, open 0.
        holder.tvButton1.performClick();
        holder.tvButton2.performClick();
        holder.itemView.performClick();
        assertEquals(Arrays.asList("cancel 0", "open 0", "open 0"), calls);

        // 没有按钮的订单：复用的行把两个按钮都收起
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.tvButton1.getVisibility());
        assertEquals(View.GONE, holder.tvButton2.getVisibility());
    }

    @Test
    public void allOrdersPickTheRowKindByOrderType() {
        List<AllOrderListBean.DataBean.OrderListBean> orders = new ArrayList<>();
        // Position i holds order_type i+1 with empty order_info, so the loop below pairs each type
        // with the holder class at the same index of expected.
        for (int type = 1; type <= 6; type++) {
            orders.add(all(type, "{}"));
        }
        AllOrderListAdapter adapter = new AllOrderListAdapter(activity, orders, null);

        Class<?>[] expected = {AllOrderListAdapter.AllLineViewHolder.class,
                AllOrderListAdapter.AllAirTicketViewHolder.class, AllOrderListAdapter.AllHotelViewHolder.class,
                AllOrderListAdapter.AllVisaViewHolder.class, AllOrderListAdapter.AllTrainViewHolder.class,
                AllOrderListAdapter.TicketsViewHolder.class};
        for (int i = 0; i < expected.length; i++) {
            // The view type comes from getItemViewType, so only the type-to-holder mapping is
            // checked, with no binding.
            assertEquals("order_type " + (i + 1), expected[i],
                    adapter.createViewHolder(parent, adapter.getItemViewType(i)).getClass());
        }
    }

    @Test
    public void allOrdersTrainButtonsActByTheirCode() {
        List<AllOrderListBean.DataBean.OrderListBean> orders = new ArrayList<>();
        // One train order: status 3 shown as 待出行, have_change 2, have_refund 1, and buttons with
        // codes 1 and 6.
        orders.add(all(5, "{\"order_no\":\"T1\",\"order_status\":3,\"order_status_name\":\"待出行\",\"have_change\":2,"
                + "\"have_refund\":1,\"button\":[{\"code\":1,\"value\":\"取消订单\"},{\"code\":6,\"value\":\"删除订单\"}]}"));
        AllOrderListAdapter adapter = new AllOrderListAdapter(activity, orders, null);
        adapter.setOnClickTrainItemListener(new AllOrderListAdapter.OnClickTrainItemListener() {
            @Override
            public void onClickTrainItem(int position, String orderNo) {
                calls.add("open " + orderNo);
            }

            @Override
            public void onTrainCancle(int position, String orderNo) {
                calls.add("cancel " + orderNo);
            }

            @Override
            public void onTrainReBook(int position) {
                calls.add("rebook " + position);
            }

            @Override
            public void onTrainDelete(int position, String orderNo) {
                calls.add("delete " + orderNo);
            }
        });

        // The holder created for order_type 5 is cast to AllTrainViewHolder, which
        // allOrdersPickTheRowKindByOrderType checks for that type.
        AllOrderListAdapter.AllTrainViewHolder holder =
                (AllOrderListAdapter.AllTrainViewHolder) adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        assertEquals("待出行", holder.tvState.getText().toString());
        // 改签过的显示“改签”标记，没有退款的不显示“退款”
        assertEquals(View.VISIBLE, holder.tvModifyState.getVisibility());
        assertEquals(View.GONE, holder.tvRefundState.getVisibility());
        // Code 1 goes to onTrainCancle and code 6 to onTrainDelete, each with the order number,
        // and the row click goes to onClickTrainItem, giving cancel, delete, open for T1.
        holder.tvButton1.performClick();
        holder.tvButton2.performClick();
        holder.itemView.performClick();
        assertEquals(Arrays.asList("cancel T1", "delete T1", "open T1"), calls);
    }

    @Test
    public void allOrdersTicketRowShowsRefundStateAndRoutesButtonsByType() {
        List<AllOrderListBean.DataBean.OrderListBean> orders = new ArrayList<>();
        // Order status 待使用 with refund_status 1 (退款中), and two buttons: type 60 first, type 50
        // second.
        orders.add(all(6, "{\"status\":2,\"status_name\":\"待使用\",\"refund_status\":1,\"refund_status_name\":\"退款中\","
                + "\"button_list\":[{\"type_id\":60,\"text\":\"电子凭证\"},{\"type_id\":50,\"text\":\"删除订单\"}]}"));
        AllOrderListAdapter adapter = new AllOrderListAdapter(activity, orders, null);
        adapter.setOnTicketOrderListener(new AdmissionTicketOrderListAdapter.OnClickTicketOrderListener() {
            @Override
            public void onClickItem(int position) {
                calls.add("open");
            }

            @Override
            public void onClickCancel(int position) {
                calls.add("cancel");
            }

            @Override
            public void onClickRefund(int position) {
                calls.add("refund");
            }

            @Override
            public void onClickVoucher(int position) {
                calls.add("voucher");
            }

            @Override
            public void reBookbtn(int position) {
                calls.add("rebook");
            }

            @Override
            public void onClickDelect(int position) {
                calls.add("delete");
            }
        });

        AllOrderListAdapter.TicketsViewHolder holder =
                (AllOrderListAdapter.TicketsViewHolder) adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        // 退款中的订单显示退款状态而不是订单状态
        assertEquals("退款中", holder.tv_order_status.getText().toString());
        // Two server buttons fill slots 0 and 1 of tvButtons; slot 2 stays hidden.
        assertEquals(View.VISIBLE, holder.tvButtons[1].getVisibility());
        assertEquals(View.GONE, holder.tvButtons[2].getVisibility());
        // Type 60 routes to onClickVoucher, type 50 to onClickDelect, and the row click to
        // onClickItem.
        holder.tvButtons[0].performClick();
        holder.tvButtons[1].performClick();
        holder.itemView.performClick();
        assertEquals(Arrays.asList("voucher", "delete", "open"), calls);
    }

    @Test
    public void allOrdersTicketRowWithFourServerButtonsShowsTheFirstThree() {
        List<AllOrderListBean.DataBean.OrderListBean> orders = new ArrayList<>();
        orders.add(all(6, "{\"status\":1,\"status_name\":\"待支付\",\"button_list\":[{\"type_id\":10,\"text\":\"取消订单\"},"
                + "{\"type_id\":20,\"text\":\"去支付\"},{\"type_id\":40,\"text\":\"再次预订\"},{\"type_id\":50,\"text\":\"删除订单\"}]}"));
        // No listener is set; this test only binds and reads the third slot.
        AllOrderListAdapter adapter = new AllOrderListAdapter(activity, orders, null);

        AllOrderListAdapter.TicketsViewHolder holder =
                (AllOrderListAdapter.TicketsViewHolder) adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        // With four buttons the third slot holds the third one, 再次预订, and the fourth, 删除订单, gets
        // no slot.
        assertEquals("再次预订", holder.tvButtons[2].getText().toString());
        assertEquals(View.VISIBLE, holder.tvButtons[2].getVisibility());
    }

    @Test
    public void allOrdersFlightRowMarksOnlyNextDayArrivals() {
        // Shared leg fields; the two orders below differ only in cross_days.
        String leg = "\"dept_city\":\"北京\",\"arr_city\":\"纽约\",\"carrier_info\":[{\"carrier_name\":\"国航\",\"flight_num\":\"CA981\"}]";
        List<AllOrderListBean.DataBean.OrderListBean> orders = new ArrayList<>();
        orders.add(all(2, "{\"flight_list\":[{" + leg + ",\"cross_days\":0}]}"));
        orders.add(all(2, "{\"flight_list\":[{" + leg + ",\"cross_days\":1}]}"));
        AllOrderListAdapter adapter = new AllOrderListAdapter(activity, orders, null);

        AllOrderListAdapter.AllAirTicketViewHolder holder =
                (AllOrderListAdapter.AllAirTicketViewHolder) adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        // cross_days 0 leaves the next-day mark empty, and rlFanInfo is hidden for this
        // single-entry flight_list.
        assertEquals("", holder.tvCrossDayQu.getText().toString());
        assertEquals(View.GONE, holder.rlFanInfo.getVisibility());
        // Rebinding the same holder with cross_days 1 must show +1, so a reused row picks up the
        // new order's mark.
        adapter.bindViewHolder(holder, 1);
        assertEquals("+1", holder.tvCrossDayQu.getText().toString());
    }

    /**
     * Only id, status code and status text are written; every other field is left unset by the
     * JSON.
     */
    private static HotelOrderListBean.DataBean.OrderListBean hotel(String id, String statusCode, String status) {
        return GSON.fromJson("{\"order_id\":\"" + id + "\",\"order_status_code\":\"" + statusCode
                + "\",\"order_status\":\"" + status + "\"}", HotelOrderListBean.DataBean.OrderListBean.class);
    }

    /**
     * orderInfo is spliced in as raw JSON under order_info, so callers pass an object literal such
     * as {} rather than a quoted string.
     */
    private static AllOrderListBean.DataBean.OrderListBean all(int orderType, String orderInfo) {
        return GSON.fromJson("{\"order_type\":" + orderType + ",\"order_info\":" + orderInfo + "}",
                AllOrderListBean.DataBean.OrderListBean.class);
    }
}
