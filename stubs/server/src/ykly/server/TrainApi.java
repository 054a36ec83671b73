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
import java.util.List;
import java.util.Map;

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

    TrainApi(Store store) {
        this.store = store;
        this.data = store.data("trains.json").getAsJsonObject();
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
}
