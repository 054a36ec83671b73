// Stand-in for the app's server (it can't be had): group tours: lines, search, packages and dates, booking and order detail.
package ykly.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static ykly.server.Store.str;
import static ykly.server.StubServer.Answer;
import static ykly.server.StubServer.Request;
import static ykly.server.StubServer.Route;
import static ykly.server.StubServer.fail;
import static ykly.server.StubServer.ok;

/**
 * 跟团游。线路取自 data/lines.json，以 line_no 标识（首页楼层给的 product_id 也认）；团期是从今天起的第几天，
 * 每个团期对所有套餐有效，库存 stock。class_id_1 1 境内、2 境外；trip_type_id 1 跟团游、4 自由行。
 */
class LineApi {

    private final Store store;
    private final JsonObject data;

    LineApi(Store store) {
        this.store = store;
        this.data = store.data("lines.json").getAsJsonObject();
        // 线路订单的 status 码：详情页 0 待支付、6 退款、7 与 -1 取消，列表 -1 与 7 置灰（与 OrderApi 的一致）
        store.states("line", "unpaid", 0, "待支付", "confirming", 1, "待确认", "paid", 2, "待出行", "finished", 5, "已完成",
                "refunding", 6, "退款中", "refunded", -1, "已退款", "cancelled", 7, "已取消");
    }

    void register(Map<String, Route> routes) {
        routes.put("POST /v1/client-home/travel-day", this::travelDays);
        routes.put("POST /v1/new-home/group-destination", this::groupDestination);
        routes.put("POST /v1/client-home/guess", this::guessLike);
        routes.put("POST /v1/client-home/freedom", this::freedom);
        routes.put("POST /v1/client-home/local", this::local);
        routes.put("POST /v1/client-home/get-city", r -> destinationCities(""));
        routes.put("POST /v1/client-home/get-city-season", r -> destinationCities(r.str("season")));
        routes.put("POST /v1/line_service/line/init-search", this::initSearch);
        routes.put("POST /v1/line_service/line/search", this::search);
        routes.put("POST /v1/line_service/line/search-count", r -> ok(new JsonPrimitive(String.valueOf(matches(r, true).size()))));
        routes.put("POST /v1/client-product/detail", this::productTop);
        routes.put("POST /v1/client-product/product-detail-info", this::productContent);
        routes.put("POST /v1/client-product/get-send-day-price", this::sendDayPrice);
        routes.put("POST /v1/line_service/line/quote-detail", this::quoteDetail);
        routes.put("POST /v1/line_service/line/quote-calendar", this::quoteCalendar);
        routes.put("POST /v1/distribution/line-product/line-exp-earning", this::expEarning);
        routes.put("POST /v1/line_service/line-order/add_order", this::addOrder);
        routes.put("POST /v1/line_service/line-order/order_detail", this::orderDetail);
        routes.put("POST /v1/line_service/line-order/refund", r -> move(r, "paid", "refunding", "该订单不能申请退款"));
        routes.put("POST /v1/line_service/line-order/cancel-refund", r -> move(r, "refunding", "paid", "该订单没有退款申请"));
    }

    private List<JsonObject> lines() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("lines")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** 按 line_no 或 product_id 找线路，没有时为 null */
    private JsonObject line(String id) {
        for (JsonObject l : lines()) {
            if (!id.isEmpty() && (str(l, "line_no").equals(id) || str(l, "product_id").equals(id))) {
                return l;
            }
        }
        return null;
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    /** 团期日期（今天起 date_offsets 天） */
    private static List<LocalDate> dates(JsonObject line) {
        List<LocalDate> list = new ArrayList<>();
        for (JsonElement e : line.getAsJsonArray("date_offsets")) {
            list.add(LocalDate.now().plusDays(e.getAsInt()));
        }
        return list;
    }

    /** 最低成人价 */
    private static int price(JsonObject line) {
        int min = Integer.MAX_VALUE;
        for (JsonElement e : line.getAsJsonArray("packages")) {
            min = Math.min(min, e.getAsJsonObject().get("adult").getAsInt());
        }
        return min;
    }

    private JsonObject tripDayRange(int days) {
        for (JsonElement e : data.getAsJsonArray("trip_days")) {
            JsonObject d = e.getAsJsonObject();
            if (days >= d.get("min").getAsInt() && days <= d.get("max").getAsInt()) {
                return d;
            }
        }
        return null;
    }

    private static String two(int n) {
        return String.format("%02d", n);
    }

    private static JsonArray array(List<String> values) {
        JsonArray array = new JsonArray();
        for (String v : values) {
            array.add(v);
        }
        return array;
    }

    /** 首页“按天数玩”：从 city_name 出发、class_id_1 相符的线路，按天数分 Tab，空 Tab 不给 */
    private Answer travelDays(Request r) {
        String city = r.str("city_name");
        Map<String, JsonArray> tabs = new LinkedHashMap<>();
        for (JsonElement e : data.getAsJsonArray("trip_days")) {
            tabs.put(str(e.getAsJsonObject(), "name"), new JsonArray());
        }
        for (JsonObject l : lines()) {
            if (!str(l, "departure_city").equals(city) || !str(l, "class_id_1").equals(r.str("class_id_1"))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("line_no", str(l, "line_no"));
            item.addProperty("line_title", str(l, "title"));
            item.addProperty("trip_type_name", str(l, "trip_type_name"));
            item.addProperty("hotel_star", l.get("hotel_star").getAsInt());
            item.addProperty("day_tag", l.get("days").getAsInt() + "天" + l.get("nights").getAsInt() + "晚");
            item.add("tags", l.get("tags").deepCopy());
            item.addProperty("sales_total", str(l, "sales_total"));
            item.addProperty("city_name", str(l, "departure_city"));
            item.addProperty("price", String.valueOf(price(l)));
            item.addProperty("img", str(l, "img"));
            tabs.get(str(tripDayRange(l.get("days").getAsInt()), "name")).add(item);
        }
        JsonArray tab = new JsonArray();
        for (Map.Entry<String, JsonArray> t : tabs.entrySet()) {
            if (t.getValue().size() > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("name", t.getKey());
                o.add("list", t.getValue());
                tab.add(o);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("title", "按天数玩");
        result.addProperty("subtitle", city + "出发");
        result.add("tab", tab);
        return ok(result);
    }

    /** 热门目的地：type 0 境内、1 境外线路的目的地城市 */
    private Answer groupDestination(Request r) {
        String classId = r.integer("type", 0) == 0 ? "1" : "2";
        Set<String> seen = new LinkedHashSet<>();
        JsonArray list = new JsonArray();
        for (JsonObject l : lines()) {
            if (str(l, "class_id_1").equals(classId) && seen.add(str(l, "destination_city"))) {
                JsonObject item = new JsonObject();
                item.addProperty("city_name", str(l, "destination_city"));
                item.addProperty("city_img", str(l, "img"));
                item.addProperty("city_tag", str(l, "trip_type_name"));
                list.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("main_title", "热门目的地");
        result.addProperty("subtitle", "1".equals(classId) ? "境内好去处" : "境外好去处");
        result.add("list", list);
        return ok(result);
    }

    private JsonArray recommend(String tripTypeId, String city, boolean withImg) {
        JsonArray list = new JsonArray();
        for (JsonObject l : lines()) {
            if ((tripTypeId.isEmpty() || str(l, "trip_type_id").equals(tripTypeId))
                    && (city.isEmpty() || str(l, "departure_city").equals(city))) {
                JsonObject item = new JsonObject();
                item.addProperty("line_no", str(l, "line_no"));
                item.addProperty("line_title", str(l, "title"));
                if (withImg) {
                    item.addProperty("img", str(l, "img"));
                }
                item.add("tag_list", l.get("tags").deepCopy());
                list.add(item);
            }
        }
        return list;
    }

    /** 猜你喜欢：type 1 跟团游、2 自由行 */
    private Answer guessLike(Request r) {
        int type = r.integer("type", 1);
        JsonArray list = recommend(type == 2 ? "4" : "1", "", true);
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            item.addProperty("quotePackageItem", String.valueOf(price(line(str(item, "line_no")))));
        }
        JsonObject result = new JsonObject();
        result.addProperty("guess_title", "猜你喜欢");
        result.addProperty("guess_subtitle", "为你精选");
        result.add("list", list);
        return ok(result);
    }

    /** 自由行首页的自由行推荐：从 city_name 出发、自身类型为自由行的线路 */
    private Answer freedom(Request r) {
        JsonObject result = new JsonObject();
        result.addProperty("freedom_title", "自由行推荐");
        result.addProperty("freedom_subtitle", "说走就走");
        result.add("list", recommend("4", r.str("city_name"), true));
        return ok(result);
    }

    /** 自由行首页的当地出发（页面把每行标为自由行）：从 city_name 出发、自身类型为自由行的线路 */
    private Answer local(Request r) {
        JsonObject result = new JsonObject();
        result.addProperty("local_title", "当地出发");
        result.addProperty("local_subtitle", r.str("city_name") + "出发");
        result.add("list", recommend("4", r.str("city_name"), false));
        return ok(result);
    }

    /** 目的地选择：hot 是类型（当季热门、国内、出境），season 为空时给第一类的城市 */
    private Answer destinationCities(String season) {
        List<String> types = strings(data.getAsJsonArray("destination_types"));
        if (!season.isEmpty() && !types.contains(season)) {
            return fail(1, "没有该类目的地");
        }
        String type = season.isEmpty() ? types.get(0) : season;
        JsonArray hotCities = new JsonArray();
        Map<String, List<String>> regions = new LinkedHashMap<>();
        JsonObject regionOf = data.getAsJsonObject("regions");
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject l : lines()) {
            boolean inType = "当季热门".equals(type) ? str(l, "season").equals(type)
                    : "国内".equals(type) == "1".equals(str(l, "class_id_1"));
            String city = str(l, "destination_city");
            if (!inType || !seen.add(city)) {
                continue;
            }
            JsonObject hot = new JsonObject();
            hot.addProperty("title", city);
            hot.addProperty("encode_title", city);
            hot.addProperty("img", str(l, "img"));
            hotCities.add(hot);
            regions.computeIfAbsent(str(regionOf, city), k -> new ArrayList<>()).add(city);
        }
        JsonObject cityList = new JsonObject();
        cityList.add("data", hotCities);
        JsonArray cityData = new JsonArray();
        for (Map.Entry<String, List<String>> g : regions.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("title", g.getKey());
            group.add("data", array(g.getValue()));
            cityData.add(group);
        }
        JsonObject result = new JsonObject();
        if (season.isEmpty()) {
            result.add("hot", array(types));
        }
        result.add("city_list", cityList);
        result.add("city_data", cityData);
        return ok(result);
    }

    private static List<Integer> ints(JsonElement e) {
        List<Integer> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                list.add(x.getAsInt());
            }
        }
        return list;
    }

    private static List<String> strs(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonNull() && !x.getAsString().isEmpty()) {
                    list.add(x.getAsString());
                }
            }
        }
        return list;
    }

    private static String sub(Request r, String object, String key) {
        JsonElement e = r.params.get(object);
        return e != null && e.isJsonObject() ? str(e.getAsJsonObject(), key) : "";
    }

    private static boolean matchesText(JsonObject l, String text) {
        return text.isEmpty() || str(l, "title").contains(text) || str(l, "destination_city").contains(text)
                || str(l, "keywords").contains(text) || text.contains(str(l, "destination_city"));
    }

    /**
     * 按关键字、目的地、出发城市（逗号分隔）、类型、标签与（filters 为 true 时）天数、出发月份、价格、出发日期段筛选
     */
    private List<JsonObject> matches(Request r, boolean filters) {
        List<String> departures = new ArrayList<>();
        for (String c : r.str("departure_city").split(",")) {
            if (!c.trim().isEmpty()) {
                departures.add(c.trim());
            }
        }
        List<Integer> tripTypes = ints(r.params.get("trip_type_ids"));
        List<String> tags = strs(r.params.get("tags"));
        List<Integer> dayIds = ints(r.params.get("trip_days"));
        List<String> months = strs(r.params.get("departure_date"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : lines()) {
            boolean ok = matchesText(l, r.str("keyword").trim()) && matchesText(l, r.str("destination_city").trim())
                    && (departures.isEmpty() || departures.contains(str(l, "departure_city")))
                    && (tripTypes.isEmpty() || tripTypes.contains(l.get("trip_type_id").getAsInt()))
                    && (tags.isEmpty() || strings(l.getAsJsonArray("tags")).containsAll(tags));
            if (ok && filters) {
                ok = dayIds.isEmpty() || dayIds.contains(tripDayRange(l.get("days").getAsInt()).get("id").getAsInt());
                int price = price(l);
                String min = sub(r, "price", "min");
                String max = sub(r, "price", "max");
                ok = ok && (min.isEmpty() || price >= Integer.parseInt(min)) && (max.isEmpty() || price <= Integer.parseInt(max));
                String start = sub(r, "departure_date_self", "start");
                String end = sub(r, "departure_date_self", "end");
                boolean dateOk = months.isEmpty() && start.isEmpty() && end.isEmpty();
                for (LocalDate d : dates(l)) {
                    String day = d.toString();
                    boolean inMonths = months.isEmpty() || months.contains(day.substring(0, 7));
                    boolean inRange = (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0);
                    dateOk = dateOk || (inMonths && inRange);
                }
                ok = ok && dateOk;
            }
            if (ok) {
                list.add(l);
            }
        }
        return list;
    }

    private static JsonObject sortBean(int id, String name, String date) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        if (date != null) {
            o.addProperty("date", date);
        }
        return o;
    }

    /** 筛选条件：出发城市、出发月份与标签取自符合关键字 / 目的地的线路 */
    private Answer initSearch(Request r) {
        Request all = new Request();
        all.params = r.params.deepCopy();
        all.params.remove("departure_city");
        all.params.remove("tags");
        List<JsonObject> found = matches(all, false);
        Set<String> cities = new LinkedHashSet<>();
        Set<String> months = new TreeSet<>();
        Set<String> tags = new LinkedHashSet<>();
        for (JsonObject l : found) {
            cities.add(str(l, "departure_city"));
            for (LocalDate d : dates(l)) {
                months.add(d.toString().substring(0, 7));
            }
            tags.addAll(strings(l.getAsJsonArray("tags")));
        }
        JsonObject result = new JsonObject();
        JsonArray sort = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("sorts")) {
            sort.add(sortBean(e.getAsJsonObject().get("id").getAsInt(), str(e.getAsJsonObject(), "name"), null));
        }
        result.add("sort", sort);
        JsonArray cityList = new JsonArray();
        for (String c : cities) {
            JsonObject city = new JsonObject();
            city.addProperty("city_name", c);
            cityList.add(city);
        }
        result.add("city_list", cityList);
        JsonArray days = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("trip_days")) {
            days.add(sortBean(e.getAsJsonObject().get("id").getAsInt(), str(e.getAsJsonObject(), "name"), null));
        }
        result.add("trip_day_list", days);
        JsonArray dateList = new JsonArray();
        int id = 1;
        for (String m : months) {
            dateList.add(sortBean(id++, Integer.parseInt(m.substring(5)) + "月", m));
        }
        result.add("departure_date_list", dateList);
        JsonArray tagList = new JsonArray();
        id = 1;
        for (String t : tags) {
            tagList.add(sortBean(id++, t, null));
        }
        result.add("tag_list", tagList);
        return ok(result);
    }

    /** 搜索：筛选、排序（0 推荐、1 价格升、2 价格降、3 销量）、分页；trip_type_list 是结果里的线路类型 */
    private Answer search(Request r) {
        List<JsonObject> found = matches(r, true);
        switch (r.integer("sort", 0)) {
            case 1:
                found.sort(Comparator.comparingInt(LineApi::price));
                break;
            case 2:
                found.sort(Comparator.comparingInt(LineApi::price).reversed());
                break;
            case 3:
                found.sort(Comparator.comparingInt((JsonObject l) -> l.get("sales_total").getAsInt()).reversed());
                break;
            default:
                break;
        }
        List<JsonObject> items = new ArrayList<>();
        Map<Integer, String> tripTypes = new LinkedHashMap<>();
        for (JsonObject l : found) {
            JsonObject item = new JsonObject();
            item.addProperty("line_no", str(l, "line_no"));
            item.addProperty("line_title", str(l, "title"));
            item.addProperty("trip_type_id", str(l, "trip_type_id"));
            item.addProperty("trip_type_name", str(l, "trip_type_name"));
            item.addProperty("city_name", str(l, "departure_city"));
            item.addProperty("day_tag", l.get("days").getAsInt() + "天" + l.get("nights").getAsInt() + "晚");
            item.addProperty("hotel_star", l.get("hotel_star").getAsInt());
            item.addProperty("sales_total", str(l, "sales_total"));
            item.addProperty("price", String.valueOf(price(l)));
            item.addProperty("cover", str(l, "img"));
            item.add("tags_list", l.get("tags").deepCopy());
            items.add(item);
            tripTypes.put(l.get("trip_type_id").getAsInt(), str(l, "trip_type_name"));
        }
        JsonObject page = HomeApi.page(items, r.integer("page_index", 1), r.integer("page_size", 10));
        page.addProperty("total_count", items.size());
        JsonArray typeList = new JsonArray();
        for (Map.Entry<Integer, String> t : tripTypes.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", t.getKey());
            o.addProperty("name", t.getValue());
            typeList.add(o);
        }
        page.add("trip_type_list", typeList);
        return ok(page);
    }

    /** 线路头部：标题、图片、标签、出发城市（cityList） */
    private Answer productTop(Request r) {
        JsonObject l = line(r.str("line_no"));
        if (l == null) {
            return fail(1, "该线路不存在或已下架");
        }
        JsonObject top = new JsonObject();
        top.addProperty("product_id", str(l, "product_id"));
        top.addProperty("line_no", str(l, "line_no"));
        top.addProperty("line_title", str(l, "title"));
        top.addProperty("line_subtitle", str(l, "subtitle"));
        top.addProperty("class_id_1", l.get("class_id_1").getAsInt());
        top.addProperty("hotel_star", l.get("hotel_star").getAsInt());
        top.addProperty("audit_status", 1);
        top.addProperty("quote", String.valueOf(price(l)));
        top.addProperty("sales_total", str(l, "sales_total"));
        top.addProperty("trip_day", str(l, "days"));
        top.addProperty("base_url", r.baseUrl);
        JsonArray img = new JsonArray();
        // 图片地址是 base_url 加相对路径
        img.add(str(l, "img").replace(r.baseUrl, ""));
        top.add("img", img);
        top.add("tag", l.get("tags").deepCopy());
        top.addProperty("share", r.baseUrl + "h5/line/" + str(l, "line_no"));
        top.addProperty("share_mini_url", "pages/line/detail?line_no=" + str(l, "line_no"));
        JsonArray cityList = new JsonArray();
        JsonObject city = new JsonObject();
        city.addProperty("city_id", str(l, "departure_city_id"));
        city.addProperty("city_name", str(l, "departure_city"));
        city.addProperty("min_price", String.valueOf(price(l)));
        cityList.add(city);
        top.add("cityList", cityList);
        top.addProperty("articleType", str(l, "trip_type_id"));
        return ok(top);
    }

    private static JsonObject text(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.add("img", new JsonArray());
        return o;
    }

    /** 线路内容：特色、逐日行程、费用、预订须知、购物与签证 */
    private Answer productContent(Request r) {
        JsonObject l = line(r.str("line_no"));
        if (l == null) {
            return fail(1, "该线路不存在或已下架");
        }
        JsonObject content = new JsonObject();
        JsonArray features = new JsonArray();
        features.add(text(str(l, "subtitle")));
        content.add("features", features);
        JsonArray trip = new JsonArray();
        int days = l.get("days").getAsInt();
        for (int d = 1; d <= days; d++) {
            JsonObject day = new JsonObject();
            day.addProperty("day", String.valueOf(d));
            day.addProperty("title", d == 1 ? str(l, "departure_city") + "—" + str(l, "destination_city")
                    : d == days ? str(l, "destination_city") + "—" + str(l, "departure_city") : str(l, "destination_city") + "游览");
            day.addProperty("traffic", d == 1 || d == days ? "飞机" : "大巴");
            day.addProperty("assemble_time", "08:00");
            day.addProperty("location", str(l, "destination_city"));
            day.addProperty("hotel_name", d == days ? "" : str(l, "destination_city") + "酒店");
            day.addProperty("hotel_type", l.get("hotel_star").getAsInt() + "星");
            day.addProperty("diet", "早餐");
            day.add("scenic", new JsonArray());
            JsonArray desc = new JsonArray();
            desc.add(text("第" + d + "天行程"));
            day.add("desc", desc);
            trip.add(day);
        }
        content.add("trip", trip);
        JsonObject base = new JsonObject();
        base.addProperty("line_day", str(l, "days"));
        base.addProperty("line_night", str(l, "nights"));
        content.add("base", base);
        content.add("new_fee", data.get("fee").deepCopy());
        content.add("reservation", data.get("reservation").deepCopy());
        content.add("shopping", data.get("shopping").deepCopy());
        content.add("own_shopping", data.get("own_shopping").deepCopy());
        content.add("visa", l.has("visa") ? l.get("visa").deepCopy() : new JsonArray());
        return ok(content);
    }

    private static JsonObject dateItem(LocalDate d, int price, String packageId) {
        JsonObject o = new JsonObject();
        o.addProperty("year", String.valueOf(d.getYear()));
        o.addProperty("month", two(d.getMonthValue()));
        o.addProperty("day", two(d.getDayOfMonth()));
        o.addProperty("date", d.toString());
        o.addProperty("price", String.valueOf(price));
        o.addProperty("package_id", packageId);
        return o;
    }

    /** 详情页的价格日历：团期与最低价；线路只从一个城市出发，city_name（用户所在城市）不是它时给出发城市的 */
    private Answer sendDayPrice(Request r) {
        JsonObject l = line(r.str("line_no"));
        if (l == null) {
            return fail(1, "该线路不存在或已下架");
        }
        JsonObject cheapest = cheapestPackage(l);
        JsonArray dateList = new JsonArray();
        for (LocalDate d : dates(l)) {
            dateList.add(dateItem(d, price(l), str(cheapest, "package_id")));
        }
        JsonObject result = new JsonObject();
        result.addProperty("city_id", str(l, "departure_city_id"));
        result.addProperty("city_name", str(l, "departure_city"));
        result.add("date_list", dateList);
        return ok(result);
    }

    private static JsonObject cheapestPackage(JsonObject l) {
        JsonObject cheapest = null;
        for (JsonElement e : l.getAsJsonArray("packages")) {
            JsonObject p = e.getAsJsonObject();
            if (cheapest == null || p.get("adult").getAsInt() < cheapest.get("adult").getAsInt()) {
                cheapest = p;
            }
        }
        return cheapest;
    }

    private static JsonObject pack(JsonObject l, String packageId) {
        for (JsonElement e : l.getAsJsonArray("packages")) {
            if (str(e.getAsJsonObject(), "package_id").equals(packageId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 选团期页头部：有团期的月份（calendar）与套餐（set_meal） */
    private Answer quoteDetail(Request r) {
        JsonObject l = line(r.str("line_no"));
        if (l == null) {
            return fail(1, "该线路不存在或已下架");
        }
        JsonObject result = new JsonObject();
        result.addProperty("line_title", str(l, "title"));
        result.addProperty("class_id_1", str(l, "class_id_1"));
        JsonArray calendar = new JsonArray();
        Set<String> months = new LinkedHashSet<>();
        for (LocalDate d : dates(l)) {
            if (str(l, "departure_city_id").equals(r.str("city_id")) && months.add(d.toString().substring(0, 7))) {
                JsonObject m = new JsonObject();
                m.addProperty("year", String.valueOf(d.getYear()));
                m.addProperty("month", two(d.getMonthValue()));
                m.addProperty("sales_price", String.valueOf(price(l)));
                calendar.add(m);
            }
        }
        result.add("calendar", calendar);
        JsonArray meals = new JsonArray();
        for (JsonElement e : l.getAsJsonArray("packages")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject m = new JsonObject();
            m.addProperty("package_id", str(p, "package_id"));
            m.addProperty("package_name", str(p, "package_name"));
            m.addProperty("package_desc", str(p, "package_desc"));
            meals.add(m);
        }
        result.add("set_meal", meals);
        return ok(result);
    }

    /** 一个月的价格日历：每天一项（week 1–7 为周一到周日），团期那天 is_show 1，带该套餐的成人、儿童价 */
    private Answer quoteCalendar(Request r) {
        JsonObject l = line(r.str("line_no"));
        if (l == null) {
            return fail(1, "该线路不存在或已下架");
        }
        JsonObject p = pack(l, r.str("package_id"));
        int year = r.integer("year", 0);
        int month = r.integer("month", 0);
        if (p == null || year == 0 || month < 1 || month > 12) {
            return fail(1, "请选择套餐与月份");
        }
        List<LocalDate> dates = dates(l);
        LocalDate first = LocalDate.of(year, month, 1);
        JsonArray dayList = new JsonArray();
        for (LocalDate d = first; d.getMonthValue() == month; d = d.plusDays(1)) {
            boolean group = dates.contains(d) && str(l, "departure_city_id").equals(r.str("city_id"));
            JsonObject day = new JsonObject();
            day.addProperty("week", d.getDayOfWeek().getValue());
            day.addProperty("day", two(d.getDayOfMonth()));
            day.addProperty("is_show", group ? 1 : 0);
            if (group) {
                LocalDate back = d.plusDays(l.get("days").getAsInt() - 1);
                day.addProperty("minimum_price", str(p, "adult"));
                day.addProperty("room_diff_price", str(p, "room_diff"));
                day.addProperty("back_day", back.toString());
                day.addProperty("quote_id", str(l, "line_no") + "-" + str(p, "package_id") + "-" + d);
                day.addProperty("stock", l.get("stock").getAsInt());
                day.addProperty("is_confirm", l.get("need_confirm").getAsBoolean() ? 1 : 0);
                day.addProperty("start_and_end", d + "至" + back);
                JsonArray prices = new JsonArray();
                prices.add(priceItem(str(p, "package_id") + "1", 1, "成人", str(p, "adult"), "12岁以上"));
                prices.add(priceItem(str(p, "package_id") + "2", 2, "儿童", str(p, "child"), "2-12岁，不占床"));
                day.add("price_data", prices);
            }
            dayList.add(day);
        }
        JsonObject result = new JsonObject();
        result.addProperty("year", String.valueOf(year));
        result.addProperty("month", two(month));
        result.add("day_list", dayList);
        return ok(result);
    }

    private static JsonObject priceItem(String itemId, int type, String name, String price, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("item_id", itemId);
        o.addProperty("type", type);
        o.addProperty("num", 0);
        o.addProperty("other_name", name);
        o.addProperty("sales_price", price);
        o.addProperty("price_desc", desc);
        o.addProperty("is_has", 0);
        return o;
    }

    /** 分享可赚：登录用户，线路最低价的 0.5%–1% */
    private Answer expEarning(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject l = line(r.str("product_id"));
        if (l == null) {
            return fail(1, "该线路不存在或已下架");
        }
        JsonObject earning = new JsonObject();
        earning.addProperty("min_earning", Math.round(price(l) * 0.5) / 100.0);
        earning.addProperty("max_earning", Math.round(price(l) * 1.0) / 100.0);
        JsonObject result = new JsonObject();
        result.add("exp_return", new JsonObject());
        result.add("exp_earning", earning);
        result.addProperty("tips", "拉新一人得30体验基金~");
        result.addProperty("share_tips", "朋友下单，可赚下单总金额的0.5%");
        result.addProperty("is_show_price", 1);
        return ok(result);
    }

    private static JsonArray list(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /**
     * 下单：quote_no 是选团期页的团期（线路号-套餐-日期），每位游客按 item_id 计成人或儿童价；成人为单数且要房差时
     * 加一份房差，券满额减；要确认的线路先“待确认”（confirm_status 1），否则待支付
     */
    private Answer addOrder(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject l = line(r.str("line_no"));
        if (l == null) {
            return fail(1, "该线路不存在或已下架");
        }
        String[] quote = r.str("quote_no").split("-", 3);
        JsonObject p = quote.length == 3 && quote[0].equals(str(l, "line_no")) ? pack(l, quote[1]) : null;
        if (p == null || !dates(l).contains(LocalDate.parse(quote[2]))) {
            return fail(1, "该团期已售完，请重新选择");
        }
        JsonArray tourists = list(r.params, "tourist_list");
        if (tourists.size() == 0) {
            return fail(1, "请选择出游人");
        }
        if (r.str("contacts_real_name").isEmpty() || r.str("contacts_mobile").isEmpty()) {
            return fail(1, "请填写联系人信息");
        }
        if (tourists.size() > l.get("stock").getAsInt() && !l.get("need_confirm").getAsBoolean()) {
            return fail(1, "该团期余位不足");
        }
        int adults = 0;
        int children = 0;
        JsonArray touristList = new JsonArray();
        for (JsonElement e : tourists) {
            JsonObject t = e.getAsJsonObject();
            boolean child = str(t, "item_id").equals(str(p, "package_id") + "2");
            if (child) {
                children++;
            } else {
                adults++;
            }
            JsonObject tourist = new JsonObject();
            tourist.addProperty("username", str(t, "username"));
            // 详情里显示证件名称（证件类别码同常用游客的）
            tourist.addProperty("identity_type", documentName(str(t, "identity_type")));
            tourist.addProperty("identity_no", str(t, "identity_no"));
            touristList.add(tourist);
        }
        int total = adults * p.get("adult").getAsInt() + children * p.get("child").getAsInt();
        JsonArray priceInfo = new JsonArray();
        priceInfo.add(priceRow("成人", adults, str(p, "adult")));
        if (children > 0) {
            priceInfo.add(priceRow("儿童", children, str(p, "child")));
        }
        if (r.integer("is_room_diff", 0) == 1 && adults % 2 == 1) {
            total += p.get("room_diff").getAsInt();
            priceInfo.add(priceRow("单房差", 1, str(p, "room_diff")));
        }
        CommonInfoApi.BookingCoupon c = CommonInfoApi.bookingCoupon(store, r.user, r.str("coupon_code"), "1", "", str(l, "class_id_1"), total);
        if (c == null) {
            return fail(1, "该优惠券不可用");
        }
        total -= (int) c.off;
        LocalDate start = LocalDate.parse(quote[2]);
        JsonObject fields = new JsonObject();
        fields.addProperty("total", total + ".00");
        fields.addProperty("line_no", str(l, "line_no"));
        fields.addProperty("line_type", str(l, "trip_type_name"));
        fields.addProperty("trip_type", str(l, "trip_type_id"));
        fields.addProperty("departure_date", start.toString());
        fields.addProperty("end_date", start.plusDays(l.get("days").getAsInt() - 1).toString());
        fields.addProperty("package_name", str(p, "package_name"));
        fields.addProperty("contacts_real_name", r.str("contacts_real_name"));
        fields.addProperty("contacts_mobile", r.str("contacts_mobile"));
        fields.addProperty("remark", r.str("remark"));
        fields.addProperty("coupon_code", r.str("coupon_code"));
        JsonObject product = new JsonObject();
        product.addProperty("line_title", str(l, "title"));
        product.addProperty("starting_city", str(l, "departure_city"));
        fields.add("lineOrderProduct", product);
        fields.add("price_info", priceInfo);
        fields.add("tourist_list", touristList);
        JsonObject order = store.addOrder(r.user, "line", fields);
        c.use(order);
        boolean confirm = l.get("need_confirm").getAsBoolean();
        if (confirm) {
            store.setState(order, "confirming");
        }
        JsonObject result = new JsonObject();
        result.addProperty("order_no", str(order, "order_no"));
        result.addProperty("confirm_status", confirm ? "1" : "0");
        return ok(result);
    }

    private static String documentName(String category) {
        String[] names = {"", "身份证", "护照", "军官证", "港澳通行证", "台胞证", "回乡证", "户口簿", "台湾通行证"};
        int i = category.matches("[1-8]") ? Integer.parseInt(category) : 0;
        return i == 0 ? category : names[i];
    }

    private static JsonObject priceRow(String name, int num, String price) {
        JsonObject o = new JsonObject();
        o.addProperty("price_source", 1);
        o.addProperty("num", num);
        o.addProperty("type_name", name);
        o.addProperty("item_name", name);
        o.addProperty("price", price);
        o.addProperty("sale_price", price);
        o.addProperty("diff_room_price", "0");
        return o;
    }

    private JsonObject ownOrder(Request r) {
        JsonObject o = store.order(r.str("order_no"));
        return o != null && "line".equals(str(o, "type")) && str(o, "user_id").equals(r.user.id) ? o : null;
    }

    private static JsonObject button(int type, String text) {
        JsonObject b = new JsonObject();
        b.addProperty("type", type);
        b.addProperty("str", text);
        b.addProperty("url", "");
        return b;
    }

    /** 订单详情：状态决定按钮（2 取消、3 支付、4 申请退款、6 取消退款） */
    private Answer orderDetail(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject o = ownOrder(r);
        if (o == null) {
            return fail(1, "订单不存在");
        }
        String state = str(o, "state");
        JsonObject product = o.getAsJsonObject("lineOrderProduct");
        JsonObject l = line(str(o, "line_no"));
        JsonObject orderInfo = new JsonObject();
        orderInfo.addProperty("order_no", str(o, "order_no"));
        orderInfo.addProperty("order_status", str(o, "status"));
        orderInfo.addProperty("order_status_text", str(o, "status_name"));
        orderInfo.addProperty("total_amount", str(o, "total"));
        orderInfo.addProperty("create_time", str(o, "create_time"));
        orderInfo.addProperty("pay_end_time", "unpaid".equals(state)
                ? LocalDate.parse(str(o, "create_time").substring(0, 10)).plusDays(1) + " " + str(o, "create_time").substring(11) : "");
        orderInfo.addProperty("contacts_real_name", str(o, "contacts_real_name"));
        orderInfo.addProperty("contacts_mobile", str(o, "contacts_mobile"));
        orderInfo.addProperty("remark", str(o, "remark"));
        orderInfo.addProperty("trip_type", str(o, "trip_type"));
        JsonObject productInfo = new JsonObject();
        productInfo.addProperty("line_no", str(o, "line_no"));
        productInfo.addProperty("line_title", str(product, "line_title"));
        productInfo.addProperty("line_type", str(o, "line_type"));
        productInfo.addProperty("line_main_img", l == null ? "" : str(l, "img"));
        productInfo.addProperty("starting_city", str(product, "starting_city"));
        productInfo.addProperty("package_name", str(o, "package_name"));
        productInfo.addProperty("line_day", l == null ? "" : str(l, "days"));
        productInfo.addProperty("line_night", l == null ? "" : str(l, "nights"));
        productInfo.addProperty("departure_date", str(o, "departure_date"));
        productInfo.addProperty("end_date", str(o, "end_date"));
        JsonObject btnInfo = new JsonObject();
        JsonArray btn = new JsonArray();
        switch (state) {
            case "unpaid":
                btnInfo.addProperty("title", "等待支付");
                btnInfo.addProperty("subtitle", "请尽快完成支付，超时订单将自动取消");
                btn.add(button(2, "取消订单"));
                btn.add(button(3, "去支付"));
                break;
            case "confirming":
                btnInfo.addProperty("title", "订单已提交");
                btnInfo.addProperty("subtitle", "我们将在2小时内确认余位，确认后请及时支付");
                break;
            case "paid":
                btnInfo.addProperty("title", "支付成功");
                btnInfo.addProperty("subtitle", "请按时出行");
                btn.add(button(4, "申请退款"));
                break;
            case "refunding":
                btnInfo.addProperty("title", "退款审核中");
                btnInfo.addProperty("subtitle", "退款申请已提交，请等待审核");
                btn.add(button(6, "取消退款"));
                break;
            default:
                btnInfo.addProperty("title", str(o, "status_name"));
                btnInfo.addProperty("subtitle", "");
                break;
        }
        btnInfo.add("btn", btn);
        btnInfo.add("mid_action", new JsonArray());
        JsonObject detail = new JsonObject();
        detail.add("orderInfo", orderInfo);
        detail.add("productInfo", productInfo);
        detail.add("btnInfo", btnInfo);
        detail.add("price_info", list(o, "price_info").deepCopy());
        detail.add("tourist_list", list(o, "tourist_list").deepCopy());
        return ok(detail);
    }

    /** 申请退款、取消退款：只在 from 状态时可做（取消由 OrderApi 答） */
    private Answer move(Request r, String from, String to, String refusal) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject o = ownOrder(r);
        if (o == null) {
            return fail(1, "订单不存在");
        }
        if (!from.equals(str(o, "state"))) {
            return fail(1, refusal);
        }
        store.setState(o, to);
        return ok(new JsonPrimitive(str(o, "order_no")));
    }
}
