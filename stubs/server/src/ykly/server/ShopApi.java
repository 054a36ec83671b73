// Stand-in for the app's server (it can't be had): the destination mall: products, cart, addresses, mall orders,
// after-sale and logistics, computed from data/shops.json and the state in memory.
package ykly.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static ykly.server.Store.str;
import static ykly.server.StubServer.Answer;
import static ykly.server.StubServer.Request;
import static ykly.server.StubServer.Route;
import static ykly.server.StubServer.fail;
import static ykly.server.StubServer.needLogin;
import static ykly.server.StubServer.ok;

/**
 * 目的地商城。购物车、收货地址、售后按用户保存；商城订单放在 Store 里（类型 shop），状态码取自订单详情页：
 * 1 待付款、3 待发货、4 待收货、5 已完成、6 已取消。按钮码取自订单列表与详情：1 取消、2 详情/去支付、3 物流、
 * 4 确认收货、5 删除、6 再次购买。
 */
class ShopApi {

    private final Store store;
    private final JsonObject data;
    private final Map<String, List<JsonObject>> carts = new HashMap<>();
    private final List<JsonObject> addresses = new ArrayList<>();
    /** 售后单，按 order_detail_id */
    private final Map<String, JsonObject> refunds = new HashMap<>();
    private int nextId = 100;

    ShopApi(Store store) {
        this.store = store;
        data = store.data("shops.json").getAsJsonObject();
        store.states("shop", "unpaid", 1, "待付款", "paid", 3, "待发货", "shipped", 4, "待收货", "finished", 5, "已完成",
                "cancelled", 6, "已取消");
        for (JsonElement e : data.getAsJsonArray("addresses")) {
            addresses.add(e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            numberItems(order);
            store.setState(order, str(order, "state"));
            store.orders.add(order);
        }
    }

    void register(Map<String, Route> routes) {
        routes.put("POST /v1/destination/product-cate/index-list", r -> ok(topCategories()));
        routes.put("POST /v1/destination/product-cate/all", r -> ok(data.get("categories").deepCopy()));
        routes.put("POST /v1/destination/product/product-index", this::home);
        routes.put("GET /v1/destination/cart/get-cart-count", this::cartCount);
        routes.put("POST /v1/destination/product/hot-search", this::hotSearch);
        routes.put("POST /v1/destination/product/search", this::search);
        routes.put("POST /v1/destination/product/info", this::productInfo);
        routes.put("POST /v1/destination/product/product-detail-recommend", this::recommend);
        routes.put("POST /v1/distribution/shop/goods-incom", this::earning);
        routes.put("POST /v1/destination/product/remind", this::remind);
        routes.put("POST /v1/destination/cart/add", this::cartAdd);
        routes.put("POST /v1/destination/cart/list", this::cartList);
        routes.put("POST /v1/destination/cart/save-num", this::cartSaveNum);
        routes.put("POST /v1/destination/cart/update", this::cartUpdate);
        routes.put("POST /v1/destination/cart/delete", this::cartDelete);
        routes.put("POST /v1/destination/cart/sku", this::skus);
        routes.put("GET /v1/destination/address/get-default", this::defaultAddress);
        routes.put("POST /v1/destination/address/list", this::addressList);
        routes.put("POST /v1/destination/address/add", r -> saveAddress(r, true));
        routes.put("POST /v1/destination/address/save", r -> saveAddress(r, false));
        routes.put("POST /v1/destination/address/delete", this::deleteAddress);
        routes.put("POST /v1/destination/address/three-linkage-list", r -> ok(data.get("regions").deepCopy()));
        routes.put("POST /v1/destination/order/direct-buy", this::directBuy);
        routes.put("POST /v1/destination/order/cart-buy", this::cartBuy);
        routes.put("POST /v1/destination/order/list", this::orderList);
        routes.put("POST /v1/destination/order/info", this::orderInfo);
        routes.put("POST /v1/destination/order/continue-to-pay", this::continueToPay);
        routes.put("POST /v1/destination/order/confirm", this::confirm);
        routes.put("POST /v1/destination/refund/reason-list", this::reasons);
        routes.put("POST /v1/destination/refund/apply", this::refundApply);
        routes.put("POST /v1/destination/refund/list", this::refundList);
        routes.put("POST /v1/destination/refund/info", this::refundInfo);
        routes.put("POST /v1/destination/refund/save-express", this::saveExpress);
        routes.put("POST /v1/destination/logistics/name", this::carrierByNumber);
        routes.put("POST /v1/destination/logistics/logistic-list", this::carriers);
        routes.put("POST /v1/destination/logistics/info", this::parcels);
        routes.put("POST /v1/destination/logistics/record", this::track);
    }

    // ---------------------------------------------------------------- 商品

    private List<JsonObject> products() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("products")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject product(String id) {
        for (JsonObject p : products()) {
            if (str(p, "id").equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** 规格及其商品：{sku, product} */
    private JsonObject[] sku(String skuId) {
        for (JsonObject p : products()) {
            for (JsonElement e : p.getAsJsonArray("skus")) {
                if (str(e.getAsJsonObject(), "id").equals(skuId)) {
                    return new JsonObject[]{e.getAsJsonObject(), p};
                }
            }
        }
        return null;
    }

    private static double price(JsonObject p) {
        double min = Double.MAX_VALUE;
        for (JsonElement e : p.getAsJsonArray("skus")) {
            min = Math.min(min, e.getAsJsonObject().get("out_price").getAsDouble());
        }
        return min;
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    /** 列表里的一件商品（NewProductBean 与搜索结果的字段名） */
    private JsonObject card(JsonObject p, String baseUrl) {
        JsonObject card = new JsonObject();
        card.addProperty("id", str(p, "id"));
        card.addProperty("name", str(p, "name"));
        card.addProperty("category_id", str(p, "category_id"));
        card.addProperty("default_image_url", baseUrl + "img/goods_" + str(p, "id") + ".png");
        card.addProperty("min_out_price", money(price(p)));
        card.addProperty("min_tagging_price", str(p.getAsJsonArray("skus").get(0).getAsJsonObject(), "tagging_price"));
        card.addProperty("order_buy_nums", str(p, "sales"));
        card.add("product_tag", p.get("tags").deepCopy());
        return card;
    }

    private JsonArray topCategories() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", str(c, "id"));
            item.addProperty("name", str(c, "name"));
            item.addProperty("img_url", str(c, "img_url"));
            list.add(item);
        }
        return list;
    }

    /** 首页：新品、推荐、按销量排的猜你喜欢 */
    private Answer home(Request r) {
        JsonArray fresh = new JsonArray();
        JsonArray recommend = new JsonArray();
        JsonArray like = new JsonArray();
        List<JsonObject> bySales = products();
        bySales.sort(Comparator.comparingInt((JsonObject p) -> p.get("sales").getAsInt()).reversed());
        for (JsonObject p : bySales) {
            if (p.get("is_new").getAsBoolean()) {
                fresh.add(card(p, r.baseUrl));
            }
            if (p.get("is_recommend").getAsBoolean()) {
                recommend.add(card(p, r.baseUrl));
            }
            like.add(card(p, r.baseUrl));
        }
        JsonObject home = new JsonObject();
        home.add("new", fresh);
        home.add("recommend", recommend);
        home.add("guessYouLike", like);
        return ok(home);
    }

    private Answer hotSearch(Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("hot_search")) {
            JsonObject item = new JsonObject();
            item.addProperty("product_name", e.getAsString());
            list.add(item);
        }
        return ok(list);
    }

    /** 子分类的上级，没有时为自身 */
    private String parentCategory(String id) {
        for (JsonElement e : data.getAsJsonArray("categories")) {
            for (JsonElement child : e.getAsJsonObject().getAsJsonArray("children")) {
                if (str(child.getAsJsonObject(), "id").equals(id)) {
                    return str(e.getAsJsonObject(), "id");
                }
            }
        }
        return id;
    }

    /**
     * 搜索：按名称与关键词、分类（大类含其子类）过滤；order 1 综合、2 价格（orderBy 1 升序、2 降序）、3 销量（多的在前）；
     * 没有结果时推荐销量最高的商品
     */
    private Answer search(Request r) {
        String name = r.str("name").trim();
        String category = r.str("category_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : products()) {
            boolean nameOk = name.isEmpty() || str(p, "name").contains(name) || str(p, "keys").contains(name);
            boolean categoryOk = category.isEmpty() || category.equals(str(p, "category_id"))
                    || category.equals(parentCategory(str(p, "category_id")));
            if (nameOk && categoryOk) {
                found.add(p);
            }
        }
        if ("2".equals(r.str("order"))) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(ShopApi::price);
            found.sort("2".equals(r.str("orderBy")) ? byPrice.reversed() : byPrice);
        } else if ("3".equals(r.str("order"))) {
            found.sort(Comparator.comparingInt((JsonObject p) -> p.get("sales").getAsInt()).reversed());
        }
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject p : found) {
            cards.add(card(p, r.baseUrl));
        }
        JsonObject page = HomeApi.page(cards, r.integer("page_index", 1), r.integer("page_size", 10));
        JsonObject list = new JsonObject();
        list.add("product_list", page.get("list"));
        JsonArray recommend = new JsonArray();
        if (found.isEmpty()) {
            List<JsonObject> bySales = products();
            bySales.sort(Comparator.comparingInt((JsonObject p) -> p.get("sales").getAsInt()).reversed());
            for (JsonObject p : bySales.subList(0, 2)) {
                recommend.add(card(p, r.baseUrl));
            }
        }
        list.add("recommend_list", recommend);
        JsonObject result = new JsonObject();
        result.add("list", list);
        return ok(result);
    }

    private Answer productInfo(Request r) {
        JsonObject p = product(r.str("product_id"));
        if (p == null) {
            return fail(1, "商品不存在或已下架");
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", p.get("id").getAsInt());
        info.addProperty("name", str(p, "name"));
        info.addProperty("status", "1");
        info.addProperty("remark", str(p, "remark"));
        info.addProperty("detail", str(p, "detail"));
        info.addProperty("service_guarantees", str(p, "service_guarantees"));
        info.add("product_tag", p.get("tags").deepCopy());
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("url", r.baseUrl + "img/goods_" + str(p, "id") + ".png");
        images.add(image);
        info.add("productImages", images);
        JsonArray skus = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject().deepCopy();
            sku.addProperty("url", r.baseUrl + "img/goods_" + str(p, "id") + ".png");
            sku.addProperty("freight", money(sku.get("default_freight").getAsDouble()));
            sku.addProperty("is_remind", reminded(r, str(sku, "id")) ? "1" : "0");
            skus.add(sku);
        }
        info.add("productSku", skus);
        JsonObject share = new JsonObject();
        share.addProperty("share_title", str(p, "name"));
        share.addProperty("share_content", str(p, "remark"));
        share.addProperty("share_img", r.baseUrl + "img/goods_" + str(p, "id") + ".png");
        share.addProperty("share_url", r.baseUrl + "h5/goods/" + str(p, "id"));
        share.addProperty("share_mini_url", "");
        info.add("share", share);
        return ok(info);
    }

    /** 同一大类的其他商品，最多 limit 件 */
    private Answer recommend(Request r) {
        JsonObject p = product(r.str("product_id"));
        if (p == null) {
            return fail(1, "商品不存在或已下架");
        }
        JsonArray list = new JsonArray();
        for (JsonObject other : products()) {
            if (!other.equals(p) && list.size() < r.integer("limit", 6)) {
                JsonObject card = card(other, r.baseUrl);
                card.remove("category_id");
                card.remove("order_buy_nums");
                list.add(card);
            }
        }
        return ok(list);
    }

    /** 分享赚钱：按售价的 5% 计 */
    private Answer earning(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject p = product(r.str("product_id"));
        if (p == null) {
            return fail(1, "商品不存在或已下架");
        }
        JsonObject earning = new JsonObject();
        earning.addProperty("price", money(price(p) * 0.05));
        JsonObject bean = new JsonObject();
        bean.add("exp_earning", earning);
        bean.add("exp_return", earning.deepCopy());
        bean.addProperty("tips", "分享后好友购买，预计可赚 ¥" + money(price(p) * 0.05));
        bean.addProperty("share_tips", "分享赚 ¥" + money(price(p) * 0.05));
        bean.addProperty("is_show_price", 1);
        return ok(bean);
    }

    private final List<String> reminders = new ArrayList<>();

    private boolean reminded(Request r, String skuId) {
        return r.user != null && reminders.contains(r.user.id + ":" + skuId);
    }

    /** 到货提醒：只对无货的规格 */
    private Answer remind(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject[] sku = sku(r.str("sku_id"));
        if (sku == null) {
            return fail(1, "规格不存在");
        }
        if (sku[0].get("real_nums").getAsInt() > 0) {
            return fail(1, "该规格有货，可直接购买");
        }
        reminders.add(r.user.id + ":" + r.str("sku_id"));
        return ok(null);
    }

    // ---------------------------------------------------------------- 购物车

    private List<JsonObject> cart(Request r) {
        return carts.computeIfAbsent(r.user.id, id -> new ArrayList<>());
    }

    private JsonObject cartItem(Request r, String id) {
        for (JsonObject item : cart(r)) {
            if (str(item, "id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    /** 一个规格可买的最多件数：is_limit_buy 为 "1"（不限购）时是库存，否则是库存与限购中较小的 */
    private static int most(JsonObject sku) {
        int stock = sku.get("real_nums").getAsInt();
        return "1".equals(str(sku, "is_limit_buy")) ? stock : Math.min(stock, sku.get("limit_buy_nums").getAsInt());
    }

    /** 购物车件数：商城各页不论登录与否都来取，未登录时为 0 */
    private Answer cartCount(Request r) {
        int count = 0;
        for (JsonObject item : r.user == null ? new ArrayList<JsonObject>() : cart(r)) {
            count += item.get("num").getAsInt();
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("goodsCount", count);
        return ok(bean);
    }

    private Answer cartAdd(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject[] sku = sku(r.str("sku_id"));
        if (sku == null) {
            return fail(1, "规格不存在");
        }
        int num = r.integer("num", 1);
        JsonObject item = null;
        for (JsonObject i : cart(r)) {
            if (str(i, "sku_id").equals(r.str("sku_id"))) {
                item = i;
            }
        }
        int total = num + (item == null ? 0 : item.get("num").getAsInt());
        if (total > most(sku[0])) {
            return fail(2, sku[0].get("real_nums").getAsInt() < total ? "库存不足" : "超过限购数量");
        }
        if (item == null) {
            item = new JsonObject();
            item.addProperty("id", String.valueOf(nextId++));
            item.addProperty("sku_id", r.str("sku_id"));
            cart(r).add(item);
        }
        item.addProperty("num", total);
        return ok(null);
    }

    /** 购物车：有货的在 effective，无货的在 invalid */
    private Answer cartList(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonArray effective = new JsonArray();
        JsonArray invalid = new JsonArray();
        for (JsonObject item : cart(r)) {
            JsonObject[] sku = sku(str(item, "sku_id"));
            JsonObject row = new JsonObject();
            row.addProperty("id", str(item, "id"));
            row.addProperty("sku_id", str(sku[0], "id"));
            row.addProperty("product_id", str(sku[1], "id"));
            row.addProperty("name", str(sku[1], "name"));
            row.addProperty("url", r.baseUrl + "img/goods_" + str(sku[1], "id") + ".png");
            row.addProperty("size_name", str(sku[0], "size_name"));
            row.add("out_price", sku[0].get("out_price"));
            row.add("default_freight", sku[0].get("default_freight"));
            row.add("num", item.get("num"));
            row.addProperty("is_limit_buy", str(sku[0], "is_limit_buy"));
            row.add("limit_buy_nums", sku[0].get("limit_buy_nums"));
            row.add("stock_nums", sku[0].get("real_nums"));
            row.add("real_nums", sku[0].get("real_nums"));
            row.addProperty("is_more", sku[1].getAsJsonArray("skus").size() > 1 ? "1" : "0");
            row.addProperty("org_id", "1");
            row.add("product_tag", sku[1].get("tags").deepCopy());
            boolean soldOut = sku[0].get("real_nums").getAsInt() <= 0;
            row.addProperty("is_sold_out", soldOut ? "1" : "0");
            if (soldOut) {
                row.addProperty("invalid_reason", "已售罄");
                invalid.add(row);
            } else {
                effective.add(row);
            }
        }
        JsonObject bean = new JsonObject();
        bean.add("effective", effective);
        bean.add("invalid", invalid);
        return ok(bean);
    }

    private Answer cartSaveNum(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject item = cartItem(r, r.str("id"));
        if (item == null) {
            return fail(1, "购物车里没有这件商品");
        }
        int num = r.integer("num", 0);
        if (num < 1 || num > most(sku(str(item, "sku_id"))[0])) {
            return fail(2, "超过可购买数量");
        }
        item.addProperty("num", num);
        return ok(null);
    }

    /** 换规格：同一商品的另一规格 */
    private Answer cartUpdate(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject item = cartItem(r, r.str("cart_id"));
        JsonObject[] sku = sku(r.str("sku_id"));
        if (item == null || sku == null) {
            return fail(1, "购物车里没有这件商品");
        }
        item.addProperty("sku_id", r.str("sku_id"));
        item.addProperty("num", Math.max(1, Math.min(r.integer("num", 1), most(sku[0]))));
        return ok(null);
    }

    private Answer cartDelete(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        List<String> ids = Arrays.asList(r.str("ids").split(","));
        cart(r).removeIf(item -> ids.contains(str(item, "id")));
        return ok(null);
    }

    /** 商品的全部规格（SpecificationsBean） */
    private Answer skus(Request r) {
        JsonObject p = product(r.str("product_id"));
        if (p == null) {
            return fail(1, "商品不存在或已下架");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject().deepCopy();
            sku.addProperty("product_id", str(p, "id"));
            sku.addProperty("url", r.baseUrl + "img/goods_" + str(p, "id") + ".png");
            sku.addProperty("stock_nums", str(sku, "real_nums"));
            list.add(sku);
        }
        return ok(list);
    }

    // ---------------------------------------------------------------- 收货地址

    /** 地区编号对应的名称 */
    private String regionName(String id) {
        for (JsonElement p : data.getAsJsonArray("regions")) {
            if (str(p.getAsJsonObject(), "id").equals(id)) {
                return str(p.getAsJsonObject(), "area_name");
            }
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("children")) {
                if (str(c.getAsJsonObject(), "id").equals(id)) {
                    return str(c.getAsJsonObject(), "area_name");
                }
                for (JsonElement a : c.getAsJsonObject().getAsJsonArray("children")) {
                    if (str(a.getAsJsonObject(), "id").equals(id)) {
                        return str(a.getAsJsonObject(), "area_name");
                    }
                }
            }
        }
        return "";
    }

    private JsonObject addressBean(JsonObject a) {
        JsonObject bean = a.deepCopy();
        bean.remove("user_id");
        bean.addProperty("province_name", regionName(str(a, "province_id")));
        bean.addProperty("city_name", regionName(str(a, "city_id")));
        bean.addProperty("area_name", regionName(str(a, "area_id")));
        return bean;
    }

    private List<JsonObject> addressesOf(Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : addresses) {
            if (str(a, "user_id").equals(r.user.id)) {
                list.add(a);
            }
        }
        // 默认地址在前
        list.sort(Comparator.comparing((JsonObject a) -> str(a, "is_default")).reversed());
        return list;
    }

    private Answer addressList(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonArray list = new JsonArray();
        for (JsonObject a : addressesOf(r)) {
            list.add(addressBean(a));
        }
        return ok(list);
    }

    /** 默认地址（没有默认时第一个），没有地址时空列表 */
    private Answer defaultAddress(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonArray list = new JsonArray();
        List<JsonObject> mine = addressesOf(r);
        if (!mine.isEmpty()) {
            list.add(addressBean(mine.get(0)));
        }
        return ok(list);
    }

    private JsonObject address(Request r, String id) {
        for (JsonObject a : addressesOf(r)) {
            if (str(a, "id").equals(id)) {
                return a;
            }
        }
        return null;
    }

    private Answer saveAddress(Request r, boolean add) {
        if (r.user == null) {
            return needLogin();
        }
        if (r.str("contact_name").trim().isEmpty() || !r.str("contact_mobile").matches("1\\d{10}")
                || regionName(r.str("area_id")).isEmpty() || r.str("address").trim().isEmpty()) {
            return fail(1, "请填写完整的收货人、手机号、所在地区与详细地址");
        }
        JsonObject a = add ? new JsonObject() : address(r, r.str("id"));
        if (a == null) {
            return fail(1, "地址不存在");
        }
        if ("1".equals(r.str("is_default"))) {
            for (JsonObject other : addressesOf(r)) {
                other.addProperty("is_default", "0");
            }
        }
        for (String key : new String[]{"contact_name", "contact_mobile", "province_id", "city_id", "area_id", "address",
                "is_common", "is_default"}) {
            a.addProperty(key, r.str(key));
        }
        if (add) {
            a.addProperty("id", String.valueOf(nextId++));
            a.addProperty("user_id", r.user.id);
            addresses.add(a);
        }
        return ok(addressBean(a));
    }

    private Answer deleteAddress(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject a = address(r, r.str("id"));
        if (a == null) {
            return fail(1, "地址不存在");
        }
        addresses.remove(a);
        return ok(null);
    }

    // ---------------------------------------------------------------- 下单

    /** 订单里的每件商品编上 order_detail_id */
    private void numberItems(JsonObject order) {
        for (JsonElement e : order.getAsJsonArray("items")) {
            e.getAsJsonObject().addProperty("order_detail_id", String.valueOf(nextId++));
        }
    }

    /** 建订单：每件商品的价格与运费按件计，扣库存 */
    private Answer createOrder(Request r, JsonArray items) {
        JsonObject a = address(r, r.str("address_id"));
        if (a == null) {
            return fail(1, "请选择收货地址");
        }
        double amount = 0;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject[] sku = sku(str(item, "sku_id"));
            if (sku == null) {
                return fail(1, "规格不存在");
            }
            int num = item.get("num").getAsInt();
            if (num < 1 || num > most(sku[0])) {
                return fail(2, str(sku[1], "name") + " 库存不足或超过限购数量");
            }
            amount += (sku[0].get("out_price").getAsDouble() + sku[0].get("default_freight").getAsDouble()) * num;
        }
        for (JsonElement e : items) {
            JsonObject sku = sku(str(e.getAsJsonObject(), "sku_id"))[0];
            sku.addProperty("real_nums", sku.get("real_nums").getAsInt() - e.getAsJsonObject().get("num").getAsInt());
        }
        JsonObject fields = new JsonObject();
        fields.add("items", items);
        fields.addProperty("address_id", str(a, "id"));
        fields.addProperty("remark", r.str("remark"));
        fields.addProperty("total", money(amount));
        JsonObject order = store.addOrder(r.user, "shop", fields);
        numberItems(order);
        JsonObject result = new JsonObject();
        result.addProperty("orderId", str(order, "order_no"));
        result.addProperty("amount", money(amount));
        return ok(result);
    }

    private Answer directBuy(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonArray items = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("sku_id", r.str("sku_id"));
        item.addProperty("num", r.integer("num", 0));
        items.add(item);
        return createOrder(r, items);
    }

    /** 购物车结算：下单的商品从购物车移走 */
    private Answer cartBuy(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonArray items = new JsonArray();
        List<JsonObject> bought = new ArrayList<>();
        for (String id : r.str("ids").split(",")) {
            JsonObject cartItem = cartItem(r, id);
            if (cartItem == null) {
                return fail(1, "购物车里没有这件商品");
            }
            JsonObject item = new JsonObject();
            item.addProperty("sku_id", str(cartItem, "sku_id"));
            item.add("num", cartItem.get("num"));
            items.add(item);
            bought.add(cartItem);
        }
        int before = store.orders.size();
        Answer answer = createOrder(r, items);
        if (store.orders.size() > before) {
            cart(r).removeAll(bought);
        }
        return answer;
    }

    // ---------------------------------------------------------------- 订单

    private JsonObject myOrder(Request r) {
        JsonObject order = store.order(r.str("order_no"));
        return order != null && str(order, "user_id").equals(r.user.id) && "shop".equals(str(order, "type")) ? order : null;
    }

    private static JsonObject button(String name, int code) {
        JsonObject b = new JsonObject();
        b.addProperty("name", name);
        b.addProperty("code", code);
        return b;
    }

    /** 按状态的按钮；detail 为详情页（2 是去支付），否则为列表（2 是看详情） */
    private static JsonArray buttons(JsonObject order, boolean detail) {
        JsonArray list = new JsonArray();
        switch (str(order, "state")) {
            case "unpaid":
                list.add(button("取消订单", 1));
                list.add(button(detail ? "去支付" : "去付款", 2));
                break;
            case "shipped":
                list.add(button("查看物流", 3));
                list.add(button("确认收货", 4));
                break;
            case "finished":
            case "cancelled":
                list.add(button("删除订单", 5));
                list.add(button("再次购买", 6));
                break;
            default:
                list.add(button("再次购买", 6));
                break;
        }
        return list;
    }

    /** 订单里一件商品（DestinationOrderProductBean） */
    private JsonObject productLine(JsonObject item, String baseUrl) {
        JsonObject[] sku = sku(str(item, "sku_id"));
        JsonObject line = new JsonObject();
        int num = item.get("num").getAsInt();
        line.addProperty("order_detail_id", str(item, "order_detail_id"));
        line.addProperty("product_id", str(sku[1], "id"));
        line.addProperty("product_name", str(sku[1], "name"));
        line.addProperty("cover_url", baseUrl + "img/goods_" + str(sku[1], "id") + ".png");
        line.addProperty("size_name", str(sku[0], "size_name"));
        line.addProperty("num", String.valueOf(num));
        line.addProperty("out_price", money(sku[0].get("out_price").getAsDouble()));
        line.addProperty("total_price", money(sku[0].get("out_price").getAsDouble() * num));
        line.addProperty("coupon_price", "0.00");
        // 商品的发货状态：0 未发货、1 已发货；售后：0 可申请（已付款的订单）、1 处理中、2 已退款
        JsonObject order = orderOfItem(str(item, "order_detail_id"));
        String state = order == null ? "" : str(order, "state");
        line.addProperty("status", "shipped".equals(state) || "finished".equals(state) ? "1" : "0");
        JsonObject refund = refunds.get(str(item, "order_detail_id"));
        boolean payable = "paid".equals(state) || "shipped".equals(state) || "finished".equals(state);
        if (refund != null) {
            line.addProperty("refund_status", "2".equals(str(refund, "refund_status")) ? "2" : "1");
            line.addProperty("refund_status_name", str(refund, "refund_status_name"));
        } else {
            line.addProperty("refund_status", "0");
            line.addProperty("refund_status_name", payable ? "申请售后" : "");
        }
        return line;
    }

    private JsonObject orderOfItem(String orderDetailId) {
        for (JsonObject order : store.orders) {
            if ("shop".equals(str(order, "type"))) {
                for (JsonElement e : order.getAsJsonArray("items")) {
                    if (str(e.getAsJsonObject(), "order_detail_id").equals(orderDetailId)) {
                        return order;
                    }
                }
            }
        }
        return null;
    }

    /** 订单已发出的包裹（parcels：快递公司、单号、包裹里的规格 sku_ids） */
    private JsonArray logistics(JsonObject order) {
        JsonArray list = new JsonArray();
        for (JsonElement e : order.has("parcels") ? order.getAsJsonArray("parcels") : new JsonArray()) {
            JsonObject parcel = new JsonObject();
            parcel.addProperty("company_name", carrierName(str(e.getAsJsonObject(), "shipper_code")));
            parcel.addProperty("shipper_code", str(e.getAsJsonObject(), "shipper_code"));
            parcel.addProperty("courier_number", str(e.getAsJsonObject(), "courier_number"));
            list.add(parcel);
        }
        return list;
    }

    /** logistic_flag：一个包裹为 "1"（直接看它的物流），多个为 "2"（看包裹列表），没有为 "0" */
    private JsonPrimitive logisticFlag(JsonObject order) {
        int parcels = logistics(order).size();
        return new JsonPrimitive(parcels > 1 ? "2" : String.valueOf(parcels));
    }

    /** 商城订单列表：status -1 为全部，否则为该状态码 */
    private Answer orderList(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        int status = r.integer("status", -1);
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> mine = store.ordersOf(r.user, "shop");
        mine.sort((a, b) -> str(b, "create_time").compareTo(str(a, "create_time")));
        for (JsonObject order : mine) {
            if (status != -1 && order.get("status").getAsInt() != status) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("order_no", str(order, "order_no"));
            row.addProperty("status_name", str(order, "status_name"));
            row.add("logistic_flag", logisticFlag(order));
            JsonArray lines = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("items")) {
                lines.add(productLine(e.getAsJsonObject(), r.baseUrl));
            }
            row.add("orderDetail", lines);
            row.add("btn_list", buttons(order, false));
            row.add("logistic_list", logistics(order));
            rows.add(row);
        }
        int size = r.integer("page_size", 10);
        JsonObject page = HomeApi.page(rows, r.integer("page", 1), size);
        return ok(page);
    }

    private Answer orderInfo(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject order = myOrder(r);
        if (order == null) {
            return fail(1, "订单不存在");
        }
        JsonObject a = null;
        for (JsonObject address : addresses) {
            if (str(address, "id").equals(str(order, "address_id"))) {
                a = address;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("order_no", str(order, "order_no"));
        if (a != null) {
            info.addProperty("post_contact_name", str(a, "contact_name"));
            info.addProperty("post_contact_mobile", str(a, "contact_mobile"));
            info.addProperty("post_address", regionName(str(a, "province_id")) + regionName(str(a, "city_id"))
                    + regionName(str(a, "area_id")) + str(a, "address"));
        }
        info.addProperty("status", str(order, "status"));
        info.addProperty("status_name", str(order, "status_name"));
        info.addProperty("create_time", str(order, "create_time"));
        double goods = 0;
        double freight = 0;
        JsonArray lines = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject sku = sku(str(item, "sku_id"))[0];
            goods += sku.get("out_price").getAsDouble() * item.get("num").getAsInt();
            freight += sku.get("default_freight").getAsDouble() * item.get("num").getAsInt();
            lines.add(productLine(item, r.baseUrl));
        }
        info.addProperty("product_amount", money(goods));
        info.addProperty("freight_amount", money(freight));
        info.addProperty("coupon_amount", "0.00");
        info.addProperty("total_amount", money(goods + freight));
        // 待付款订单 30 分钟内付款
        info.addProperty("pay_end_time", "unpaid".equals(str(order, "state")) ? 30 * 60 : 0);
        info.add("logistic_flag", logisticFlag(order));
        info.addProperty("remark", str(order, "remark"));
        info.add("btn_list", buttons(order, true));
        info.add("product_list", lines);
        info.add("logistic_list", logistics(order));
        return ok(info);
    }

    private Answer continueToPay(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject order = myOrder(r);
        if (order == null || !"unpaid".equals(str(order, "state"))) {
            return fail(1, order == null ? "订单不存在" : "订单已不是待付款状态");
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("amount", str(order, "total"));
        return ok(bean);
    }

    private Answer confirm(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject order = myOrder(r);
        if (order == null || !"shipped".equals(str(order, "state"))) {
            return fail(1, order == null ? "订单不存在" : "订单尚未发货");
        }
        store.setState(order, "finished");
        return ok(null);
    }

    // ---------------------------------------------------------------- 售后

    private Answer reasons(Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("reasons")) {
            if (e.getAsJsonObject().get("type").getAsInt() == r.integer("type", 1)) {
                JsonObject reason = e.getAsJsonObject().deepCopy();
                reason.remove("type");
                list.add(reason);
            }
        }
        return ok(list);
    }

    /** 找订单里的一件商品：{item, order} */
    private JsonObject[] orderItem(Request r, String orderDetailId) {
        for (JsonObject order : store.ordersOf(r.user, "shop")) {
            for (JsonElement e : order.getAsJsonArray("items")) {
                if (str(e.getAsJsonObject(), "order_detail_id").equals(orderDetailId)) {
                    return new JsonObject[]{e.getAsJsonObject(), order};
                }
            }
        }
        return null;
    }

    /** 申请售后：type 1 仅退款（退款中），2 退货退款（待寄回商品）；只对已付款的订单 */
    private Answer refundApply(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject[] found = orderItem(r, r.str("order_detail_id"));
        if (found == null) {
            return fail(1, "订单商品不存在");
        }
        String state = str(found[1], "state");
        if (!"paid".equals(state) && !"shipped".equals(state) && !"finished".equals(state)) {
            return fail(1, "该订单不能申请售后");
        }
        if (refunds.containsKey(r.str("order_detail_id"))) {
            return fail(1, "该商品已申请售后");
        }
        if (r.str("reason_id").isEmpty()) {
            return fail(1, "请选择原因");
        }
        JsonObject refund = new JsonObject();
        boolean goods = "2".equals(r.str("type"));
        refund.addProperty("refund_no", "R" + str(found[1], "order_no").substring(1) + str(found[0], "order_detail_id"));
        refund.addProperty("order_no", str(found[1], "order_no"));
        refund.addProperty("order_detail_id", r.str("order_detail_id"));
        refund.addProperty("type", goods ? "2" : "1");
        refund.addProperty("refund_status", goods ? "6" : "1");
        refund.addProperty("refund_status_name", goods ? "待寄回商品" : "退款中");
        refund.addProperty("reason", r.str("reason"));
        refund.addProperty("remark", r.str("remark"));
        refund.add("images", r.params.has("images") ? r.params.get("images") : new JsonArray());
        refund.addProperty("create_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        JsonObject sku = sku(str(found[0], "sku_id"))[0];
        refund.addProperty("amount", money(sku.get("out_price").getAsDouble() * found[0].get("num").getAsInt()));
        refunds.put(r.str("order_detail_id"), refund);
        return ok(new JsonPrimitive(str(refund, "refund_no")));
    }

    private JsonObject refundRow(JsonObject refund, Request r) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"order_detail_id", "order_no", "refund_no", "type", "refund_status", "refund_status_name"}) {
            row.addProperty(key, str(refund, key));
        }
        JsonObject[] found = orderItem(r, str(refund, "order_detail_id"));
        row.add("product_list", productLine(found[0], r.baseUrl));
        return row;
    }

    private Answer refundList(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject refund : refunds.values()) {
            if (orderItem(r, str(refund, "order_detail_id")) != null) {
                rows.add(refundRow(refund, r));
            }
        }
        int size = r.integer("page_size", 10);
        JsonObject page = HomeApi.page(rows, r.integer("page", 1), size);
        return ok(page);
    }

    private Answer refundInfo(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject refund = refunds.get(r.str("order_detail_id"));
        if (refund == null || orderItem(r, r.str("order_detail_id")) == null) {
            return fail(1, "售后单不存在");
        }
        JsonObject info = refundRow(refund, r);
        info.remove("refund_status_name");
        for (String key : new String[]{"create_time", "amount", "reason", "remark"}) {
            info.addProperty(key, str(refund, key));
        }
        info.addProperty("real_amount", str(refund, "amount"));
        info.addProperty("refund_way", "原路退回");
        info.add("images", refund.get("images").deepCopy());
        if (refund.has("express_name")) {
            JsonObject express = new JsonObject();
            express.addProperty("express_name", str(refund, "express_name"));
            express.addProperty("express_number", str(refund, "express_number"));
            info.add("express", express);
        }
        if ("2".equals(str(refund, "type"))) {
            JsonObject back = new JsonObject();
            back.addProperty("express_name", "目的地商城售后部");
            back.addProperty("express_mobile", "4000000000");
            back.addProperty("express_address", "浙江省杭州市西湖区文三路 1 号");
            info.add("delivery_address", back);
        }
        JsonObject operation = new JsonObject();
        operation.addProperty("operation_title", str(refund, "refund_status_name"));
        operation.addProperty("operation_desc", "6".equals(str(refund, "refund_status"))
                ? "请将商品寄回并填写物流单号" : "商家处理中，请耐心等待");
        info.add("operation_info", operation);
        return ok(info);
    }

    /** 退货寄回：填了物流后为退货中 */
    private Answer saveExpress(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject refund = null;
        for (JsonObject each : refunds.values()) {
            if (str(each, "refund_no").equals(r.str("refund_no")) && orderItem(r, str(each, "order_detail_id")) != null) {
                refund = each;
            }
        }
        if (refund == null) {
            return fail(1, "售后单不存在");
        }
        if (r.str("express_number").trim().isEmpty() || r.str("express_name").isEmpty()) {
            return fail(1, "请填写物流公司与单号");
        }
        refund.addProperty("express_name", r.str("express_name"));
        refund.addProperty("express_number", r.str("express_number"));
        refund.addProperty("refund_status", "7");
        refund.addProperty("refund_status_name", "退货中");
        return ok(null);
    }

    // ---------------------------------------------------------------- 物流

    private String carrierName(String code) {
        for (JsonElement e : data.getAsJsonArray("carriers")) {
            if (str(e.getAsJsonObject(), "shipper_code").equals(code)) {
                return str(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    /** 按单号前缀认快递公司 */
    private Answer carrierByNumber(Request r) {
        String number = r.str("logistic_code").toUpperCase();
        for (JsonElement e : data.getAsJsonArray("carriers")) {
            JsonObject c = e.getAsJsonObject();
            if (!number.isEmpty() && number.startsWith(str(c, "prefix"))) {
                JsonObject bean = new JsonObject();
                bean.addProperty("ShipperName", str(c, "name"));
                bean.addProperty("ShipperCode", str(c, "shipper_code"));
                return ok(bean);
            }
        }
        return fail(1, "未识别出快递公司，请手动选择");
    }

    /** 快递公司按首字母分组 */
    private Answer carriers(Request r) {
        Map<String, JsonArray> groups = new TreeMap<>();
        for (JsonElement e : data.getAsJsonArray("carriers")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.remove("prefix");
            groups.computeIfAbsent(str(c, "index"), k -> new JsonArray()).add(c);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("index", g.getKey());
            group.add("logistic", g.getValue());
            list.add(group);
        }
        JsonObject bean = new JsonObject();
        bean.add("logistic_list", list);
        return ok(bean);
    }

    /** 订单的包裹：已发货的在 expressList，其余在 noShippedList */
    private Answer parcels(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject order = myOrder(r);
        if (order == null) {
            return fail(1, "订单不存在");
        }
        JsonArray parcels = order.has("parcels") ? order.getAsJsonArray("parcels") : new JsonArray();
        JsonArray express = logistics(order);
        JsonArray waiting = new JsonArray();
        for (JsonElement p : express) {
            p.getAsJsonObject().add("orderLogisticsDetail", new JsonArray());
        }
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject line = productLine(e.getAsJsonObject(), r.baseUrl);
            JsonObject item = new JsonObject();
            item.addProperty("product_name", str(line, "product_name"));
            item.addProperty("sku_name", str(line, "size_name"));
            item.addProperty("num", str(line, "num"));
            item.addProperty("product_img", str(line, "cover_url"));
            JsonArray in = waiting;
            for (int i = 0; i < parcels.size(); i++) {
                if (parcels.get(i).getAsJsonObject().getAsJsonArray("sku_ids").contains(e.getAsJsonObject().get("sku_id"))) {
                    in = express.get(i).getAsJsonObject().getAsJsonArray("orderLogisticsDetail");
                }
            }
            in.add(item);
        }
        JsonObject bean = new JsonObject();
        bean.add("expressList", express);
        bean.add("noShippedList", waiting);
        return ok(bean);
    }

    /** 物流轨迹：从该单号所属订单的下单时间起算（LogisticsDetailBean 与 AgriculturalProductLogisticsRecordBean 共用） */
    private Answer track(Request r) {
        JsonObject order = null;
        JsonObject parcel = null;
        for (JsonObject o : store.orders) {
            for (JsonElement p : logistics(o)) {
                if (str(p.getAsJsonObject(), "courier_number").equals(r.str("courier_number"))) {
                    order = o;
                    parcel = p.getAsJsonObject();
                }
            }
        }
        if (order == null) {
            return fail(1, "暂无物流信息");
        }
        String day = str(order, "create_time").substring(0, 10);
        String[][] steps = {{"09:00", "商家已发货，" + str(parcel, "company_name") + "已揽收"},
                {"18:30", "快件已到达转运中心"}, {"20:15", "快件正在派送中"}};
        JsonArray list = new JsonArray();
        for (int i = steps.length - 1; i >= 0; i--) {
            JsonObject step = new JsonObject();
            step.addProperty("date", day);
            step.addProperty("time", steps[i][0]);
            step.addProperty("acceptStation", steps[i][1]);
            step.addProperty("acceptTime", day + " " + steps[i][0]);
            list.add(step);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("status", "finished".equals(str(order, "state")) ? "3" : "2");
        bean.addProperty("status_name", "finished".equals(str(order, "state")) ? "已签收" : "运输中");
        bean.add("list", list);
        return ok(bean);
    }
}
