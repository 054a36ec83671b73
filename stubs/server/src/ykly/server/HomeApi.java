// Stand-in for the app's server (it can't be had): home page, cities, notices, app version, the Meili
// web tab, the guide's interest themes and the pictures that the data set names.
package ykly.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.imageio.ImageIO;

import static ykly.server.Store.str;
import static ykly.server.StubServer.Answer;
import static ykly.server.StubServer.Request;
import static ykly.server.StubServer.Route;
import static ykly.server.StubServer.fail;
import static ykly.server.StubServer.needLogin;
import static ykly.server.StubServer.ok;

/**
 * 首页相关接口。城市名缺省为 北京（与客户端的缺省相同）。
 */
class HomeApi {

    private final Store store;
    /** 全部接口（首页搜索的条数取自各列表自己的接口） */
    private Map<String, Route> routes;

    HomeApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Route> routes) {
        this.routes = routes;
        routes.put("POST /v2/home/index", this::homeIndex);
        routes.put("POST /v1/new-home/show-list", this::tabState);
        routes.put("POST /v1/new-home/banners", this::banners);
        routes.put("POST /v1/new-home/hot-destination", this::destinationList);
        routes.put("POST /v1/new-home/chosen-hotel", this::hotelList);
        routes.put("POST /v1/destination/product/yx-search", this::shopList);
        routes.put("POST /v1/notice/advert", this::noticeAdvert);
        routes.put("POST /v1/new-home/change-city", r -> cityList(r, ""));
        routes.put("POST /v1/home/line-city", r -> cityList(r, "line"));
        routes.put("POST /v2/ticket/home/scenic-city", r -> cityList(r, "scenic"));
        routes.put("POST /v1/new-home/show-btn", this::showMeili);
        routes.put("POST /v1/user/get-version", this::version);
        routes.put("POST /v2/home/check-online", this::checkOnline);
        routes.put("POST /v1/init/search", this::search);
        routes.put("POST /v1/coupon/coupon-code/check-draw-coupon", this::checkDrawCoupon);
        routes.put("POST /v1/distribution/shop/info", this::shopInfo);
        routes.put("POST /v1/distribution/invite/share", this::inviteQrCode);
        // 引导页最后一页的兴趣主题
        routes.put("POST /v1/client-home/get-theme", r -> ok(store.home.get("themes").deepCopy()));
        routes.put("GET /h5/", this::page);
        routes.put("GET /img/", this::image);
    }

    private static String city(Request r) {
        String city = r.str("position_city");
        return city.isEmpty() ? "北京" : city;
    }

    /** 首页：nav_id 1 的轮播（全国通用的）、菜单、活动入口、今日推荐、秒杀与楼层 */
    private Answer homeIndex(Request r) {
        if (!"1".equals(r.str("nav_id"))) {
            return fail(1, "没有该导航的首页");
        }
        JsonObject data = new JsonObject();
        data.add("banners", bannersFor("1", ""));
        JsonObject cate = new JsonObject();
        cate.add("module", store.home.getAsJsonArray("menus").deepCopy());
        data.add("cate", cate);
        data.add("active", store.home.get("active").deepCopy());
        data.add("todayRecommend", floor(store.home.getAsJsonObject("today_recommend")));
        JsonObject seckillData = store.home.getAsJsonObject("seckill");
        JsonObject seckill = new JsonObject();
        seckill.addProperty("title", str(seckillData, "title"));
        seckill.addProperty("model", seckillData.get("model").getAsInt());
        seckill.addProperty("image", str(seckillData, "image"));
        seckill.addProperty("url", str(seckillData, "url"));
        data.add("seckill", seckill);
        JsonArray floors = new JsonArray();
        for (JsonElement e : store.home.getAsJsonArray("floors")) {
            floors.add(floor(e.getAsJsonObject()));
        }
        data.add("floors", floors);
        return ok(data);
    }

    private JsonObject floor(JsonObject floorData) {
        JsonObject floor = new JsonObject();
        floor.addProperty("title", str(floorData, "title"));
        floor.addProperty("model", floorData.get("model").getAsInt());
        JsonArray list = new JsonArray();
        for (JsonElement ref : floorData.getAsJsonArray("items")) {
            list.add(floorItem(ref.getAsString()));
        }
        floor.add("list", list);
        return floor;
    }

    /** 楼层条目：product_type 1 线路、3 酒店、6 景点、7 商品，params 是点击时的跳转 */
    private JsonObject floorItem(String ref) {
        JsonObject p = store.product(ref);
        JsonObject item = new JsonObject();
        JsonObject linkParams = new JsonObject();
        int linkType;
        item.addProperty("image", str(p, "img"));
        item.addProperty("name", str(p, "name"));
        switch (ref.substring(0, ref.indexOf(':'))) {
            case "line":
                item.addProperty("product_type", 1);
                item.addProperty("min_sales_price", p.get("price").getAsDouble());
                item.addProperty("min_colleague_price", p.get("tagging_price").getAsDouble());
                item.add("product_tag", p.get("tags").deepCopy());
                item.addProperty("city_name", str(p, "destination_city"));
                linkType = 4;
                linkParams.addProperty("id", str(p, "product_id"));
                linkParams.addProperty("trip_type", str(p, "trip_type_id"));
                break;
            case "hotel":
                item.addProperty("product_type", 3);
                item.addProperty("price", str(p, "price"));
                item.addProperty("star", str(p, "level_name"));
                item.addProperty("city_name", str(p, "city"));
                item.addProperty("area_name", str(p, "area"));
                linkType = 7;
                linkParams.addProperty("id", str(p, "hotel_id"));
                break;
            case "spot":
                item.addProperty("product_type", 6);
                item.addProperty("sales_amount", p.get("price").getAsDouble());
                item.addProperty("tagging_amount", p.get("tagging_price").getAsDouble());
                item.addProperty("star_level", str(p, "star_level"));
                item.addProperty("city_name", str(p, "city"));
                item.addProperty("area_name", str(p, "area"));
                linkType = 22;
                linkParams.addProperty("product_id", str(p, "scenic_code"));
                break;
            default:
                item.addProperty("product_type", 7);
                item.addProperty("min_out_price", p.get("price").getAsDouble());
                item.addProperty("min_tagging_price", p.get("tagging_price").getAsDouble());
                item.add("product_tag_list", p.get("tags").deepCopy());
                linkType = 19;
                linkParams.addProperty("product_id", str(p, "id"));
                break;
        }
        JsonObject params = new JsonObject();
        params.addProperty("name", str(p, "name"));
        params.addProperty("linkType", linkType);
        params.add("linkParams", linkParams);
        item.add("params", params);
        return item;
    }

    /** 该导航的轮播；city 为空时只要全国通用的，否则再加上该城市的 */
    private JsonArray bannersFor(String navId, String city) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.home.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            JsonArray cities = b.getAsJsonArray("cities");
            if (str(b, "nav_id").equals(navId) && (cities.size() == 0 || (!city.isEmpty() && contains(cities, city)))) {
                list.add(banner(b));
            }
        }
        return list;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** 只留 AllBannerBean 的字段 */
    private static JsonObject banner(JsonObject source) {
        JsonObject b = new JsonObject();
        for (String key : new String[]{"id", "name", "img", "linkType", "linkParams", "updateTime"}) {
            if (source.has(key)) {
                b.add(key, source.get(key).deepCopy());
            }
        }
        return b;
    }

    private Answer banners(Request r) {
        return ok(bannersFor(r.str("nav_id"), city(r)));
    }

    /** 首页分类 Tab：该城市有内容的显示（state 1），没有的隐藏（state 0） */
    private Answer tabState(Request r) {
        String city = city(r);
        JsonArray showList = new JsonArray();
        for (JsonElement e : store.home.getAsJsonArray("tabs")) {
            JsonObject tab = e.getAsJsonObject().deepCopy();
            int type = tab.get("type").getAsInt();
            boolean hasItems;
            if (type == 1) {
                hasItems = !linesFrom(city).isEmpty();
            } else if (type == 2) {
                hasItems = !hotelsIn(city).isEmpty();
            } else {
                hasItems = store.products.getAsJsonArray("goods").size() > 0;
            }
            tab.addProperty("state", hasItems ? 1 : 0);
            showList.add(tab);
        }
        JsonObject data = new JsonObject();
        data.add("show_list", showList);
        return ok(data);
    }

    private List<JsonObject> linesFrom(String city) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.products.getAsJsonArray("lines")) {
            if (str(e.getAsJsonObject(), "departure_city").equals(city)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private List<JsonObject> hotelsIn(String city) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.products.getAsJsonArray("hotels")) {
            if (str(e.getAsJsonObject(), "city").equals(city)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** 一页：page 从 1 起；写入 page_index、total_page 与 list */
    static JsonObject page(List<JsonObject> all, int page, int pageSize) {
        int size = pageSize > 0 ? pageSize : 10;
        int index = Math.max(page, 1);
        JsonArray list = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
            list.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("page_index", index);
        data.addProperty("total_page", (all.size() + size - 1) / size);
        data.add("list", list);
        return data;
    }

    /** 首页“热门旅游”：从该城市出发的线路 */
    private Answer destinationList(Request r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : linesFrom(city(r))) {
            JsonObject item = new JsonObject();
            item.addProperty("trip_type_id", p.get("trip_type_id").getAsInt());
            item.addProperty("product_id", p.get("product_id").getAsInt());
            item.addProperty("org_id", str(p, "org_id"));
            item.addProperty("line_no", str(p, "line_no"));
            item.addProperty("product_img", str(p, "img"));
            item.addProperty("product_name", str(p, "name"));
            item.addProperty("product_price", str(p, "price"));
            item.addProperty("product_type_name", str(p, "type_name"));
            item.addProperty("destination_city", str(p, "destination_city"));
            item.add("tags", p.get("tags").deepCopy());
            items.add(item);
        }
        return ok(page(items, r.integer("page", 1), r.integer("page_size", 10)));
    }

    /** 首页“精选酒店”：该城市的酒店 */
    private Answer hotelList(Request r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : hotelsIn(city(r))) {
            JsonObject item = new JsonObject();
            item.addProperty("hotel_id", p.get("hotel_id").getAsInt());
            item.addProperty("product_img", str(p, "img"));
            item.addProperty("departure_city", str(p, "city"));
            item.addProperty("hotel_name", str(p, "name"));
            item.addProperty("hotel_level_name", str(p, "level_name"));
            item.addProperty("hotel_price", str(p, "price"));
            items.add(item);
        }
        return ok(page(items, r.integer("page", 1), r.integer("page_size", 10)));
    }

    /** 首页“优选好物”：商城商品 */
    private Answer shopList(Request r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : store.products.getAsJsonArray("goods")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", str(p, "id"));
            item.addProperty("default_image_url", str(p, "img"));
            item.add("product_tag", p.get("tags").deepCopy());
            item.addProperty("name", str(p, "name"));
            item.addProperty("min_out_price", str(p, "price"));
            item.addProperty("min_tagging_price", str(p, "tagging_price"));
            items.add(item);
        }
        return ok(page(items, r.integer("page_index", 1), r.integer("page_size", 10)));
    }

    /**
     * 开屏广告 advert：该城市最新的一条；首页弹窗 active：该城市最新的一条，且只在它比 last_time
     * （客户端上次处理过的更新时间）新时给出。
     */
    private Answer noticeAdvert(Request r) {
        String city = city(r);
        long lastTime = r.number("last_time", 0L);
        JsonObject advert = null;
        JsonObject active = null;
        for (JsonElement e : store.notices) {
            JsonObject n = e.getAsJsonObject();
            JsonArray cities = n.getAsJsonArray("cities");
            if (cities.size() > 0 && !contains(cities, city)) {
                continue;
            }
            long updateTime = n.get("updateTime").getAsLong();
            if ("advert".equals(str(n, "kind"))) {
                if (advert == null || updateTime > advert.get("updateTime").getAsLong()) {
                    advert = n;
                }
            } else if (updateTime > lastTime && (active == null || updateTime > active.get("updateTime").getAsLong())) {
                active = n;
            }
        }
        JsonObject data = new JsonObject();
        data.add("advert", advert == null ? JsonNull.INSTANCE : banner(advert));
        data.add("active", active == null ? JsonNull.INSTANCE : banner(active));
        return ok(data);
    }

    /**
     * 城市列表：flag 为 line / scenic 时只要有线路出发 / 有景点的城市；city_name 按名称或拼音前缀筛选，
     * 筛选时不给热门城市。
     */
    private Answer cityList(Request r, String flag) {
        String key = r.str("city_name").trim().toLowerCase();
        JsonArray hot = new JsonArray();
        Map<String, JsonArray> groups = new TreeMap<>();
        for (JsonElement e : store.cities) {
            JsonObject c = e.getAsJsonObject();
            if (!flag.isEmpty() && !c.get(flag).getAsBoolean()) {
                continue;
            }
            String name = str(c, "name");
            String pinyin = str(c, "pinyin");
            if (!key.isEmpty() && !name.contains(key) && !pinyin.startsWith(key)) {
                continue;
            }
            if (key.isEmpty() && c.get("hot").getAsBoolean()) {
                hot.add(name);
            }
            String index = pinyin.substring(0, 1).toUpperCase();
            JsonObject city = new JsonObject();
            city.addProperty("name", name);
            city.addProperty("index", index);
            city.addProperty("name_lable", name + "（" + pinyin + "）");
            groups.computeIfAbsent(index, k -> new JsonArray()).add(city);
        }
        JsonArray cityList = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("index", g.getKey());
            group.add("city", g.getValue());
            cityList.add(group);
        }
        JsonObject data = new JsonObject();
        data.add("hot", hot);
        data.add("city_list", cityList);
        return ok(data);
    }

    /** “美丽中国”Tab 是否显示与它的网页地址 */
    private Answer showMeili(Request r) {
        JsonObject meili = store.home.getAsJsonObject("meili");
        JsonObject data = new JsonObject();
        data.addProperty("show_mz", meili.get("show_mz").getAsInt());
        data.addProperty("mz_url", r.baseUrl + str(meili, "path"));
        return ok(data);
    }

    /** 版本检查：version_type 4 为安卓；is_update 3 表示已是最新 */
    private Answer version(Request r) {
        JsonObject versions = store.home.getAsJsonObject("versions");
        if (!versions.has(r.str("version_type"))) {
            return fail(1, "未知的版本类型");
        }
        JsonObject v = versions.getAsJsonObject(r.str("version_type"));
        JsonObject info = new JsonObject();
        info.addProperty("app_download_url", str(v, "app_download_url"));
        info.addProperty("version_content", str(v, "version_content"));
        info.addProperty("is_update", v.get("is_update").getAsInt());
        JsonObject data = new JsonObject();
        data.add("versioninfo", info);
        return ok(data);
    }

    /** 菜单“加入我们”：客服状态与入驻链接 */
    private Answer checkOnline(Request r) {
        JsonObject data = new JsonObject();
        data.addProperty("status", 1);
        data.add("join_url", store.home.get("join_url").deepCopy());
        return ok(data);
    }

    /**
     * 首页搜索：每行的条数取自点它打开的列表所查的那个接口，参数与该列表页发的相同（1 线路：关键字；3 酒店：该城市、
     * 关键字、今住明离；6 景点：该城市、关键字；7 商品：关键字）；关键字是另一个城市时另给机票（2）与火车票（5）两行，
     * 即列表页打开的今天该城市到它的航班、车次，没有时不给。
     */
    private Answer search(Request r) {
        String key = r.str("name").trim();
        if (key.isEmpty()) {
            return fail(1, "请输入搜索内容");
        }
        String city = r.str("city_name").isEmpty() ? "北京" : r.str("city_name");
        LocalDate today = LocalDate.now();
        JsonArray list = new JsonArray();
        JsonElement lines = call(r, "POST /v1/line_service/line/search-count", params("keyword", key));
        list.add(searchItem(1, "线路", lines == null ? 0 : lines.getAsInt()));
        if (!key.equals(city)) {
            list.add(flightItem(r, city, key, today.toString()));
        }
        JsonElement hotels = call(r, "POST /v1/hotel/search", params("cityName", city, "keywords", key,
                "checkInDate", today.toString(), "checkOutDate", today.plusDays(1).toString()));
        list.add(searchItem(3, "酒店", hotels == null ? 0 : hotels.getAsJsonObject().get("totalNum").getAsInt()));
        if (!key.equals(city)) {
            JsonElement trains = call(r, "POST /v1/train/train-query", params("fromStation", city, "toStation", key,
                    "trainDate", today.toString(), "fromStationType", "0", "toStationType", "0"));
            list.add(searchItem(5, "火车票", trains == null ? 0 : trains.getAsJsonObject().getAsJsonArray("trains").size()));
        }
        list.add(searchItem(6, "门票", total(r, "POST /v2/ticket/scenic/search", params("city_name", city, "keyword", key))));
        list.add(searchItem(7, "商城", total(r, "POST /v1/destination/product/search", params("name", key, "page_size", "10"))));
        return ok(list);
    }

    /** 机票行：两城在机票的城市里时带城市码（都在国内为 country_type 1，否则 2），条数为当天的航班数 */
    private JsonObject flightItem(Request r, String from, String to, String date) {
        JsonObject dpt = airCity(r, from);
        JsonObject arr = airCity(r, to);
        if (dpt == null || arr == null) {
            return searchItem(2, "机票", 0);
        }
        boolean inland = "1".equals(str(dpt, "country_type")) && "1".equals(str(arr, "country_type"));
        JsonObject params = params("dpt_code", str(dpt, "city_code"), "arr_code", str(arr, "city_code"), "dpt_date", date);
        JsonObject flight = searchItem(2, "机票", total(r, inland ? "POST /v1/domestic-flight/fligh-search"
                : "POST /v1/inter-flight/flight-search", params));
        params.remove("dpt_date");
        params.addProperty("country_type", inland ? "1" : "2");
        flight.add("flight_params", params);
        return flight;
    }

    /** 机票城市搜索里名称正是 name 的那一行，没有时为 null */
    private JsonObject airCity(Request r, String name) {
        JsonElement found = call(r, "POST /v1/flights/city-airport", params("city_search", name));
        if (found != null) {
            for (JsonElement e : found.getAsJsonObject().getAsJsonArray("list")) {
                if (str(e.getAsJsonObject(), "city_name").equals(name)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject params(String... pairs) {
        JsonObject params = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            params.addProperty(pairs[i], pairs[i + 1]);
        }
        return params;
    }

    /** 本服务另一接口对这些参数的应答 data；失败时为 null */
    private JsonElement call(Request r, String route, JsonObject params) {
        Request q = new Request();
        q.method = route.substring(0, route.indexOf(' '));
        q.path = route.substring(route.indexOf(' ') + 1);
        q.params = params;
        q.token = r.token;
        q.user = r.user;
        q.baseUrl = r.baseUrl;
        JsonObject answer = JsonParser.parseString(new String(routes.get(route).answer(q).body, StandardCharsets.UTF_8))
                .getAsJsonObject();
        return answer.get("flag").getAsInt() == 0 ? answer.get("data") : null;
    }

    /** 分页列表接口的总条数：从第 1 页起逐页取，到空页为止（列表在 data.list 或 data.list.product_list） */
    private int total(Request r, String route, JsonObject params) {
        int n = 0;
        for (int page = 1; ; page++) {
            params.addProperty("page_index", page);
            JsonElement data = call(r, route, params);
            JsonElement list = data == null ? null : data.getAsJsonObject().get("list");
            JsonArray items = list == null ? new JsonArray()
                    : list.isJsonArray() ? list.getAsJsonArray() : list.getAsJsonObject().getAsJsonArray("product_list");
            if (items.size() == 0) {
                return n;
            }
            n += items.size();
        }
    }

    private static JsonObject searchItem(int type, String typeName, int num) {
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.addProperty("type_name", typeName);
        item.addProperty("num", num);
        item.addProperty("flag", num > 0);
        return item;
    }

    /** 已领过新人券的用户：每人只弹一次领券 */
    private final Set<String> couponDrawn = new HashSet<>();

    /** 领券弹窗：登录用户没领过时给出券图，新人券加进他的优惠券 */
    private Answer checkDrawCoupon(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject coupon = store.home.getAsJsonObject("coupon");
        JsonObject data = new JsonObject();
        boolean show = couponDrawn.add(r.user.id);
        if (show) {
            CommonInfoApi.drawNewUserCoupon(store, r.user);
        }
        data.addProperty("is_show", show ? "1" : "0");
        data.addProperty("image_url", show ? str(coupon, "image_url") : "");
        return ok(data);
    }

    /** 分销店铺：user_id 是推荐人（店主）的 id */
    private Answer shopInfo(Request r) {
        JsonObject shops = store.home.getAsJsonObject("shops");
        String id = r.str("user_id");
        if (!shops.has(id)) {
            return fail(1, "店铺不存在");
        }
        JsonObject data = new JsonObject();
        data.add("shopInfo", shops.get(id).deepCopy());
        return ok(data);
    }

    /** 邀请海报的小程序码：按推荐人 id 生成的图片地址 */
    private Answer inviteQrCode(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        if (r.str("page").isEmpty()) {
            return fail(1, "缺少小程序页面");
        }
        String introducer = r.str("introduce_id").isEmpty() || "0".equals(r.str("introduce_id")) ? r.user.id : r.str("introduce_id");
        JsonObject data = new JsonObject();
        data.addProperty("qrcode", r.baseUrl + "img/qrcode_" + introducer + ".png");
        return ok(data);
    }

    /** 网页：/h5/meili 为“美丽中国”（按 LoginInfo.getCityName() 的城市列出景点与线路），其余按 pages 表 */
    private Answer page(Request r) {
        String name = r.path.substring("/h5/".length());
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\">");
        if ("meili".equals(name)) {
            html.append("<title>美丽中国</title></head><body><h1>美丽中国</h1><p id=\"city\"></p>");
            for (JsonElement e : store.products.getAsJsonArray("spots")) {
                JsonObject s = e.getAsJsonObject();
                html.append("<div class=\"item\" data-city=\"").append(str(s, "city")).append("\"><img src=\"")
                        .append(str(s, "img")).append("\" width=\"64\"> ").append(str(s, "name"))
                        .append("（").append(str(s, "city")).append("）门票 ¥").append(str(s, "price")).append("</div>");
            }
            for (JsonElement e : store.products.getAsJsonArray("lines")) {
                JsonObject l = e.getAsJsonObject();
                html.append("<div class=\"item\" data-city=\"").append(str(l, "departure_city")).append("\">")
                        .append(str(l, "name")).append("（").append(str(l, "departure_city")).append("出发）¥")
                        .append(str(l, "price")).append("</div>");
            }
            html.append("<script>var c=window.LoginInfo?LoginInfo.getCityName():'';"
                    + "if(c){document.getElementById('city').textContent='当前城市：'+c;"
                    + "var items=document.querySelectorAll('.item');for(var i=0;i<items.length;i++){"
                    + "if(items[i].getAttribute('data-city')!==c){items[i].style.display='none';}}}</script>");
        } else {
            JsonObject pages = store.home.getAsJsonObject("pages");
            if (!pages.has(name)) {
                return Answer.raw(404, "text/html; charset=utf-8",
                        "<!DOCTYPE html><html><body><h1>404</h1></body></html>".getBytes(StandardCharsets.UTF_8));
            }
            String title = pages.get(name).getAsString();
            html.append("<title>").append(title).append("</title></head><body><h1>").append(title).append("</h1>");
        }
        html.append("</body></html>");
        return Answer.raw(200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** 图片：/img/名字.png 是一张按名字取色的纯色图；banner、active 开头的是横幅 */
    private Answer image(Request r) {
        String name = r.path.substring("/img/".length());
        if (!name.endsWith(".png")) {
            return Answer.raw(404, "text/plain; charset=utf-8", "no image".getBytes(StandardCharsets.UTF_8));
        }
        // 轮播与活动入口是横幅（宽 5 高 2），其余是方图
        boolean wide = name.startsWith("banner") || name.startsWith("active");
        int width = wide ? 160 : 64;
        BufferedImage img = new BufferedImage(width, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < 64; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Answer.raw(200, "image/png", out.toByteArray());
    }
}
