// Stand-in for the app's server (it can't be had): flights (domestic and international): search, cabins, booking, order detail, refund and change.
package ykly.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static ykly.server.Store.str;
import static ykly.server.StubServer.Answer;
import static ykly.server.StubServer.Request;
import static ykly.server.StubServer.Route;
import static ykly.server.StubServer.fail;
import static ykly.server.StubServer.ok;

/**
 * 机票。航班数据见 data/flights.json：每个航班从今天起每隔 every 天飞一次（90 天内），
 * 舱位票价随日期在 price 上下浮动；城市码（BJS）与机场码（PEK）都能当出发、到达代码。
 */
class AirApi {

    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private final Store store;
    private final JsonObject data;
    /** 退票申请：refund_id → {order_no, reason, passengers, amount, fee, status, from_state（申请前的订单状态）, apply_time} */
    private final Map<String, JsonObject> refunds = new LinkedHashMap<>();
    private int nextRefund = 1;
    /** 改签申请：change_id → {order_no, status（0 待支付、2 已改签）, amount, passengers, old, new（航段）} */
    private final Map<String, JsonObject> changes = new LinkedHashMap<>();
    private int nextChange = 1;
    private int nextUpload = 1;

    AirApi(Store store) {
        this.store = store;
        this.data = store.data("flights.json").getAsJsonObject();
        // 机票订单详情页读的 order_status：3 待支付（倒计时），13、18、37 处理中（详情页每 10 秒刷新）
        store.states("air", "unpaid", 3, "待支付", "confirming", 13, "出票中", "paid", 5, "已出票",
                "cancelled", 2, "已取消", "refunding", 18, "退票中", "refunded", 20, "已退票",
                "changing", 37, "改签中", "changed", 40, "已改签", "finished", 6, "已完成");
    }

    void register(Map<String, Route> routes) {
        routes.put("POST /v1/flights/travel", this::tips);
        routes.put("POST /v1/flights/city-list-index", this::cityIndex);
        routes.put("POST /v1/flights/city-airport", this::citySearch);
        routes.put("POST /v1/domestic-flight/daily-lowest-price", this::lowestPrices);
        routes.put("POST /v1/domestic-flight/fligh-search", this::search);
        routes.put("POST /v1/domestic-flight/price-search", this::cabins);
        routes.put("POST /v1/domestic-flight/bk", this::bookPrice);
        routes.put("POST /v1/domestic-flight/order", this::createOrder);
        routes.put("POST /v1/domestic-flight/pay-validate", this::payValidate);
        routes.put("POST /v1/domestic-flight/order-detail", this::orderDetail);
        routes.put("POST /v1/inter-flight/flight-search", this::searchAbroad);
        routes.put("POST /v1/inter-flight/price-search", this::faresAbroad);
        routes.put("POST /v1/inter-flight/bk", this::bookPriceAbroad);
        routes.put("POST /v1/inter-flight/order", this::createOrderAbroad);
        routes.put("POST /v1/inter-flight/pay-validate", this::payValidate);
        routes.put("POST /v1/inter-flight/international-order-detail", this::orderDetailAbroad);
        routes.put("POST /v1/domestic-flight/refund-search", this::refundSearch);
        routes.put("POST /v1/inter-flight/refund-search", this::refundSearch);
        routes.put("POST /v1/domestic-flight/flight-upload", this::upload);
        routes.put("POST /v1/domestic-flight/apply-refund", this::applyRefund);
        routes.put("POST /v1/inter-flight/apply-refund", this::applyRefund);
        routes.put("POST /v1/domestic-flight/refund-detail", this::refundDetail);
        routes.put("POST /v1/inter-flight/refund-confirm", this::refundConfirm);
        routes.put("POST /v1/domestic-flight/change-search", this::changeSearch);
        routes.put("POST /v1/domestic-flight/apply-change", this::applyChange);
        routes.put("POST /v1/domestic-flight/change-detail", this::changeDetail);
        routes.put("POST /v1/inter-flight/change-search", this::changeSearchAbroad);
        routes.put("POST /v1/inter-flight/flight-cabin", this::flightCabins);
        routes.put("POST /v1/inter-flight/apply-change", this::applyChangeAbroad);
        routes.put("POST /v1/inter-flight/change-detail", this::changeDetail);
    }

    // ---- 城市与机场 ----

    private JsonObject cityOf(String code) {
        for (JsonElement e : data.getAsJsonArray("cities")) {
            JsonObject city = e.getAsJsonObject();
            if (str(city, "city_code").equals(code)) {
                return city;
            }
            for (JsonElement a : city.getAsJsonArray("airports")) {
                if (str(a.getAsJsonObject(), "airport_code").equals(code)) {
                    return city;
                }
            }
        }
        return null;
    }

    private String airportName(String code) {
        JsonObject city = cityOf(code);
        if (city != null) {
            for (JsonElement a : city.getAsJsonArray("airports")) {
                if (str(a.getAsJsonObject(), "airport_code").equals(code)) {
                    return str(a.getAsJsonObject(), "airport_name");
                }
            }
        }
        return code;
    }

    /** code 是该机场本身，或它所在城市的城市码 */
    private boolean matches(String code, String airportCode) {
        JsonObject city = cityOf(airportCode);
        return code.equals(airportCode) || city != null && str(city, "city_code").equals(code);
    }

    private Answer tips(Request r) {
        JsonObject general = null;
        for (JsonElement e : data.getAsJsonArray("tips")) {
            JsonObject tip = e.getAsJsonObject();
            if (str(tip, "dpt_code").isEmpty()) {
                general = tip;
            } else if (matches(str(tip, "dpt_code"), r.str("dpt_code")) || str(tip, "dpt_code").equals(r.str("dpt_code"))) {
                if (str(tip, "arr_code").equals(r.str("arr_code")) || matches(str(tip, "arr_code"), r.str("arr_code"))) {
                    return ok(tip.deepCopy());
                }
            }
        }
        return ok(general.deepCopy());
    }

    /** 全部城市：国内、国外各按首字母分组 */
    private Answer cityIndex(Request r) {
        Map<String, JsonArray> inland = new LinkedHashMap<>();
        Map<String, JsonArray> overseas = new LinkedHashMap<>();
        for (JsonElement e : data.getAsJsonArray("cities")) {
            JsonObject city = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("city_name", str(city, "city_name"));
            item.addProperty("city_code", str(city, "city_code"));
            item.addProperty("country_type", city.get("country_type").getAsInt());
            Map<String, JsonArray> groups = city.get("country_type").getAsInt() == 1 ? inland : overseas;
            groups.computeIfAbsent(str(city, "index"), k -> new JsonArray()).add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("inlandCities", groups(inland));
        answer.add("overseasCities", groups(overseas));
        return ok(answer);
    }

    private static JsonArray groups(Map<String, JsonArray> groups) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("index", g.getKey());
            group.add("city", g.getValue());
            list.add(group);
        }
        return list;
    }

    /**
     * 城市、机场搜索：城市名或城市码含关键字时 type 1，每个机场一行（同城的相邻，城市头只显示一次）；
     * 只有机场名或机场码对上时 type 2，对上的机场各一行
     */
    private Answer citySearch(Request r) {
        String key = r.str("city_search").trim();
        if (key.isEmpty()) {
            return fail(1, "请输入城市或机场");
        }
        JsonArray cities = new JsonArray();
        JsonArray airports = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("cities")) {
            JsonObject city = e.getAsJsonObject();
            boolean cityHit = str(city, "city_name").contains(key) || str(city, "city_code").equalsIgnoreCase(key);
            for (JsonElement a : city.getAsJsonArray("airports")) {
                JsonObject airport = a.getAsJsonObject();
                if (cityHit) {
                    cities.add(cityRow(city, airport));
                } else if (str(airport, "airport_name").contains(key) || str(airport, "airport_code").equalsIgnoreCase(key)) {
                    airports.add(cityRow(city, airport));
                }
            }
        }
        if (cities.size() == 0 && airports.size() == 0) {
            return fail(1, "没有找到该城市或机场");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("type", cities.size() > 0 ? 1 : 2);
        answer.add("list", cities.size() > 0 ? cities : airports);
        return ok(answer);
    }

    private static JsonObject cityRow(JsonObject city, JsonObject airport) {
        JsonObject row = new JsonObject();
        row.addProperty("city_name", str(city, "city_name"));
        row.addProperty("city_code", str(city, "city_code"));
        row.addProperty("country_type", str(city, "country_type"));
        row.addProperty("country_name", str(city, "country_name"));
        row.addProperty("airport_name", str(airport, "airport_name"));
        row.addProperty("airport_code", str(airport, "airport_code"));
        return row;
    }

    // ---- 航班 ----

    /** date 距今天的天数；不是日期时为 -1 */
    private static long offset(String date) {
        try {
            return ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(date.trim()));
        } catch (DateTimeParseException e) {
            return -1;
        }
    }

    private static boolean fliesOn(JsonObject flight, String date) {
        long days = offset(date);
        return days >= 0 && days <= 90 && days % flight.get("every").getAsInt() == 0;
    }

    /** 该日该舱位的票价：基价随日期浮动（每三天一轮：0、+60、-40） */
    private static int price(JsonObject cabin, String date) {
        int[] change = {0, 60, -40};
        return cabin.get("price").getAsInt() + change[(int) (Math.max(offset(date), 0) % 3)];
    }

    private static int lowest(JsonObject flight, String date) {
        int min = Integer.MAX_VALUE;
        for (JsonElement c : flight.getAsJsonArray("cabins")) {
            min = Math.min(min, price(c.getAsJsonObject(), date));
        }
        return min;
    }

    /** 从 dpt 到 arr（城市码或机场码）在 date 飞的航班；international 为 null 时不分国内国际 */
    private List<JsonObject> flights(String dpt, String arr, String date, Boolean international) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("flights")) {
            JsonObject f = e.getAsJsonObject();
            boolean intl = f.has("international") && f.get("international").getAsBoolean();
            if ((international == null || international == intl) && matches(dpt, str(f, "dpt"))
                    && matches(arr, str(f, "arr")) && fliesOn(f, date)) {
                list.add(f);
            }
        }
        return list;
    }

    private JsonObject flight(String flightNum) {
        for (JsonElement e : data.getAsJsonArray("flights")) {
            if (str(e.getAsJsonObject(), "flightNum").equalsIgnoreCase(flightNum.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 低价日历：start_date 到 end_date 间每天该航线的最低价 */
    private Answer lowestPrices(Request r) {
        long from = Math.max(offset(r.str("start_date")), 0);
        long to = offset(r.str("end_date"));
        if (cityOf(r.str("dpt_code")) == null || cityOf(r.str("arr_code")) == null || to < 0) {
            return fail(1, "请选择出发、到达城市和日期");
        }
        JsonArray list = new JsonArray();
        for (long d = from; d <= Math.min(to, 90); d++) {
            String date = LocalDate.now().plusDays(d).toString();
            int min = Integer.MAX_VALUE;
            for (JsonObject f : flights(r.str("dpt_code"), r.str("arr_code"), date, null)) {
                min = Math.min(min, lowest(f, date));
            }
            if (min != Integer.MAX_VALUE) {
                JsonObject day = new JsonObject();
                day.addProperty("depDate", date);
                day.addProperty("ticketPrice", String.valueOf(min));
                list.add(day);
            }
        }
        return ok(list);
    }

    /** 起飞时段：1 为 00:00-05:59、2 为 06:00-11:59、3 为 12:00-17:59、4 为 18:00-23:59 */
    private static String timeType(String time) {
        return String.valueOf(Integer.parseInt(time.substring(0, 2)) / 6 + 1);
    }

    /** 多选筛选值（逗号分隔）；为空时不限 */
    private static boolean allowed(Request r, String key, String value) {
        String wanted = r.str(key).trim();
        return wanted.isEmpty() || Arrays.asList(wanted.split(",")).contains(value);
    }

    /** 国内航班查询：按出发、到达、日期找航班，再按筛选项过滤、按价格或时间排序、分页 */
    private Answer search(Request r) {
        String date = r.str("dpt_date");
        if (cityOf(r.str("dpt_code")) == null || cityOf(r.str("arr_code")) == null) {
            return fail(1, "请选择出发和到达城市");
        }
        if (offset(date) < 0) {
            return fail(1, "请选择今天以后的出发日期");
        }
        List<JsonObject> all = flights(r.str("dpt_code"), r.str("arr_code"), date, false);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : all) {
            boolean keep = allowed(r, "carrier", str(f, "carrier"))
                    && allowed(r, "dpt_airport", str(f, "dpt")) && allowed(r, "arr_airport", str(f, "arr"))
                    && allowed(r, "plane_type", str(f, "flightType"))
                    && allowed(r, "dpt_time_type", timeType(str(f, "dptTime")))
                    && (!"1".equals(r.str("stop_num")) && !"1".equals(r.str("is_stops")) || f.get("stopsNum").getAsInt() == 0)
                    && (!"1".equals(r.str("is_share")) || f.get("codeShare").getAsInt() == 0)
                    && hasCabin(f, r.str("cabin_level"));
            if (keep) {
                rows.add(listRow(f, date));
            }
        }
        if (!r.str("time_sort").isEmpty()) {
            rows.sort((a, b) -> str(a, "dptTime").compareTo(str(b, "dptTime")));
            if ("desc".equals(r.str("time_sort"))) {
                java.util.Collections.reverse(rows);
            }
        } else {
            rows.sort((a, b) -> Integer.compare(a.get("barePrice").getAsInt(), b.get("barePrice").getAsInt()));
            if ("desc".equals(r.str("price_sort"))) {
                java.util.Collections.reverse(rows);
            }
        }
        JsonObject answer = HomeApi.page(rows, r.integer("page_index", 1), r.integer("page_size", 20));
        int min = Integer.MAX_VALUE;
        Map<String, String> carriers = new LinkedHashMap<>();
        Map<String, String> dptAirports = new LinkedHashMap<>();
        Map<String, String> arrAirports = new LinkedHashMap<>();
        Map<String, String> planes = new LinkedHashMap<>();
        for (JsonObject f : all) {
            min = Math.min(min, lowest(f, date));
            carriers.put(str(f, "carrier"), str(f, "carrierName"));
            dptAirports.put(str(f, "dpt"), airportName(str(f, "dpt")));
            arrAirports.put(str(f, "arr"), airportName(str(f, "arr")));
            planes.put(str(f, "flightType"), str(f, "flightType"));
        }
        answer.addProperty("min_price", all.isEmpty() ? "0" : String.valueOf(min));
        answer.add("carrier_list", filterList(carriers));
        answer.add("dpt_airport_list", filterList(dptAirports));
        answer.add("arr_airport_list", filterList(arrAirports));
        answer.add("flight_type_list", filterList(planes));
        return ok(answer);
    }

    private static boolean hasCabin(JsonObject flight, String level) {
        for (JsonElement c : flight.getAsJsonArray("cabins")) {
            if (ofLevel(c.getAsJsonObject(), level)) {
                return true;
            }
        }
        return false;
    }

    /** 舱位是否属于该舱等（economy、business、first；all 或空为不限） */
    private static boolean ofLevel(JsonObject cabin, String level) {
        return level.isEmpty() || "all".equals(level) || level(cabin).equals(level);
    }

    private static JsonArray filterList(Map<String, String> values) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> v : values.entrySet()) {
            JsonObject item = new JsonObject();
            // 客户端把 names 当作筛选参数发回、把 value 显示出来
            item.addProperty("names", v.getKey());
            item.addProperty("value", v.getValue());
            list.add(item);
        }
        return list;
    }

    /** 列表一行（AirListBean.DataBean.ListBean 的字段名） */
    private JsonObject listRow(JsonObject f, String date) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"dpt", "arr", "dptTerminal", "dptTime", "arrTerminal", "arrTime", "carrier",
                "carrierName", "flightNum", "flightTypeFullName", "flightTimes", "stopCityName"}) {
            row.addProperty(key, str(f, key));
        }
        row.addProperty("dptAirport", airportName(str(f, "dpt")));
        row.addProperty("arrAirport", airportName(str(f, "arr")));
        row.addProperty("crossDays", str(f, "crossDays"));
        row.addProperty("codeShare", f.get("codeShare").getAsInt());
        row.addProperty("stopsNum", f.get("stopsNum").getAsInt());
        int min = lowest(f, date);
        row.addProperty("barePrice", String.valueOf(min));
        JsonObject economy = f.getAsJsonArray("cabins").get(0).getAsJsonObject();
        row.addProperty("discount", String.format("%.1f", Math.min(10.0, min * 10.0 / economy.get("price").getAsInt())));
        int seats = 0;
        for (JsonElement c : f.getAsJsonArray("cabins")) {
            seats += c.getAsJsonObject().get("count").getAsInt();
        }
        row.addProperty("cabinCount", String.valueOf(Math.min(seats, 9)));
        return row;
    }

    private static String week(String date) {
        return WEEK[LocalDate.parse(date).getDayOfWeek().getValue() - 1];
    }

    /** 退改签规则（tgqShowData），按舱位 */
    private static JsonObject rules(JsonObject cabin) {
        JsonObject rules = new JsonObject();
        int price = cabin.get("price").getAsInt();
        rules.addProperty("cabin", str(cabin, "cabin"));
        rules.addProperty("minFee", String.valueOf(price / 20));
        rules.addProperty("refund", "起飞前24小时以外退票收取" + price / 10 + "元，以内收取" + price / 5 + "元");
        rules.addProperty("change", "起飞前24小时以外同舱改期收取" + price / 20 + "元，以内收取" + price / 10 + "元");
        rules.addProperty("sign", "不得签转");
        return rules;
    }

    /** 航班舱位：dpt_code、arr_code、dpt_date、flight_num（AirDetailBean 直接读整个应答） */
    private Answer cabins(Request r) {
        JsonObject f = flight(r.str("flight_num"));
        String date = r.str("dpt_date");
        if (f == null || !matches(r.str("dpt_code"), str(f, "dpt")) || !matches(r.str("arr_code"), str(f, "arr"))) {
            return fail(202, "没有找到该航班，请重新查询");
        }
        if (!fliesOn(f, date)) {
            return fail(202, "该航班当天不飞，请重新查询");
        }
        JsonObject d = new JsonObject();
        d.addProperty("from", str(f, "dpt"));
        d.addProperty("to", str(f, "arr"));
        d.addProperty("from_city", str(cityOf(str(f, "dpt")), "city_name"));
        d.addProperty("to_city", str(cityOf(str(f, "arr")), "city_name"));
        for (String key : new String[]{"carrier", "carrierName", "flightNum", "flightType", "dptTime", "arrTime",
                "dptTerminal", "arrTerminal", "stopCityName", "correct"}) {
            d.addProperty(key, str(f, key));
        }
        d.addProperty("depTerminal", str(f, "dptTerminal"));
        d.addProperty("dptDate", date);
        d.addProperty("week", week(date));
        int cross = f.get("crossDays").getAsInt();
        d.addProperty("arrDate", LocalDate.parse(date).plusDays(cross).toString());
        d.addProperty("cross_days", cross);
        d.addProperty("duration", str(f, "flightTimes"));
        d.addProperty("depAirport", airportName(str(f, "dpt")));
        d.addProperty("arrAirport", airportName(str(f, "arr")));
        d.addProperty("stop", f.get("stopsNum").getAsInt());
        d.addProperty("meal", f.get("meal").getAsInt());
        JsonArray cabins = new JsonArray();
        for (JsonElement c : f.getAsJsonArray("cabins")) {
            JsonObject cabin = c.getAsJsonObject();
            JsonObject row = new JsonObject();
            int price = price(cabin, date);
            row.addProperty("cabin", str(cabin, "cabin"));
            row.addProperty("cabinType", str(cabin, "cabinType"));
            row.addProperty("cabinCount", str(cabin, "count"));
            row.addProperty("discount", String.format("%.1f", Math.min(10.0, price * 10.0 / cabin.get("price").getAsInt())));
            row.addProperty("ticketPrice", String.valueOf(price));
            row.addProperty("barePrice", String.valueOf(price));
            row.addProperty("basePrice", str(cabin, "price"));
            JsonArray tags = new JsonArray();
            tags.add(cabin.get("count").getAsInt() < 5 ? "仅剩" + cabin.get("count").getAsInt() + "张" : "出票快");
            row.add("tag_text", tags);
            row.add("tgqShowData", rules(cabin));
            // 预订时原样带回：航班号|日期|舱位
            row.addProperty("businessExt", str(f, "flightNum") + "|" + date + "|" + str(cabin, "cabin"));
            row.addProperty("tag", "");
            row.addProperty("client", "");
            row.addProperty("policyId", "");
            row.addProperty("policyType", "");
            row.addProperty("wrapperId", "");
            cabins.add(row);
        }
        d.add("cabinList", cabins);
        return ok(d);
    }

    // ---- 预订与订单 ----

    private static final int AIRPORT_FEE = 50;

    /** 预订时带回的 航班号|日期|舱位 对应的航班、日期与舱位；对不上时为 null */
    private Object[] booked(String tag) {
        String[] parts = tag.split("\\|");
        JsonObject f = parts.length == 3 ? flight(parts[0]) : null;
        if (f == null || !fliesOn(f, parts[1])) {
            return null;
        }
        for (JsonElement c : f.getAsJsonArray("cabins")) {
            if (str(c.getAsJsonObject(), "cabin").equals(parts[2])) {
                return new Object[]{f, parts[1], c.getAsJsonObject()};
            }
        }
        return null;
    }

    /** 一段航班（订单详情 FlightInfoBean、订单列表 FlightInfoBean、预订页 FlightInfoBean 的字段都在内） */
    /**
     * 订单里的乘机人（ageType 1 为儿童）；国际航班只用护照（号码在 cardNum），国内的证件看 cardType（号码在 cardNo）。
     * 返回 {成人数, 儿童数}
     */
    private static int[] passengers(JsonArray people, boolean international, JsonArray out) {
        int[] counts = new int[2];
        for (JsonElement e : people) {
            JsonObject person = e.getAsJsonObject();
            boolean child = person.has("ageType") && person.get("ageType").getAsInt() == 1;
            counts[child ? 1 : 0]++;
            JsonObject passenger = new JsonObject();
            passenger.addProperty("name", str(person, "name"));
            passenger.addProperty("age_type", child ? "儿童" : "成人");
            passenger.addProperty("card_type", international || "2".equals(str(person, "cardType")) ? "护照" : "身份证");
            passenger.addProperty("card_no", str(person, international ? "cardNum" : "cardNo"));
            passenger.addProperty("ticket_no", "");
            out.add(passenger);
        }
        return counts;
    }

    /** 一段航班；cabinType 为所订舱位（经济舱…） */
    private JsonObject segment(JsonObject f, String date, String cabinType) {
        JsonObject s = new JsonObject();
        int cross = f.get("crossDays").getAsInt();
        String dptCity = str(cityOf(str(f, "dpt")), "city_name");
        String arrCity = str(cityOf(str(f, "arr")), "city_name");
        s.addProperty("carrier", str(f, "carrier"));
        s.addProperty("carrier_name", str(f, "carrierName"));
        s.addProperty("carrierName", str(f, "carrierName"));
        s.addProperty("flight_num", str(f, "flightNum"));
        s.addProperty("flightNum", str(f, "flightNum"));
        s.addProperty("act_flight_num", "");
        s.addProperty("cbcn", cabinType);
        s.addProperty("dept_city", dptCity);
        s.addProperty("dptCity", dptCity);
        s.addProperty("arr_city", arrCity);
        s.addProperty("arrCity", arrCity);
        s.addProperty("dept_date", date);
        s.addProperty("dptDate", date);
        s.addProperty("arrDate", LocalDate.parse(date).plusDays(cross).toString());
        s.addProperty("week", week(date));
        s.addProperty("dept_time", str(f, "dptTime"));
        s.addProperty("dptTime", str(f, "dptTime"));
        s.addProperty("arr_time", str(f, "arrTime"));
        s.addProperty("arrTime", str(f, "arrTime"));
        s.addProperty("cross_days", cross);
        s.addProperty("dpt_airport", airportName(str(f, "dpt")));
        s.addProperty("dptAirport", airportName(str(f, "dpt")));
        s.addProperty("dpt_terminal", str(f, "dptTerminal"));
        s.addProperty("dptTerminal", str(f, "dptTerminal"));
        s.addProperty("arr_airport", airportName(str(f, "arr")));
        s.addProperty("arrAirport", airportName(str(f, "arr")));
        s.addProperty("arr_terminal", str(f, "arrTerminal"));
        s.addProperty("arrTerminal", str(f, "arrTerminal"));
        s.addProperty("flight_times", str(f, "flightTimes"));
        s.addProperty("flightTimes", str(f, "flightTimes"));
        s.addProperty("stops", f.get("stopsNum").getAsInt());
        s.addProperty("stops_city", str(f, "stopCityName"));
        s.addProperty("stopCity", str(f, "stopCityName"));
        s.addProperty("flight_change_text", "");
        // 国际航班各 bean（AirticketbookGJchangeBean、ListBeanX、AirOrderFlightBean）的名字
        s.addProperty("plane_type_name", str(f, "flightType"));
        s.addProperty("departTime", str(f, "dptTime"));
        s.addProperty("arriveTime", str(f, "arrTime"));
        s.addProperty("arr_date", LocalDate.parse(date).plusDays(cross).toString());
        s.addProperty("dept_date_show", 1);
        s.addProperty("trans", 0);
        s.addProperty("trans_city", "");
        s.addProperty("trans_times", "");
        s.addProperty("flightNo", str(f, "flightNum"));
        s.addProperty("dptPort", airportName(str(f, "dpt")));
        s.addProperty("arrPort", airportName(str(f, "arr")));
        s.addProperty("flight_status", 0);
        s.addProperty("flight_status_text", "");
        JsonArray carrier = new JsonArray();
        JsonObject c = new JsonObject();
        c.addProperty("carrier_name", str(f, "carrierName"));
        c.addProperty("flight_num", str(f, "flightNum"));
        carrier.add(c);
        s.add("carrier_info", carrier);
        return s;
    }

    /** 预订前核价：businessExt 是舱位里给出的 航班号|日期|舱位，答成人、儿童价与机建燃油，bookingTag 下单时带回 */
    private Answer bookPrice(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        Object[] b = booked(r.str("businessExt"));
        if (b == null) {
            return fail(1, "航班信息已变动，请重新查询");
        }
        JsonObject f = (JsonObject) b[0];
        String date = (String) b[1];
        JsonObject cabin = (JsonObject) b[2];
        int price = price(cabin, date);
        JsonObject d = new JsonObject();
        d.addProperty("bookingTag", r.str("businessExt"));
        d.addProperty("aduPrice", String.valueOf(price));
        d.addProperty("chiPrice", String.valueOf(price / 2));
        d.addProperty("aduCount", 9);
        d.addProperty("aduTotalPrice", String.valueOf(price + AIRPORT_FEE));
        d.addProperty("chiTotalPrice", String.valueOf(price / 2));
        d.addProperty("tof", String.valueOf(AIRPORT_FEE));
        d.addProperty("arf", "0");
        d.addProperty("cabinCount", cabin.get("count").getAsInt());
        d.addProperty("supportChild", true);
        d.addProperty("supportChildBuyAdult", true);
        d.add("tgqShowData", rules(cabin));
        JsonArray info = new JsonArray();
        info.add(segment(f, date, str(cabin, "cabinType")));
        d.add("flight_info", info);
        return ok(d);
    }

    /** 下单参数：{"data":{bookingTag, contactMob, code, passengers:[{name, sex, birthday, ageType, cardType, cardNo}]}} */
    private static JsonObject orderParams(Request r) {
        return r.params.has("data") && r.params.get("data").isJsonObject() ? r.params.getAsJsonObject("data") : r.params;
    }

    /** 下单：按 bookingTag 找舱位，成人（ageType 0）票价加机建，儿童半价，减去该用户的机票券（code）；订单状态待支付 */
    private Answer createOrder(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject p = orderParams(r);
        Object[] b = booked(str(p, "bookingTag"));
        if (b == null) {
            return fail(1, "航班信息已变动，请重新查询");
        }
        JsonArray people = p.has("passengers") ? p.getAsJsonArray("passengers") : new JsonArray();
        if (people.size() == 0) {
            return fail(1, "请选择乘机人");
        }
        if (str(p, "contactMob").length() != 11) {
            return fail(1, "请填写正确的手机号");
        }
        JsonObject f = (JsonObject) b[0];
        String date = (String) b[1];
        int price = price((JsonObject) b[2], date);
        JsonArray passengers = new JsonArray();
        int[] counts = passengers(people, false, passengers);
        int adults = counts[0];
        int children = counts[1];
        int total = adults * (price + AIRPORT_FEE) + children * (price / 2);
        CommonInfoApi.BookingCoupon coupon = CommonInfoApi.bookingCoupon(store, r.user, str(p, "code"), "2", "1", "", total);
        if (coupon == null) {
            return fail(1, "优惠券不可用");
        }
        total -= (int) coupon.off;
        JsonObject fields = new JsonObject();
        fields.addProperty("flight_order_type", f.has("international") && f.get("international").getAsBoolean() ? 2 : 1);
        fields.addProperty("total", String.valueOf(total));
        fields.addProperty("contact_mob", str(p, "contactMob"));
        fields.addProperty("travel_date", date);
        fields.addProperty("bk_complete_time", "");
        fields.addProperty("flight_type_name", "单程");
        fields.addProperty("booking_tag", str(p, "bookingTag"));
        JsonArray segments = new JsonArray();
        segments.add(segment(f, date, str((JsonObject) b[2], "cabinType")));
        fields.add("flight_info", segments);
        fields.add("passengers", passengers);
        JsonArray prices = new JsonArray();
        if (adults > 0) {
            prices.add(priceRow("1", "成人票", price, adults, "机建+燃油", AIRPORT_FEE));
        }
        if (children > 0) {
            prices.add(priceRow("2", "儿童票", price / 2, children, "机建+燃油", 0));
        }
        fields.add("price_info", prices);
        fields.add("tgq_show_data", rules((JsonObject) b[2]));
        reminderFields(fields, f, date);
        JsonObject order = store.addOrder(r.user, "air", fields);
        coupon.use(order);
        order.addProperty("child_no", str(order, "order_no") + "01");
        JsonObject answer = new JsonObject();
        answer.addProperty("order_no", str(order, "order_no"));
        answer.addProperty("order_id", str(order, "order_no"));
        answer.addProperty("amount", String.valueOf(total));
        return ok(answer);
    }

    /** 首页行程提醒（HomeTicketBean）读的字段 */
    private void reminderFields(JsonObject fields, JsonObject f, String date) {
        fields.addProperty("depart_city_name", str(cityOf(str(f, "dpt")), "city_name"));
        fields.addProperty("arrive_city_name", str(cityOf(str(f, "arr")), "city_name"));
        fields.addProperty("depart_date", date);
        fields.addProperty("depart_time", str(f, "dptTime"));
        fields.addProperty("arrive_time", str(f, "arrTime"));
        fields.addProperty("airline_company", str(f, "carrierName"));
        fields.addProperty("flight_no", str(f, "flightNum"));
        fields.addProperty("depart_airport_name", airportName(str(f, "dpt")));
        fields.addProperty("arrive_airport_name", airportName(str(f, "arr")));
    }

    private static JsonObject priceRow(String type, String text, int price, int nums, String feeText, int fee) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("type_text", text);
        row.addProperty("price", String.valueOf(price));
        row.addProperty("nums", String.valueOf(nums));
        row.addProperty("fee_text", feeText);
        row.addProperty("fee", String.valueOf(fee));
        return row;
    }

    /** 该用户的机票订单；不是他的或没有时为 null */
    private JsonObject airOrder(Request r, String orderNo) {
        JsonObject o = store.order(orderNo);
        return o == null || !"air".equals(str(o, "type")) || !str(o, "user_id").equals(r.user.id) ? null : o;
    }

    /** 支付前校验：只有待支付的订单能付；is_change 1 时客户端显示 remark */
    private Answer payValidate(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject o = airOrder(r, r.str("orderNo"));
        if (o == null) {
            return fail(1, "订单不存在");
        }
        JsonObject answer = new JsonObject();
        boolean unpaid = "unpaid".equals(str(o, "state"));
        answer.addProperty("is_change", unpaid ? 0 : 1);
        answer.addProperty("remark", unpaid ? "" : "订单" + str(o, "status_name") + "，不能支付");
        return ok(answer);
    }

    /** 订单状态下的按钮：10 取消、20 支付、30 退票、40 改签 */
    private static JsonArray buttons(JsonObject o) {
        JsonArray list = new JsonArray();
        switch (str(o, "state")) {
            case "unpaid":
                list.add(button(10, "取消订单"));
                list.add(button(20, "去支付"));
                break;
            case "paid":
            case "changed":
                list.add(button(30, "申请退款"));
                list.add(button(40, "去改签"));
                break;
            default:
                break;
        }
        return list;
    }

    private static JsonObject button(int type, String text) {
        JsonObject b = new JsonObject();
        b.addProperty("type_id", type);
        b.addProperty("text", text);
        return b;
    }

    /** 国内、国际订单详情共有的字段 */
    private static JsonObject detailBase(JsonObject o) {
        JsonObject d = new JsonObject();
        d.addProperty("order_id", str(o, "order_no"));
        d.addProperty("amount", str(o, "total"));
        d.addProperty("order_status", o.get("status").getAsInt());
        d.addProperty("status_name", str(o, "status_name"));
        d.addProperty("create_time", str(o, "create_time"));
        d.addProperty("pay_time", str(o, "pay_time"));
        d.addProperty("pay_tips", "请在30分钟内完成支付，超时订单将自动取消");
        d.addProperty("pay_countdown", 1800);
        d.addProperty("flight_type_name", str(o, "flight_type_name"));
        d.addProperty("contact_mob", str(o, "contact_mob"));
        d.addProperty("change_id", str(o, "change_id"));
        d.addProperty("refund_id", str(o, "refund_id"));
        d.addProperty("change_pay_text", "");
        d.add("tgq_show_data", o.get("tgq_show_data").deepCopy());
        d.add("price_info", o.get("price_info").deepCopy());
        d.add("button", buttons(o));
        d.add("passengers", o.get("passengers").deepCopy());
        return d;
    }

    /** 国内订单详情（AirTicketOrderDetailBean.DataBean） */
    private Answer orderDetail(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject o = airOrder(r, r.str("orderNo"));
        if (o == null) {
            return fail(1, "订单不存在");
        }
        JsonObject d = detailBase(o);
        d.add("flight_info", o.get("flight_info").deepCopy());
        return ok(d);
    }

    // ---- 国际航班 ----

    /** 国际列表的一程（AirListGJBean.TripBean） */
    private JsonObject trip(JsonObject f, String cabinLevel) {
        JsonObject t = new JsonObject();
        t.addProperty("cabinLevel", cabinLevel);
        t.addProperty("depAirportName", airportName(str(f, "dpt")));
        t.addProperty("depTerminal", str(f, "dptTerminal"));
        t.addProperty("depTime", str(f, "dptTime"));
        t.addProperty("arrAirportName", airportName(str(f, "arr")));
        t.addProperty("arrTerminal", str(f, "arrTerminal"));
        t.addProperty("arrTime", str(f, "arrTime"));
        t.addProperty("crossDays", f.get("crossDays").getAsInt());
        t.addProperty("duration", str(f, "flightTimes"));
        t.addProperty("codeShareStatus", f.get("codeShare").getAsInt());
        t.addProperty("stops", f.get("stopsNum").getAsInt());
        t.addProperty("stopCity", str(f, "stopCityName"));
        t.addProperty("trans", 0);
        t.addProperty("transCity", "");
        JsonArray carriers = new JsonArray();
        JsonObject c = new JsonObject();
        c.addProperty("carrier", str(f, "carrier"));
        c.addProperty("carrier_name", str(f, "carrierName"));
        c.addProperty("flightNum", str(f, "flightNum"));
        c.addProperty("planeTypeName", str(f, "flightType"));
        carriers.add(c);
        t.add("carrier_info", carriers);
        return t;
    }

    /** 舱位等级（economy、business、first，all 或空为不限）下该航班的最低价舱位；没有时为 null */
    private static JsonObject cheapest(JsonObject f, String level, String date) {
        JsonObject best = null;
        for (JsonElement c : f.getAsJsonArray("cabins")) {
            JsonObject cabin = c.getAsJsonObject();
            if (ofLevel(cabin, level) && (best == null || price(cabin, date) < price(best, date))) {
                best = cabin;
            }
        }
        return best;
    }

    /** 国际航班查询：单程按去程航班，往返为去程与回程的组合；flightCode 为 去程号 或 去程号|回程号 */
    private Answer searchAbroad(Request r) {
        String date = r.str("dpt_date");
        String back = r.str("ret_date");
        String level = r.str("cabin_level");
        if (cityOf(r.str("dpt_code")) == null || cityOf(r.str("arr_code")) == null) {
            return fail(1, "请选择出发和到达城市");
        }
        if (offset(date) < 0 || !back.isEmpty() && offset(back) < offset(date)) {
            return fail(1, "请选择正确的出发与返程日期");
        }
        List<JsonObject> goes = flights(r.str("dpt_code"), r.str("arr_code"), date, true);
        List<JsonObject> backs = back.isEmpty() ? null : flights(r.str("arr_code"), r.str("dpt_code"), back, true);
        List<JsonObject> rows = new ArrayList<>();
        Map<String, String> carriers = new LinkedHashMap<>();
        Map<String, String> dptAirports = new LinkedHashMap<>();
        Map<String, String> arrAirports = new LinkedHashMap<>();
        Map<String, String> planes = new LinkedHashMap<>();
        int min = Integer.MAX_VALUE;
        for (JsonObject go : goes) {
            JsonObject goCabin = cheapest(go, level, date);
            if (goCabin == null) {
                continue;
            }
            carriers.put(str(go, "carrier"), str(go, "carrierName"));
            dptAirports.put(str(go, "dpt"), airportName(str(go, "dpt")));
            arrAirports.put(str(go, "arr"), airportName(str(go, "arr")));
            planes.put(str(go, "flightType"), str(go, "flightType"));
            for (JsonObject ret : backs == null ? java.util.Collections.singletonList((JsonObject) null) : backs) {
                JsonObject retCabin = ret == null ? null : cheapest(ret, level, back);
                if (ret != null && retCabin == null) {
                    continue;
                }
                int total = price(goCabin, date) + (ret == null ? 0 : price(retCabin, back));
                min = Math.min(min, total);
                boolean keep = allowed(r, "carrier", str(go, "carrier"))
                        && allowed(r, "dpt_airport", str(go, "dpt")) && allowed(r, "arr_airport", str(go, "arr"))
                        && allowed(r, "plane_type", str(go, "flightType"))
                        && allowed(r, "dpt_time_type", timeType(str(go, "dptTime")));
                if (!keep) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("flightCode", str(go, "flightNum") + (ret == null ? "" : "|" + str(ret, "flightNum")));
                row.addProperty("price", String.valueOf(total));
                JsonArray trips = new JsonArray();
                trips.add(trip(go, str(goCabin, "cabinType")));
                if (ret != null) {
                    trips.add(trip(ret, str(retCabin, "cabinType")));
                }
                row.add("trip", trips);
                row.addProperty("dptTime", str(go, "dptTime"));
                rows.add(row);
            }
        }
        if (!r.str("time_sort").isEmpty()) {
            rows.sort((a, b) -> str(a, "dptTime").compareTo(str(b, "dptTime")));
            if ("desc".equals(r.str("time_sort"))) {
                java.util.Collections.reverse(rows);
            }
        } else {
            rows.sort((a, b) -> Integer.compare(a.get("price").getAsInt(), b.get("price").getAsInt()));
            if ("desc".equals(r.str("price_sort"))) {
                java.util.Collections.reverse(rows);
            }
        }
        JsonObject answer = HomeApi.page(rows, r.integer("page_index", 1), r.integer("page_size", 20));
        answer.addProperty("min_price", min == Integer.MAX_VALUE ? "0" : String.valueOf(min));
        answer.add("carrier_list", filterList(carriers));
        answer.add("dpt_airport_list", filterList(dptAirports));
        answer.add("arr_airport_list", filterList(arrAirports));
        answer.add("flight_type_list", filterList(planes));
        answer.add("trans_city_list", new JsonArray());
        return ok(answer);
    }

    /** 国际行程：flightCode（去程号 或 去程号|回程号）、去程日期、回程日期对上的航班；对不上时为 null */
    private JsonObject[] journey(String flightCode, String date, String back) {
        String[] nums = flightCode.split("\\|");
        JsonObject go = flight(nums[0]);
        JsonObject ret = nums.length > 1 ? flight(nums[1]) : null;
        if (go == null || !fliesOn(go, date) || nums.length > 1 && (ret == null || !fliesOn(ret, back))) {
            return null;
        }
        return new JsonObject[]{go, ret};
    }

    /** 国际行程的一程（AirDetailGJBean.GoBean、AirticketBookGJPriceBean.GoBean、订单详情 FlghtBean） */
    private JsonObject leg(JsonObject f, String date, String cabinName) {
        JsonObject leg = new JsonObject();
        leg.addProperty("dept_date", date);
        leg.addProperty("dpt_date", date);
        leg.addProperty("week", week(date));
        leg.addProperty("dept_city", str(cityOf(str(f, "dpt")), "city_name"));
        leg.addProperty("dptCity", str(cityOf(str(f, "dpt")), "city_name"));
        leg.addProperty("arr_city", str(cityOf(str(f, "arr")), "city_name"));
        leg.addProperty("arrCity", str(cityOf(str(f, "arr")), "city_name"));
        leg.addProperty("duration", str(f, "flightTimes"));
        leg.addProperty("cabin", cabinName);
        leg.addProperty("trans", 0);
        leg.addProperty("stops", f.get("stopsNum").getAsInt());
        JsonArray list = new JsonArray();
        JsonObject segment = segment(f, date, cabinName);
        segment.addProperty("cabin", cabinName);
        list.add(segment);
        leg.add("list", list);
        return leg;
    }

    /** 国际航班票价：每个舱位等级一行，priceKey 为 航班|去程日期|回程日期|舱位 */
    private Answer faresAbroad(Request r) {
        String date = r.str("dpt_date");
        String back = r.str("ret_date");
        JsonObject[] j = journey(r.str("flight_code"), date, back);
        if (j == null || !matches(r.str("dpt_code"), str(j[0], "dpt")) || !matches(r.str("arr_code"), str(j[0], "arr"))) {
            return fail(202, "没有找到该航班，请重新查询");
        }
        JsonObject trip = new JsonObject();
        trip.add("go", leg(j[0], date, ""));
        if (j[1] != null) {
            trip.add("back", leg(j[1], back, ""));
        }
        JsonArray prices = new JsonArray();
        for (JsonElement c : j[0].getAsJsonArray("cabins")) {
            JsonObject cabin = c.getAsJsonObject();
            int total = price(cabin, date);
            if (j[1] != null) {
                JsonObject retCabin = cheapest(j[1], level(cabin), back);
                if (retCabin == null) {
                    continue;
                }
                total += price(retCabin, back);
            }
            JsonObject row = new JsonObject();
            row.addProperty("priceKey", r.str("flight_code") + "|" + date + "|" + back + "|" + str(cabin, "cabin"));
            row.addProperty("price", String.valueOf(total));
            row.addProperty("cPrice", String.valueOf(total * 3 / 4));
            row.addProperty("cabin", str(cabin, "cabinType"));
            row.addProperty("cabinCount", str(cabin, "count"));
            row.add("tgqShowData", rules(cabin));
            prices.add(row);
        }
        JsonObject d = new JsonObject();
        d.add("trip", trip);
        d.add("priceInfo", prices);
        return ok(d);
    }

    private static String level(JsonObject cabin) {
        switch (str(cabin, "cabinType")) {
            case "头等舱":
                return "first";
            case "商务舱":
                return "business";
            default:
                return "economy";
        }
    }

    /** priceKey 对应的 {去程航班, 回程航班或 null, 去程舱位, 回程舱位或 null, 去程日期, 回程日期}；对不上时为 null */
    private Object[] fare(String priceKey) {
        String[] parts = priceKey.split("\\|", -1);
        if (parts.length < 4) {
            return null;
        }
        boolean round = parts.length == 5;
        String code = round ? parts[0] + "|" + parts[1] : parts[0];
        String date = parts[round ? 2 : 1];
        String back = parts[round ? 3 : 2];
        String cabinCode = parts[round ? 4 : 3];
        JsonObject[] j = journey(code, date, back);
        if (j == null) {
            return null;
        }
        for (JsonElement c : j[0].getAsJsonArray("cabins")) {
            JsonObject cabin = c.getAsJsonObject();
            if (str(cabin, "cabin").equals(cabinCode)) {
                JsonObject retCabin = j[1] == null ? null : cheapest(j[1], level(cabin), back);
                return new Object[]{j[0], j[1], cabin, retCabin, date, back};
            }
        }
        return null;
    }

    private static int fareTotal(Object[] fare) {
        return price((JsonObject) fare[2], (String) fare[4]) + (fare[1] == null ? 0 : price((JsonObject) fare[3], (String) fare[5]));
    }

    /** 每人的税费，含在列表、票价页所示的含税价里 */
    private static final int TAX = 300;

    /** 国际核价：price_key 为票价行的 priceKey */
    private Answer bookPriceAbroad(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject p = orderParams(r);
        Object[] fare = fare(str(p, "price_key"));
        if (fare == null) {
            return fail(1, "航班信息已变动，请重新查询");
        }
        int price = fareTotal(fare);
        JsonObject d = new JsonObject();
        d.addProperty("maxSeats", Math.min(9, ((JsonObject) fare[2]).get("count").getAsInt()));
        d.addProperty("bookingTagKey", str(p, "price_key"));
        d.addProperty("supportChild", true);
        d.addProperty("supportChildBuyAdult", true);
        JsonArray notices = new JsonArray();
        notices.add("请确认护照有效期在六个月以上");
        d.add("ticketNotices", notices);
        d.add("tgqRule", rules((JsonObject) fare[2]));
        JsonObject prices = new JsonObject();
        prices.addProperty("adultPrice", String.valueOf(price - TAX));
        prices.addProperty("childPrice", String.valueOf(price * 3 / 4 - TAX));
        prices.addProperty("adultTax", String.valueOf(TAX));
        prices.addProperty("childTax", String.valueOf(TAX));
        prices.addProperty("adultTotalPrice", String.valueOf(price));
        prices.addProperty("childTotalPrice", String.valueOf(price * 3 / 4));
        d.add("priceInfo", prices);
        JsonObject segments = new JsonObject();
        segments.add("go", leg((JsonObject) fare[0], (String) fare[4], str((JsonObject) fare[2], "cabinType")));
        if (fare[1] != null) {
            segments.add("back", leg((JsonObject) fare[1], (String) fare[5], str((JsonObject) fare[3], "cabinType")));
        }
        d.add("segments", segments);
        return ok(d);
    }

    /** 国际下单：{bookingTag, contact:{mobile}, code, passengers:[{name, ageType, cardType, cardNum}]}，code 是该用户的机票券 */
    private Answer createOrderAbroad(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject p = orderParams(r);
        Object[] fare = fare(str(p, "bookingTag"));
        if (fare == null) {
            return fail(1, "航班信息已变动，请重新查询");
        }
        JsonArray people = p.has("passengers") ? p.getAsJsonArray("passengers") : new JsonArray();
        String mobile = p.has("contact") ? str(p.getAsJsonObject("contact"), "mobile") : "";
        if (people.size() == 0) {
            return fail(1, "请选择乘机人");
        }
        for (JsonElement e : people) {
            JsonObject person = e.getAsJsonObject();
            if (!"2".equals(str(person, "cardType")) || str(person, "cardNum").isEmpty()) {
                return fail(1, "国际航班须持护照乘机，乘机人" + str(person, "name") + "没有护照");
            }
        }
        if (mobile.isEmpty()) {
            return fail(1, "请填写联系人手机号");
        }
        int price = fareTotal(fare);
        JsonArray passengers = new JsonArray();
        int[] counts = passengers(people, true, passengers);
        int adults = counts[0];
        int children = counts[1];
        int total = adults * price + children * (price * 3 / 4);
        CommonInfoApi.BookingCoupon coupon = CommonInfoApi.bookingCoupon(store, r.user, str(p, "code"), "2", "2", "", total);
        if (coupon == null) {
            return fail(1, "优惠券不可用");
        }
        total -= (int) coupon.off;
        JsonObject go = (JsonObject) fare[0];
        String date = (String) fare[4];
        JsonObject fields = new JsonObject();
        fields.addProperty("flight_order_type", 2);
        fields.addProperty("flight_type", fare[1] == null ? 1 : 2);
        fields.addProperty("flight_type_name", fare[1] == null ? "单程" : "往返");
        fields.addProperty("total", String.valueOf(total));
        fields.addProperty("contact_mob", mobile);
        fields.addProperty("travel_date", date);
        fields.addProperty("bk_complete_time", "");
        fields.addProperty("booking_tag", str(p, "bookingTag"));
        JsonArray segments = new JsonArray();
        segments.add(segment(go, date, str((JsonObject) fare[2], "cabinType")));
        if (fare[1] != null) {
            segments.add(segment((JsonObject) fare[1], (String) fare[5], str((JsonObject) fare[3], "cabinType")));
        }
        fields.add("flight_info", segments);
        JsonObject legs = new JsonObject();
        legs.add("go", leg(go, date, str((JsonObject) fare[2], "cabinType")));
        if (fare[1] != null) {
            legs.add("back", leg((JsonObject) fare[1], (String) fare[5], str((JsonObject) fare[3], "cabinType")));
        }
        fields.add("legs", legs);
        fields.add("passengers", passengers);
        JsonArray prices = new JsonArray();
        if (adults > 0) {
            prices.add(priceRow("1", "成人票", price - TAX, adults, "税费", TAX));
        }
        if (children > 0) {
            prices.add(priceRow("2", "儿童票", price * 3 / 4 - TAX, children, "税费", TAX));
        }
        if (coupon.off > 0) {
            prices.add(priceRow("discount", "优惠券", (int) coupon.off, 1, "", 0));
        }
        fields.add("price_info", prices);
        fields.add("tgq_show_data", rules((JsonObject) fare[2]));
        reminderFields(fields, go, date);
        JsonObject order = store.addOrder(r.user, "air", fields);
        coupon.use(order);
        order.addProperty("child_no", str(order, "order_no") + "01");
        JsonObject answer = new JsonObject();
        answer.addProperty("orderNo", str(order, "order_no"));
        answer.addProperty("order_id", str(order, "order_no"));
        answer.addProperty("totalPrice", String.valueOf(total));
        return ok(answer);
    }

    /** 国际订单详情（AirTicketOrderDetailGJBean，客户端读整个应答） */
    private Answer orderDetailAbroad(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject o = airOrder(r, r.str("orderNo"));
        if (o == null || !o.has("legs")) {
            return fail(1, "订单不存在");
        }
        JsonObject d = detailBase(o);
        d.addProperty("flight_type", o.get("flight_type").getAsInt());
        d.add("flight_info", o.get("legs").deepCopy());
        d.add("tgq_list", o.has("tgq_list") ? o.get("tgq_list").deepCopy() : new JsonArray());
        return ok(d);
    }

    // ---- 退票 ----

    /** 已出票（或已改签）的该用户订单；否则为 null */
    private JsonObject ticketed(Request r, String orderNo) {
        JsonObject o = r.user == null ? null : airOrder(r, orderNo);
        return o == null || !("paid".equals(str(o, "state")) || "changed".equals(str(o, "state"))) ? null : o;
    }

    /** 订单里每位乘机人（AirPassengersBean），passengerId 为序号，real_price 为其票价 */
    private static JsonArray orderPassengers(JsonObject o) {
        JsonArray list = new JsonArray();
        JsonArray prices = o.getAsJsonArray("price_info");
        int i = 1;
        for (JsonElement e : o.getAsJsonArray("passengers")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            boolean child = "儿童".equals(str(p, "age_type"));
            String price = "";
            for (JsonElement pr : prices) {
                if (str(pr.getAsJsonObject(), "type").equals(child ? "2" : "1")) {
                    price = str(pr.getAsJsonObject(), "price");
                }
            }
            p.addProperty("passengerId", String.valueOf(i++));
            p.addProperty("real_price", price);
            p.addProperty("ticket_no_new", "");
            p.addProperty("canChange", true);
            p.addProperty("canRefund", true);
            list.add(p);
        }
        return list;
    }

    /** 退票原因：自愿退票按规则收手续费；航班延误或取消全额退，需上传证明 */
    private static JsonArray refundReasons(JsonObject o) {
        int fee = ((JsonObject) o.get("tgq_show_data")).has("minFee")
                ? o.getAsJsonObject("tgq_show_data").get("minFee").getAsInt() * 2 : 0;
        int adult = 0;
        int child = 0;
        for (JsonElement e : o.getAsJsonArray("price_info")) {
            int price = Integer.parseInt(str(e.getAsJsonObject(), "price"));
            if ("1".equals(str(e.getAsJsonObject(), "type"))) {
                adult = price;
            } else if ("2".equals(str(e.getAsJsonObject(), "type"))) {
                child = price;
            }
        }
        JsonArray reasons = new JsonArray();
        reasons.add(reason("1", "自愿退票", true, "按退改规则收取退票手续费", fee, adult, child));
        reasons.add(reason("2", "航班延误或取消", false, "请上传航班延误或取消的证明，审核后全额退款", 0, adult, child));
        return reasons;
    }

    /** 每人的退票手续费与退回金额（成人 refundFee、returnRefundFee，儿童 chi…，儿童手续费减半） */
    private static JsonObject reason(String code, String msg, boolean will, String text, int fee, int adult, int child) {
        JsonObject reason = new JsonObject();
        reason.addProperty("code", code);
        reason.addProperty("msg", msg);
        reason.addProperty("will", will);
        reason.addProperty("refundText", text);
        JsonObject info = new JsonObject();
        info.addProperty("refundFee", String.valueOf(fee));
        info.addProperty("returnRefundFee", String.valueOf(Math.max(adult - fee, 0)));
        info.addProperty("chiRefundFee", String.valueOf(fee / 2));
        info.addProperty("chiReturnRefundFee", String.valueOf(Math.max(child - fee / 2, 0)));
        reason.add("refundFeeInfo", info);
        return reason;
    }

    /** 退票查询（国内 AirRefundSearchBean、国际 AirRefundSearchAbroadBean）：可退的乘机人与退票原因 */
    private Answer refundSearch(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject o = ticketed(r, r.str("orderNo"));
        if (o == null) {
            return fail(1, "该订单当前不能退票");
        }
        JsonObject d = new JsonObject();
        d.addProperty("discount", "");
        d.add("passengers", orderPassengers(o));
        d.add("reason", refundReasons(o));
        JsonArray flights = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("flight_info")) {
            flights.add(flightBean(e.getAsJsonObject()));
        }
        d.add("flightList", flights);
        return ok(d);
    }

    /** 退票详情里的一段航班（AirRefundDetailBean.FlightBean） */
    private static JsonObject refundFlight(JsonObject segment) {
        JsonObject f = new JsonObject();
        f.addProperty("dpt_date", str(segment, "dept_date"));
        f.addProperty("week", str(segment, "week"));
        f.addProperty("dpt_time", str(segment, "dept_time"));
        f.addProperty("arr_time", str(segment, "arr_time"));
        f.addProperty("carrier_name", str(segment, "carrier_name"));
        f.addProperty("flight_num", str(segment, "flight_num"));
        f.addProperty("cabin", str(segment, "cbcn"));
        f.addProperty("dept_city", str(segment, "dept_city"));
        f.addProperty("arr_city", str(segment, "arr_city"));
        return f;
    }

    /** 证明图片上传（multipart）：每次答一个图片地址 */
    private Answer upload(Request r) {
        JsonArray list = new JsonArray();
        JsonObject url = new JsonObject();
        url.addProperty("url", r.baseUrl + "img/flight-proof-" + nextUpload++ + ".png");
        list.add(url);
        return ok(list);
    }

    /** 退票申请：选中的乘机人与原因；非自愿退票要有证明图片。订单转为退票中 */
    private Answer applyRefund(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject o = ticketed(r, r.str("orderNo"));
        if (o == null) {
            return fail(1, "该订单当前不能退票");
        }
        if (r.str("passengerIds").trim().isEmpty()) {
            return fail(1, "请选择退票乘机人");
        }
        JsonObject reason = null;
        for (JsonElement e : refundReasons(o)) {
            if (str(e.getAsJsonObject(), "code").equals(r.str("refundCauseId"))) {
                reason = e.getAsJsonObject();
            }
        }
        if (reason == null) {
            return fail(1, "请选择退票原因");
        }
        boolean proof = r.params.has("images") && r.params.get("images").isJsonArray() && r.params.getAsJsonArray("images").size() > 0;
        JsonObject answer = new JsonObject();
        answer.addProperty("order_no", str(o, "order_no"));
        answer.addProperty("child_no", str(o, "child_no"));
        if (!reason.get("will").getAsBoolean() && !proof) {
            answer.addProperty("apply_status", 0);
            answer.addProperty("reason", "非自愿退票请上传证明材料");
            return ok(answer);
        }
        String[] ids = r.str("passengerIds").split(",");
        JsonArray all = orderPassengers(o);
        JsonArray chosen = new JsonArray();
        int amount = 0;
        int fee = reason.getAsJsonObject("refundFeeInfo").get("refundFee").getAsInt();
        for (JsonElement e : all) {
            if (Arrays.asList(ids).contains(str(e.getAsJsonObject(), "passengerId"))) {
                chosen.add(e);
                amount += Integer.parseInt(str(e.getAsJsonObject(), "real_price"))
                        - ("儿童".equals(str(e.getAsJsonObject(), "age_type")) ? fee / 2 : fee);
            }
        }
        if (chosen.size() == 0) {
            return fail(1, "请选择退票乘机人");
        }
        String refundId = "R" + str(o, "order_no") + nextRefund++;
        JsonObject refund = new JsonObject();
        refund.addProperty("order_no", str(o, "order_no"));
        refund.addProperty("reason", str(reason, "msg"));
        refund.add("passengers", chosen);
        refund.addProperty("amount", String.valueOf(Math.max(amount, 0)));
        refund.addProperty("status", 1);
        refund.addProperty("from_state", str(o, "state"));
        refund.addProperty("apply_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        if (proof) {
            refund.add("images", r.params.get("images").deepCopy());
        }
        refunds.put(refundId, refund);
        o.addProperty("refund_id", refundId);
        store.setState(o, "refunding");
        answer.addProperty("apply_status", 1);
        answer.addProperty("refund_id", refundId);
        answer.addProperty("reason", "");
        answer.add("progress", refundProgress(refund));
        return ok(answer);
    }

    /** 退票进度：申请、航司审核、退款；status 1 审核中、2 待确认已过、3 已退款、4 已撤销 */
    private static JsonArray refundProgress(JsonObject refund) {
        int status = refund.get("status").getAsInt();
        JsonArray list = new JsonArray();
        list.add(step("提交申请", "退票申请已提交", str(refund, "apply_time"), true));
        list.add(step("航司审核", "退款金额 ¥" + str(refund, "amount") + "，请确认", "", status >= 1));
        list.add(step(status == 4 ? "已撤销" : "退款完成", status == 4 ? "退票申请已撤销" : "将由航空公司原路退回", "", status >= 3));
        return list;
    }

    private static JsonObject step(String name, String desc, String time, boolean on) {
        JsonObject s = new JsonObject();
        s.addProperty("name", name);
        s.addProperty("desc", desc);
        s.addProperty("time", time);
        s.addProperty("is_on", on ? 1 : 0);
        return s;
    }

    private JsonObject refund(Request r) {
        JsonObject refund = refunds.get(r.str("refund_id"));
        if (refund == null || r.user == null) {
            return null;
        }
        JsonObject o = airOrder(r, str(refund, "order_no"));
        return o == null ? null : refund;
    }

    /** 退票详情（AirRefundDetailBean）：审核中时有 31 撤销、32 确认退票 两个按钮 */
    private Answer refundDetail(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject refund = refund(r);
        if (refund == null) {
            return fail(1, "退票申请不存在");
        }
        JsonObject o = store.order(str(refund, "order_no"));
        int status = refund.get("status").getAsInt();
        JsonObject d = new JsonObject();
        d.addProperty("contact_mob", str(o, "contact_mob"));
        d.addProperty("refund_desc", status == 1 ? "退票审核中" : status == 3 ? "已退款" : "已撤销");
        d.addProperty("amount", str(refund, "amount"));
        d.addProperty("refund_status", status);
        JsonArray buttons = new JsonArray();
        if (status == 1) {
            buttons.add(button(31, "撤销退票"));
            buttons.add(button(32, "确认退票"));
        }
        d.add("button", buttons);
        d.add("progress", refundProgress(refund));
        JsonArray flights = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("flight_info")) {
            flights.add(refundFlight(e.getAsJsonObject()));
        }
        d.add("flight", flights);
        d.add("passengers", refund.get("passengers").deepCopy());
        return ok(d);
    }

    /** 确认（is_agree 1，退款、订单已退票）或撤销（0，订单回到申请前的已出票或已改签）退票 */
    private Answer refundConfirm(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject refund = refund(r);
        if (refund == null) {
            return fail(1, "退票申请不存在");
        }
        if (refund.get("status").getAsInt() != 1) {
            return fail(1, "该退票申请已处理");
        }
        boolean agree = "1".equals(r.str("is_agree"));
        refund.addProperty("status", agree ? 3 : 4);
        store.setState(store.order(str(refund, "order_no")), agree ? "refunded" : str(refund, "from_state"));
        JsonObject d = new JsonObject();
        d.addProperty("is_success", 1);
        d.addProperty("msg", agree ? "退票成功" : "已撤销退票");
        return ok(d);
    }

    // ---- 改签（国内） ----

    /** 订单原航班（FlightBean：改签页显示、改签申请带回） */
    private static JsonObject oldFlight(JsonObject o) {
        return flightBean(o.getAsJsonArray("flight_info").get(0).getAsJsonObject());
    }

    /** 订单的一段航班（FlightBean），可选 */
    private static JsonObject flightBean(JsonObject seg) {
        JsonObject f = new JsonObject();
        f.addProperty("flight_type", 1);
        f.addProperty("carrier", str(seg, "carrier"));
        f.addProperty("carrierName", str(seg, "carrier_name"));
        f.addProperty("flightNo", str(seg, "flight_num"));
        f.addProperty("plane_type_name", str(seg, "plane_type_name"));
        f.addProperty("dptDate", str(seg, "dept_date"));
        f.addProperty("week", str(seg, "week"));
        f.addProperty("dptTime", str(seg, "dept_time"));
        f.addProperty("arrTime", str(seg, "arr_time"));
        f.addProperty("dptPort", str(seg, "dpt_airport"));
        f.addProperty("dptTerminal", str(seg, "dpt_terminal"));
        f.addProperty("arrPort", str(seg, "arr_airport"));
        f.addProperty("arrTerminal", str(seg, "arr_terminal"));
        f.addProperty("cabin", str(seg, "cbcn"));
        f.addProperty("flight_times", str(seg, "flight_times"));
        f.addProperty("stop", seg.get("stops").getAsInt());
        f.addProperty("stopAirport", str(seg, "stops_city"));
        f.addProperty("can_select", 1);
        f.addProperty("flight_status_text", "");
        return f;
    }

    /** 改签到 date 可选的航班（同一航线、同一舱等），allFee 为每位成人的改期费加差价 */
    private JsonArray changeSegments(JsonObject o, String date, boolean voluntary) {
        Object[] b = booked(str(o, "booking_tag"));
        JsonArray list = new JsonArray();
        if (b == null && !str(o, "booking_tag").isEmpty()) {
            // 原航班日期已过也能改：按航班号找舱位
            String[] parts = str(o, "booking_tag").split("\\|");
            JsonObject f = flight(parts[0]);
            for (JsonElement c : f.getAsJsonArray("cabins")) {
                if (str(c.getAsJsonObject(), "cabin").equals(parts[2])) {
                    b = new Object[]{f, parts[1], c.getAsJsonObject()};
                }
            }
        }
        if (b == null) {
            return list;
        }
        JsonObject old = (JsonObject) b[0];
        JsonObject oldCabin = (JsonObject) b[2];
        int oldPrice = price(oldCabin, (String) b[1]);
        for (JsonObject f : flights(str(cityOf(str(old, "dpt")), "city_code"), str(cityOf(str(old, "arr")), "city_code"), date, false)) {
            for (JsonElement c : f.getAsJsonArray("cabins")) {
                JsonObject cabin = c.getAsJsonObject();
                if (!str(cabin, "cabinType").equals(str(oldCabin, "cabinType"))
                        || str(f, "flightNum").equals(str(old, "flightNum")) && date.equals(b[1])) {
                    continue;
                }
                int fee = voluntary ? oldCabin.get("price").getAsInt() / 20 + Math.max(0, price(cabin, date) - oldPrice) : 0;
                JsonObject seg = new JsonObject();
                seg.addProperty("startTime", str(f, "dptTime"));
                seg.addProperty("endTime", str(f, "arrTime"));
                seg.addProperty("stops", f.get("stopsNum").getAsInt());
                seg.addProperty("stops_city", str(f, "stopCityName"));
                seg.addProperty("cross_days", f.get("crossDays").getAsInt());
                seg.addProperty("startPlace", airportName(str(f, "dpt")));
                seg.addProperty("dptTerminal", str(f, "dptTerminal"));
                seg.addProperty("endPlace", airportName(str(f, "arr")));
                seg.addProperty("arrTerminal", str(f, "arrTerminal"));
                seg.addProperty("carrier", str(f, "carrier"));
                seg.addProperty("flight", str(f, "carrierName"));
                seg.addProperty("flightNo", str(f, "flightNum"));
                seg.addProperty("flightType", str(f, "flightType"));
                seg.addProperty("share", false);
                seg.addProperty("duration", str(f, "flightTimes"));
                seg.addProperty("cabin", str(cabin, "cabinType"));
                seg.addProperty("allFee", String.valueOf(fee));
                seg.addProperty("childAllFee", String.valueOf(fee / 2));
                seg.addProperty("changeDate", date);
                list.add(seg);
            }
        }
        return list;
    }

    /** 改签查询（AirChangeSearchBean）：原航班、乘机人、改签原因与各原因下 changeDate 可改的航班 */
    private Answer changeSearch(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject o = ticketed(r, r.str("orderNo"));
        if (o == null) {
            return fail(1, "该订单当前不能改签");
        }
        if (offset(r.str("changeDate")) < 0) {
            return fail(1, "请选择今天以后的日期");
        }
        JsonObject d = new JsonObject();
        JsonArray flights = new JsonArray();
        flights.add(oldFlight(o));
        d.add("flightList", flights);
        d.add("passengers", orderPassengers(o));
        JsonArray reasons = new JsonArray();
        reasons.add(changeReason(1, "自愿改期", "按退改规则收取改期费，另补差价", true, changeSegments(o, r.str("changeDate"), true)));
        reasons.add(changeReason(2, "航班延误或取消", "免收改期费", false, changeSegments(o, r.str("changeDate"), false)));
        d.add("tgqReasons", reasons);
        return ok(d);
    }

    private static JsonObject changeReason(int code, String msg, String tips, boolean will, JsonArray segments) {
        JsonObject reason = new JsonObject();
        reason.addProperty("code", code);
        reason.addProperty("msg", msg);
        reason.addProperty("tips", tips);
        reason.addProperty("will", will);
        reason.addProperty("change", segments.size() > 0 ? 1 : 0);
        reason.add("changeFlightSegmentList", segments);
        return reason;
    }

    /** 改签申请：选中的乘机人改到 changeFlight 的航班；有费用时待支付，否则直接改签成功 */
    private Answer applyChange(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject o = ticketed(r, r.str("orderNo"));
        if (o == null) {
            return fail(1, "该订单当前不能改签");
        }
        JsonArray chosenFlight = r.params.has("changeFlight") && r.params.get("changeFlight").isJsonArray()
                ? r.params.getAsJsonArray("changeFlight") : new JsonArray();
        if (chosenFlight.size() == 0) {
            return fail(1, "请选择改签航班");
        }
        JsonObject wanted = chosenFlight.get(0).getAsJsonObject();
        JsonObject seg = null;
        for (JsonElement e : changeSegments(o, r.str("change_date"), !"2".equals(r.str("changeCauseId")))) {
            if (str(e.getAsJsonObject(), "flightNo").equals(str(wanted, "flightNo"))) {
                seg = e.getAsJsonObject();
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("order_no", str(o, "order_no"));
        answer.addProperty("child_no", str(o, "child_no"));
        if (seg == null) {
            answer.addProperty("is_success", 0);
            answer.addProperty("reason", "所选航班已无座位，请重新选择");
            answer.addProperty("amount", "0");
            return ok(answer);
        }
        List<String> ids = Arrays.asList(r.str("passengerIds").split(","));
        JsonArray passengers = new JsonArray();
        int adults = 0;
        int children = 0;
        for (JsonElement e : orderPassengers(o)) {
            if (ids.contains(str(e.getAsJsonObject(), "passengerId"))) {
                passengers.add(e);
                if ("儿童".equals(str(e.getAsJsonObject(), "age_type"))) {
                    children++;
                } else {
                    adults++;
                }
            }
        }
        if (passengers.size() == 0) {
            return fail(1, "请选择改签乘机人");
        }
        int amount = adults * Integer.parseInt(str(seg, "allFee")) + children * Integer.parseInt(str(seg, "childAllFee"));
        recordChange(o, seg, passengers, amount, answer);
        JsonObject priceInfo = new JsonObject();
        JsonObject adu = new JsonObject();
        adu.addProperty("all_fee", str(seg, "allFee"));
        adu.addProperty("nums", adults);
        priceInfo.add("adu", adu);
        if (children > 0) {
            JsonObject chi = new JsonObject();
            chi.addProperty("all_fee", str(seg, "childAllFee"));
            chi.addProperty("nums", children);
            priceInfo.add("chi", chi);
        }
        answer.add("price_info", priceInfo);
        return ok(answer);
    }

    /** 记下改签申请（有费用时待支付，订单改签中；否则已改签），并把结果写进应答（AirChangeApplyBean） */
    private void recordChange(JsonObject o, JsonObject seg, JsonArray passengers, int amount, JsonObject answer) {
        String changeId = "C" + str(o, "order_no") + nextChange++;
        JsonObject change = new JsonObject();
        change.addProperty("order_no", str(o, "order_no"));
        change.addProperty("status", amount > 0 ? 0 : 2);
        change.addProperty("amount", String.valueOf(amount));
        change.add("passengers", passengers);
        change.add("old", o.getAsJsonArray("flight_info").get(0).deepCopy());
        change.add("new", seg);
        change.addProperty("apply_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        changes.put(changeId, change);
        o.addProperty("change_id", changeId);
        store.setState(o, amount > 0 ? "changing" : "changed");
        answer.addProperty("order_id", str(o, "order_no"));
        answer.addProperty("change_id", changeId);
        answer.addProperty("is_success", 1);
        answer.addProperty("reason", "");
        answer.addProperty("amount", String.valueOf(amount));
        answer.add("progress", changeProgress(change));
    }

    private static JsonArray changeProgress(JsonObject change) {
        int status = change.get("status").getAsInt();
        JsonArray list = new JsonArray();
        list.add(step("提交申请", "改签申请已提交", str(change, "apply_time"), true));
        list.add(step("支付改签费", "改签费 ¥" + str(change, "amount"), "", status != 0));
        list.add(step("改签成功", "新航班 " + str(change.getAsJsonObject("new"), "flightNo"), "", status == 2));
        return list;
    }

    /** 改签详情（AirChangeDetailBean）：待支付时有 50 去支付 按钮 */
    private Answer changeDetail(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject change = changes.get(r.str("change_id"));
        JsonObject o = change == null ? null : airOrder(r, str(change, "order_no"));
        if (o == null) {
            return fail(1, "改签申请不存在");
        }
        int status = change.get("status").getAsInt();
        JsonObject d = new JsonObject();
        d.addProperty("child_no", str(o, "child_no"));
        d.addProperty("order_id", str(o, "order_no"));
        d.addProperty("order_no", str(o, "order_no"));
        d.addProperty("change_id", r.str("change_id"));
        d.addProperty("change_status", status);
        d.addProperty("change_desc", status == 0 ? "待支付" : "改签成功");
        d.addProperty("amount", str(change, "amount"));
        d.addProperty("tips", status == 0 ? "请在30分钟内支付改签费" : "");
        d.addProperty("contact_mob", str(o, "contact_mob"));
        d.addProperty("pay_countdown", "1800");
        JsonObject old = change.getAsJsonObject("old");
        JsonObject seg = change.getAsJsonObject("new");
        JsonObject info = new JsonObject();
        JsonArray flight = new JsonArray();
        JsonObject f = new JsonObject();
        f.addProperty("dpt_date", str(old, "dept_date"));
        f.addProperty("week", str(old, "week"));
        f.addProperty("dpt_time", str(old, "dept_time"));
        f.addProperty("arr_date", str(old, "arrDate"));
        f.addProperty("arr_time", str(old, "arr_time"));
        f.addProperty("carrier", str(old, "carrier"));
        f.addProperty("carrier_name", str(old, "carrier_name"));
        f.addProperty("flight_num", str(old, "flight_num"));
        f.addProperty("cabin", str(old, "cbcn"));
        flight.add(f);
        info.add("flight", flight);
        JsonArray changed = new JsonArray();
        JsonObject c = new JsonObject();
        String date = str(seg, "changeDate");
        c.addProperty("dpt_date", date);
        c.addProperty("dpt_city", str(old, "dept_city"));
        c.addProperty("week", week(date));
        c.addProperty("dpt_port", str(seg, "startPlace"));
        c.addProperty("dpt_terminal", str(seg, "dptTerminal"));
        c.addProperty("dpt_time", str(seg, "startTime"));
        c.addProperty("arr_date", LocalDate.parse(date).plusDays(seg.get("cross_days").getAsInt()).toString());
        c.addProperty("arr_city", str(old, "arr_city"));
        c.addProperty("arr_time", str(seg, "endTime"));
        c.addProperty("cabin", str(seg, "cabin"));
        c.addProperty("arr_port", str(seg, "endPlace"));
        c.addProperty("arr_terminal", str(seg, "arrTerminal"));
        c.addProperty("carrier_name", str(seg, "flight"));
        c.addProperty("carrier", str(seg, "carrier"));
        c.addProperty("flight_num", str(seg, "flightNo"));
        c.addProperty("stops", seg.get("stops").getAsInt());
        c.addProperty("stops_city", str(seg, "stops_city"));
        c.addProperty("cross_days", seg.get("cross_days").getAsInt());
        JsonArray carriers = new JsonArray();
        JsonObject carrier = new JsonObject();
        carrier.addProperty("carrier_name", str(seg, "flight"));
        carrier.addProperty("carrier", str(seg, "carrier"));
        carrier.addProperty("flight_num", str(seg, "flightNo"));
        carrier.addProperty("cabin", str(seg, "cabin"));
        carriers.add(carrier);
        c.add("carrier_info", carriers);
        changed.add(c);
        info.add("change_flight", changed);
        d.add("flight_info", info);
        d.add("passengers", change.get("passengers").deepCopy());
        d.add("progress", changeProgress(change));
        JsonArray buttons = new JsonArray();
        if (status == 0) {
            buttons.add(button(50, "去支付"));
        }
        d.add("button", buttons);
        return ok(d);
    }

    // ---- 改签（国际，改去程） ----

    /** 国际订单改到 date 可选的去程航班（AirChangeReasonAbroadBean.ChangeFlightSegmentBean），同舱等 */
    private JsonArray abroadSegments(JsonObject o, String date) {
        Object[] fare = fare(str(o, "booking_tag"));
        JsonArray list = new JsonArray();
        if (fare == null) {
            return list;
        }
        JsonObject old = (JsonObject) fare[0];
        JsonObject oldCabin = (JsonObject) fare[2];
        int oldPrice = price(oldCabin, (String) fare[4]);
        for (JsonObject f : flights(str(cityOf(str(old, "dpt")), "city_code"), str(cityOf(str(old, "arr")), "city_code"), date, true)) {
            JsonObject cabin = cheapest(f, level(oldCabin), date);
            if (cabin == null || str(f, "flightNum").equals(str(old, "flightNum")) && date.equals(fare[4])) {
                continue;
            }
            int fee = oldCabin.get("price").getAsInt() / 20 + Math.max(0, price(cabin, date) - oldPrice);
            JsonObject seg = new JsonObject();
            seg.addProperty("startTime", str(f, "dptTime"));
            seg.addProperty("endTime", str(f, "arrTime"));
            seg.addProperty("cross_days", f.get("crossDays").getAsInt());
            seg.addProperty("startPlace", airportName(str(f, "dpt")));
            seg.addProperty("endPlace", airportName(str(f, "arr")));
            seg.addProperty("dptTerminal", str(f, "dptTerminal"));
            seg.addProperty("arrTerminal", str(f, "arrTerminal"));
            seg.addProperty("stops", f.get("stopsNum").getAsInt());
            seg.addProperty("stops_city", str(f, "stopCityName"));
            seg.addProperty("trans", 0);
            seg.addProperty("trans_city", "");
            seg.addProperty("carrier", str(f, "carrier"));
            seg.addProperty("flight", str(f, "carrierName"));
            seg.addProperty("flightNo", str(f, "flightNum"));
            seg.addProperty("flightType", str(f, "flightType"));
            seg.addProperty("codeShare", 0);
            seg.addProperty("duration", str(f, "flightTimes"));
            seg.addProperty("allFee", String.valueOf(fee));
            seg.addProperty("childAllFee", String.valueOf(fee / 2));
            seg.addProperty("depAirportCode", str(f, "dpt"));
            seg.addProperty("arrAirportCode", str(f, "arr"));
            seg.addProperty("changeDate", date);
            seg.addProperty("flightCode", str(f, "flightNum"));
            seg.addProperty("cabin", str(cabin, "cabinType"));
            seg.addProperty("cabinCode", str(cabin, "cabin"));
            JsonArray carriers = new JsonArray();
            JsonObject carrier = new JsonObject();
            carrier.addProperty("carrier", str(f, "carrier"));
            carrier.addProperty("carrier_name", str(f, "carrierName"));
            carrier.addProperty("flight_num", str(f, "flightNum"));
            carriers.add(carrier);
            seg.add("carrier_info", carriers);
            // 航段（ListBean），随改签申请原样带回
            JsonArray legs = new JsonArray();
            JsonObject leg = new JsonObject();
            leg.addProperty("flightNo", str(f, "flightNum"));
            leg.addProperty("changeDate", date);
            legs.add(leg);
            seg.add("list", legs);
            list.add(seg);
        }
        return list;
    }

    /** 国际改签查询（AirChangeSearchAbroadBean）：原航班、乘机人、原因与各原因下可改的航班 */
    private Answer changeSearchAbroad(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject o = ticketed(r, r.str("orderNo"));
        if (o == null || !o.has("legs")) {
            return fail(1, "该订单当前不能改签");
        }
        if (offset(r.str("changeDate")) < 0) {
            return fail(1, "请选择今天以后的日期");
        }
        JsonObject d = new JsonObject();
        JsonArray flights = new JsonArray();
        flights.add(oldFlight(o));
        d.add("flightList", flights);
        d.add("passengers", orderPassengers(o));
        JsonArray reasons = new JsonArray();
        JsonObject voluntary = new JsonObject();
        voluntary.addProperty("code", "1");
        voluntary.addProperty("msg", "自愿改期");
        voluntary.add("changeFlightSegmentList", abroadSegments(o, r.str("changeDate")));
        reasons.add(voluntary);
        d.add("reason", reasons);
        return ok(d);
    }

    /** 改签可选舱位（CabinBean 列表）：该航班该日的各舱位 */
    private Answer flightCabins(Request r) {
        JsonObject f = flight(r.str("flightNo"));
        if (f == null || !fliesOn(f, r.str("changeDate"))) {
            return fail(1, "该航班当天不飞");
        }
        JsonArray list = new JsonArray();
        for (JsonElement c : f.getAsJsonArray("cabins")) {
            JsonObject cabin = new JsonObject();
            cabin.addProperty("cabin", str(c.getAsJsonObject(), "cabinType"));
            cabin.addProperty("cabinCode", str(c.getAsJsonObject(), "cabin"));
            list.add(cabin);
        }
        return ok(list);
    }

    /** 国际改签申请：改去程；有改签费时待支付（改签中），结果页与改签详情读同一记录 */
    private Answer applyChangeAbroad(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject o = ticketed(r, r.str("orderNo"));
        if (o == null || !o.has("legs")) {
            return fail(1, "该订单当前不能改签");
        }
        JsonArray chosenFlight = r.params.has("changeFlight") && r.params.get("changeFlight").isJsonArray()
                ? r.params.getAsJsonArray("changeFlight") : new JsonArray();
        JsonObject answer = new JsonObject();
        answer.addProperty("order_no", str(o, "order_no"));
        answer.addProperty("child_no", str(o, "child_no"));
        JsonObject seg = null;
        if (chosenFlight.size() > 0) {
            JsonObject wanted = chosenFlight.get(0).getAsJsonObject();
            for (JsonElement e : abroadSegments(o, str(wanted, "changeDate"))) {
                if (str(e.getAsJsonObject(), "flightNo").equals(str(wanted, "flightNo"))) {
                    seg = e.getAsJsonObject();
                }
            }
        }
        if (seg == null) {
            answer.addProperty("is_success", 0);
            answer.addProperty("reason", "所选航班已无座位，请重新选择");
            answer.addProperty("amount", "0");
            return ok(answer);
        }
        List<String> ids = Arrays.asList(r.str("passengerIds").split(","));
        JsonArray passengers = new JsonArray();
        int amount = 0;
        for (JsonElement e : orderPassengers(o)) {
            if (ids.contains(str(e.getAsJsonObject(), "passengerId"))) {
                passengers.add(e);
                amount += Integer.parseInt(str(seg, "儿童".equals(str(e.getAsJsonObject(), "age_type")) ? "childAllFee" : "allFee"));
            }
        }
        if (passengers.size() == 0) {
            return fail(1, "请选择改签乘机人");
        }
        recordChange(o, seg, passengers, amount, answer);
        return ok(answer);
    }
}
