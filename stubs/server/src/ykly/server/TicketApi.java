// Stand-in for the app's server (it can't be had): scenic-spot tickets: spots, search, ticket types, booking, order detail, refund and vouchers.
package ykly.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static ykly.server.Store.str;
import static ykly.server.StubServer.Answer;
import static ykly.server.StubServer.Request;
import static ykly.server.StubServer.Route;
import static ykly.server.StubServer.fail;
import static ykly.server.StubServer.needLogin;
import static ykly.server.StubServer.ok;

/**
 * 景点门票。城市缺省为 北京；主题的 key 就是主题名（门票首页的模块名原样传给搜索）；
 * 可订日期为今天起 30 天，景点的闭馆日不可订；取消与删除由 OrderApi 应答。
 */
class TicketApi {

    private static final int DAYS = 30;
    private static final int PAGE_SIZE = 10;
    /** 待支付订单的支付时限（秒） */
    private static final long PAY_SECONDS = 30 * 60;

    private final Store store;
    private final JsonObject data;

    TicketApi(Store store) {
        this.store = store;
        this.data = store.data("tickets.json").getAsJsonObject();
        // 与订单列表（OrderApi）同一张表：详情页 1 显示支付倒计时，2-4 成功图标，5-6 取消图标
        store.states("ticket", "unpaid", 1, "待支付", "paid", 2, "待使用", "finished", 3, "已使用", "refunding", 4, "退款中",
                "cancelled", 5, "已取消", "refunded", 6, "已退款");
    }

    void register(Map<String, Route> routes) {
        routes.put("POST /v2/ticket/home/index", this::modules);
        routes.put("POST /v2/ticket/home/like-scenic", this::mustPlay);
        routes.put("POST /v2/ticket/home/hot-scenic", this::hotPlay);
        routes.put("POST /v2/ticket/scenic/hot-scenic", this::hotSpots);
        routes.put("POST /v2/ticket/home/search", this::keywordSearch);
        routes.put("POST /v2/ticket/scenic/aggregations", this::aggregations);
        routes.put("POST /v2/ticket/scenic/search", this::search);
        routes.put("POST /v2/ticket/scenic/details", this::details);
        routes.put("POST /v2/ticket/reserve/reserve-detail", this::reserve);
        routes.put("POST /v2/ticket/scenic/withdrawal-rule-info", this::ruleInfo);
        routes.put("POST /v2/ticket/order/create-order", this::createOrder);
        routes.put("POST /v2/ticket/order/detail", this::orderDetail);
        routes.put("POST /v2/ticket/order/refund-info", this::refundInfo);
        routes.put("POST /v2/ticket/order/order-refund", this::refund);
        routes.put("POST /v2/ticket/order/get-additional", this::vouchers);
    }

    // ---- 数据 ----

    private static String city(Request r) {
        String city = r.str("city_name");
        return city.isEmpty() ? "北京" : city;
    }

    private List<JsonObject> spots() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("spots")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** 该城市的景点，销量高的在前 */
    private List<JsonObject> spotsIn(String city) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject spot : spots()) {
            if (str(spot, "city_name").equals(city)) {
                list.add(spot);
            }
        }
        list.sort(Comparator.comparingInt((JsonObject s) -> s.get("sales").getAsInt()).reversed());
        return list;
    }

    private JsonObject spot(String code) {
        for (JsonObject spot : spots()) {
            if (str(spot, "scenic_code").equals(code)) {
                return spot;
            }
        }
        return null;
    }

    /** 门票及其景点：{spot, ticket}；没有时为 null */
    private JsonObject[] ticket(String goodsId) {
        for (JsonObject spot : spots()) {
            for (JsonElement t : spot.getAsJsonArray("tickets")) {
                if (str(t.getAsJsonObject(), "goods_id").equals(goodsId)) {
                    return new JsonObject[]{spot, t.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** 订单里的门票：按 goods_id，早先的订单按景点与票名 */
    private JsonObject[] ticketOf(JsonObject order) {
        JsonObject[] found = ticket(str(order, "goods_id"));
        JsonObject spot = spot(str(order, "scenic_code"));
        if (found == null && spot != null) {
            for (JsonElement t : spot.getAsJsonArray("tickets")) {
                if (str(t.getAsJsonObject(), "title").equals(str(order, "ticket_name"))) {
                    found = new JsonObject[]{spot, t.getAsJsonObject()};
                }
            }
        }
        return found;
    }

    /** 景点最低价 */
    private static BigDecimal minPrice(JsonObject spot) {
        BigDecimal min = null;
        for (JsonElement t : spot.getAsJsonArray("tickets")) {
            BigDecimal price = new BigDecimal(str(t.getAsJsonObject(), "sales_price"));
            min = min == null || price.compareTo(min) < 0 ? price : min;
        }
        return min;
    }

    private static boolean has(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean open(JsonObject spot, LocalDate date) {
        return spot.get("closed_weekday").getAsInt() != date.getDayOfWeek().getValue();
    }

    private static JsonArray themeNames(JsonObject spot) {
        JsonArray themes = new JsonArray();
        for (JsonElement e : spot.getAsJsonArray("theme")) {
            JsonObject theme = new JsonObject();
            theme.addProperty("name", e.getAsString());
            themes.add(theme);
        }
        return themes;
    }

    /** 列表里的一个景点（搜索结果与热门游玩共用的字段） */
    private static JsonObject listItem(JsonObject spot) {
        JsonObject item = new JsonObject();
        item.addProperty("scenic_code", str(spot, "scenic_code"));
        item.addProperty("title", str(spot, "title"));
        item.addProperty("img_url", str(spot, "img_url"));
        item.addProperty("star_level", str(spot, "star_level"));
        item.addProperty("city_name", str(spot, "city_name"));
        item.addProperty("city_name_desc", str(spot, "city_name") + "·" + str(spot, "area_name"));
        item.addProperty("buy_desc", spot.get("sales").getAsInt() + "人已购");
        item.addProperty("price", minPrice(spot).toPlainString());
        item.add("theme", themeNames(spot));
        return item;
    }

    // ---- 门票首页与搜索 ----

    /** 首页模块：该城市有景点的主题 */
    private Answer modules(Request r) {
        String city = city(r);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("themes")) {
            JsonObject theme = e.getAsJsonObject();
            for (JsonObject spot : spotsIn(city)) {
                if (has(spot.getAsJsonArray("theme"), str(theme, "name"))) {
                    list.add(theme.deepCopy());
                    break;
                }
            }
        }
        return ok(list);
    }

    /** 必玩：该城市销量前五 */
    private Answer mustPlay(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject spot : spotsIn(city(r))) {
            if (list.size() < 5) {
                JsonObject item = new JsonObject();
                item.addProperty("scenic_code", str(spot, "scenic_code"));
                item.addProperty("title", str(spot, "title"));
                item.addProperty("img_url", str(spot, "img_url"));
                item.addProperty("price", minPrice(spot).toPlainString());
                list.add(item);
            }
        }
        return ok(list);
    }

    /** 热门游玩：该城市的景点按销量，分页 */
    private Answer hotPlay(Request r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject spot : spotsIn(city(r))) {
            items.add(listItem(spot));
        }
        return ok(HomeApi.page(items, r.integer("page_index", 1), r.integer("page_size", PAGE_SIZE)));
    }

    /** 搜索页的热门景点：该城市销量前三，search_type 2 直达景点 */
    private Answer hotSpots(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject spot : spotsIn(city(r))) {
            if (list.size() < 3) {
                JsonObject item = new JsonObject();
                item.addProperty("title", str(spot, "title"));
                item.addProperty("scenic_code", str(spot, "scenic_code"));
                item.addProperty("search_type", "2");
                list.add(item);
            }
        }
        return ok(list);
    }

    /** 关键字联想：城市名（1）与主题（3）、本城的景点（2）、外地的景点（2） */
    private Answer keywordSearch(Request r) {
        String keyword = r.str("keyword").trim();
        if (keyword.isEmpty()) {
            return fail(1, "请输入关键字");
        }
        String city = city(r);
        JsonArray words = new JsonArray();
        List<String> cities = new ArrayList<>();
        for (JsonObject spot : spots()) {
            if (str(spot, "city_name").contains(keyword) && !cities.contains(str(spot, "city_name"))) {
                cities.add(str(spot, "city_name"));
                words.add(word(str(spot, "city_name"), "城市", "1"));
            }
        }
        for (JsonElement e : data.getAsJsonArray("themes")) {
            String theme = str(e.getAsJsonObject(), "name");
            if (theme.contains(keyword)) {
                words.add(word(theme, "主题", "3"));
            }
        }
        JsonArray here = new JsonArray();
        JsonArray around = new JsonArray();
        for (JsonObject spot : spots()) {
            if (str(spot, "title").contains(keyword)) {
                JsonObject item = new JsonObject();
                item.addProperty("city_name", str(spot, "city_name"));
                item.addProperty("title", str(spot, "title"));
                item.addProperty("price", minPrice(spot).toPlainString());
                item.addProperty("search_type", "2");
                item.addProperty("scenic_code", str(spot, "scenic_code"));
                (str(spot, "city_name").equals(city) ? here : around).add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("search_keyword", words);
        answer.add("search", here);
        answer.add("surrounding", around);
        return ok(answer);
    }

    private static JsonObject word(String name, String type, String searchType) {
        JsonObject word = new JsonObject();
        word.addProperty("name", name);
        word.addProperty("type", type);
        word.addProperty("search_type", searchType);
        return word;
    }

    private static JsonObject option(String key, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("key_desc", desc);
        return o;
    }

    /** 结果页的筛选项：排序、价格档、级别，以及该城市的主题与区域（第 0 项“不限”）及其景点数 */
    private Answer aggregations(Request r) {
        List<JsonObject> spots = spotsIn(city(r));
        if (spots.isEmpty()) {
            return fail(1, "该城市暂无景点");
        }
        JsonObject answer = new JsonObject();
        JsonArray sort = new JsonArray();
        sort.add(option("1", "综合排序"));
        sort.add(option("2", "价格最低"));
        sort.add(option("3", "价格最高"));
        sort.add(option("4", "销量最高"));
        answer.add("sort", sort);
        JsonArray price = new JsonArray();
        int[][] ranges = {{0, 50}, {50, 100}, {100, 300}, {300, 99999}};
        for (int[] range : ranges) {
            JsonObject o = new JsonObject();
            o.addProperty("key_desc", range[1] == 99999 ? "¥" + range[0] + "以上" : "¥" + range[0] + "-" + range[1]);
            o.addProperty("from", range[0]);
            o.addProperty("to", range[1]);
            price.add(o);
        }
        answer.add("price", price);
        JsonArray levels = new JsonArray();
        levels.add(option("5A", "5A景区"));
        levels.add(option("4A", "4A景区"));
        answer.add("star_level", levels);
        Map<String, Integer> themes = new LinkedHashMap<>();
        Map<String, Integer> areas = new LinkedHashMap<>();
        for (JsonObject spot : spots) {
            for (JsonElement t : spot.getAsJsonArray("theme")) {
                themes.merge(t.getAsString(), 1, Integer::sum);
            }
            areas.merge(str(spot, "area_name"), 1, Integer::sum);
        }
        answer.add("theme", counted(themes, spots.size()));
        answer.add("area_name", counted(areas, spots.size()));
        return ok(answer);
    }

    private static JsonArray counted(Map<String, Integer> counts, int all) {
        JsonArray list = new JsonArray();
        JsonObject any = option("", "不限");
        any.addProperty("doc_count", all);
        list.add(any);
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject o = option(e.getKey(), e.getKey());
            o.addProperty("doc_count", e.getValue());
            list.add(o);
        }
        return list;
    }

    private static List<String> strings(Request r, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = r.params.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (!item.getAsString().isEmpty()) {
                    list.add(item.getAsString());
                }
            }
        }
        return list;
    }

    /** 景点搜索：城市、关键字（名称、区域、主题）、主题、区域、级别、价格档、今日可订；排序并分页 */
    private Answer search(Request r) {
        String keyword = r.str("keyword").trim();
        List<String> themes = strings(r, "theme");
        List<String> areas = strings(r, "area");
        List<String> levels = strings(r, "star_level");
        JsonElement prices = r.params.get("price");
        boolean today = "1".equals(r.str("reserve"));
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject spot : spotsIn(city(r))) {
            boolean match = keyword.isEmpty() || str(spot, "title").contains(keyword)
                    || str(spot, "area_name").contains(keyword) || has(spot.getAsJsonArray("theme"), keyword);
            match &= areas.isEmpty() || areas.contains(str(spot, "area_name"));
            match &= levels.isEmpty() || levels.contains(str(spot, "star_level"));
            if (!themes.isEmpty()) {
                boolean any = false;
                for (String theme : themes) {
                    any |= has(spot.getAsJsonArray("theme"), theme);
                }
                match &= any;
            }
            if (prices != null && prices.isJsonArray() && prices.getAsJsonArray().size() > 0) {
                boolean any = false;
                BigDecimal price = minPrice(spot);
                for (JsonElement e : prices.getAsJsonArray()) {
                    JsonObject range = e.getAsJsonObject();
                    any |= price.compareTo(new BigDecimal(str(range, "min"))) >= 0
                            && price.compareTo(new BigDecimal(str(range, "max"))) <= 0;
                }
                match &= any;
            }
            match &= !today || open(spot, LocalDate.now());
            (match ? found : others).add(spot);
        }
        switch (r.str("sort")) {
            case "2":
                found.sort(Comparator.comparing(TicketApi::minPrice));
                break;
            case "3":
                found.sort(Comparator.comparing(TicketApi::minPrice).reversed());
                break;
            default:
                // 综合与销量：spotsIn 已按销量排好
                break;
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject spot : found) {
            items.add(listItem(spot));
        }
        JsonObject answer = HomeApi.page(items, r.integer("page_index", 1), PAGE_SIZE);
        answer.addProperty("total_page", Math.max(1, answer.get("total_page").getAsInt()));
        // 没有结果时推荐本城的其他景点
        JsonObject recommended = new JsonObject();
        JsonArray recommendList = new JsonArray();
        if (found.isEmpty()) {
            for (JsonObject spot : others) {
                recommendList.add(listItem(spot));
            }
        }
        recommended.addProperty("total_count", recommendList.size());
        recommended.add("list", recommendList);
        answer.add("recommended", recommended);
        return ok(answer);
    }

    // ---- 景点与预订 ----

    private static JsonObject ticketItem(JsonObject t) {
        JsonObject item = new JsonObject();
        item.addProperty("goods_id", str(t, "goods_id"));
        item.addProperty("goods_code", str(t, "goods_id"));
        item.addProperty("title", str(t, "title"));
        item.addProperty("ruleLable", str(t, "rule"));
        item.addProperty("copywriting", t.get("min").getAsInt() > 1
                ? t.get("min").getAsInt() + "张起订，可订今日票" : "可订今日票");
        item.addProperty("sales_price", str(t, "sales_price"));
        item.addProperty("tagging_price", str(t, "tagging_price"));
        return item;
    }

    /** 景点详情：图片、设施、门票（按票种分组）、同城推荐 */
    private Answer details(Request r) {
        JsonObject spot = spot(r.str("scenic_code"));
        if (spot == null) {
            return fail(1, "景点不存在");
        }
        String code = str(spot, "scenic_code");
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"title", "star_level", "address", "area_name", "city_name"}) {
            answer.addProperty(key, str(spot, key));
        }
        JsonObject position = new JsonObject();
        position.addProperty("latitude", str(spot, "latitude"));
        position.addProperty("longitude", str(spot, "longitude"));
        answer.add("position", position);
        JsonObject share = new JsonObject();
        share.addProperty("share_title", str(spot, "title"));
        share.addProperty("share_url", r.baseUrl + "h5/scenic?scenic_code=" + code);
        share.addProperty("share_content", str(spot, "address"));
        share.addProperty("share_img", str(spot, "img_url"));
        answer.add("share", share);
        JsonArray images = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            JsonObject image = new JsonObject();
            image.addProperty("image_url", r.baseUrl + "img/spot_" + code.substring(1) + "_" + i + ".png");
            images.add(image);
        }
        answer.add("image_list", images);
        JsonArray facilities = new JsonArray();
        for (String name : new String[]{"开园 " + str(spot, "garden_time"), str(spot, "garden_way")}) {
            JsonObject facility = new JsonObject();
            facility.addProperty("icon", r.baseUrl + "img/facility.png");
            facility.addProperty("name", name);
            facilities.add(facility);
        }
        answer.add("facilityList", facilities);
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : spot.getAsJsonArray("tickets")) {
            JsonObject t = e.getAsJsonObject();
            groups.computeIfAbsent(str(t, "group"), g -> new JsonArray()).add(ticketItem(t));
        }
        JsonArray groupList = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            BigDecimal min = null;
            for (JsonElement t : g.getValue()) {
                BigDecimal price = new BigDecimal(str(t.getAsJsonObject(), "sales_price"));
                min = min == null || price.compareTo(min) < 0 ? price : min;
            }
            JsonObject group = new JsonObject();
            group.addProperty("key", g.getKey());
            group.addProperty("min_price", min.toPlainString());
            group.add("data", g.getValue());
            groupList.add(group);
        }
        JsonObject goods = new JsonObject();
        goods.addProperty("key", "门票");
        goods.add("data", groupList);
        JsonArray goodsList = new JsonArray();
        goodsList.add(goods);
        answer.add("goodsList", goodsList);
        JsonArray recommend = new JsonArray();
        for (JsonObject other : spots()) {
            if (!str(other, "scenic_code").equals(code)) {
                JsonObject item = new JsonObject();
                item.addProperty("scenic_code", str(other, "scenic_code"));
                item.addProperty("img_url", str(other, "img_url"));
                item.addProperty("title", str(other, "title"));
                item.addProperty("price", minPrice(other).toPlainString());
                recommend.add(item);
            }
        }
        answer.add("recommend", recommend);
        return ok(answer);
    }

    private static JsonObject condition(boolean withCard) {
        JsonObject c = new JsonObject();
        c.addProperty("name", 2);
        c.addProperty("en_name", 0);
        c.addProperty("email", 0);
        c.addProperty("phone", withCard ? 0 : 2);
        c.addProperty("card_number", withCard ? 2 : 0);
        JsonArray cards = new JsonArray();
        if (withCard) {
            JsonObject idCard = new JsonObject();
            idCard.addProperty("label", "身份证");
            idCard.addProperty("value", "1");
            cards.add(idCard);
        }
        c.add("card_type", cards);
        return c;
    }

    /** 预订信息：联系人要姓名与手机，实名票的每位游客要姓名与身份证；今天起 30 天的价格日历 */
    private Answer reserve(Request r) {
        JsonObject[] found = ticket(r.str("goods_id"));
        if (found == null) {
            return fail(1, "门票不存在或已下架");
        }
        JsonObject spot = found[0];
        JsonObject t = found[1];
        JsonObject answer = new JsonObject();
        answer.addProperty("title", str(t, "title"));
        answer.add("contact", condition(false));
        if (t.get("real_name").getAsBoolean()) {
            answer.add("tour", condition(true));
        }
        JsonArray dates = new JsonArray();
        LocalDate day = LocalDate.now();
        for (int i = 0; i < DAYS; i++, day = day.plusDays(1)) {
            JsonObject d = new JsonObject();
            d.addProperty("date", day.toString());
            d.addProperty("date_short", day.format(DateTimeFormatter.ofPattern("MM-dd")));
            d.addProperty("l_day", i == 0 ? "今天" : i == 1 ? "明天" : "");
            d.addProperty("is_holiday", 0);
            d.addProperty("sales_price", str(t, "sales_price"));
            d.addProperty("tagging_price", str(t, "tagging_price"));
            d.addProperty("status", open(spot, day));
            d.addProperty("min_ticket", t.get("min").getAsInt());
            d.addProperty("max_ticket", t.get("max").getAsInt());
            dates.add(d);
        }
        answer.add("priceData", dates);
        return ok(answer);
    }

    private JsonObject withdrawalRule(JsonObject t) {
        JsonObject rule = new JsonObject();
        double rate = t.get("charge_rate").getAsDouble();
        rule.addProperty("ruleLable", str(t, "rule"));
        rule.addProperty("ruleInfo", rate >= 1 ? "该票一经预订不可退改"
                : rate == 0 ? "出游日前可随时免费退" : "出游日前可退，收取订单金额" + Math.round(rate * 100) + "%的手续费");
        rule.addProperty("reschedulingRule", "不支持改期");
        JsonArray conditions = new JsonArray();
        JsonObject c = new JsonObject();
        c.addProperty("timeInterval", "出游日前");
        c.addProperty("refundRule", rate >= 1 ? "不可退" : rate == 0 ? "免费退" : "收取" + Math.round(rate * 100) + "%手续费");
        conditions.add(c);
        rule.add("conditionList", conditions);
        return rule;
    }

    /** 预订须知与退款规则 */
    private Answer ruleInfo(Request r) {
        JsonObject[] found = ticket(r.str("goods_id"));
        if (found == null) {
            return fail(1, "门票不存在或已下架");
        }
        JsonObject spot = found[0];
        JsonObject t = found[1];
        JsonObject answer = new JsonObject();
        JsonObject predefined = new JsonObject();
        predefined.addProperty("copywriting", ticketItem(t).get("copywriting").getAsString());
        predefined.addProperty("userTime", r.str("travel_time").isEmpty() ? "指定日期当天有效" : r.str("travel_time") + "当天有效");
        predefined.addProperty("enter_restrict", str(spot, "garden_way"));
        answer.add("predefinedInstructions", predefined);
        JsonObject notice = new JsonObject();
        for (String key : new String[]{"garden_time", "garden_way", "garden_site"}) {
            notice.addProperty(key, str(spot, key));
        }
        notice.addProperty("get_ticket_site", str(spot, "get_ticket_site"));
        answer.add("enter_notice", notice);
        JsonObject cost = new JsonObject();
        cost.addProperty("fees_contained", str(t, "title"));
        cost.addProperty("fees_not", "景区内其他自费项目");
        answer.add("costInstructions", cost);
        answer.add("withdrawalRule", withdrawalRule(t));
        answer.addProperty("limitInfo", "每单最多" + t.get("max").getAsInt() + "张");
        return ok(answer);
    }

    private static BigDecimal money(String value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
    }

    /** 下单：门票、出游日期（可订的）、张数（该日的最少/最多）、联系人，实名票的游客数与张数相同；金额按服务端的价格算 */
    private Answer createOrder(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject[] found = ticket(r.str("goods_id"));
        if (found == null) {
            return fail(1, "门票不存在或已下架");
        }
        JsonObject spot = found[0];
        JsonObject t = found[1];
        LocalDate date;
        try {
            date = LocalDate.parse(r.str("travel_time"));
        } catch (RuntimeException e) {
            return fail(1, "请选择出游时间");
        }
        if (date.isBefore(LocalDate.now()) || !date.isBefore(LocalDate.now().plusDays(DAYS)) || !open(spot, date)) {
            return fail(1, "该日期不可预订，请重新选择");
        }
        int num = r.integer("ticket_num", 0);
        if (num < t.get("min").getAsInt() || num > t.get("max").getAsInt()) {
            return fail(1, "该门票每单可订" + t.get("min").getAsInt() + "-" + t.get("max").getAsInt() + "张");
        }
        if (r.str("contact_name").trim().isEmpty() || !r.str("contact_phone").matches("1\\d{10}")) {
            return fail(1, "请填写取票人姓名与手机号");
        }
        JsonArray tourists = r.params.has("tourist_list") && r.params.get("tourist_list").isJsonArray()
                ? r.params.getAsJsonArray("tourist_list") : new JsonArray();
        if (t.get("real_name").getAsBoolean() && tourists.size() != num) {
            return fail(1, "请填写" + num + "位游玩人信息");
        }
        BigDecimal total = money(str(t, "sales_price")).multiply(BigDecimal.valueOf(num));
        JsonObject fields = new JsonObject();
        fields.addProperty("total", total.toPlainString());
        fields.addProperty("scenic_code", str(spot, "scenic_code"));
        fields.addProperty("scenic_name", str(spot, "title"));
        fields.addProperty("city_name", str(spot, "city_name"));
        fields.addProperty("goods_id", str(t, "goods_id"));
        fields.addProperty("ticket_name", str(t, "title"));
        fields.addProperty("travel_time", date.toString());
        fields.addProperty("ticket_num", num);
        fields.addProperty("contact_name", r.str("contact_name").trim());
        fields.addProperty("contact_phone", r.str("contact_phone"));
        fields.add("tourist_list", tourists.deepCopy());
        JsonObject order = store.addOrder(r.user, "ticket", fields);
        JsonObject answer = new JsonObject();
        answer.addProperty("order_no", str(order, "order_no"));
        answer.addProperty("amount", total.toPlainString());
        answer.addProperty("scenic_code", str(spot, "scenic_code"));
        answer.addProperty("city_name", str(spot, "city_name"));
        answer.addProperty("latitude", str(spot, "latitude"));
        answer.addProperty("longitude", str(spot, "longitude"));
        return ok(answer);
    }

    // ---- 订单 ----

    /** 该用户的门票订单；没有时为 null */
    private JsonObject myOrder(Request r) {
        JsonObject order = store.order(r.str("order_id"));
        if (order == null || !"ticket".equals(str(order, "type")) || !str(order, "user_id").equals(r.user.id)) {
            return null;
        }
        return order;
    }

    private static JsonObject button(int type, String text) {
        JsonObject b = new JsonObject();
        b.addProperty("type_id", type);
        b.addProperty("text", text);
        return b;
    }

    /** 退款手续费：实付金额乘该票的手续费比例 */
    private static BigDecimal charge(JsonObject order, JsonObject t) {
        return money(str(order, "total")).multiply(BigDecimal.valueOf(t.get("charge_rate").getAsDouble()))
                .setScale(2, RoundingMode.HALF_UP);
    }

    /** 订单详情：按状态给出说明与按钮（与订单列表相同：10 取消、20 支付、30 退款、40 重新预订、50 删除、60 电子凭证） */
    private Answer orderDetail(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject order = myOrder(r);
        if (order == null) {
            return fail(1, "订单不存在");
        }
        JsonObject[] found = ticketOf(order);
        JsonObject spot = found[0];
        JsonObject t = found[1];
        String state = str(order, "state");
        JsonObject answer = new JsonObject();
        answer.addProperty("title", str(order, "ticket_name"));
        answer.addProperty("status", str(order, "status"));
        answer.addProperty("status_name", str(order, "status_name"));
        JsonArray buttons = new JsonArray();
        switch (state) {
            case "unpaid":
                long created = LocalDateTime.parse(str(order, "create_time"),
                        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
                answer.addProperty("status_info", "请在30分钟内完成支付，超时订单将自动取消");
                answer.addProperty("pay_end_time", Math.max(0, created + PAY_SECONDS - System.currentTimeMillis() / 1000));
                buttons.add(button(10, "取消订单"));
                buttons.add(button(20, "去支付"));
                break;
            case "paid":
                answer.addProperty("status_info", "出票成功，请凭凭证入园");
                buttons.add(button(60, "电子凭证"));
                if (t.get("charge_rate").getAsDouble() < 1) {
                    buttons.add(button(30, "申请退款"));
                }
                break;
            case "refunding":
            case "refunded":
                answer.addProperty("refund_status_name", str(order, "status_name"));
                answer.addProperty("refund_status_info", "refunding".equals(state)
                        ? "退款申请已提交，款项将原路退回" : "退款已原路退回");
                JsonObject refundInfo = new JsonObject();
                refundInfo.addProperty("amount", str(order, "refund_amount"));
                refundInfo.addProperty("charge", str(order, "refund_charge"));
                refundInfo.addProperty("info", "");
                answer.add("refundInfo", refundInfo);
                if ("refunded".equals(state)) {
                    buttons.add(button(50, "删除订单"));
                    buttons.add(button(40, "重新预订"));
                }
                break;
            default:
                answer.addProperty("status_info", "cancelled".equals(state) ? "订单已取消" : "");
                buttons.add(button(50, "删除订单"));
                buttons.add(button(40, "重新预订"));
                break;
        }
        answer.add("button_list", buttons);
        answer.addProperty("travel_time", str(order, "travel_time"));
        answer.addProperty("ticket_num", str(order, "ticket_num"));
        for (String key : new String[]{"garden_time", "garden_site", "get_ticket_site", "garden_way"}) {
            answer.addProperty(key, str(spot, key));
        }
        answer.addProperty("total_amount", str(order, "total"));
        JsonObject scenic = new JsonObject();
        scenic.addProperty("scenic_code", str(spot, "scenic_code"));
        scenic.addProperty("title", str(spot, "title"));
        scenic.addProperty("city_name", str(spot, "city_name"));
        scenic.addProperty("address", str(spot, "address"));
        scenic.addProperty("latitude", str(spot, "latitude"));
        scenic.addProperty("longitude", str(spot, "longitude"));
        answer.add("scenicInfo", scenic);
        answer.add("withdrawalRule", withdrawalRule(t));
        JsonObject info = new JsonObject();
        info.addProperty("order_id", str(order, "order_no"));
        info.addProperty("create_time", str(order, "create_time"));
        info.addProperty("total_amount", str(order, "total"));
        info.addProperty("contact_name", order.has("contact_name") ? str(order, "contact_name") : r.user.realName);
        info.addProperty("contact_phone", order.has("contact_phone") ? str(order, "contact_phone") : r.user.mobile);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("sales_amount", str(t, "sales_price"));
        coupon.addProperty("ticket_num", str(order, "ticket_num"));
        coupon.addProperty("coupon_amount", "0");
        coupon.addProperty("realy_total_amount", str(order, "total"));
        info.add("coupon_info", coupon);
        answer.add("orderInfo", info);
        answer.add("tour", order.has("tourist_list") ? order.get("tourist_list").deepCopy() : new JsonArray());
        return ok(answer);
    }

    /** 退款信息：已支付且可退的订单，退款金额为实付减手续费 */
    private Answer refundInfo(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject order = myOrder(r);
        if (order == null) {
            return fail(1, "订单不存在");
        }
        JsonObject t = ticketOf(order)[1];
        if (!"paid".equals(str(order, "state"))) {
            return fail(1, "该订单当前不可退款");
        }
        if (t.get("charge_rate").getAsDouble() >= 1) {
            return fail(1, "该门票不支持退款");
        }
        BigDecimal total = money(str(order, "total"));
        BigDecimal charge = charge(order, t);
        JsonObject answer = new JsonObject();
        answer.addProperty("coupon_amount", 0);
        answer.addProperty("total_amount", total);
        answer.addProperty("sales_amount", money(str(t, "sales_price")));
        answer.addProperty("ticket_num", order.get("ticket_num").getAsInt());
        answer.addProperty("refund_amount", total.subtract(charge));
        answer.addProperty("charge", charge);
        answer.addProperty("ticketName", str(order, "ticket_name"));
        JsonObject rule = withdrawalRule(t);
        answer.addProperty("timeInterval", rule.getAsJsonArray("conditionList").get(0).getAsJsonObject().get("refundRule").getAsString());
        answer.addProperty("reschedulingRule", str(rule, "reschedulingRule"));
        answer.addProperty("coupon_info", "");
        answer.add("refund_reason", data.get("refund_reasons").deepCopy());
        return ok(answer);
    }

    /** 申请退款：要有原因；金额由服务端按订单算，订单转为退款中 */
    private Answer refund(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject order = myOrder(r);
        if (order == null) {
            return fail(1, "订单不存在");
        }
        JsonObject t = ticketOf(order)[1];
        if (!"paid".equals(str(order, "state")) || t.get("charge_rate").getAsDouble() >= 1) {
            return fail(1, "该订单当前不可退款");
        }
        if (r.str("reason").trim().isEmpty()) {
            return fail(1, "请选择退款原因");
        }
        BigDecimal charge = charge(order, t);
        order.addProperty("refund_charge", charge.toPlainString());
        order.addProperty("refund_amount", money(str(order, "total")).subtract(charge).toPlainString());
        order.addProperty("refund_reason", r.str("reason"));
        order.addProperty("refund_desc", r.str("desc"));
        store.setState(order, "refunding");
        return ok(null);
    }

    /** 入园凭证：已支付（含已使用）的订单每张票一个码 */
    private Answer vouchers(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject order = myOrder(r);
        if (order == null) {
            return fail(1, "订单不存在");
        }
        JsonArray list = new JsonArray();
        String state = str(order, "state");
        if ("paid".equals(state) || "finished".equals(state)) {
            String digits = str(order, "order_no").replaceAll("\\D", "");
            for (int i = 1; i <= order.get("ticket_num").getAsInt(); i++) {
                JsonObject v = new JsonObject();
                v.addProperty("id", i);
                v.addProperty("order_id", Long.parseLong(digits));
                v.addProperty("serial_code", digits.substring(Math.max(0, digits.length() - 8)) + i);
                v.addProperty("additionals", str(order, "ticket_name") + " 第" + i + "张，" + str(order, "travel_time") + "当天有效");
                v.addProperty("qrcode", r.baseUrl + "img/voucher_" + digits + "_" + i + ".png");
                list.add(v);
            }
        }
        return ok(list);
    }
}
