// Stand-in for the app's server (it can't be had): trains: stations, search, seats, stops, booking, order detail, refund and change.
package ykly.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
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
import static ykly.server.StubServer.ok;

/**
 * 火车票。车次数据在 data/trains.json：经停站（day 为距始发日的天数，km 为距始发站里程）、席别（全程价、余票）、
 * 开行日（距今天的天数）。一段行程的价格按里程折算；已订出的座位从余票里扣掉。
 */
class TrainApi {

    private static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMdd");

    private final Store store;
    private final JsonObject data;
    /** 车次|日期|席别 → 已订出的张数 */
    private final Map<String, Integer> sold = new HashMap<>();
    /** 车次|日期|席别 + 车厢座位号：已排给一张票的座位 */
    private final Set<String> seated = new HashSet<>();

    TrainApi(Store store) {
        this.store = store;
        this.data = store.data("trains.json").getAsJsonObject();
        // 订单状态码为火车票详情页与订单列表读的 order_status（1、3 时详情页定时刷新）
        store.states("train", "occupying", 1, "占座中", "unpaid", 2, "待支付", "paid", 4, "已出票",
                "changing", 5, "改签中", "changed", 4, "已改签", "refunded", 7, "已退票", "cancelled", 6, "已取消");
        // orders.json 里的火车票订单按上表改写状态码（详情页把 3 当作出票中，会一直刷新）
        for (JsonObject order : store.orders) {
            if ("train".equals(str(order, "type"))) {
                store.setState(order, str(order, "state"));
            }
        }
        // 开服前就有的火车票订单（首页行程提醒也列出它）
        for (JsonElement e : data.getAsJsonArray("orders")) {
            store.orders.add(e.getAsJsonObject().deepCopy());
        }
    }

    void register(Map<String, Route> routes) {
        routes.put("GET /v1/train/city-list", this::cityList);
        routes.put("POST /v1/train/search-city-v2", this::searchCity);
        routes.put("GET /v1/notice/train", this::notice);
        routes.put("POST /v1/notice/disease-train", this::tips);
        routes.put("POST /v1/train/train-query", this::query);
        routes.put("POST /v1/train/check-time", this::checkTime);
        routes.put("POST /v1/train/refresh-ticket-num", this::refresh);
        routes.put("POST /v1/train/train-timetable", this::timetable);
        routes.put("GET /v1/train/calendar", this::calendar);
        routes.put("POST /v1/train/create-order", this::createOrder);
        routes.put("POST /v1/train/occupy-monitor", this::occupyMonitor);
        routes.put("POST /v1/train/order-detail-v2", this::orderDetail);
        routes.put("POST /v1/train/cancel-ticket", this::refundTicket);
        routes.put("POST /v1/train/change-ticket", this::checkChange);
        routes.put("POST /v1/train/change-arrival", this::changeArrival);
        routes.put("POST /v1/train/change-ticket-apply", this::applyChange);
        routes.put("POST /v1/train/change-occupy-monitor", this::changeMonitor);
        routes.put("POST /v1/train/cancel-change", this::cancelChange);
    }

    private Answer cityList(Request r) {
        JsonObject result = new JsonObject();
        result.add("hotCities", data.get("hotCities"));
        result.add("cities", data.get("cities"));
        return ok(result);
    }

    /** 按城市名、车站名、拼音找：城市在前（is_city 1），其后是车站 */
    private Answer searchCity(Request r) {
        String key = r.str("search_key").trim().toLowerCase();
        if (key.isEmpty()) {
            return fail(1, "请输入城市或车站");
        }
        JsonArray list = new JsonArray();
        for (JsonElement group : data.getAsJsonArray("cities")) {
            for (JsonElement e : group.getAsJsonObject().getAsJsonArray("city")) {
                JsonObject city = e.getAsJsonObject();
                if (str(city, "name").contains(key) || str(city, "name_lable").startsWith(key)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("name", str(city, "name"));
                    item.addProperty("show_name", str(city, "name"));
                    item.addProperty("descript", "城市");
                    item.addProperty("is_city", 1);
                    list.add(item);
                }
            }
        }
        for (JsonElement e : data.getAsJsonArray("stations")) {
            JsonObject station = e.getAsJsonObject();
            if (str(station, "name").contains(key) || str(station, "city").contains(key)) {
                JsonObject item = new JsonObject();
                item.addProperty("name", str(station, "name"));
                item.addProperty("show_name", str(station, "name"));
                item.addProperty("descript", str(station, "city"));
                item.addProperty("is_city", 0);
                list.add(item);
            }
        }
        return ok(list);
    }

    private Answer notice(Request r) {
        JsonObject result = new JsonObject();
        result.add("list", data.get("notice"));
        return ok(result);
    }

    /** 购票提示：出发或到达城市的提示，没有时给通用的一条 */
    private Answer tips(Request r) {
        String from = city(r.str("start_station"));
        String to = city(r.str("arrive_station"));
        JsonObject chosen = null;
        for (JsonElement e : data.getAsJsonArray("tips")) {
            JsonObject tip = e.getAsJsonObject();
            String city = str(tip, "city");
            if (chosen == null && (city.isEmpty() || city.equals(from) || city.equals(to))) {
                chosen = tip;
            }
        }
        JsonObject result = chosen.deepCopy();
        result.remove("city");
        return ok(result);
    }

    /** 车站名或城市名所属的城市 */
    private String city(String name) {
        for (JsonElement e : data.getAsJsonArray("stations")) {
            JsonObject station = e.getAsJsonObject();
            if (str(station, "name").equals(name) || str(station, "code").equals(name)) {
                return str(station, "city");
            }
        }
        return name;
    }

    private String code(String station) {
        for (JsonElement e : data.getAsJsonArray("stations")) {
            if (str(e.getAsJsonObject(), "name").equals(station)) {
                return str(e.getAsJsonObject(), "code");
            }
        }
        return "";
    }

    private JsonObject train(String trainNo) {
        for (JsonElement e : data.getAsJsonArray("trains")) {
            if (str(e.getAsJsonObject(), "trainNo").equals(trainNo)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** "yyyy-MM-dd" 或 "yyyyMMdd"；读不出时为 null */
    private static LocalDate date(String text) {
        try {
            String t = text.trim();
            return t.contains("-") ? LocalDate.parse(t.substring(0, 10)) : LocalDate.parse(t.substring(0, 8), COMPACT);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** 车次在 date 从 fromName 开到 toName 的一段（站名 byStation 为 true 时按车站，否则按城市）；不开或不经过时为 null */
    private Segment segment(JsonObject train, LocalDate date, String fromName, String toName, boolean byStation) {
        JsonArray stops = train.getAsJsonArray("stops");
        int from = -1;
        int to = -1;
        for (int i = 0; i < stops.size(); i++) {
            String station = str(stops.get(i).getAsJsonObject(), "station");
            String match = byStation ? station : city(station);
            if (from < 0 && (match.equals(fromName) || station.equals(fromName))) {
                from = i;
            } else if (from >= 0 && to < 0 && (match.equals(toName) || station.equals(toName))) {
                to = i;
            }
        }
        if (from < 0 || to < 0 || date == null) {
            return null;
        }
        Segment s = new Segment();
        s.train = train;
        s.from = stops.get(from).getAsJsonObject();
        s.to = stops.get(to).getAsJsonObject();
        s.date = date;
        s.firstDay = date.minusDays(s.from.get("day").getAsInt());
        long offset = ChronoUnit.DAYS.between(LocalDate.now(), s.firstDay);
        boolean runs = false;
        for (JsonElement d : train.getAsJsonArray("days")) {
            runs |= d.getAsLong() == offset;
        }
        return runs ? s : null;
    }

    /** 一段行程 */
    private class Segment {
        JsonObject train;
        JsonObject from;
        JsonObject to;
        LocalDate date;
        LocalDate firstDay;

        String trainNo() {
            return str(train, "trainNo");
        }

        LocalDateTime departs() {
            return date.atTime(java.time.LocalTime.parse(str(from, "depart")));
        }

        LocalDateTime arrives() {
            return firstDay.plusDays(to.get("day").getAsInt()).atTime(java.time.LocalTime.parse(str(to, "arrive")));
        }

        long minutes() {
            return ChronoUnit.MINUTES.between(departs(), arrives());
        }

        String runTime() {
            return minutes() / 60 + "时" + minutes() % 60 + "分";
        }

        int spanDays() {
            return (int) ChronoUnit.DAYS.between(date, arrives().toLocalDate());
        }

        /** 该段的票价：全程价按里程折算，取一位小数 */
        String price(JsonObject seat) {
            JsonArray stops = train.getAsJsonArray("stops");
            double total = stops.get(stops.size() - 1).getAsJsonObject().get("km").getAsDouble();
            double km = to.get("km").getAsDouble() - from.get("km").getAsDouble();
            double price = Math.round(Double.parseDouble(str(seat, "price")) * km / total * 2) / 2.0;
            return price == Math.floor(price) ? String.valueOf((long) price) : String.valueOf(price);
        }

        int left(JsonObject seat) {
            return Math.max(0, seat.get("num").getAsInt() - sold.getOrDefault(key(seat), 0));
        }

        String key(JsonObject seat) {
            return trainNo() + "|" + firstDay + "|" + str(seat, "seat_class");
        }

        JsonArray ticketTypes() {
            JsonArray types = new JsonArray();
            for (JsonElement e : train.getAsJsonArray("seats")) {
                JsonObject seat = e.getAsJsonObject();
                JsonObject type = new JsonObject();
                type.addProperty("seat_class", str(seat, "seat_class"));
                type.addProperty("name", str(seat, "name"));
                type.addProperty("num", left(seat) + "张");
                type.addProperty("real_num", String.valueOf(left(seat)));
                type.addProperty("price", price(seat));
                type.addProperty("support_choose_seat", seat.get("support_choose_seat").getAsBoolean());
                type.addProperty("zwcode", str(seat, "zwcode"));
                type.addProperty("seat_sleep", seat.has("seat_sleep") && seat.get("seat_sleep").getAsBoolean());
                types.add(type);
            }
            return types;
        }

        /** TrainListResultBean 的字段 */
        JsonObject listItem(String queryKey) {
            JsonObject item = new JsonObject();
            JsonArray stops = train.getAsJsonArray("stops");
            item.addProperty("trainNo", trainNo());
            item.addProperty("trainClass", trainNo().substring(0, 1));
            item.addProperty("fromTime", str(from, "depart"));
            item.addProperty("toTime", str(to, "arrive"));
            item.addProperty("fromStation", str(from, "station"));
            item.addProperty("toStation", str(to, "station"));
            item.addProperty("fromStationCode", code(str(from, "station")));
            item.addProperty("toStationCode", code(str(to, "station")));
            item.addProperty("startStationName", str(stops.get(0).getAsJsonObject(), "station"));
            item.addProperty("endStationName", str(stops.get(stops.size() - 1).getAsJsonObject(), "station"));
            item.addProperty("fromPassType", stops.get(0).getAsJsonObject() == from ? 0 : 1);
            item.addProperty("toPassType", stops.get(stops.size() - 1).getAsJsonObject() == to ? 0 : 1);
            item.addProperty("runTimeSpan", String.valueOf(minutes()));
            item.addProperty("run_time", runTime());
            item.addProperty("span_days", spanDays());
            item.addProperty("trainDate", date.format(COMPACT));
            item.addProperty("arriveDate", arrives().toLocalDate().format(COMPACT));
            item.addProperty("queryKey", queryKey);
            item.addProperty("pullInByIdCard", 1);
            item.addProperty("bookState", 1);
            item.addProperty("miles", String.valueOf(to.get("km").getAsInt() - from.get("km").getAsInt()));
            JsonArray types = ticketTypes();
            item.add("ticket_types", types);
            // 列表显示的一档：有票的最便宜席别，全都无票时为第一档
            JsonObject show = types.get(0).getAsJsonObject();
            for (JsonElement e : types) {
                JsonObject t = e.getAsJsonObject();
                boolean better = Integer.parseInt(str(t, "real_num")) > 0
                        && (Integer.parseInt(str(show, "real_num")) == 0 || Double.parseDouble(str(t, "price")) < Double.parseDouble(str(show, "price")));
                if (better) {
                    show = t;
                }
            }
            JsonObject showTicket = show.deepCopy();
            showTicket.addProperty("price", Double.parseDouble(str(show, "price")));
            item.add("show_ticket", showTicket);
            item.addProperty("ticket_price", str(show, "price"));
            item.addProperty("ticket_num", str(show, "real_num"));
            return item;
        }
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    /** 车次类型：0 高铁/城际、1 动车、2 普通、3 其他 */
    private static int trainType(String trainNo) {
        switch (trainNo.charAt(0)) {
            case 'G':
            case 'C':
                return 0;
            case 'D':
                return 1;
            case 'K':
            case 'T':
            case 'Z':
                return 2;
            default:
                return 3;
        }
    }

    /** 0 点-6 点、6-12、12-18、18-24 */
    private static String hourBand(String time) {
        return String.valueOf(Integer.parseInt(time.substring(0, 2)) / 6);
    }

    /**
     * 车次查询：出发、到达（类型 2 为车站名，否则为城市名）、日期；筛选车次类型、出发/到达时段、席别、出发/到达车站；
     * 按出发时间、耗时或到达时间排序（type 1 升序、2 降序）。froms/tos 是筛选前各段的车站。
     */
    private Answer query(Request r) {
        String fromName = r.str("fromStation");
        String toName = r.str("toStation");
        LocalDate date = date(r.str("trainDate"));
        if (fromName.isEmpty() || toName.isEmpty() || date == null) {
            return fail(1, "请选择出发地、目的地和日期");
        }
        if (date.isBefore(LocalDate.now())) {
            return fail(1, "出发日期不能早于今天");
        }
        String queryKey = fromName + "-" + toName + "-" + date.format(COMPACT);
        List<Segment> segments = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("trains")) {
            Segment s = segment(e.getAsJsonObject(), date, fromName, toName, false);
            if (s != null) {
                segments.add(s);
            }
        }
        JsonArray froms = new JsonArray();
        JsonArray tos = new JsonArray();
        for (Segment s : segments) {
            addStation(froms, str(s.from, "station"), s.trainNo());
            addStation(tos, str(s.to, "station"), s.trainNo());
        }
        List<String> trainTypes = strings(r.params, "trainType");
        List<String> startBands = strings(r.params, "startTimeType");
        List<String> endBands = strings(r.params, "endTimeType");
        List<String> seatTypes = strings(r.params, "seatType");
        List<String> fromStations = strings(r.params, "fromStationName");
        List<String> toStations = strings(r.params, "toStationName");
        segments.removeIf(s -> !trainTypes.isEmpty() && !trainTypes.contains(String.valueOf(trainType(s.trainNo())))
                || !startBands.isEmpty() && !startBands.contains(hourBand(str(s.from, "depart")))
                || !endBands.isEmpty() && !endBands.contains(hourBand(str(s.to, "arrive")))
                || !fromStations.isEmpty() && !fromStations.contains(str(s.from, "station"))
                || !toStations.isEmpty() && !toStations.contains(str(s.to, "station"))
                || !seatTypes.isEmpty() && !hasSeat(s, seatTypes));
        JsonObject orderBy = r.params.has("orderBy") && r.params.get("orderBy").isJsonObject()
                ? r.params.getAsJsonObject("orderBy") : new JsonObject();
        Comparator<Segment> order;
        switch (str(orderBy, "key")) {
            case "runTimeSpan":
                order = Comparator.comparingLong(Segment::minutes);
                break;
            case "toTime":
                order = Comparator.comparing(Segment::arrives);
                break;
            default:
                order = Comparator.comparing(Segment::departs);
                break;
        }
        segments.sort("2".equals(str(orderBy, "type")) ? order.reversed() : order);
        JsonArray trains = new JsonArray();
        for (Segment s : segments) {
            trains.add(s.listItem(queryKey));
        }
        JsonObject result = new JsonObject();
        result.addProperty("queryKey", queryKey);
        result.add("froms", froms);
        result.add("tos", tos);
        result.add("trains", trains);
        result.add("other_trains", new JsonArray());
        return ok(result);
    }

    private static boolean hasSeat(Segment s, List<String> zwcodes) {
        for (JsonElement e : s.train.getAsJsonArray("seats")) {
            if (zwcodes.contains(str(e.getAsJsonObject(), "zwcode"))) {
                return true;
            }
        }
        return false;
    }

    private static void addStation(JsonArray list, String station, String trainNo) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "station").equals(station)) {
                o.addProperty("g", o.get("g").getAsBoolean() || trainType(trainNo) == 0);
                o.addProperty("d", o.get("d").getAsBoolean() || trainType(trainNo) == 1);
                return;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("station", station);
        o.addProperty("g", trainType(trainNo) == 0);
        o.addProperty("d", trainType(trainNo) == 1);
        list.add(o);
    }

    /** 发车前 30 分钟停止售票；start_time 为 yyyyMMddHHmm */
    private Answer checkTime(Request r) {
        String start = r.str("start_time");
        JsonObject train = train(r.str("train_no"));
        if (train == null || start.length() != 12) {
            return fail(1, "车次信息有误，请重新查询");
        }
        LocalDateTime departs = LocalDateTime.parse(start, DateTimeFormatter.ofPattern("yyyyMMddHHmm"));
        if (departs.isBefore(LocalDateTime.now().plusMinutes(30))) {
            return fail(1, "距发车时间不足30分钟，已停止售票");
        }
        return ok(new JsonObject());
    }

    /** 由车次、日期、出发/到达站代码找到的一段；找不到时为 null */
    private Segment segment(String trainNo, String date, String fromCode, String toCode) {
        JsonObject train = train(trainNo);
        if (train == null) {
            return null;
        }
        return segment(train, date(date), stationName(fromCode), stationName(toCode), true);
    }

    private String stationName(String code) {
        for (JsonElement e : data.getAsJsonArray("stations")) {
            if (str(e.getAsJsonObject(), "code").equals(code)) {
                return str(e.getAsJsonObject(), "name");
            }
        }
        return code;
    }

    /** 余票：车次当天这一段的各席别 */
    private Answer refresh(Request r) {
        Segment s = segment(r.str("trainNo"), r.str("trainDate"), r.str("fromStation"), r.str("toStation"));
        if (s == null) {
            return fail(1, "该车次当日不开行");
        }
        JsonObject info = new JsonObject();
        info.addProperty("from_station_name", str(s.from, "station"));
        info.addProperty("to_station_name", str(s.to, "station"));
        info.addProperty("run_time_span", s.runTime());
        info.add("start_time", time(s.departs()));
        info.add("arrive_time", time(s.arrives()));
        JsonObject result = new JsonObject();
        JsonObject order = store.order(r.str("orderNo"));
        // 改签时换了到达站即为“变更到站”
        boolean changeStation = order != null && !str(order, "to_station_name").equals(str(s.to, "station"));
        result.addProperty("is_change_station", changeStation ? "1" : "0");
        result.addProperty("change_rules", changeStation ? "变更到站只能办理一次，变更后不可退票" : "");
        result.add("train_info", info);
        result.add("ticket_types", s.ticketTypes());
        return ok(result);
    }

    private static JsonObject time(LocalDateTime t) {
        JsonObject o = new JsonObject();
        o.addProperty("time", t.format(DateTimeFormatter.ofPattern("HH:mm")));
        o.addProperty("complete", t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        o.addProperty("date", t.format(DateTimeFormatter.ofPattern("MM月dd日")));
        o.addProperty("week_day", new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"}[t.getDayOfWeek().getValue() - 1]);
        return o;
    }

    /** 可购票的日子：今天起 30 天 */
    private Answer calendar(Request r) {
        JsonArray days = new JsonArray();
        for (int i = 0; i < 30; i++) {
            LocalDate day = LocalDate.now().plusDays(i);
            JsonObject item = new JsonObject();
            item.addProperty("date", day.toString());
            item.addProperty("l_day", i == 0 ? "今天" : i == 1 ? "明天" : "");
            item.addProperty("disabled", false);
            item.addProperty("is_holiday", day.getDayOfWeek().getValue() >= 6 ? 1 : 0);
            days.add(item);
        }
        return ok(days);
    }

    /** 经停站；TrainTimeLineBean 整个是应答（不套 BaseBean），data.stations */
    private Answer timetable(Request r) {
        JsonObject train = train(r.str("trainNo"));
        if (train == null) {
            return fail(1, "没有这个车次");
        }
        JsonArray stations = new JsonArray();
        JsonArray stops = train.getAsJsonArray("stops");
        for (int i = 0; i < stops.size(); i++) {
            JsonObject stop = stops.get(i).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("serialNumber", String.format("%02d", i + 1));
            item.addProperty("fromStation", str(stop, "station"));
            item.addProperty("arrivalTime", str(stop, "arrive").isEmpty() ? "----" : str(stop, "arrive"));
            item.addProperty("departureTime", str(stop, "depart").isEmpty() ? "----" : str(stop, "depart"));
            boolean ends = str(stop, "arrive").isEmpty() || str(stop, "depart").isEmpty();
            // 屏幕在后面接“分钟”
            item.addProperty("stayTimeSpan", ends ? "-" : String.valueOf(ChronoUnit.MINUTES.between(
                    java.time.LocalTime.parse(str(stop, "arrive")), java.time.LocalTime.parse(str(stop, "depart")))));
            stations.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("train_no", str(train, "trainNo"));
        result.add("stations", stations);
        return ok(result);
    }

    // ---- 订单 ----

    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /** 车票状态（ticket_status，详情页 1、4、7 时定时刷新）：2 待支付、3 已出票、5 已退票、6 已取消、7 改签中 */
    private static void ticketState(JsonObject ticket, int status, String name) {
        ticket.addProperty("ticket_status", status);
        ticket.addProperty("status_name", name);
    }

    private static String money(double value) {
        return value == Math.floor(value) ? String.valueOf((long) value) : String.format("%.2f", value);
    }

    /** 一段行程写进订单（或改签单）的车次字段 */
    private static void putTrain(JsonObject o, Segment s, JsonObject seat) {
        o.addProperty("checi", s.trainNo());
        o.addProperty("train_date", s.date.format(COMPACT));
        o.addProperty("travel_date", s.date.toString());
        o.addProperty("from_station_name", str(s.from, "station"));
        o.addProperty("to_station_name", str(s.to, "station"));
        o.addProperty("start_complete", s.departs().format(MINUTE));
        o.addProperty("arrive_complete", s.arrives().format(MINUTE));
        o.addProperty("start_time", str(s.from, "depart"));
        o.addProperty("arrive_time", str(s.to, "arrive"));
        o.addProperty("start_date", s.departs().format(DateTimeFormatter.ofPattern("MM月dd日")));
        o.addProperty("start_date_title", s.departs().format(DateTimeFormatter.ofPattern("MM月dd日")));
        o.addProperty("week", WEEK[s.departs().getDayOfWeek().getValue() - 1]);
        o.addProperty("arrive_date", s.arrives().format(DateTimeFormatter.ofPattern("MM月dd日")));
        o.addProperty("run_time", s.runTime());
        o.addProperty("seat_class", str(seat, "seat_class"));
        o.addProperty("seat_key", s.key(seat));
        o.addProperty("price", s.price(seat));
    }

    private static JsonObject seatOf(Segment s, String seatClass) {
        for (JsonElement e : s.train.getAsJsonArray("seats")) {
            if (str(e.getAsJsonObject(), "seat_class").equals(seatClass) || str(e.getAsJsonObject(), "name").equals(seatClass)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 车厢座位号：第 n 张票起第一个还没排给别的票的座，只用该席别有的字母（一等座无 B，商务座、特等座无 B、D）；乘客选了其中的字母 chosen 时排这个字母 */
    private String cxin(Segment s, JsonObject seat, int n, char chosen) {
        String letters = str(seat, "name").equals("一等座") ? "ACDF" : str(seat, "name").matches("商务座|特等座") ? "ACF" : "ABCDF";
        int k = letters.length(), c = letters.indexOf(chosen);
        String no;
        do {
            no = String.format("%02d车%02d%s", 3 + n / k / 4, 1 + n / k % 4 * 3, letters.charAt(c < 0 ? n % k : c)) + (str(seat, "name").contains("卧") ? "铺" : "座");
            n++;
        } while (!seated.add(s.key(seat) + no));
        return no;
    }

    /** 下单：车次、日期、区间、席别、乘客、联系人手机；券是该用户的火车票券，下单后记为已用；扣余票，订单先“占座中” */
    private Answer createOrder(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject info = r.params.has("train_info") && r.params.get("train_info").isJsonObject()
                ? r.params.getAsJsonObject("train_info") : new JsonObject();
        JsonArray passengers = r.params.has("passengers") && r.params.get("passengers").isJsonArray()
                ? r.params.getAsJsonArray("passengers") : new JsonArray();
        if (passengers.size() == 0) {
            return fail(1, "请选择乘客");
        }
        if (!r.str("contact_telphone").matches("1\\d{10}")) {
            return fail(1, "请填写正确联系人手机号");
        }
        JsonObject train = train(str(info, "trainNo"));
        Segment s = train == null ? null : segment(train, date(str(info, "trainDate")), str(info, "fromStation"), str(info, "toStation"), true);
        JsonObject seat = s == null ? null : seatOf(s, str(info, "seatClass"));
        if (seat == null) {
            return fail(1, "该车次或席别不存在，请重新查询");
        }
        if (s.left(seat) < passengers.size()) {
            return fail(1, "余票不足，请选择其他席别");
        }
        double price = Double.parseDouble(s.price(seat));
        CommonInfoApi.BookingCoupon c = CommonInfoApi.bookingCoupon(store, r.user, r.str("coupon_code"), "5", "", "", price * passengers.size());
        if (c == null) {
            return fail(1, "优惠券不可用");
        }
        sold.merge(s.key(seat), passengers.size(), Integer::sum);
        JsonObject fields = new JsonObject();
        putTrain(fields, s, seat);
        double coupon = c.off;
        fields.addProperty("ticket_price", money(price * passengers.size()));
        fields.addProperty("coupon", money(coupon));
        fields.addProperty("total", money(price * passengers.size() - coupon));
        fields.addProperty("contact_telphone", r.str("contact_telphone"));
        fields.addProperty("contact_name", r.str("contact_name"));
        JsonArray tickets = new JsonArray();
        String chosen = r.str("choose_seats");
        for (int i = 0; i < passengers.size(); i++) {
            JsonObject p = passengers.get(i).getAsJsonObject();
            JsonObject t = new JsonObject();
            t.addProperty("id", String.valueOf(i + 1));
            t.addProperty("passengersename", str(p, "passengersename"));
            t.addProperty("card_type", "1".equals(str(p, "passporttypeseid")) ? "身份证 " : "证件 ");
            t.addProperty("card_no", str(p, "passportseno"));
            t.addProperty("piao_type", "成人票");
            t.addProperty("seat_class", str(seat, "name"));
            t.addProperty("cxin", cxin(s, seat, s.left(seat) + i, 2 * i + 1 < chosen.length() ? chosen.charAt(2 * i + 1) : ' '));
            t.addProperty("price", s.price(seat));
            ticketState(t, 2, "待支付");
            tickets.add(t);
        }
        fields.add("tickets", tickets);
        JsonObject order = store.addOrder(r.user, "train", fields);
        c.use(order);
        store.setState(order, "occupying");
        JsonObject result = new JsonObject();
        result.addProperty("order_no", str(order, "order_no"));
        return ok(result);
    }

    private JsonObject ownOrder(Request r) {
        JsonObject order = store.order(r.str("order_no"));
        if (order != null && "train".equals(str(order, "type")) && str(order, "user_id").equals(r.user.id)) {
            return order;
        }
        return null;
    }

    /** 占座结果：占到座即转“待支付”，不再轮询 */
    private Answer occupyMonitor(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject order = ownOrder(r);
        if (order == null) {
            return fail(1, "订单不存在");
        }
        if ("occupying".equals(str(order, "state"))) {
            store.setState(order, "unpaid");
        }
        JsonObject pay = new JsonObject();
        pay.addProperty("listen_continue", false);
        JsonObject result = new JsonObject();
        result.add("pay_info", pay);
        return ok(result);
    }

    private static JsonObject time(String complete) {
        return time(LocalDateTime.parse(complete, MINUTE));
    }

    /** TrainOrderDetailBean 的 train_info */
    private static JsonObject trainInfo(JsonObject o, boolean change) {
        JsonObject info = new JsonObject();
        info.addProperty("train_no", str(o, "checi"));
        info.addProperty("from_station_name", str(o, "from_station_name"));
        info.addProperty("to_station_name", str(o, "to_station_name"));
        info.addProperty("run_time_span", str(o, "run_time"));
        info.addProperty("change_ticket", change);
        info.add("start_time", time(str(o, "start_complete")));
        info.add("arrive_time", time(str(o, "arrive_complete")));
        return info;
    }

    private static JsonObject button(int code, String value) {
        JsonObject b = new JsonObject();
        b.addProperty("code", code);
        b.addProperty("value", value);
        return b;
    }

    /** 付款期限：下单后 30 分钟，剩余秒数 */
    private static long payLeft(JsonObject order) {
        LocalDateTime created = LocalDateTime.parse(str(order, "create_time"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        return Math.max(0, ChronoUnit.SECONDS.between(LocalDateTime.now(), created.plusMinutes(30)));
    }

    /** 改签单付了差价（测试以 markPaid 把订单标成 paid）就换成新车次 */
    private void settleChange(JsonObject order) {
        JsonObject change = order.has("change") ? order.getAsJsonObject("change") : null;
        if (change != null && "paid".equals(str(order, "state"))) {
            finishChange(order, change);
        }
    }

    private void finishChange(JsonObject order, JsonObject change) {
        for (JsonElement e : order.getAsJsonArray("tickets")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "id").equals(str(change, "tourist_id"))) {
                ticketState(t, 3, "已改签");
                t.addProperty("seat_class", str(change, "seat_name"));
                t.addProperty("cxin", str(change, "cxin"));
                t.addProperty("price", str(change, "price"));
                t.remove("change_no");
            }
        }
        sold.merge(str(order, "seat_key"), -1, Integer::sum);
        for (String key : new String[]{"checi", "train_date", "travel_date", "from_station_name", "to_station_name", "start_complete",
                "arrive_complete", "start_time", "arrive_time", "start_date", "start_date_title", "arrive_date", "run_time", "seat_class", "seat_key"}) {
            order.add(key, change.get(key));
        }
        order.remove("change");
        store.setState(order, "changed");
    }

    /** 订单详情：状态、车次、乘客车票与各自的按钮、支付信息 */
    private Answer orderDetail(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject order = ownOrder(r);
        if (order == null) {
            return fail(1, "订单不存在");
        }
        settleChange(order);
        String state = str(order, "state");
        boolean paid = "paid".equals(state) || "changing".equals(state) || "changed".equals(state) || "refunded".equals(state);
        JsonObject change = order.has("change") ? order.getAsJsonObject("change") : null;
        if (paid && str(order, "pay_time").isEmpty()) {
            order.addProperty("pay_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            for (JsonElement e : order.getAsJsonArray("tickets")) {
                ticketState(e.getAsJsonObject(), 3, "已出票");
            }
        }
        JsonArray tickets = new JsonArray();
        boolean deletable = "cancelled".equals(state) || "refunded".equals(state);
        for (JsonElement e : order.getAsJsonArray("tickets")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            if ("unpaid".equals(state) || "occupying".equals(state)) {
                ticketState(t, 2, "occupying".equals(state) ? "占座中" : "待支付");
            } else if ("cancelled".equals(state)) {
                ticketState(t, 6, "已取消");
            }
            JsonArray buttons = new JsonArray();
            int status = t.get("ticket_status").getAsInt();
            if (change != null && str(change, "tourist_id").equals(str(t, "id"))) {
                t.addProperty("change_no", str(change, "change_no"));
                buttons.add(button(5, "去支付"));
                buttons.add(button(7, "取消改签"));
            } else if (status == 3 && change == null) {
                buttons.add(button(3, "退票"));
                buttons.add(button(4, "改签"));
            }
            if (deletable && tickets.size() == 0) {
                buttons.add(button(6, "删除订单"));
            }
            t.addProperty("service_charge", money(Double.parseDouble(str(t, "price")) * 0.05));
            t.addProperty("refund_amount", money(Double.parseDouble(str(t, "price")) * 0.95));
            t.addProperty("coupon", str(order, "coupon"));
            t.addProperty("old_flag", status == 5);
            t.add("button", buttons);
            tickets.add(t);
        }
        JsonObject orderInfo = new JsonObject();
        orderInfo.addProperty("order_no", str(order, "order_no"));
        orderInfo.addProperty("order_status", order.get("status").getAsInt());
        orderInfo.addProperty("order_status_name", str(order, "status_name"));
        orderInfo.addProperty("tips", "unpaid".equals(state) ? "请尽快支付，超时订单将自动取消" : paid ? "请携带购票证件进站乘车" : "");
        orderInfo.addProperty("refresh_time", "unpaid".equals(state) ? payLeft(order) : 0);
        orderInfo.addProperty("train_ticket_num", 1);
        JsonObject pay = new JsonObject();
        pay.addProperty("amount", str(order, "total"));
        pay.addProperty("coupon", str(order, "coupon"));
        pay.addProperty("count_down_time", payLeft(order));
        pay.addProperty("payable", "unpaid".equals(state) && payLeft(order) > 0);
        pay.addProperty("pay_time", str(order, "pay_time"));
        JsonArray detail = new JsonArray();
        JsonObject full = new JsonObject();
        full.addProperty("price", str(order, "ticket_price"));
        detail.add(full);
        if (!"0".equals(str(order, "coupon"))) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("price", str(order, "coupon"));
            detail.add(coupon);
        }
        pay.add("detail", detail);
        JsonObject trainTicket = new JsonObject();
        trainTicket.add("train_info", trainInfo(order, "changed".equals(state)));
        trainTicket.add("ticket_info", tickets);
        JsonArray trainTickets = new JsonArray();
        trainTickets.add(trainTicket);
        JsonObject result = new JsonObject();
        result.addProperty("title", str(order, "from_station_name") + "-" + str(order, "to_station_name"));
        result.addProperty("ticket_no", paid ? "E" + str(order, "order_no").substring(str(order, "order_no").length() - 6) : "");
        result.add("order_info", orderInfo);
        result.add("pay_info", pay);
        result.add("train_ticket", trainTickets);
        return ok(result);
    }

    private JsonObject ticket(JsonObject order, String id) {
        for (JsonElement e : order.getAsJsonArray("tickets")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 退票：已出票的票退掉（退 95%），全部退完订单即“已退票” */
    private Answer refundTicket(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject order = ownOrder(r);
        JsonObject ticket = order == null ? null : ticket(order, r.str("tourist_id"));
        if (ticket == null) {
            return fail(1, "车票不存在");
        }
        String state = str(order, "state");
        if (!("paid".equals(state) || "changed".equals(state)) || ticket.get("ticket_status").getAsInt() != 3) {
            return fail(1, "该车票当前不能退票");
        }
        ticketState(ticket, 5, "已退票");
        sold.merge(str(order, "seat_key"), -1, Integer::sum);
        boolean all = true;
        for (JsonElement e : order.getAsJsonArray("tickets")) {
            all &= e.getAsJsonObject().get("ticket_status").getAsInt() == 5;
        }
        if (all) {
            store.setState(order, "refunded");
        }
        return ok(new JsonObject());
    }

    /** 能否改签：已出票、未在改签中的票 */
    private Answer checkChange(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject order = ownOrder(r);
        JsonObject ticket = order == null ? null : ticket(order, r.str("tourist_id"));
        if (ticket == null) {
            return fail(1, "车票不存在");
        }
        if (ticket.get("ticket_status").getAsInt() != 3 || order.has("change")) {
            return fail(1, "该车票当前不能改签");
        }
        return ok(new JsonObject());
    }

    /** 变更到站：到站与原票不同即为变更到站；发车前 48 小时内（time_check 1）只能改签当日车次 */
    private Answer changeArrival(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject order = ownOrder(r);
        if (order == null) {
            return fail(1, "订单不存在");
        }
        String to = r.str("toStation");
        boolean otherCity = !city(to).equals(city(str(order, "to_station_name")));
        LocalDateTime departs = LocalDateTime.parse(str(order, "start_complete"), MINUTE);
        JsonObject result = new JsonObject();
        result.addProperty("is_change", otherCity ? 1 : 0);
        result.addProperty("time_check", departs.isBefore(LocalDateTime.now().plusHours(48)) ? 1 : 0);
        result.addProperty("train_date", r.str("train_date"));
        return ok(result);
    }

    /** 申请改签：新车次、席别，生成改签单，等差价 */
    private Answer applyChange(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject order = ownOrder(r);
        JsonArray ids = r.params.has("tourist_ids") && r.params.get("tourist_ids").isJsonArray() ? r.params.getAsJsonArray("tourist_ids") : new JsonArray();
        JsonObject ticket = order == null || ids.size() == 0 ? null : ticket(order, ids.get(0).getAsString());
        if (ticket == null) {
            return fail(1, "车票不存在");
        }
        if (ticket.get("ticket_status").getAsInt() != 3 || order.has("change")) {
            return fail(1, "该车票当前不能改签");
        }
        JsonObject info = r.params.has("train_info") && r.params.get("train_info").isJsonObject() ? r.params.getAsJsonObject("train_info") : new JsonObject();
        Segment s = segment(str(info, "train_no"), str(info, "train_date"), str(info, "from_station"), str(info, "to_station"));
        JsonObject seat = s == null ? null : seatOf(s, str(info, "seat_class"));
        if (seat == null || s.left(seat) < 1) {
            return fail(1, "该车次或席别已无票，请重新选择");
        }
        sold.merge(s.key(seat), 1, Integer::sum);
        JsonObject change = new JsonObject();
        change.addProperty("change_no", "G" + str(order, "order_no").substring(1));
        change.addProperty("tourist_id", str(ticket, "id"));
        putTrain(change, s, seat);
        change.addProperty("seat_name", str(seat, "name"));
        change.addProperty("cxin", cxin(s, seat, s.left(seat), ' '));
        double diff = Double.parseDouble(s.price(seat)) - Double.parseDouble(str(ticket, "price"));
        change.addProperty("difference", money(diff));
        change.addProperty("from_state", str(order, "state"));
        change.addProperty("from_ticket", str(ticket, "status_name"));
        order.add("change", change);
        store.setState(order, "changing");
        ticketState(ticket, 7, "改签中");
        JsonObject result = new JsonObject();
        result.addProperty("change_no", str(change, "change_no"));
        return ok(result);
    }

    private JsonObject orderByChange(Request r) {
        for (JsonObject order : store.ordersOf(r.user, "train")) {
            if (order.has("change") && str(order.getAsJsonObject("change"), "change_no").equals(r.str("change_no"))) {
                return order;
            }
        }
        return null;
    }

    private static JsonObject modifyTrain(JsonObject o, JsonObject ticket, String seatName, String cxin) {
        JsonObject info = new JsonObject();
        info.addProperty("from_station_name", str(o, "from_station_name"));
        info.addProperty("to_station_name", str(o, "to_station_name"));
        info.addProperty("run_time_span", str(o, "run_time"));
        info.add("start_time", time(str(o, "start_complete")));
        info.add("arrive_time", time(str(o, "arrive_complete")));
        JsonObject t = new JsonObject();
        t.addProperty("passengersename", str(ticket, "passengersename"));
        t.addProperty("seat_class", seatName);
        t.addProperty("cxin", cxin);
        t.addProperty("train_no", str(o, "checi"));
        JsonArray list = new JsonArray();
        list.add(t);
        JsonObject train = new JsonObject();
        train.add("train_info", info);
        train.add("ticket_info", list);
        return train;
    }

    /** 改签占座结果：新票价高出的要付差价（need_pay），不高于原价的即改签完成、差价退回 */
    private Answer changeMonitor(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject order = orderByChange(r);
        if (order == null) {
            return fail(1, "改签单不存在");
        }
        JsonObject change = order.getAsJsonObject("change");
        JsonObject ticket = ticket(order, str(change, "tourist_id"));
        double diff = Double.parseDouble(str(change, "difference"));
        JsonObject result = new JsonObject();
        result.addProperty("order_no", str(order, "order_no"));
        result.addProperty("change_no", str(change, "change_no"));
        result.add("old_train", modifyTrain(order, ticket, str(ticket, "seat_class"), str(ticket, "cxin")));
        result.add("new_train", modifyTrain(change, ticket, str(change, "seat_name"), str(change, "cxin")));
        JsonObject pay = new JsonObject();
        pay.addProperty("listen_continue", false);
        pay.addProperty("need_pay", diff > 0);
        pay.addProperty("payable", diff > 0);
        pay.addProperty("amount", money(Math.abs(diff)));
        result.add("pay_info", pay);
        if (diff <= 0) {
            finishChange(order, change);
        }
        return ok(result);
    }

    /** 取消改签：放回新车次的座位，票与订单回到申请改签前的状态 */
    private Answer cancelChange(Request r) {
        if (r.user == null) {
            return StubServer.needLogin();
        }
        JsonObject order = orderByChange(r);
        if (order == null) {
            return fail(1, "改签单不存在");
        }
        JsonObject change = order.getAsJsonObject("change");
        sold.merge(str(change, "seat_key"), -1, Integer::sum);
        ticketState(ticket(order, str(change, "tourist_id")), 3, str(change, "from_ticket"));
        order.remove("change");
        store.setState(order, str(change, "from_state"));
        return ok(new JsonObject());
    }
}
