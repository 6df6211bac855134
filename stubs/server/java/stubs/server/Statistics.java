package stubs.server;

import static stubs.server.Orders.cancelled;
import static stubs.server.Orders.money;
import static stubs.server.Orders.number;
import static stubs.server.Orders.param;
import static stubs.server.Orders.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The server stand-in's statistics: sales summaries (/AjaxStatistic/Get), rankings (/AjaxCountAndSum/Get), the order
 * analysis dashboard (/AjaxCount/Get) and its test-area look-up (/AjaxTestArea/Get). Every figure is computed from
 * table "orders" (see Orders); cancelled orders (checkStatus "3") count only in the dashboard's cancelled bucket.
 * An order's day is its createTime. Subsidiaries are the sellers' areas (table userAreas, the order's userAreaCode),
 * centres the test areas (table expressSites, the order's testAreaCode). An order is local when its test area is
 * the one of its seller's area.
 */
class Statistics {

    static void register(StubServer s) {
        s.onUser("/AjaxStatistic/Get.cspx", (u, r) -> sales(s, u, r));
        s.onUser("/AjaxCountAndSum/Get.cspx", (u, r) -> ranking(s, r));
        s.onUser("/AjaxCount/Get.cspx", (u, r) -> dashboard(s, r));
        s.onUser("/AjaxTestArea/Get.cspx", (u, r) -> testAreas(s, r));
    }

    static LocalDate day(JsonObject order) {
        return LocalDate.parse(str(order, "createTime").substring(0, 10));
    }

    static LocalDate date(String text) {
        return text.isEmpty() ? null : LocalDate.parse(text, Orders.DAY);
    }

    /** dateType d today, m this month, y this year; a or 0 from startDate to endDate (yyyy-M-d, either may be ""). */
    static Predicate<JsonObject> period(StubServer.Req r) {
        LocalDate today = LocalDate.now();
        String type = param(r, "dateType");
        LocalDate start = date(param(r, "startDate"));
        LocalDate end = date(param(r, "endDate"));
        return o -> {
            LocalDate d = day(o);
            switch (type) {
                case "d":
                    return d.equals(today);
                case "y":
                    return d.getYear() == today.getYear();
                case "a":
                case "0":
                    return (start == null || !d.isBefore(start)) && (end == null || !d.isAfter(end));
                default:
                    return d.getYear() == today.getYear() && d.getMonth() == today.getMonth();
            }
        };
    }

    static List<JsonObject> orders(StubServer s, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (filter.test(o)) {
                list.add(o);
            }
        }
        return list;
    }

    static BigDecimal sum(List<JsonObject> orders) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            sum = sum.add(number(str(o, "priceSum")));
        }
        return sum;
    }

    static int items(List<JsonObject> orders) {
        int n = 0;
        for (JsonObject o : orders) {
            n += o.getAsJsonArray("items").size();
        }
        return n;
    }

    /** The rows of a table by their code, in the table's order. */
    static Map<String, String> names(StubServer s, String table) {
        Map<String, String> names = new LinkedHashMap<>();
        for (JsonElement e : s.table(table)) {
            names.put(str(e.getAsJsonObject(), "code"), str(e.getAsJsonObject(), "shortName"));
        }
        return names;
    }

    // ---- /AjaxStatistic/Get.cspx

    /**
     * The user's own totals of the year: all, the month's, and by stage (Submit awaiting review, Check reviewed without
     * report, Finish report out); or (isAdmin) the month's and year's amount per person (isPsnt), subsidiary (isOrg) or
     * centre (isDept).
     */
    static Object sales(StubServer s, JsonObject u, StubServer.Req r) {
        LocalDate today = LocalDate.now();
        List<JsonObject> year = orders(s, o -> !cancelled(o) && day(o).getYear() == today.getYear());
        Predicate<JsonObject> month = o -> day(o).getMonth() == today.getMonth();
        JsonArray rows = new JsonArray();
        if (!"1".equals(param(r, "isAdmin"))) {
            year.removeIf(o -> !str(u, "userId").equals(str(o, "sellorId")));
            Map<String, List<JsonObject>> parts = new LinkedHashMap<>();
            parts.put("Year", year);
            parts.put("Month", filter(year, month));
            parts.put("Submit", filter(year, o -> "0".equals(str(o, "checkStatus")) && !"4".equals(str(o, "statusNo"))));
            parts.put("Check", filter(year, o -> !"0".equals(str(o, "checkStatus")) && !"4".equals(str(o, "statusNo"))));
            parts.put("Finish", filter(year, o -> "4".equals(str(o, "statusNo"))));
            JsonObject row = new JsonObject();
            for (Map.Entry<String, List<JsonObject>> p : parts.entrySet()) {
                String k = p.getKey().substring(0, 1);
                row.addProperty("sum" + p.getKey(), money(sum(p.getValue())));
                row.addProperty("countItem" + k, String.valueOf(items(p.getValue())));
                row.addProperty("countOrder" + k, String.valueOf(p.getValue().size()));
            }
            rows.add(row);
        } else if (!Orders.hasRole(u, "1", "5", "18")) {
            return StubServer.fail("没有查看权限");
        } else if ("1".equals(param(r, "isPsnt"))) {
            for (Map.Entry<String, List<JsonObject>> g : group(year, o -> str(o, "sellorId")).entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("fullname", str(g.getValue().get(0), "fullname"));
                row.addProperty("sumM", money(sum(filter(g.getValue(), month))));
                row.addProperty("sumY", money(sum(g.getValue())));
                rows.add(row);
            }
        } else {
            boolean org = "1".equals(param(r, "isOrg"));
            Map<String, List<JsonObject>> groups = group(year, o -> str(o, org ? "userAreaCode" : "testAreaCode"));
            for (Map.Entry<String, String> a : names(s, org ? "userAreas" : "expressSites").entrySet()) {
                List<JsonObject> mine = groups.getOrDefault(a.getKey(), new ArrayList<>());
                JsonObject row = new JsonObject();
                row.addProperty("id", a.getKey());
                row.addProperty("name", a.getValue());
                row.addProperty("sumM", money(sum(filter(mine, month))));
                row.addProperty("sumY", money(sum(mine)));
                row.addProperty("deptCode", a.getKey());
                rows.add(row);
            }
        }
        // the lists rank by the year's amount
        rows.asList().sort((a, b) -> number(str(b.getAsJsonObject(), "sumY")).compareTo(number(str(a.getAsJsonObject(), "sumY"))));
        return StubServer.rows(rows);
    }

    static List<JsonObject> filter(List<JsonObject> orders, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>(orders);
        list.removeIf(filter.negate());
        return list;
    }

    static Map<String, List<JsonObject>> group(List<JsonObject> orders, Function<JsonObject, String> key) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject o : orders) {
            groups.computeIfAbsent(key.apply(o), k -> new ArrayList<>()).add(o);
        }
        return groups;
    }

    // ---- /AjaxCountAndSum/Get.cspx

    /** type 1 item categories, 4 items, 5/7 persons by amount/count, 6/8 centres by amount/count, 9 centres with orders. */
    static Object ranking(StubServer s, StubServer.Req r) {
        Predicate<JsonObject> inPeriod = period(r);
        List<JsonObject> list = orders(s, o -> !cancelled(o) && inPeriod.test(o));
        String type = param(r, "type");
        Map<String, BigDecimal> nums = new LinkedHashMap<>();
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        switch (type) {
            case "1":
            case "4":
                for (JsonObject o : list) {
                    for (JsonElement e : o.getAsJsonArray("items")) {
                        JsonObject item = Orders.item(s, str(e.getAsJsonObject(), "itemId"));
                        while ("1".equals(type) && item != null && !"0".equals(str(item, "level"))) {
                            item = Orders.item(s, str(item, "parentId"));
                        }
                        String name = item == null ? str(e.getAsJsonObject(), "name") : str(item, "name");
                        nums.merge(name, BigDecimal.ONE, BigDecimal::add);
                        rows.computeIfAbsent(name, k -> new JsonObject()).addProperty("itemName", name);
                    }
                }
                break;
            case "5":
            case "7":
                for (JsonObject o : list) {
                    nums.merge(str(o, "sellorId"), "5".equals(type) ? number(str(o, "priceSum")) : BigDecimal.ONE, BigDecimal::add);
                    JsonObject row = rows.computeIfAbsent(str(o, "sellorId"), k -> new JsonObject());
                    row.addProperty("deptName", str(o, "deptName"));
                    row.addProperty("fullname", str(o, "fullname"));
                }
                break;
            case "6":
            case "8":
            case "9":
                for (Map.Entry<String, String> c : names(s, "expressSites").entrySet()) {
                    nums.put(c.getKey(), BigDecimal.ZERO);
                    rows.computeIfAbsent(c.getKey(), k -> new JsonObject()).addProperty("deptName", c.getValue());
                }
                for (JsonObject o : list) {
                    if (nums.containsKey(str(o, "testAreaCode"))) {
                        nums.merge(str(o, "testAreaCode"), "6".equals(type) ? number(str(o, "priceSum")) : BigDecimal.ONE, BigDecimal::add);
                    }
                }
                break;
            default:
                return StubServer.fail("统计类型不正确");
        }
        List<String> keys = new ArrayList<>(nums.keySet());
        if (!"9".equals(type)) {
            keys.sort((a, b) -> nums.get(b).compareTo(nums.get(a)));
        }
        JsonArray out = new JsonArray();
        for (String k : keys) {
            JsonObject row = rows.get(k);
            if ("9".equals(type)) {
                row.addProperty("haveOrder", nums.get(k).signum() > 0 ? "1" : "0");
            } else {
                row.addProperty("num", "5".equals(type) || "6".equals(type) ? money(nums.get(k)) : nums.get(k).toPlainString());
            }
            out.add(row);
        }
        return StubServer.rows(out);
    }

    // ---- /AjaxCount/Get.cspx and /AjaxTestArea/Get.cspx

    /** The dashboard's buckets {Title, otherMess, countOrderNo, countMain, countPrice} of one test area (or all). */
    static Object dashboard(StubServer s, StubServer.Req r) {
        Predicate<JsonObject> inPeriod = period(r);
        String area = param(r, "userAreaCode");
        List<JsonObject> all = orders(s, o -> inPeriod.test(o) && (area.isEmpty() || area.equals(str(o, "testAreaCode"))));
        List<JsonObject> live = filter(all, o -> !cancelled(o));
        JsonArray rows = new JsonArray();
        rows.add(bucket("listAll", "", live));
        for (JsonElement e : s.table("orderTypes")) {
            String code = str(e.getAsJsonObject(), "code");
            rows.add(bucket("listType", str(e.getAsJsonObject(), "name"), filter(live, o -> code.equals(str(o, "orderTypeCode")))));
        }
        rows.add(bucket("testType", "H", filter(live, o -> "H".equals(str(o, "testType")) || "K".equals(str(o, "testType")))));
        rows.add(bucket("testType", "L", filter(live, o -> !"H".equals(str(o, "testType")) && !"K".equals(str(o, "testType")))));
        Predicate<JsonObject> local = o -> str(o, "testAreaCode").equals(str(s.find("userAreas", "code", str(o, "userAreaCode")), "testAreaCode"));
        rows.add(bucket("selectLocalList", "", filter(live, local)));
        rows.add(bucket("selectOutputList", "", filter(live, local.negate())));
        rows.add(bucket("FD", "", filter(live, o -> "1".equals(str(o, "ticketStatus")))));
        rows.add(bucket("otherList", "", filter(all, Orders::cancelled)));
        rows.add(bucket("reportCount", "", filter(live, o -> "4".equals(str(o, "statusNo")))));
        rows.add(distinct("hospitalMes", live, "hospital"));
        rows.add(distinct("doctorOffice", live, "hospital", "office"));
        rows.add(distinct("doctorName", live, "hospital", "doctorName"));
        rows.add(distinct("personList", live, "sellorId"));
        return StubServer.rows(rows);
    }

    static JsonObject bucket(String title, String otherMess, List<JsonObject> orders) {
        JsonObject row = new JsonObject();
        row.addProperty("Title", title);
        row.addProperty("otherMess", otherMess);
        row.addProperty("countOrderNo", String.valueOf(orders.size()));
        row.addProperty("countMain", String.valueOf(items(orders)));
        row.addProperty("countPrice", money(sum(orders)));
        return row;
    }

    /** A counts-only bucket: how many different values (of the joined keys) the orders have. */
    static JsonObject distinct(String title, List<JsonObject> orders, String... keys) {
        Set<String> seen = new HashSet<>();
        for (JsonObject o : orders) {
            StringBuilder v = new StringBuilder();
            for (String k : keys) {
                v.append(str(o, k)).append('\n');
            }
            if (!str(o, keys[keys.length - 1]).isEmpty()) {
                seen.add(v.toString());
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("Title", title);
        row.addProperty("countOrderNo", String.valueOf(seen.size()));
        return row;
    }

    /** The test areas whose name or code contains the key (all for an empty key). */
    static Object testAreas(StubServer s, StubServer.Req r) {
        String key = param(r, "key");
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, String> a : names(s, "expressSites").entrySet()) {
            if (a.getKey().contains(key) || a.getValue().contains(key)) {
                JsonObject row = new JsonObject();
                row.addProperty("shortName", a.getValue());
                row.addProperty("code", a.getKey());
                rows.add(row);
            }
        }
        return StubServer.rows(rows);
    }
}
