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
        if (level.isEmpty() || "all".equals(level)) {
            return true;
        }
        String type = "first".equals(level) ? "头等舱" : "business".equals(level) ? "商务舱" : "经济舱";
        for (JsonElement c : flight.getAsJsonArray("cabins")) {
            if (str(c.getAsJsonObject(), "cabinType").equals(type)) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray filterList(Map<String, String> values) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> v : values.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("value", v.getKey());
            item.addProperty("names", v.getValue());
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
    private JsonObject segment(JsonObject f, String date) {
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
        s.addProperty("cbcn", str(f, "flightType"));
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
        info.add(segment(f, date));
        d.add("flight_info", info);
        return ok(d);
    }

    /** 下单参数：{"data":{bookingTag, contactMob, code, passengers:[{name, sex, birthday, ageType, cardType, cardNo}]}} */
    private static JsonObject orderParams(Request r) {
        return r.params.has("data") && r.params.get("data").isJsonObject() ? r.params.getAsJsonObject("data") : r.params;
    }

    /** 下单：按 bookingTag 找舱位，成人（ageType 0）票价加机建，儿童半价；订单状态待支付 */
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
        int adults = 0;
        int children = 0;
        JsonArray passengers = new JsonArray();
        for (JsonElement e : people) {
            JsonObject person = e.getAsJsonObject();
            boolean child = person.has("ageType") && person.get("ageType").getAsInt() == 1;
            if (child) {
                children++;
            } else {
                adults++;
            }
            JsonObject passenger = new JsonObject();
            passenger.addProperty("name", str(person, "name"));
            passenger.addProperty("age_type", child ? "儿童" : "成人");
            passenger.addProperty("card_type", "2".equals(str(person, "cardType")) ? "护照" : "身份证");
            passenger.addProperty("card_no", str(person, "cardNo"));
            passenger.addProperty("ticket_no", "");
            passengers.add(passenger);
        }
        int total = adults * (price + AIRPORT_FEE) + children * (price / 2);
        JsonObject fields = new JsonObject();
        fields.addProperty("flight_order_type", f.has("international") && f.get("international").getAsBoolean() ? 2 : 1);
        fields.addProperty("total", String.valueOf(total));
        fields.addProperty("contact_mob", str(p, "contactMob"));
        fields.addProperty("travel_date", date);
        fields.addProperty("bk_complete_time", "");
        fields.addProperty("flight_type_name", "单程");
        fields.addProperty("booking_tag", str(p, "bookingTag"));
        JsonArray segments = new JsonArray();
        segments.add(segment(f, date));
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
        // 首页行程提醒（HomeTicketBean）
        fields.addProperty("depart_city_name", str(cityOf(str(f, "dpt")), "city_name"));
        fields.addProperty("arrive_city_name", str(cityOf(str(f, "arr")), "city_name"));
        fields.addProperty("depart_date", date);
        fields.addProperty("depart_time", str(f, "dptTime"));
        fields.addProperty("arrive_time", str(f, "arrTime"));
        fields.addProperty("airline_company", str(f, "carrierName"));
        fields.addProperty("flight_no", str(f, "flightNum"));
        fields.addProperty("depart_airport_name", airportName(str(f, "dpt")));
        fields.addProperty("arrive_airport_name", airportName(str(f, "arr")));
        JsonObject order = store.addOrder(r.user, "air", fields);
        order.addProperty("child_no", str(order, "order_no") + "01");
        JsonObject answer = new JsonObject();
        answer.addProperty("order_no", str(order, "order_no"));
        answer.addProperty("order_id", str(order, "order_no"));
        answer.addProperty("amount", String.valueOf(total));
        return ok(answer);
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

    /** 国内订单详情（AirTicketOrderDetailBean.DataBean） */
    private Answer orderDetail(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject o = airOrder(r, r.str("orderNo"));
        if (o == null) {
            return fail(1, "订单不存在");
        }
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
        d.add("flight_info", o.get("flight_info").deepCopy());
        d.add("price_info", o.get("price_info").deepCopy());
        d.add("button", buttons(o));
        d.add("passengers", o.get("passengers").deepCopy());
        return ok(d);
    }
}
