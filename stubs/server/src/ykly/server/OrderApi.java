// Stand-in for the app's server (it can't be had): the signed-in user's order lists with each
// order's buttons, cancel and delete of every order type, trip reminders, the unpaid-order count,
// the payment order (no payment app here: the order stays unpaid) and the user's messages.
package ykly.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static ykly.server.Store.str;
import static ykly.server.StubServer.Answer;
import static ykly.server.StubServer.Request;
import static ykly.server.StubServer.Route;
import static ykly.server.StubServer.fail;
import static ykly.server.StubServer.needLogin;
import static ykly.server.StubServer.ok;

/**
 * 订单列表：每条订单记录（data/orders.json 的形状）按各列表 bean 的字段名展开，带按其状态给的按钮；只给 token
 * 对应用户的订单，最新的在前。各类型订单的取消与删除、支付下单、消息中心、推送注册与订单详情页的提示也在这里。
 */
class OrderApi {

    /** 全部订单里的 order_type：1 线路、2 机票、3 酒店、5 火车、6 门票 */
    private static final String[] TYPES = {"", "line", "air", "hotel", "", "train", "ticket"};

    /** 可删除的订单状态（full：酒店房源已满、订单已取消，详情页给“删除订单”） */
    private static final Set<String> DELETABLE = new HashSet<>(Arrays.asList("cancelled", "refunded", "finished", "full"));

    private final Store store;
    /** 消息（data/messages.json）；type 1 活动、2 订单/优惠、3 系统，带 user_id 的只给该用户 */
    private final JsonArray messages;
    /** 各类订单详情页的提示（data/messages.json 的 order_notices） */
    private final JsonArray orderNotices;
    /** 各类订单详情页的售后电话（data/messages.json 的 after_sales） */
    private final JsonArray afterSales;
    /** 用户 id → 已读的消息 id */
    private final Map<String, Set<String>> readMessages = new HashMap<>();

    OrderApi(Store store) {
        this.store = store;
        JsonObject messageData = store.data("messages.json").getAsJsonObject();
        messages = messageData.getAsJsonArray("messages");
        orderNotices = messageData.getAsJsonArray("order_notices");
        afterSales = messageData.getAsJsonArray("after_sales");
    }

    void register(Map<String, Route> routes) {
        routes.put("POST /v2/order/list", this::allOrders);
        routes.put("POST /v1/domestic-flight/order-list", r -> typeList(r, "air", "list"));
        routes.put("POST /v1/hotel-order/order-list", r -> typeList(r, "hotel", "order_list"));
        routes.put("POST /v1/train/order-list-v2", r -> typeList(r, "train", "list"));
        routes.put("POST /v2/ticket/order/list", r -> typeList(r, "ticket", "order_list"));
        routes.put("POST /v1/line_service/line-order/order_list", r -> typeList(r, "line", "list"));
        routes.put("POST /v1/new-home/trip-reminder", this::tripReminder);
        routes.put("POST /v1/new-home/unpaid-order-num", this::unpaidCount);
        routes.put("POST /v1/domestic-flight/order-cancel", r -> cancel(r, "air"));
        routes.put("POST /v1/inter-flight/cancel", r -> cancel(r, "air"));
        routes.put("POST /v1/hotel-order/cancel-order", r -> cancel(r, "hotel"));
        routes.put("POST /v1/hotel-order/delete-order", r -> delete(r, "hotel"));
        routes.put("POST /v1/train/cancel-order", r -> cancel(r, "train"));
        routes.put("POST /v1/train/delete-order", r -> delete(r, "train"));
        routes.put("POST /v2/ticket/order/order-cancel", r -> cancel(r, "ticket"));
        routes.put("POST /v2/ticket/order/delete", r -> delete(r, "ticket"));
        routes.put("POST /v1/line_service/line-order/cancel_order", r -> cancel(r, "line"));
        routes.put("POST /v1/line_service/line-order/del_order", r -> delete(r, "line"));
        routes.put("POST /v1/destination/order/cancel", r -> cancel(r, "shop"));
        routes.put("POST /v1/destination/order/delete", r -> delete(r, "shop"));
        routes.put("POST /v1/pay/place-order", this::placeOrder);
        routes.put("POST /v1/my-mail/my-mail", this::myMail);
        routes.put("POST /v1/my-mail/read-mail", this::readMail);
        routes.put("POST /v1/my-mail/record-registration-id", this::recordRegistration);
        routes.put("POST /v1/my-mail/order-detail-outbreak", this::orderNotice);
        routes.put("POST /v1/order/after-sale", this::afterSale);
    }

    /** 请求里的订单号：各页面分别用 order_no、order_id、orderNo 传 */
    private static String orderNo(Request r) {
        for (String key : new String[]{"order_no", "order_id", "orderNo"}) {
            if (!r.str(key).isEmpty()) {
                return r.str(key);
            }
        }
        return "";
    }

    /** 该用户该类型的这张订单；别人的或没有的为 null */
    private JsonObject own(Request r, String no, String type) {
        JsonObject order = store.order(no);
        if (order == null || !str(order, "user_id").equals(r.user.id) || !str(order, "type").equals(type)) {
            return null;
        }
        return order;
    }

    /** 取消：只有待支付的订单能取消 */
    private Answer cancel(Request r, String type) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject order = own(r, orderNo(r), type);
        if (order == null) {
            return fail(1, "订单不存在");
        }
        if (!"unpaid".equals(str(order, "state"))) {
            return fail(1, "该订单" + str(order, "status_name") + "，不能取消");
        }
        store.setState(order, "cancelled");
        if (!"air".equals(type)) {
            return ok(null);
        }
        // 机票取消的结果（AirticketOrderCancelBean.DataBean）
        JsonObject result = new JsonObject();
        result.addProperty("is_success", 1);
        result.addProperty("msg", "订单已取消");
        return ok(result);
    }

    /** 删除：已取消、已退款和已完成的订单能删除，删后不再列出 */
    private Answer delete(Request r, String type) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject order = own(r, orderNo(r), type);
        if (order == null) {
            return fail(1, "订单不存在");
        }
        if (!DELETABLE.contains(str(order, "state"))) {
            return fail(1, "该订单" + str(order, "status_name") + "，不能删除");
        }
        store.orders.remove(order);
        return ok(null);
    }

    /**
     * 支付下单（PayRequestBean：orderId 可为逗号分隔的几张订单、amount、payType "1" 支付宝 / "4" 微信、
     * customParams 改签单号等）。金额取自订单（改签等带 customParams 的补款取请求的金额）；答的是拉起支付宝或微信
     * 所需的参数（PlaceOrderBean），订单仍待支付：只有支付结果才会改它，这里没有支付应用。
     */
    private Answer placeOrder(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        String ids = r.str("orderId");
        if (ids.isEmpty()) {
            return fail(1, "缺少订单号");
        }
        boolean extra = !r.str("customParams").isEmpty();
        BigDecimal amount = BigDecimal.ZERO;
        for (String id : ids.split(",")) {
            JsonObject order = store.order(id.trim());
            if (order == null || !str(order, "user_id").equals(r.user.id)) {
                return fail(1, "订单不存在");
            }
            if ("cancelled".equals(str(order, "state"))) {
                return fail(1, "订单已取消");
            }
            if (!extra && !"unpaid".equals(str(order, "state"))) {
                return fail(1, "订单已支付");
            }
            amount = amount.add(new BigDecimal(str(order, "total").isEmpty() ? "0" : str(order, "total")));
        }
        String total = extra ? r.str("amount") : amount.setScale(2).toPlainString();
        String payNo = "P" + ids.split(",")[0].trim() + (extra ? "-" + r.str("customParams") : "");
        JsonObject data = new JsonObject();
        switch (r.str("payType")) {
            case "1":
                data.addProperty("result", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8"
                        + "&biz_content={\"out_trade_no\":\"" + payNo + "\",\"total_amount\":\"" + total
                        + "\",\"subject\":\"" + ids + "\"}&sign_type=RSA2&version=1.0&sign=stub");
                break;
            case "4":
                data.addProperty("appid", "wx0000000000000000");
                data.addProperty("partnerid", "1900000000");
                data.addProperty("prepayid", "wx" + payNo);
                data.addProperty("package", "Sign=WXPay");
                data.addProperty("noncestr", Integer.toHexString(payNo.hashCode()));
                data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                data.addProperty("sign", "stub");
                break;
            default:
                return fail(1, "不支持的支付方式");
        }
        return ok(data);
    }

    /** 我的消息：type 1 活动、2 订单/优惠、3 系统，新的在前，按 page / page_size 分页；read_flag 按该用户读过的 */
    private Answer myMail(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        String type = r.str("type");
        if (!Arrays.asList("1", "2", "3").contains(type)) {
            return fail(1, "没有这类消息");
        }
        Set<String> read = readMessages.getOrDefault(r.user.id, new HashSet<>());
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : messages) {
            JsonObject message = e.getAsJsonObject();
            String owner = str(message, "user_id");
            if (str(message, "type").equals(type) && (owner.isEmpty() || owner.equals(r.user.id))) {
                JsonObject item = message.deepCopy();
                item.remove("user_id");
                item.remove("type");
                item.addProperty("read_flag", read.contains(str(message, "id")) ? 1 : 0);
                items.add(item);
            }
        }
        items.sort((a, b) -> str(b, "send_time").compareTo(str(a, "send_time")));
        JsonObject page = HomeApi.page(items, r.integer("page", 1), r.integer("page_size", 20));
        return ok(page);
    }

    /** 订单详情页的提示（OrderDetailOutBreakBean）：按 order_type */
    private Answer orderNotice(Request r) {
        return byType(orderNotices, "order_type", r.str("order_type"), "没有该类订单的提示");
    }

    /** 订单详情页的售后电话（OrderAfterSaleBean）：按 type（订单类型） */
    private Answer afterSale(Request r) {
        return byType(afterSales, "type", r.str("type"), "没有该类订单的售后信息");
    }

    /** entries 里 key 为 type 的那一项，去掉 key 后答出；没有时答 missing */
    private static Answer byType(JsonArray entries, String key, String type, String missing) {
        for (JsonElement e : entries) {
            JsonObject entry = e.getAsJsonObject();
            if (str(entry, key).equals(type)) {
                JsonObject data = entry.deepCopy();
                data.remove(key);
                return ok(data);
            }
        }
        return fail(1, missing);
    }

    /** 推送注册：推送服务不在构建中，只答成功 */
    private Answer recordRegistration(Request r) {
        return ok(null);
    }

    /** 标为已读：按 id（消息列表）或 c_id（推送带的消息 id） */
    private Answer readMail(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        String id = r.str("id").isEmpty() ? r.str("c_id") : r.str("id");
        for (JsonElement e : messages) {
            JsonObject message = e.getAsJsonObject();
            String owner = str(message, "user_id");
            if (str(message, "id").equals(id) && (owner.isEmpty() || owner.equals(r.user.id))) {
                readMessages.computeIfAbsent(r.user.id, u -> new HashSet<>()).add(id);
                return ok(null);
            }
        }
        return fail(1, "消息不存在");
    }

    /** 该用户该类型的订单，新的在前；order_status 不为 0 时只要该状态的 */
    private List<JsonObject> orders(Request r, String type) {
        List<JsonObject> list = new ArrayList<>(store.ordersOf(r.user, type));
        // 商城订单有自己的列表，不在旅行订单里
        list.removeIf(o -> orderType(str(o, "type")) == 0);
        list.sort((a, b) -> str(b, "create_time").compareTo(str(a, "create_time")));
        int status = r.integer("order_status", 0);
        if (status != 0) {
            list.removeIf(o -> o.get("status").getAsInt() != status);
        }
        return list;
    }

    private static int pageSize(Request r) {
        return r.integer("page_size", 20);
    }

    private static int pageIndex(Request r) {
        return r.params.has("page_index") ? r.integer("page_index", 1) : r.integer("page", 1);
    }

    /** 分类订单列表；listKey 是该 bean 里列表的字段名 */
    private Answer typeList(Request r, String type, String listKey) {
        if (r.user == null) {
            return needLogin();
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject order : orders(r, type)) {
            items.add(listItem(order));
        }
        JsonObject page = HomeApi.page(items, pageIndex(r), pageSize(r));
        if (!"list".equals(listKey)) {
            page.add(listKey, page.remove("list"));
        }
        page.addProperty("total_count", items.size());
        return ok(page);
    }

    /** 全部订单：{order_list:[{order_type, order_info}]} */
    private Answer allOrders(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject order : orders(r, "")) {
            JsonObject item = new JsonObject();
            item.addProperty("order_type", orderType(str(order, "type")));
            item.add("order_info", allListInfo(order));
            items.add(item);
        }
        JsonObject page = HomeApi.page(items, pageIndex(r), pageSize(r));
        page.add("order_list", page.remove("list"));
        return ok(page);
    }

    private static int orderType(String type) {
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i].equals(type) && !type.isEmpty()) {
                return i;
            }
        }
        return 0;
    }

    private static void copy(JsonObject to, String toKey, JsonObject from, String fromKey) {
        JsonElement value = from.get(fromKey);
        if (value != null) {
            to.add(toKey, value.deepCopy());
        }
    }

    /** 分类列表里的一条（字段名取自各自的列表 bean） */
    private static JsonObject listItem(JsonObject o) {
        JsonObject item = new JsonObject();
        switch (str(o, "type")) {
            case "hotel":
                copy(item, "order_id", o, "order_no");
                copy(item, "hotel_name", o, "hotel_name");
                copy(item, "total_price", o, "total");
                copy(item, "check_in_date", o, "check_in_date");
                copy(item, "check_out_date", o, "check_out_date");
                copy(item, "room_num", o, "room_num");
                copy(item, "room_name", o, "room_name");
                copy(item, "order_status", o, "status_name");
                item.addProperty("order_status_code", str(o, "status"));
                break;
            case "ticket":
                copy(item, "order_id", o, "order_no");
                for (String key : new String[]{"scenic_code", "scenic_name", "city_name", "ticket_name", "travel_time",
                        "status", "status_name", "ticket_num", "create_time"}) {
                    copy(item, key, o, key);
                }
                copy(item, "realy_total_amount", o, "total");
                refundStatus(item, o);
                item.add("button_list", buttons(o));
                break;
            case "train":
                for (String key : new String[]{"order_no", "from_station_name", "to_station_name", "checi", "start_time", "arrive_time"}) {
                    copy(item, key, o, key);
                }
                copy(item, "order_status", o, "status");
                copy(item, "order_status_name", o, "status_name");
                copy(item, "create_date", o, "create_time");
                copy(item, "total_amount", o, "total");
                changeRefundMarks(item, o);
                item.add("button", buttons(o));
                break;
            case "air":
                copy(item, "order_id", o, "order_no");
                for (String key : new String[]{"order_no", "child_no", "flight_order_type", "status_name", "bk_complete_time", "flight_info"}) {
                    copy(item, key, o, key);
                }
                copy(item, "amount", o, "total");
                item.add("button", buttons(o));
                break;
            default:
                for (String key : new String[]{"order_no", "create_time", "line_type", "departure_date", "end_date", "lineOrderProduct"}) {
                    copy(item, key, o, key);
                }
                copy(item, "order_status", o, "status");
                copy(item, "status_text", o, "status_name");
                item.add("btn", buttons(o));
                break;
        }
        return item;
    }

    /** 全部订单里的 order_info（AllOrderListBean.OrderInfoBean 的字段名） */
    private static JsonObject allListInfo(JsonObject o) {
        JsonObject info = new JsonObject();
        copy(info, "order_id", o, "order_no");
        copy(info, "order_no", o, "order_no");
        copy(info, "create_time", o, "create_time");
        switch (str(o, "type")) {
            case "hotel":
                copy(info, "order_status", o, "status");
                copy(info, "order_status_name", o, "status_name");
                copy(info, "total_price", o, "total");
                for (String key : new String[]{"hotel_name", "check_in_date", "check_out_date", "room_num", "room_name"}) {
                    copy(info, key, o, key);
                }
                break;
            case "ticket":
                copy(info, "ticket_order_id", o, "order_no");
                copy(info, "status", o, "status");
                copy(info, "status_name", o, "status_name");
                copy(info, "title", o, "ticket_name");
                copy(info, "realy_total_amount", o, "total");
                for (String key : new String[]{"scenic_code", "scenic_name", "travel_time", "ticket_num"}) {
                    copy(info, key, o, key);
                }
                refundStatus(info, o);
                info.add("button_list", buttons(o));
                break;
            case "train":
                copy(info, "order_status", o, "status");
                copy(info, "order_status_name", o, "status_name");
                copy(info, "create_date", o, "create_time");
                copy(info, "total_amount", o, "total");
                copy(info, "train_arrive_time", o, "arrive_time");
                for (String key : new String[]{"from_station_name", "to_station_name", "checi", "start_time"}) {
                    copy(info, key, o, key);
                }
                changeRefundMarks(info, o);
                info.add("button", buttons(o));
                break;
            case "air":
                copy(info, "air_order_id", o, "order_no");
                copy(info, "air_order_no", o, "order_no");
                copy(info, "air_child_no", o, "child_no");
                copy(info, "flight_order_type", o, "flight_order_type");
                copy(info, "status_name", o, "status_name");
                copy(info, "total_price", o, "total");
                copy(info, "bk_complete_time", o, "bk_complete_time");
                copy(info, "flight_list", o, "flight_info");
                info.add("air_button", buttons(o));
                break;
            default:
                copy(info, "line_order_status", o, "status");
                copy(info, "status_text", o, "status_name");
                copy(info, "total_amount", o, "total");
                for (String key : new String[]{"line_type", "departure_date", "end_date", "lineOrderProduct"}) {
                    copy(info, key, o, key);
                }
                info.add("btn", buttons(o));
                break;
        }
        return info;
    }

    /** 门票的退款状态：退款中 1、已退款 2，其余 0 且无文字（有文字时列表显示它而不是订单状态） */
    private static void refundStatus(JsonObject item, JsonObject o) {
        String state = str(o, "state");
        item.addProperty("refund_status", "refunding".equals(state) ? 1 : "refunded".equals(state) ? 2 : 0);
        item.addProperty("refund_status_name", "refunding".equals(state) ? "退款中" : "refunded".equals(state) ? "已退款" : "");
    }

    /** 火车票列表的“改签”“退款”标记：值为 2 时显示 */
    private static void changeRefundMarks(JsonObject item, JsonObject o) {
        String state = str(o, "state");
        item.addProperty("have_change", "changing".equals(state) || "changed".equals(state) ? 2 : 0);
        item.addProperty("have_refund", "refunding".equals(state) || "refunded".equals(state) ? 2 : 0);
    }

    /**
     * 列表里该订单的按钮，按状态给，码与字段名取自各列表的点击处理：机票 type_id 10 取消、20 去支付、30 退票、
     * 40 改签（10 以外都打开详情；状态与字样同详情页 AirApi 的按钮）；门票 type_id 10 取消、20 去支付、30 退款、40 重新预订、50 删除、60 电子凭证；
     * 火车 code 1 取消、3 退票、4 改签、5 去支付、6 删除、8 重新购买；线路 type 10 取消、9 删除、3 去支付、4 退款。
     * 酒店列表不读按钮（status 1 时自己显示取消；已取消的酒店单只有详情页能删除）。
     */
    private static JsonArray buttons(JsonObject o) {
        String state = str(o, "state");
        boolean unpaid = "unpaid".equals(state);
        boolean paid = "paid".equals(state);
        boolean closed = DELETABLE.contains(state);
        JsonArray list = new JsonArray();
        switch (str(o, "type")) {
            case "air":
                if (unpaid) {
                    list.add(button("type_id", 10, "text", "取消订单"));
                    list.add(button("type_id", 20, "text", "去支付"));
                } else if (paid || "changed".equals(state)) {
                    list.add(button("type_id", 30, "text", "申请退款"));
                    list.add(button("type_id", 40, "text", "去改签"));
                }
                break;
            case "ticket":
                if (unpaid) {
                    list.add(button("type_id", 10, "text", "取消订单"));
                    list.add(light(button("type_id", 20, "text", "去支付")));
                } else if (paid) {
                    list.add(light(button("type_id", 60, "text", "电子凭证")));
                    list.add(button("type_id", 30, "text", "申请退款"));
                } else if (closed) {
                    list.add(button("type_id", 50, "text", "删除订单"));
                    list.add(light(button("type_id", 40, "text", "重新预订")));
                }
                break;
            case "train":
                if (unpaid) {
                    list.add(button("code", 1, "value", "取消订单"));
                    list.add(button("code", 5, "value", "去支付"));
                } else if (paid || "changed".equals(state)) {
                    list.add(button("code", 3, "value", "退票"));
                    list.add(button("code", 4, "value", "改签"));
                } else if (closed) {
                    list.add(button("code", 6, "value", "删除订单"));
                    list.add(button("code", 8, "value", "重新购买"));
                }
                break;
            case "line":
                if (unpaid) {
                    list.add(button("type", 10, "str", "取消订单"));
                    list.add(button("type", 3, "str", "去支付"));
                } else if (paid) {
                    list.add(button("type", 4, "str", "申请退款"));
                } else if (closed) {
                    list.add(button("type", 9, "str", "删除订单"));
                }
                break;
            default:
                break;
        }
        return list;
    }

    private static JsonObject button(String codeKey, int code, String textKey, String text) {
        JsonObject button = new JsonObject();
        button.addProperty(codeKey, code);
        button.addProperty(textKey, text);
        return button;
    }

    private static JsonObject light(JsonObject button) {
        button.addProperty("is_light", 1);
        return button;
    }

    /**
     * 首页行程提醒：该用户的机票、火车票订单中出行日期（travel_date）不早于今天的，
     * 记录里与 HomeTicketBean 同名的字段原样给出。
     */
    private Answer tripReminder(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        String today = LocalDate.now().toString();
        JsonArray list = new JsonArray();
        for (JsonObject order : orders(r, "")) {
            String type = str(order, "type");
            boolean trip = "air".equals(type) || "train".equals(type);
            if (trip && str(order, "travel_date").compareTo(today) >= 0) {
                JsonObject item = order.deepCopy();
                item.remove("user_id");
                item.remove("type");
                item.addProperty("order_type", orderType(type));
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", list);
        return ok(data);
    }

    /** 待支付订单数 */
    private Answer unpaidCount(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        int count = 0;
        for (JsonObject order : store.ordersOf(r.user, "")) {
            if (order.has("unpaid") && order.get("unpaid").getAsBoolean()) {
                count++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("unpaid_order_num", String.valueOf(count));
        return ok(data);
    }
}
