package stubs.server;

import static stubs.server.CompanyData.TIME;
import static stubs.server.CompanyData.hasRole;
import static stubs.server.CompanyData.isEmpty;
import static stubs.server.CompanyData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

/**
 * The company apps: feature switches, Wi-Fi and GPS attendance punches, the month's attendance days, colleagues,
 * the staff directory, door opening and meeting sign-in. Tables: attendanceSettings (userName, open, gps),
 * officeAps (mac, name), gpsSites (name, lat, lng, radius in metres), punches (userName, time, mac, lat, lng,
 * dataType), doors (doorId, name, users: "all" or userNames), doorLog, meetingRooms (roomCode, name),
 * meetingSignIns.
 */
class Company {

    /** Working hours: a first punch after ON is late, a last punch before OFF is early. */
    static final LocalTime ON = LocalTime.of(9, 0);
    static final LocalTime OFF = LocalTime.of(18, 0);

    static void register(StubServer s) {
        CompanyData.resolveDates(s, "punches", "doorLog", "meetingSignIns");
        s.onUser("/AjaxAttendance/ShowButton.cspx", (user, r) -> showButton(s, user, r));
        s.onUser("/AjaxAttendance/Save.cspx", (user, r) -> save(s, user, r));
        s.onUser("/AjaxUserLocation/GetLocation.cspx", (user, r) -> gpsPunch(s, user, r));
        s.onUser("/AjaxAttendance/Get.cspx", (user, r) -> days(s, user, r));
        s.onUser("/AjaxUser/GetList.cspx", (user, r) -> colleagues(s, user, r));
        s.onUser("/AjaxAttendance/Open.cspx", (user, r) -> open(s, user, r));
        s.onUser("/AjaxMeeting/SignIn.cspx", (user, r) -> signIn(s, user, r));
        s.onUser("/AjaxOA/GetUser.cspx", (user, r) -> directory(s, r));
        s.on("/AjaxisAppSelect/GetSelect.cspx", r -> guide(s));
    }

    /** The precision-medicine guide page: the orderable items to tick; 确定 hands them to the app's button.skipTo. */
    static Object guide(StubServer s) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        for (JsonElement e : s.table("items")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("level").getAsInt() == 2) {
                html.append("<label><input type=\"checkbox\" value=\"").append(str(item, "id")).append("\" title=\"")
                        .append(str(item, "name")).append("\">").append(str(item, "name")).append("</label><br>");
            }
        }
        html.append("<button onclick=\"var c=[],n=[];document.querySelectorAll('input:checked').forEach(function(i)"
                + "{c.push(i.value);n.push(i.title);});button.skipTo(JSON.stringify({zhinanCode:c.join(','),"
                + "zhinanName:n.join(',')}));\">确定</button></body></html>");
        return html.toString();
    }

    static JsonObject settings(StubServer s, JsonObject user) {
        JsonObject o = s.find("attendanceSettings", "userName", str(user, "userName"));
        return o == null ? new JsonObject() : o;
    }

    static Object showButton(StubServer s, JsonObject user, StubServer.Req r) {
        JsonObject set = settings(s, user);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("open", set.has("open") && set.get("open").getAsBoolean());
        o.addProperty("gps", set.has("gps") && set.get("gps").getAsBoolean());
        return o;
    }

    /** Wi-Fi punch: only a registered office access point counts (a punch with a position is a GPS punch). */
    static Object save(StubServer s, JsonObject user, StubServer.Req r) {
        JsonObject ap = CompanyData.findIgnoreCase(s, "officeAps", "mac", r.param("mac"));
        if (ap == null && !isEmpty(r.param("lat"))) {
            return gpsPunch(s, user, r);
        }
        if (ap == null) {
            return StubServer.fail("请链接公司内部WiFi后再进行考勤操作");
        }
        return punch(s, r, user, r.param("mac"));
    }

    /** GPS punch: the position must lie within one of the sites, and the user's gps switch must be on. */
    static Object gpsPunch(StubServer s, JsonObject user, StubServer.Req r) {
        JsonObject set = settings(s, user);
        if (!(set.has("gps") && set.get("gps").getAsBoolean())) {
            return StubServer.fail("该功能暂不开放");
        }
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(r.param("lat"));
            lng = Double.parseDouble(r.param("lng"));
        } catch (RuntimeException e) {
            return StubServer.fail("未获取到位置信息,请打开GPS后重试");
        }
        for (JsonElement e : s.table("gpsSites")) {
            JsonObject site = e.getAsJsonObject();
            if (distance(lat, lng, site.get("lat").getAsDouble(), site.get("lng").getAsDouble()) <= site.get("radius").getAsDouble()) {
                return punch(s, r, user, r.param("mac"));
            }
        }
        return StubServer.fail("不在考勤范围内,无法打卡");
    }

    static Object punch(StubServer s, StubServer.Req r, JsonObject user, String mac) {
        String time = CompanyData.now();
        JsonObject p = new JsonObject();
        p.addProperty("userName", str(user, "userName"));
        p.addProperty("time", time);
        p.addProperty("mac", mac == null ? "" : mac);
        p.addProperty("lat", r.param("lat") == null ? "" : r.param("lat"));
        p.addProperty("lng", r.param("lng") == null ? "" : r.param("lng"));
        p.addProperty("dataType", r.param("dataType") == null ? "" : r.param("dataType"));
        s.table("punches").add(p);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("time", time);
        o.addProperty("fullname", str(user, "fullName"));
        return o;
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * The month's days (up to today) of one user, from the punches: first and last punch, late, early, and
     * abnormal (a working day that is late, early, or lacks a punch). weekday: "0" Saturday, "1" Sunday, "2" Monday
     * ... "6" Friday. Another user's days need role 30.
     */
    static Object days(StubServer s, JsonObject user, StubServer.Req r) {
        String name = isEmpty(r.param("userName")) ? str(user, "userName") : r.param("userName");
        if (!name.equals(str(user, "userName")) && !hasRole(user, "30")) {
            return StubServer.fail("没有查看该员工考勤的权限");
        }
        YearMonth month;
        try {
            month = YearMonth.parse(r.param("month"));
        } catch (RuntimeException e) {
            return StubServer.fail("月份格式错误");
        }
        LocalDateTime now = LocalDateTime.now();
        JsonArray rows = new JsonArray();
        for (LocalDate d = month.atDay(1); !d.isAfter(month.atEndOfMonth()) && !d.isAfter(now.toLocalDate()); d = d.plusDays(1)) {
            String day = d.format(CompanyData.DAY);
            String min = null;
            String max = null;
            for (JsonElement e : s.table("punches")) {
                JsonObject p = e.getAsJsonObject();
                String time = str(p, "time");
                if (name.equals(str(p, "userName")) && time.startsWith(day)) {
                    min = min == null || time.compareTo(min) < 0 ? time : min;
                    max = max == null || time.compareTo(max) > 0 ? time : max;
                }
            }
            boolean workday = d.getDayOfWeek().getValue() <= 5;
            // today's day is not over: no early leave or missing punch yet before the end of work
            boolean over = d.isBefore(now.toLocalDate()) || !now.toLocalTime().isBefore(OFF);
            boolean later = min != null && LocalDateTime.parse(min, TIME).toLocalTime().isAfter(ON);
            boolean early = over && max != null && LocalDateTime.parse(max, TIME).toLocalTime().isBefore(OFF);
            boolean missing = over ? min == null || min.equals(max) : min == null && now.toLocalTime().isAfter(ON);
            JsonObject row = new JsonObject();
            row.addProperty("punchDate", d.format(DateTimeFormatter.ofPattern("MM/dd")));
            row.addProperty("weekday", String.valueOf((d.getDayOfWeek().getValue() + 1) % 7));
            row.addProperty("minTime", min == null ? "" : min.substring(11, 16));
            row.addProperty("maxTime", max == null ? "" : max.substring(11, 16));
            row.addProperty("isLater", workday && later ? "1" : "0");
            row.addProperty("isEaly", workday && early ? "1" : "0");
            row.addProperty("isAbnormail", workday && (later || early || missing) ? "1" : "0");
            rows.add(row);
        }
        return StubServer.rows(rows);
    }

    /** The users whose attendance the caller may see: everyone for role 30, else only the caller. */
    static Object colleagues(StubServer s, JsonObject user, StubServer.Req r) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (hasRole(user, "30") || u == user) {
                JsonObject row = new JsonObject();
                row.addProperty("fullname", str(u, "fullName"));
                row.addProperty("username", str(u, "userName"));
                rows.add(row);
            }
        }
        return StubServer.rows(rows);
    }

    /** Opens the door that the scanned QR code names, for the users it admits; logs the opening. */
    static Object open(StubServer s, JsonObject user, StubServer.Req r) {
        JsonObject door = s.find("doors", "doorId", r.param("doorId"));
        if (door == null) {
            return StubServer.fail("无效的门禁二维码");
        }
        JsonElement users = door.get("users");
        boolean allowed = users == null || users.isJsonPrimitive() && "all".equals(users.getAsString())
                || users.isJsonArray() && users.getAsJsonArray().contains(user.get("userName"));
        if (!allowed) {
            return StubServer.fail("您没有" + str(door, "name") + "的开门权限");
        }
        JsonObject log = new JsonObject();
        log.addProperty("doorId", str(door, "doorId"));
        log.addProperty("userName", str(user, "userName"));
        log.addProperty("mac", r.param("mac") == null ? "" : r.param("mac"));
        log.addProperty("time", CompanyData.now());
        s.table("doorLog").add(log);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    /** Signs the user in to the meeting room that the scanned code names, once a day. */
    static Object signIn(StubServer s, JsonObject user, StubServer.Req r) {
        JsonObject room = s.find("meetingRooms", "roomCode", r.param("roomCode"));
        if (room == null) {
            return StubServer.fail("无效的会议签到二维码");
        }
        String now = CompanyData.now();
        for (JsonElement e : s.table("meetingSignIns")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "roomCode").equals(str(room, "roomCode")) && str(o, "userName").equals(str(user, "userName"))
                    && str(o, "time").startsWith(now.substring(0, 10))) {
                return StubServer.fail("您今天已在" + str(room, "name") + "签到,请勿重复签到");
            }
        }
        JsonObject in = new JsonObject();
        in.addProperty("roomCode", str(room, "roomCode"));
        in.addProperty("userName", str(user, "userName"));
        in.addProperty("mac", r.param("mac") == null ? "" : r.param("mac"));
        in.addProperty("time", now);
        s.table("meetingSignIns").add(in);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    /** Staff directory: users whose full name contains the key. */
    static Object directory(StubServer s, StubServer.Req r) {
        String key = r.param("key") == null ? "" : r.param("key").trim();
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!key.isEmpty() && str(u, "fullName").contains(key)) {
                JsonObject row = new JsonObject();
                row.addProperty("fullname", str(u, "fullName"));
                row.addProperty("mobile", str(u, "mobile"));
                row.addProperty("email", str(u, "email"));
                row.addProperty("jobTitle", str(u, "jobTitle"));
                row.addProperty("deptName", str(u, "deptName"));
                rows.add(row);
            }
        }
        return rows.isEmpty() ? StubServer.fail("未找到该联系人") : StubServer.rows(rows);
    }
}
