// Stand-in for the app's server (it can't be had): the signed-in user's order lists, trip reminders
// and unpaid-order count, computed from the order records in memory.
package ykly.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static ykly.server.Store.str;
import static ykly.server.StubServer.Answer;
import static ykly.server.StubServer.Request;
import static ykly.server.StubServer.Route;
import static ykly.server.StubServer.needLogin;
import static ykly.server.StubServer.ok;

/**
 * 订单列表。每条订单记录（data/orders.json 的形状）按各列表 bean 的字段名展开；只给 token 对应用户的订单，
 * 最新的在前。
 */
class OrderApi {

    /** 全部订单里的 order_type：1 线路、2 机票、3 酒店、5 火车、6 门票 */
    private static final String[] TYPES = {"", "line", "air", "hotel", "", "train", "ticket"};

    private final Store store;

    OrderApi(Store store) {
        this.store = store;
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
    }

    /** 该用户该类型的订单，新的在前；order_status 不为 0 时只要该状态的 */
    private List<JsonObject> orders(Request r, String type) {
        List<JsonObject> list = new ArrayList<>(store.ordersOf(r.user, type));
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
                item.addProperty("refund_status", 0);
                item.addProperty("refund_status_name", "");
                item.add("button_list", new JsonArray());
                break;
            case "train":
                for (String key : new String[]{"order_no", "from_station_name", "to_station_name", "checi", "start_time", "arrive_time"}) {
                    copy(item, key, o, key);
                }
                copy(item, "order_status", o, "status");
                copy(item, "order_status_name", o, "status_name");
                copy(item, "create_date", o, "create_time");
                copy(item, "total_amount", o, "total");
                item.addProperty("have_change", 0);
                item.addProperty("have_refund", 0);
                item.add("button", new JsonArray());
                break;
            case "air":
                copy(item, "order_id", o, "order_no");
                for (String key : new String[]{"order_no", "child_no", "flight_order_type", "status_name", "bk_complete_time", "flight_info"}) {
                    copy(item, key, o, key);
                }
                copy(item, "amount", o, "total");
                item.add("button", new JsonArray());
                break;
            default:
                for (String key : new String[]{"order_no", "create_time", "line_type", "departure_date", "end_date", "lineOrderProduct"}) {
                    copy(item, key, o, key);
                }
                copy(item, "order_status", o, "status");
                copy(item, "status_text", o, "status_name");
                item.add("btn", new JsonArray());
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
                info.add("button_list", new JsonArray());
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
                info.addProperty("have_change", 0);
                info.addProperty("have_refund", 0);
                info.add("button", new JsonArray());
                break;
            case "air":
                copy(info, "air_order_id", o, "order_no");
                copy(info, "air_order_no", o, "order_no");
                copy(info, "air_child_no", o, "child_no");
                copy(info, "flight_order_type", o, "flight_order_type");
                copy(info, "status_name", o, "status_name");
                copy(info, "total_amount", o, "total");
                copy(info, "bk_complete_time", o, "bk_complete_time");
                copy(info, "flight_list", o, "flight_info");
                info.add("air_button", new JsonArray());
                break;
            default:
                copy(info, "line_order_status", o, "status");
                copy(info, "status_text", o, "status_name");
                copy(info, "total_amount", o, "total");
                for (String key : new String[]{"line_type", "departure_date", "end_date", "lineOrderProduct"}) {
                    copy(info, key, o, key);
                }
                info.add("btn", new JsonArray());
                break;
        }
        return info;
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
