// Stand-in for the app's server (it can't be had): hotels: cities, search, detail and rooms, booking and order detail.
package ykly.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static ykly.server.Store.str;
import static ykly.server.StubServer.Answer;
import static ykly.server.StubServer.Request;
import static ykly.server.StubServer.Route;
import static ykly.server.StubServer.fail;
import static ykly.server.StubServer.needLogin;
import static ykly.server.StubServer.ok;

/**
 * 酒店接口，数据在 data/hotels.json（酒店 id 与 products.json 的首页酒店相同）。价格按所选套餐每晚相同；
 * 订单状态码取自酒店订单详情页：1 待支付、2 待确认、3 预订成功、4 满房取消、5 已取消。
 */
class HotelApi {

    /** 未支付订单的支付时限（分钟） */
    private static final int PAY_MINUTES = 30;

    private final Store store;
    private final JsonObject data;

    HotelApi(Store store) {
        this.store = store;
        this.data = store.data("hotels.json").getAsJsonObject();
        store.states("hotel", "unpaid", 1, "待支付", "paid", 2, "待确认", "confirming", 2, "待确认",
                "finished", 3, "预订成功", "full", 4, "房源已满，订单取消", "cancelled", 5, "已取消");
    }

    void register(Map<String, Route> routes) {
        routes.put("POST /v1/city/list", this::cityList);
        routes.put("POST /v1/hotel/auto-matchv2", this::autoMatch);
        routes.put("POST /v1/hotel/search-tag", this::searchTag);
        routes.put("POST /v1/hotel/subway-city", this::subway);
        routes.put("POST /v1/hotel/recommend-choice", r -> recommend(r, true));
        routes.put("POST /v1/hotel/recommend-list", r -> recommend(r, false));
        routes.put("POST /v1/hotel/search", this::search);
        routes.put("POST /v1/hotel/hotel-detail", this::detail);
        routes.put("POST /v1/hotel/hotel-room-list", this::roomList);
        routes.put("POST /v1/hotel-order/price-info", this::priceInfo);
        routes.put("POST /v1/hotel-order/create-order", this::createOrder);
        routes.put("POST /v1/hotel-order/order-info", this::orderInfo);
        routes.put("POST /v1/hotel-order/count-down", this::countDown);
    }

    private List<JsonObject> hotels() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("hotels")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject hotel(String id) {
        for (JsonObject h : hotels()) {
            if (str(h, "id").equals(id)) {
                return h;
            }
        }
        return null;
    }

    /** 套餐 id → {酒店, 房型, 套餐} */
    private JsonObject[] roomPackage(String packageId) {
        for (JsonObject h : hotels()) {
            for (JsonElement room : h.getAsJsonArray("rooms")) {
                for (JsonElement p : room.getAsJsonObject().getAsJsonArray("packages")) {
                    if (str(p.getAsJsonObject(), "id").equals(packageId)) {
                        return new JsonObject[]{h, room.getAsJsonObject(), p.getAsJsonObject()};
                    }
                }
            }
        }
        return null;
    }

    private static boolean contains(JsonElement array, String value) {
        if (array == null || !array.isJsonArray()) {
            return false;
        }
        for (JsonElement e : array.getAsJsonArray()) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> strings(Request r, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = r.params.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                list.add(item.getAsString());
            }
        }
        return list;
    }

    /** 入住、离店日期，格式或先后不对时为 null */
    private static LocalDate[] stay(String checkIn, String checkOut) {
        try {
            LocalDate in = LocalDate.parse(checkIn);
            LocalDate out = LocalDate.parse(checkOut);
            return out.isAfter(in) ? new LocalDate[]{in, out} : null;
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static double km(String lat1, String lng1, String lat2, String lng2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1));
            double a2 = Math.toRadians(Double.parseDouble(lat2));
            double dLng = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double c = Math.sin(a1) * Math.sin(a2) + Math.cos(a1) * Math.cos(a2) * Math.cos(dLng);
            return 6371 * Math.acos(Math.min(1, c));
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    /** 距离说明：有地标时离地标，否则离用户的位置；没有坐标时为空 */
    private static String distanceDesc(JsonObject h, Request r) {
        String landmark = r.str("landmarkName").isEmpty() ? r.str("landmark_name") : r.str("landmarkName");
        String lat = r.str("landmarkLatitude");
        String lng = r.str("landmarkLongitude");
        String from = "距" + landmark;
        if (landmark.isEmpty() || lat.isEmpty()) {
            lat = r.str("latitude");
            lng = r.str("longitude");
            from = "距您";
        }
        double d = km(lat, lng, str(h, "latitude"), str(h, "longitude"));
        return d < 0 ? "" : from + String.format(Locale.ROOT, "%.1f", d) + "公里";
    }

    /** 列表、推荐、搜索里的一家酒店（HotelBean 的字段名） */
    private static JsonObject hotelBean(JsonObject h, Request r) {
        JsonObject b = new JsonObject();
        b.addProperty("id", str(h, "id"));
        b.addProperty("hotel_name", str(h, "name"));
        b.addProperty("name", str(h, "name"));
        b.addProperty("image", str(h, "img"));
        b.addProperty("price", String.valueOf(minPrice(h)));
        b.addProperty("star", str(h, "star"));
        b.addProperty("is_official_rat", h.get("is_official_rat").getAsInt());
        b.addProperty("levelName", str(h, "level_name"));
        b.addProperty("distance_desc", distanceDesc(h, r));
        b.addProperty("shop_area_name", str(h, "shop_area_name").isEmpty() ? str(h, "area_name") : str(h, "shop_area_name"));
        b.add("tag_name", h.get("tags").deepCopy());
        b.addProperty("address", str(h, "address"));
        b.addProperty("city_name", str(h, "city"));
        b.addProperty("latitude", str(h, "latitude"));
        b.addProperty("longitude", str(h, "longitude"));
        return b;
    }

    private static int minPrice(JsonObject h) {
        int min = Integer.MAX_VALUE;
        for (JsonElement room : h.getAsJsonArray("rooms")) {
            for (JsonElement p : room.getAsJsonObject().getAsJsonArray("packages")) {
                min = Math.min(min, p.getAsJsonObject().get("price").getAsInt());
            }
        }
        return min;
    }

    /** 国内酒店城市：全部城市（按拼音）与热门城市 */
    private Answer cityList(Request r) {
        if (!r.str("country_name").isEmpty() && !"中国".equals(r.str("country_name"))) {
            return fail(1, "暂不支持该国家的酒店");
        }
        JsonArray all = new JsonArray();
        JsonArray hot = new JsonArray();
        List<JsonObject> cities = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("cities")) {
            cities.add(e.getAsJsonObject());
        }
        cities.sort(Comparator.comparing(c -> str(c, "py")));
        for (JsonObject c : cities) {
            JsonObject city = new JsonObject();
            city.addProperty("city_id", str(c, "city_id"));
            city.addProperty("city_name", str(c, "city_name"));
            city.addProperty("py", str(c, "py"));
            all.add(city);
            if (c.get("hot").getAsBoolean()) {
                hot.add(city.deepCopy());
            }
        }
        JsonObject result = new JsonObject();
        result.add("city_list", all);
        result.add("hot_city_list", hot);
        return ok(result);
    }

    /** 城市的筛选标签：品牌、设施、商圈、行政区、机场车站、地铁站、景点 */
    private Answer searchTag(Request r) {
        String city = r.str("cityName");
        if (city.isEmpty()) {
            return fail(1, "请选择城市");
        }
        JsonObject tags = data.getAsJsonObject("tags").getAsJsonObject(city);
        JsonObject result = new JsonObject();
        String[][] groups = {{"brand", "1"}, {"facilities", "0"}, {"shopArea", "2"}, {"cityArea", "3"},
                {"airportStation", "4"}, {"scenicSpot", "6"}};
        for (String[] g : groups) {
            JsonArray list = new JsonArray();
            if (tags != null) {
                for (JsonElement e : tags.getAsJsonArray(g[0])) {
                    JsonObject item = e.getAsJsonObject().deepCopy();
                    item.addProperty("type", Integer.parseInt(g[1]));
                    list.add(item);
                }
            }
            result.add(g[0], list);
        }
        // 地铁组只列站名（点进去是按线路的地铁页）
        JsonArray stations = new JsonArray();
        if (tags != null) {
            for (JsonElement line : tags.getAsJsonArray("subway")) {
                for (JsonElement site : line.getAsJsonObject().getAsJsonArray("site")) {
                    JsonObject item = site.getAsJsonObject().deepCopy();
                    item.addProperty("id", str(line.getAsJsonObject(), "line") + str(item, "name"));
                    item.addProperty("type", 5);
                    stations.add(item);
                }
            }
        }
        result.add("subway", stations);
        return ok(result);
    }

    private Answer subway(Request r) {
        String city = r.str("cityName");
        JsonObject tags = data.getAsJsonObject("tags").getAsJsonObject(city);
        if (tags == null) {
            return fail(1, city.isEmpty() ? "请选择城市" : "该城市暂无地铁信息");
        }
        return ok(tags.getAsJsonArray("subway").deepCopy());
    }

    /**
     * 关键字联想：城市(1)、行政区(2)、商圈(3)、酒店(4)、景点(5)、机场车站(6)、地铁站(8)、品牌(10)；
     * 请求城市里的放 current，其他城市的放 other。
     */
    private Answer autoMatch(Request r) {
        String keyword = r.str("keywords").trim();
        if (keyword.isEmpty()) {
            return fail(1, "请输入关键字");
        }
        String city = r.str("cityName");
        JsonArray current = new JsonArray();
        JsonArray other = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("cities")) {
            String name = str(e.getAsJsonObject(), "city_name");
            if (name.contains(keyword) || str(e.getAsJsonObject(), "py").startsWith(keyword.toLowerCase(Locale.ROOT))) {
                JsonObject info = new JsonObject();
                info.addProperty("id", str(e.getAsJsonObject(), "city_id"));
                info.addProperty("name", name);
                (name.equals(city) ? current : other).add(match(1, "城市", name, info));
            }
        }
        String[][] groups = {{"cityArea", "2", "行政区"}, {"shopArea", "3", "商圈"}, {"scenicSpot", "5", "景点"},
                {"airportStation", "6", "机场车站"}, {"brand", "10", "品牌"}};
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("tags").entrySet()) {
            JsonObject tags = entry.getValue().getAsJsonObject();
            JsonArray target = entry.getKey().equals(city) ? current : other;
            for (String[] g : groups) {
                for (JsonElement e : tags.getAsJsonArray(g[0])) {
                    if (str(e.getAsJsonObject(), "name").contains(keyword)) {
                        target.add(match(Integer.parseInt(g[1]), g[2], entry.getKey(), e.getAsJsonObject().deepCopy()));
                    }
                }
            }
            for (JsonElement line : tags.getAsJsonArray("subway")) {
                for (JsonElement site : line.getAsJsonObject().getAsJsonArray("site")) {
                    if (str(site.getAsJsonObject(), "name").contains(keyword)) {
                        target.add(match(8, "地铁站", entry.getKey(), site.getAsJsonObject().deepCopy()));
                    }
                }
            }
        }
        for (JsonObject h : hotels()) {
            if (str(h, "name").contains(keyword)) {
                (str(h, "city").equals(city) ? current : other).add(match(4, "酒店", str(h, "city"), hotelBean(h, r)));
            }
        }
        JsonObject result = new JsonObject();
        result.add("current", current);
        result.add("other", other);
        return ok(result);
    }

    private static JsonObject match(int type, String typeName, String city, JsonObject info) {
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        m.addProperty("typeName", typeName);
        m.addProperty("cityName", city);
        m.addProperty("cityDesc", city);
        m.add("info", info);
        return m;
    }

    /** 精选（choice）与推荐：该城市的酒店，推荐按星级从高到低；列表页的 queryMark 是已列出的酒店 id */
    private Answer recommend(Request r, boolean choice) {
        String city = r.str("cityName");
        if (city.isEmpty()) {
            return fail(1, "请选择城市");
        }
        List<String> shown = Arrays.asList(r.str("queryMark").split(","));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : hotels()) {
            if (str(h, "city").equals(city) && (!choice || h.get("choice").getAsBoolean()) && !shown.contains(str(h, "id"))) {
                list.add(h);
            }
        }
        if (!choice) {
            list.sort((a, b) -> b.get("star").getAsInt() - a.get("star").getAsInt());
        }
        JsonArray result = new JsonArray();
        for (JsonObject h : list) {
            result.add(hotelBean(h, r));
        }
        return ok(result);
    }

    /**
     * 酒店搜索：城市、日期、关键字、指定酒店、距离、商圈、行政区、价格、星级、品牌、设施、床型、早餐、标签，
     * 排序 1 综合 2 低价 3 高价 4 距离，按 pageIndex/pageSize 分页。
     */
    private Answer search(Request r) {
        String city = r.str("hotelId").isEmpty() ? r.str("cityName") : r.str("hotelCityName");
        if (city.isEmpty()) {
            return fail(1, "请选择城市");
        }
        if (stay(r.str("checkInDate"), r.str("checkOutDate")) == null) {
            return fail(1, "请选择正确的入住和离店日期");
        }
        String keyword = r.str("hotelId").isEmpty() ? r.str("keywords").trim() : "";
        String tag = r.str("tagName");
        int startPrice = r.integer("startPrice", 0);
        int endPrice = r.integer("endPrice", Integer.MAX_VALUE);
        List<String> stars = strings(r, "starList");
        List<String> brands = strings(r, "brandList");
        List<String> facilities = strings(r, "facilitiesList");
        int bed = r.integer("bedType", 0);
        int breakfast = r.integer("breakfast", 0);
        String distance = r.str("distance");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject h : hotels()) {
            if (!str(h, "city").equals(city)
                    || !r.str("hotelId").isEmpty() && !r.str("hotelId").equals(str(h, "id"))
                    || !keyword.isEmpty() && !(str(h, "name") + str(h, "address") + str(h, "area_name")
                    + str(h, "shop_area_name") + h.get("tags")).contains(keyword)
                    || !tag.isEmpty() && !contains(h.get("tags"), tag)
                    || !r.str("shopArea").isEmpty() && !r.str("shopArea").equals(str(h, "shop_area"))
                    || !r.str("areaCode").isEmpty() && !r.str("areaCode").equals(str(h, "area_code"))
                    || minPrice(h) < startPrice || minPrice(h) > endPrice
                    || !stars.isEmpty() && !stars.contains(str(h, "star"))
                    || !brands.isEmpty() && !brands.contains(str(h, "brand"))
                    || !hasAll(h, facilities)
                    || bed != 0 && !hasRoom(h, "bed_type", bed)
                    || breakfast != 0 && !hasRoom(h, "breakfast", breakfast)) {
                continue;
            }
            if (!distance.isEmpty()) {
                double d = distanceFrom(h, r);
                if (d < 0 || d > Double.parseDouble(distance)) {
                    continue;
                }
            }
            found.add(h);
        }
        switch (r.integer("sortType", 1)) {
            case 2:
                found.sort(Comparator.comparingInt(HotelApi::minPrice));
                break;
            case 3:
                found.sort((a, b) -> minPrice(b) - minPrice(a));
                break;
            case 4:
                found.sort(Comparator.comparingDouble(h -> {
                    double d = distanceFrom(h, r);
                    return d < 0 ? Double.MAX_VALUE : d;
                }));
                break;
            default:
                found.sort((a, b) -> b.get("star").getAsInt() - a.get("star").getAsInt());
                break;
        }
        List<JsonObject> beans = new ArrayList<>();
        StringBuilder mark = new StringBuilder();
        for (JsonObject h : found) {
            beans.add(hotelBean(h, r));
            mark.append(mark.length() == 0 ? "" : ",").append(str(h, "id"));
        }
        JsonObject page = HomeApi.page(beans, r.integer("pageIndex", 1), r.integer("pageSize", 20));
        JsonObject result = new JsonObject();
        result.add("list", page.get("list"));
        result.addProperty("queryMark", mark.toString());
        result.addProperty("totalNum", found.size());
        return ok(result);
    }

    private static double distanceFrom(JsonObject h, Request r) {
        String lat = r.str("landmarkLatitude").isEmpty() ? r.str("latitude") : r.str("landmarkLatitude");
        String lng = r.str("landmarkLongitude").isEmpty() ? r.str("longitude") : r.str("landmarkLongitude");
        return km(lat, lng, str(h, "latitude"), str(h, "longitude"));
    }

    private static boolean hasAll(JsonObject h, List<String> facilities) {
        for (String f : facilities) {
            if (!contains(h.get("facilities"), f)) {
                return false;
            }
        }
        return true;
    }

    private static boolean hasRoom(JsonObject h, String key, int value) {
        for (JsonElement room : h.getAsJsonArray("rooms")) {
            if ("bed_type".equals(key) && room.getAsJsonObject().get(key).getAsInt() == value) {
                return true;
            }
            for (JsonElement p : room.getAsJsonObject().getAsJsonArray("packages")) {
                // 早餐：1 含早餐（单份或双份）、2 单份、3 双份
                int b = p.getAsJsonObject().has(key) ? p.getAsJsonObject().get(key).getAsInt() : 0;
                if ("breakfast".equals(key) && (value == 1 ? b > 1 : b == value)) {
                    return true;
                }
            }
        }
        return false;
    }

    private Answer detail(Request r) {
        JsonObject h = hotel(r.str("hotel_code"));
        if (h == null) {
            // 详情页把 flag 1 当作满房（弹“该房型已订满”），其他 flag 弹出这里的文字
            return fail(2, r.str("hotel_code").isEmpty() ? "缺少酒店编号" : "酒店不存在或已下架");
        }
        JsonObject d = new JsonObject();
        for (String key : new String[]{"name", "address", "latitude", "longitude", "area_name", "star", "level_name",
                "opening_date", "decorate_date", "check_in_time", "check_out_time", "child_policy"}) {
            d.addProperty(key, str(h, key));
        }
        d.addProperty("is_official_rat", h.get("is_official_rat").getAsInt());
        d.addProperty("distance_desc", distanceDesc(h, r));
        JsonArray images = new JsonArray();
        JsonObject cover = new JsonObject();
        cover.addProperty("title", "外观");
        cover.addProperty("url", str(h, "img"));
        images.add(cover);
        for (JsonElement room : h.getAsJsonArray("rooms")) {
            JsonObject img = new JsonObject();
            img.addProperty("title", str(room.getAsJsonObject(), "name"));
            img.addProperty("url", r.baseUrl + "img/room_" + str(room.getAsJsonObject(), "id") + ".png");
            images.add(img);
        }
        JsonObject imgList = new JsonObject();
        imgList.add("list", images);
        JsonObject result = new JsonObject();
        result.add("hotel_detail", d);
        result.add("img_list", imgList);
        return ok(result);
    }

    private static JsonObject rule(String title, String desc) {
        JsonObject rule = new JsonObject();
        rule.addProperty("title", title);
        rule.addProperty("desc", desc);
        return rule;
    }

    private static JsonObject bookingRules() {
        JsonObject rules = new JsonObject();
        rules.add("before_booking_days", rule("提前预订", "需在入住当天18点前预订"));
        rules.add("booking_night_numbers", rule("连住要求", "至少入住1晚"));
        rules.add("min_booking_numbers", rule("起订间数", "1间起订"));
        return rules;
    }

    /** 房型与套餐；日期不对时答失败 */
    private Answer roomList(Request r) {
        JsonObject h = hotel(r.str("hotel_code"));
        if (h == null) {
            return fail(1, "酒店不存在或已下架");
        }
        if (stay(r.str("check_in_date"), r.str("check_out_date")) == null) {
            return fail(1, "请选择正确的入住和离店日期");
        }
        JsonArray rooms = new JsonArray();
        int min = minPrice(h);
        for (JsonElement e : h.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", str(room, "id"));
            item.addProperty("product_id", str(h, "id"));
            item.addProperty("name", str(room, "name"));
            JsonObject img = new JsonObject();
            img.addProperty("url", r.baseUrl + "img/room_" + str(room, "id") + ".png");
            item.add("img", img);
            item.addProperty("size", str(room, "size"));
            item.addProperty("room_bed_info", str(room, "bed"));
            item.addProperty("window", str(room, "window"));
            item.addProperty("floor", str(room, "floor"));
            int roomMin = Integer.MAX_VALUE;
            JsonArray packages = new JsonArray();
            for (JsonElement pe : room.getAsJsonArray("packages")) {
                JsonObject p = pe.getAsJsonObject();
                int price = p.get("price").getAsInt();
                roomMin = Math.min(roomMin, price);
                JsonObject pack = new JsonObject();
                pack.addProperty("room_package_id", str(p, "id"));
                pack.addProperty("room_id", str(room, "id"));
                pack.addProperty("tags", str(p, "foods"));
                pack.addProperty("foods", str(p, "foods"));
                pack.addProperty("limit_adults", p.get("limit_adults").getAsInt());
                pack.addProperty("price", String.valueOf(price));
                pack.addProperty("is_min_price", price == min ? 1 : 0);
                pack.addProperty("has_stock", 1);
                pack.addProperty("cancel_rule", str(p, "cancel_rule"));
                pack.addProperty("is_confirm", p.get("is_confirm").getAsInt());
                pack.addProperty("online_pay", "在线付");
                pack.add("booking_rules", bookingRules());
                packages.add(pack);
            }
            item.addProperty("min_price", String.valueOf(roomMin));
            item.addProperty("has_stock", "1");
            item.add("room_package", packages);
            rooms.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("share_url", r.baseUrl + "h5/hotel/detail?hotel_code=" + str(h, "id"));
        result.addProperty("share_mini_url", "pages/hotel/detail?hotel_code=" + str(h, "id"));
        JsonObject earning = new JsonObject();
        earning.addProperty("is_show_price", 0);
        earning.addProperty("min_earning", 0);
        earning.addProperty("max_earning", 0);
        result.add("exp_earning", earning);
        result.add("hotel_room_list", rooms);
        return ok(result);
    }

    /** 每晚的价格（price_info 的形状） */
    private static JsonArray nightly(JsonObject pack, LocalDate[] stay) {
        JsonArray nights = new JsonArray();
        for (LocalDate d = stay[0]; d.isBefore(stay[1]); d = d.plusDays(1)) {
            JsonObject night = new JsonObject();
            night.addProperty("date", d.toString());
            night.addProperty("foods", str(pack, "foods"));
            night.addProperty("sale_price", str(pack, "price"));
            nights.add(night);
        }
        return nights;
    }

    private Answer priceInfo(Request r) {
        JsonObject[] found = roomPackage(r.str("room_package_id"));
        if (found == null) {
            return fail(1, "该房型套餐不存在");
        }
        LocalDate[] stay = stay(r.str("check_in_date"), r.str("check_out_date"));
        if (stay == null) {
            return fail(1, "请选择正确的入住和离店日期");
        }
        JsonObject h = found[0];
        JsonObject room = found[1];
        JsonObject pack = found[2];
        JsonObject info = new JsonObject();
        info.addProperty("hotel_name", str(h, "name"));
        info.addProperty("room_name", str(room, "name"));
        info.addProperty("package_desc", str(room, "bed") + " " + str(pack, "foods") + " " + str(room, "size") + "㎡");
        info.addProperty("limit_adults", pack.get("limit_adults").getAsInt());
        info.addProperty("booking_num", pack.get("booking_num").getAsInt());
        JsonObject result = new JsonObject();
        result.addProperty("is_confirm", pack.get("is_confirm").getAsInt());
        result.addProperty("limit_booking_num", 1);
        result.addProperty("deduction", str(pack, "cancel_rule"));
        result.addProperty("reminder", "入住时间" + str(h, "check_in_time") + "以后，离店时间" + str(h, "check_out_time") + "以前");
        result.addProperty("cancel_rule_desc", str(pack, "cancel_rule"));
        result.add("hotel_info", info);
        result.add("price_info", nightly(pack, stay));
        result.add("booking_rules", bookingRules());
        return ok(result);
    }

    /** 下单：总价须与每晚价之和 × 间数相同，否则答 2 和新价格；券是该用户的酒店券（常用信息部分按用户保存），下单后记为已用 */
    private Answer createOrder(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject[] found = roomPackage(r.str("package_id"));
        if (found == null || !str(found[0], "id").equals(r.str("hotel_id")) || !str(found[1], "id").equals(r.str("room_id"))) {
            return fail(1, "该房型套餐不存在");
        }
        LocalDate[] stay = stay(r.str("check_in_date"), r.str("check_out_date"));
        if (stay == null) {
            return fail(1, "请选择正确的入住和离店日期");
        }
        JsonObject h = found[0];
        JsonObject room = found[1];
        JsonObject pack = found[2];
        int rooms = r.integer("room_num", 0);
        if (rooms < 1 || rooms > pack.get("booking_num").getAsInt()) {
            return fail(1, "预订间数不对");
        }
        List<String> guests = strings(r, "tourist_list");
        if (guests.size() < rooms || guests.stream().anyMatch(g -> g.trim().isEmpty())) {
            return fail(1, "请填写每间房的入住人");
        }
        JsonObject contact = r.params.has("contact") ? r.params.getAsJsonObject("contact") : new JsonObject();
        if (!str(contact, "mobile").matches("1\\d{10}")) {
            return fail(1, "请填写正确的联系手机");
        }
        JsonArray nights = nightly(pack, stay);
        int total = nights.size() * pack.get("price").getAsInt() * rooms;
        if (r.integer("total", -1) != total) {
            JsonObject changed = new JsonObject();
            changed.add("price_info", nights);
            JsonObject answer = new JsonObject();
            answer.addProperty("flag", 2);
            answer.addProperty("msg", "价格已变动，请确认新的价格");
            answer.add("data", changed);
            return Answer.json(200, answer);
        }
        CommonInfoApi.BookingCoupon c = CommonInfoApi.bookingCoupon(store, r.user, r.str("coupon_code"), "3", "", "", total);
        if (c == null) {
            return fail(1, "优惠券不可用");
        }
        int coupon = (int) c.off;
        JsonObject fields = new JsonObject();
        fields.addProperty("total", Math.max(0, total - coupon) + ".00");
        fields.addProperty("room_total", total + ".00");
        fields.addProperty("coupon_amount", String.valueOf(coupon));
        fields.addProperty("hotel_id", str(h, "id"));
        fields.addProperty("hotel_name", str(h, "name"));
        fields.addProperty("room_name", str(room, "name"));
        fields.addProperty("room_num", String.valueOf(rooms));
        fields.addProperty("check_in_date", stay[0].toString());
        fields.addProperty("check_out_date", stay[1].toString());
        fields.addProperty("package_id", str(pack, "id"));
        fields.addProperty("contact_name", str(contact, "name"));
        fields.addProperty("contact_mobile", str(contact, "mobile"));
        fields.add("tourist_list", r.params.get("tourist_list").deepCopy());
        fields.addProperty("remark", r.str("remark"));
        fields.addProperty("coupon_code", r.str("coupon_code"));
        JsonObject order = store.addOrder(r.user, "hotel", fields);
        c.use(order);
        JsonObject result = new JsonObject();
        result.addProperty("order_id", str(order, "order_no"));
        result.addProperty("total_price", str(order, "total"));
        return ok(result);
    }

    private JsonObject userOrder(Request r) {
        JsonObject order = store.order(r.str("order_id"));
        if (order == null || !"hotel".equals(str(order, "type")) || !str(order, "user_id").equals(r.user.id)) {
            return null;
        }
        return order;
    }

    /** 订单的酒店：按 hotel_id，数据集里早先的订单只有 hotel_name */
    private JsonObject orderHotel(JsonObject o) {
        for (JsonObject h : hotels()) {
            if (str(h, "id").equals(str(o, "hotel_id")) || str(o, "hotel_id").isEmpty() && str(h, "name").equals(str(o, "hotel_name"))) {
                return h;
            }
        }
        return null;
    }

    /** 订单的套餐：按 package_id，没有时取该酒店同名房型的第一个套餐 */
    private JsonObject[] orderPackage(JsonObject o, JsonObject h) {
        JsonObject[] found = roomPackage(str(o, "package_id"));
        if (found == null && h != null) {
            for (JsonElement room : h.getAsJsonArray("rooms")) {
                if (str(room.getAsJsonObject(), "name").equals(str(o, "room_name"))) {
                    return new JsonObject[]{h, room.getAsJsonObject(),
                            room.getAsJsonObject().getAsJsonArray("packages").get(0).getAsJsonObject()};
                }
            }
        }
        return found;
    }

    private Answer orderInfo(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject o = userOrder(r);
        if (o == null) {
            return fail(1, "订单不存在");
        }
        JsonObject h = orderHotel(o);
        JsonObject[] found = orderPackage(o, h);
        LocalDate[] stay = stay(str(o, "check_in_date"), str(o, "check_out_date"));
        JsonObject info = new JsonObject();
        info.addProperty("order_id", str(o, "order_no"));
        info.addProperty("order_status_code", str(o, "status"));
        info.addProperty("amount", str(o, "total"));
        info.addProperty("coupon_amount", str(o, "coupon_amount").isEmpty() ? "0" : str(o, "coupon_amount"));
        info.addProperty("night_num", stay == null ? "1" : String.valueOf(ChronoUnit.DAYS.between(stay[0], stay[1])));
        info.addProperty("room_num", str(o, "room_num"));
        info.addProperty("check_in_date", str(o, "check_in_date"));
        info.addProperty("check_out_date", str(o, "check_out_date"));
        info.addProperty("remark", str(o, "remark"));
        info.addProperty("pay_time", str(o, "pay_time"));
        JsonObject hotelInfo = new JsonObject();
        hotelInfo.addProperty("hotel_id", h == null ? "" : str(h, "id"));
        hotelInfo.addProperty("hotel_name", str(o, "hotel_name"));
        hotelInfo.addProperty("hotel_address", h == null ? "" : str(h, "address"));
        hotelInfo.addProperty("telephone", h == null ? "" : str(h, "telephone"));
        hotelInfo.addProperty("longitude", h == null ? "" : str(h, "longitude"));
        hotelInfo.addProperty("latitude", h == null ? "" : str(h, "latitude"));
        JsonObject roomInfo = new JsonObject();
        roomInfo.addProperty("room_name", str(o, "room_name"));
        if (h != null) {
            roomInfo.addProperty("checkTime", "入住" + str(h, "check_in_time") + "以后，离店" + str(h, "check_out_time") + "以前");
        }
        hotelInfo.add("room_info", roomInfo);
        JsonArray prices = new JsonArray();
        if (found != null && stay != null) {
            hotelInfo.addProperty("package_desc", str(found[1], "bed") + " " + str(found[2], "foods"));
            for (JsonElement night : nightly(found[2], stay)) {
                JsonObject row = night.getAsJsonObject();
                row.addProperty("room_num", str(o, "room_num"));
                prices.add(row);
            }
        }
        JsonObject contact = new JsonObject();
        contact.addProperty("contact_name", str(o, "contact_name"));
        contact.addProperty("contact_mobile", str(o, "contact_mobile"));
        JsonObject result = new JsonObject();
        result.add("order_info", info);
        result.add("hotel_info", hotelInfo);
        result.add("contact_info", contact);
        result.addProperty("deduction", found == null ? "" : str(found[2], "cancel_rule"));
        result.addProperty("reminder", "");
        result.add("order_price_list", prices);
        return ok(result);
    }

    /** 支付倒计时：下单后 30 分钟内，未支付时才有 */
    private Answer countDown(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject o = userOrder(r);
        if (o == null) {
            return fail(1, "订单不存在");
        }
        long seconds = 0;
        if ("unpaid".equals(str(o, "state"))) {
            LocalDateTime created = LocalDateTime.parse(str(o, "create_time"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            seconds = Math.max(0, ChronoUnit.SECONDS.between(LocalDateTime.now(), created.plusMinutes(PAY_MINUTES)));
        }
        JsonObject result = new JsonObject();
        result.addProperty("count_down_seconds", seconds);
        return ok(result);
    }
}
