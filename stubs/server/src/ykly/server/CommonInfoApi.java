// Stand-in for the app's server (it can't be had): coupons and frequent travellers kept per user, countries, profile and account calls.
package ykly.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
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
 * 常用游客与优惠券，按用户保存（数据 data/commoninfo.json，每个用户第一次用到时从中复制）。
 */
class CommonInfoApi {

    /** 证件类别码 → 名称（与客户端 CommonTouristUtil 相同） */
    private static final String[] CATEGORY_NAMES = {"", "身份证", "护照", "军官证", "港澳通行证", "台胞证", "回乡证", "户口簿", "台湾通行证"};
    private static final String[] CATEGORY_CODES = {"1", "2", "3", "4", "5", "6", "7", "8"};
    /** 各产品类型（客户端 ProductTypeHelper 的新产品类型）可用的证件类别，与客户端新增游客页的证件表相同；0 为不限 */
    private static final Map<Integer, List<String>> USABLE_CATEGORIES = new HashMap<>();

    static {
        USABLE_CATEGORIES.put(1, Arrays.asList("1", "2", "3", "5", "6", "7"));
        USABLE_CATEGORIES.put(2, Arrays.asList("2", "4", "8"));
        USABLE_CATEGORIES.put(3, Arrays.asList("1", "2", "3", "5", "7", "4"));
        USABLE_CATEGORIES.put(4, Arrays.asList("2", "4", "8"));
        USABLE_CATEGORIES.put(5, Arrays.asList("1", "2", "4", "8"));
        USABLE_CATEGORIES.put(6, Arrays.asList("2"));
        USABLE_CATEGORIES.put(7, Arrays.asList("1", "2"));
    }

    private final Store store;
    private final JsonObject data;
    private final Map<String, List<JsonObject>> travellers = new HashMap<>();
    private final Map<String, List<JsonObject>> coupons = new HashMap<>();
    /** 用户 id → 选的兴趣主题 id */
    private final Map<String, List<String>> themes = new HashMap<>();
    private int nextPhoto = 1;
    private int nextTravellerId = 1001;

    CommonInfoApi(Store store) {
        this.store = store;
        this.data = store.data("commoninfo.json").getAsJsonObject();
        store.commonInfo = this;
    }

    void register(Map<String, Route> routes) {
        routes.put("POST /v1/travel/get-list", this::touristList);
        routes.put("POST /v1/travel/create", r -> saveTraveller(r, false));
        routes.put("POST /v1/travel/update", r -> saveTraveller(r, true));
        routes.put("POST /v1/travel/delete", this::deleteTraveller);
        routes.put("POST /v1/travel/country-select", this::countries);
        routes.put("POST /v1/coupon/coupon-code/explain-and-num", this::couponCounts);
        routes.put("POST /v1/coupon/coupon-code/manage-center", this::couponCenter);
        routes.put("POST /v1/coupon/coupon-code/delete", this::couponDelete);
        routes.put("POST /v1/coupon/coupon-code/available-list", this::couponAvailable);
        routes.put("POST /v1/cline-line-theme/save-theme", this::saveThemes);
        routes.put("POST /v1/photo/upload", this::photoUpload);
        routes.put("POST /v1/user/add-feed-back", this::feedback);
    }

    private List<JsonObject> listOf(Map<String, List<JsonObject>> lists, String section, Store.User user) {
        return lists.computeIfAbsent(user.id, id -> {
            List<JsonObject> list = new ArrayList<>();
            JsonArray kept = data.getAsJsonObject(section).getAsJsonArray(id);
            if (kept != null) {
                for (JsonElement e : kept) {
                    list.add(e.getAsJsonObject().deepCopy());
                }
            }
            return list;
        });
    }

    // ---- 常用游客 ----

    /** 游客列表：按 product_type（客户端 ProductTypeHelper 的新产品类型）标出可用证件、是否可选，按 page_index 分页 */
    private Answer touristList(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        int productType = r.integer("product_type", 0);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject t : listOf(travellers, "travellers", r.user)) {
            items.add(listItem(t, productType));
        }
        JsonObject page = HomeApi.page(items, r.integer("page_index", 1), r.integer("page_size", 10));
        page.addProperty("append_msg", abroad(productType) ? "出境游请填写护照信息，姓名拼音须与护照一致" : "请填写与证件一致的信息");
        return ok(page);
    }

    private static boolean abroad(int productType) {
        return productType == 2 || productType == 4;
    }

    private static boolean expired(String valid) {
        try {
            return !valid.isEmpty() && LocalDate.parse(valid).isBefore(LocalDate.now());
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** {real, show}：real 为游客与证件（use 表示该产品可用），show 为列表显示的行 */
    private static JsonObject listItem(JsonObject t, int productType) {
        JsonObject real = t.deepCopy();
        real.addProperty("sex", "2".equals(str(t, "sex")) ? "女" : "男");
        List<String> usable = USABLE_CATEGORIES.getOrDefault(productType, Arrays.asList(CATEGORY_CODES));
        boolean anyUsable = false;
        boolean allExpired = true;
        JsonArray show = new JsonArray();
        show.add(row("姓名", str(t, "chinese_name").isEmpty() ? str(t, "es_surname") + "/" + str(t, "es_name") : str(t, "chinese_name"), 0));
        for (JsonElement e : real.getAsJsonArray("paperwork")) {
            JsonObject p = e.getAsJsonObject();
            String category = str(p, "category");
            boolean isExpired = expired(str(p, "valid"));
            boolean use = usable.contains(category) && !isExpired;
            p.addProperty("category_name", CATEGORY_NAMES[Integer.parseInt(category)]);
            p.addProperty("use", use);
            anyUsable |= use;
            allExpired &= isExpired;
            show.add(row(CATEGORY_NAMES[Integer.parseInt(category)], str(p, "id_no"), isExpired ? 1 : 0));
        }
        boolean needsEnglish = abroad(productType) && (str(t, "es_surname").isEmpty() || str(t, "es_name").isEmpty());
        if (!str(t, "mobile").isEmpty()) {
            show.add(row("mobile", str(t, "mobile"), 0));
        }
        if (needsEnglish) {
            show.add(row("msg", "请补充英文姓名", 0));
        } else if (!anyUsable && !allExpired) {
            show.add(row("msg", "请补充该产品可用的证件", 0));
        }
        allExpired &= real.getAsJsonArray("paperwork").size() > 0;
        real.addProperty("flag", anyUsable && !needsEnglish);
        real.addProperty("is_all_expired", allExpired);
        real.addProperty("expired_toast", allExpired ? "该游客的证件已过期，请更新证件信息" : "");
        real.addProperty("peopleType", childOn(str(t, "birth")) ? 2 : 1);
        JsonObject item = new JsonObject();
        item.add("real", real);
        item.add("show", show);
        return item;
    }

    /** 未满 12 周岁为儿童 */
    private static boolean childOn(String birth) {
        try {
            return Period.between(LocalDate.parse(birth), LocalDate.now()).getYears() < 12;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static JsonObject row(String key, String value, int pass) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("value", value);
        o.addProperty("pass", pass);
        return o;
    }

    /** 新增或修改游客：姓名（中文或英文）必填，证件号不能与该用户别的游客重复 */
    private Answer saveTraveller(Request r, boolean update) {
        if (r.user == null) {
            return needLogin();
        }
        List<JsonObject> list = listOf(travellers, "travellers", r.user);
        JsonObject kept = null;
        if (update) {
            kept = find(list, "id", r.str("id"));
            if (kept == null) {
                return fail(1, "该游客不存在");
            }
        }
        if (r.str("chinese_name").isEmpty() && (r.str("es_surname").isEmpty() || r.str("es_name").isEmpty())) {
            return fail(1, "请填写游客姓名");
        }
        JsonArray paperwork = new JsonArray();
        JsonElement works = r.params.has("paperWorks") ? r.params.get("paperWorks") : r.params.get("paperwork");
        if (works != null && works.isJsonArray()) {
            for (JsonElement e : works.getAsJsonArray()) {
                JsonObject w = e.getAsJsonObject();
                String category = str(w, "category");
                if (!category.matches("[1-8]") || str(w, "id_no").isEmpty()) {
                    return fail(1, "证件信息不完整");
                }
                for (JsonObject other : list) {
                    if (other != kept && hasDocument(other, category, str(w, "id_no"))) {
                        return fail(1, "该证件号已存在于常用游客「" + str(other, "chinese_name") + "」");
                    }
                }
                JsonObject p = new JsonObject();
                for (String key : new String[]{"category", "id_no", "valid", "id_type", "visa_type", "delive"}) {
                    p.addProperty(key, str(w, key));
                }
                paperwork.add(p);
            }
        }
        JsonObject t = kept != null ? kept : new JsonObject();
        if (kept == null) {
            t.addProperty("id", String.valueOf(nextTravellerId++));
        }
        for (String key : new String[]{"chinese_name", "es_surname", "es_name", "birth", "mobile", "nationality"}) {
            t.addProperty(key, r.str(key));
        }
        String sex = r.str("sex");
        t.addProperty("sex", "2".equals(sex) || "女".equals(sex) ? "2" : "1");
        t.add("paperwork", paperwork);
        if (kept == null) {
            list.add(0, t);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", str(t, "id"));
        return ok(answer);
    }

    private static boolean hasDocument(JsonObject traveller, String category, String idNo) {
        for (JsonElement e : traveller.getAsJsonArray("paperwork")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "category").equals(category) && str(p, "id_no").equalsIgnoreCase(idNo)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (!value.isEmpty() && str(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    private Answer deleteTraveller(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        List<JsonObject> list = listOf(travellers, "travellers", r.user);
        JsonObject t = find(list, "id", r.str("id"));
        if (t == null) {
            return fail(1, "该游客不存在");
        }
        list.remove(t);
        return ok(null);
    }

    /** 国籍：按拼音首字母（py）排好的国家，keyword 有值时按中文名或首字母筛选 */
    private Answer countries(Request r) {
        String keyword = r.str("keyword");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            if (keyword.isEmpty() || str(c, "area_name").contains(keyword) || str(c, "py").equalsIgnoreCase(keyword)) {
                list.add(c.deepCopy());
            }
        }
        return ok(list);
    }

    // ---- 优惠券 ----

    /** 状态：1 可使用，2 已使用，4 已过期（未用而过了 use_end_time 的也算过期） */
    private static int couponStatus(JsonObject c) {
        int status = c.get("status").getAsInt();
        return status == 1 && expired(str(c, "use_end_time")) ? 4 : status;
    }

    private JsonObject counts(Store.User user) {
        int[] counts = new int[5];
        for (JsonObject c : listOf(coupons, "coupons", user)) {
            counts[couponStatus(c)]++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("unused_count", counts[1]);
        o.addProperty("used_count", counts[2]);
        o.addProperty("timeout_count", counts[4]);
        return o;
    }

    private Answer couponCounts(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject o = counts(r.user);
        o.add("list", new JsonArray());
        return ok(o);
    }

    /** 我的优惠券：按 status 分，按 page 分页，带三种数量 */
    private Answer couponCenter(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        int status = r.integer("status", 1);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : listOf(coupons, "coupons", r.user)) {
            if (couponStatus(c) == status) {
                JsonObject item = c.deepCopy();
                item.addProperty("status", status);
                items.add(item);
            }
        }
        JsonObject page = HomeApi.page(items, r.integer("page", 1), r.integer("page_size", 20));
        for (Map.Entry<String, JsonElement> e : counts(r.user).entrySet()) {
            page.add(e.getKey(), e.getValue());
        }
        return ok(page);
    }

    private Answer couponDelete(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        List<JsonObject> list = listOf(coupons, "coupons", r.user);
        JsonObject c = find(list, "code", r.str("code"));
        if (c == null) {
            return fail(1, "优惠券不存在");
        }
        list.remove(c);
        return ok(null);
    }

    /**
     * 下单时可用的券：未用、未过期、use_range 含 product_type（flight_type、line_type 有值时须相同）；
     * 订单金额 price 达到 limit_price 的 is_available 为 1（按面额从大到小排在前），其余为 2。
     */
    private Answer couponAvailable(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        String productType = r.str("product_type");
        double price;
        try {
            price = Double.parseDouble(r.str("price"));
        } catch (NumberFormatException e) {
            return fail(1, "订单金额有误");
        }
        if (productType.isEmpty()) {
            return fail(1, "缺少产品类型");
        }
        List<JsonObject> usable = new ArrayList<>();
        List<JsonObject> unusable = new ArrayList<>();
        for (JsonObject c : listOf(coupons, "coupons", r.user)) {
            if (!fits(c, productType, r.str("flight_type"), r.str("line_type"))) {
                continue;
            }
            JsonObject item = c.deepCopy();
            if (price >= limit(c)) {
                item.addProperty("is_available", 1);
                item.addProperty("coupon_tips", "可抵扣¥" + str(c, "price"));
                JsonArray keys = new JsonArray();
                keys.add("¥" + str(c, "price"));
                item.add("tips_list", keys);
                usable.add(item);
            } else {
                item.addProperty("is_available", 2);
                item.addProperty("coupon_tips", "订单金额未满" + str(c, "limit_price") + "元");
                unusable.add(item);
            }
        }
        usable.sort((a, b) -> Double.compare(b.get("price").getAsDouble(), a.get("price").getAsDouble()));
        JsonArray list = new JsonArray();
        usable.forEach(list::add);
        unusable.forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return ok(answer);
    }

    private static boolean matches(JsonObject coupon, String key, String requested) {
        String kept = str(coupon, key);
        return kept.isEmpty() || requested.isEmpty() || kept.equals(requested);
    }

    /** 可用于该产品的券：可使用（未用、未过期），use_range 含 productType，flight_type、line_type 有值时须相同 */
    private static boolean fits(JsonObject c, String productType, String flightType, String lineType) {
        return couponStatus(c) == 1 && c.getAsJsonArray("use_range").contains(new JsonPrimitive(productType))
                && matches(c, "flight_type", flightType) && matches(c, "line_type", lineType);
    }

    private static double limit(JsonObject c) {
        return Double.parseDouble(str(c, "limit_price").isEmpty() ? "0" : str(c, "limit_price"));
    }

    /** 下单时用的券 */
    static final class BookingCoupon {
        /** 抵扣的金额，不超过订单金额；没用券时为 0 */
        final double off;
        private final JsonObject coupon;

        private BookingCoupon(JsonObject coupon, double price) {
            this.coupon = coupon;
            this.off = coupon == null ? 0 : Math.min(coupon.get("price").getAsDouble(), price);
        }

        /** 订单建好后：券记为该订单已使用（我的优惠券里到“已使用”） */
        void use(JsonObject order) {
            if (coupon != null) {
                coupon.addProperty("status", 2);
                coupon.addProperty("order_no", str(order, "order_no"));
            }
        }
    }

    /**
     * 下单用券，各类产品的下单共用：code 为空时不用券；否则须是该用户自己的券（按用户保存的这一份，删了的不在其中），
     * 规则与下单页的可用券相同，且订单金额 price 达到 limit_price。不能用时为 null。
     */
    static BookingCoupon bookingCoupon(Store store, Store.User user, String code, String productType, String flightType,
                                       String lineType, double price) {
        if (code.isEmpty()) {
            return new BookingCoupon(null, price);
        }
        CommonInfoApi part = store.commonInfo;
        JsonObject c = find(part.listOf(part.coupons, "coupons", user), "code", code);
        return c != null && fits(c, productType, flightType, lineType) && price >= limit(c) ? new BookingCoupon(c, price) : null;
    }

    /** 领新人券：commoninfo.json 的 new_user_coupon 加进该用户的券，编号带用户 id，从今天起 valid_days 天内可用 */
    static void drawNewUserCoupon(Store store, Store.User user) {
        CommonInfoApi part = store.commonInfo;
        JsonObject c = part.data.getAsJsonObject("new_user_coupon").deepCopy();
        c.addProperty("id", str(c, "id") + user.id);
        c.addProperty("code", str(c, "code") + user.id);
        c.addProperty("use_start_time", LocalDate.now().toString());
        c.addProperty("use_end_time", LocalDate.now().plusDays(c.remove("valid_days").getAsInt()).toString());
        part.listOf(part.coupons, "coupons", user).add(0, c);
    }

    // ---- 兴趣主题、意见反馈 ----

    /** 保存兴趣主题：theme 为逗号分隔的主题 id，至少 3 个，都须是首页主题表里的 */
    private Answer saveThemes(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        List<String> known = new ArrayList<>();
        for (JsonElement e : store.home.getAsJsonArray("themes")) {
            known.add(str(e.getAsJsonObject(), "id"));
        }
        List<String> chosen = new ArrayList<>();
        for (String id : r.str("theme").split(",")) {
            if (!id.trim().isEmpty() && !chosen.contains(id.trim())) {
                if (!known.contains(id.trim())) {
                    return fail(1, "主题不存在");
                }
                chosen.add(id.trim());
            }
        }
        if (chosen.size() < 3) {
            return fail(1, "请至少选择3个主题");
        }
        themes.put(r.user.id, chosen);
        return ok(null);
    }

    /** 上传图片（multipart 的 file）：给出图片地址 */
    private Answer photoUpload(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", r.baseUrl + "img/feedback_" + r.user.id + "_" + nextPhoto++ + ".png");
        return ok(data);
    }

    /** 意见反馈：remark 必填，pic 为上传过的图片地址（可无）；反馈无人读，不留存 */
    private Answer feedback(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        if (r.str("remark").trim().isEmpty()) {
            return fail(1, "请填写反馈内容");
        }
        return ok(null);
    }
}
