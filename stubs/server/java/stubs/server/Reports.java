package stubs.server;

import static stubs.server.CompanyData.hasRole;
import static stubs.server.CompanyData.isEmpty;
import static stubs.server.CompanyData.matches;
import static stubs.server.CompanyData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Lab reports (search, download link and download records), doctor reports, the report and training files, and
 * the express binding of orders (:8667). Tables: reports (id, orderNo, name, checkId, checkId_bt, doctorName,
 * hospital, office, submitDate, reportDate, isHealth "0" health check / "1" visiting, orderType "1" own centre /
 * "2" agency, userAreaCode, url, isDown, isDwonForApp, serviceNo, serviceNo_BT), reportDownloads (reportId,
 * userName, fullname, time), doctorReports (id, userName, name, hospitalRecord, illness, fileName, appUrl),
 * trainings (id, url, title, pages), expressSites (code, shortName), orderExpress (orderNo, expressageNo, userName,
 * time: the express number bound to an order).
 */
class Reports {

    static void register(StubServer s) {
        CompanyData.resolveDates(s, "reports", "reportDownloads", "orderExpress");
        s.onUser("/AjaxReport/GetList.cspx", (user, r) -> list(s, user, r));
        s.onUser("/AjaxReport/Down.cspx", (user, r) -> down(s, user, r));
        s.onUser("/AjaxReport/DownRec.cspx", (user, r) -> downRec(s, user, r));
        s.onUser("/AjaxDoctorReport/GetList.cspx", (user, r) -> doctorReports(s, user, r));
        s.on("/ReportFile/", r -> reportFile(s, r));
        s.on("/DoctorReport/", r -> doctorReportFile(s, r));
        s.on("/train", r -> training(s, r));
        s.on("/train/", r -> training(s, r));
        s.on("/Department/Get", r -> sites(s));
        s.on("/Order/Get", r -> expressOrders(s, r));
        s.on("/Order/InputExpressage", r -> bindExpress(s, r));
    }

    /** Head office (area "BT") and admins see every report; others those of their own area. */
    static boolean visible(JsonObject user, JsonObject report) {
        return "BT".equals(str(user, "areaCode")) || hasRole(user, "1")
                || str(user, "areaCode").equals(str(report, "userAreaCode"));
    }

    static LocalDate day(String text) {
        try {
            String[] p = text.trim().split("[- ]");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static Object list(StubServer s, JsonObject user, StubServer.Req r) {
        LocalDate today = LocalDate.now();
        LocalDate from = day(r.params.getOrDefault("submitStartDate", ""));
        LocalDate to = day(r.params.getOrDefault("submitEndDate", ""));
        LocalDate reportFrom = day(r.params.getOrDefault("reportStartDate", ""));
        LocalDate reportTo = day(r.params.getOrDefault("reportEndDate", ""));
        String cycle = r.params.getOrDefault("reportTime", "a");
        LocalDate since = "m".equals(cycle) ? today.minusMonths(1) : "w".equals(cycle) ? today.minusWeeks(1)
                : "d".equals(cycle) ? today : null;
        String isDown = r.params.getOrDefault("isDown", "2");
        String orderType = r.params.getOrDefault("orderType", "0");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.table("reports")) {
            JsonObject o = e.getAsJsonObject();
            LocalDate submit = day(str(o, "submitDate"));
            LocalDate report = day(str(o, "reportDate"));
            if (visible(user, o)
                    && matches(str(o, "name"), r.param("patientName"))
                    && matches(str(o, "orderNo"), r.param("orderNo"))
                    && (matches(str(o, "checkId"), r.param("checkId")) || matches(str(o, "checkId_bt"), r.param("checkId")))
                    && matches(str(o, "doctorName"), r.param("user"))
                    && matches(str(o, "hospital"), r.param("hospital"))
                    && matches(str(o, "office"), r.param("doctor"))
                    && (from == null || submit != null && !submit.isBefore(from))
                    && (to == null || submit != null && !submit.isAfter(to))
                    && (since == null || report != null && !report.isBefore(since))
                    && (reportFrom == null || report != null && !report.isBefore(reportFrom))
                    && (reportTo == null || report != null && !report.isAfter(reportTo))
                    && (isEmpty(r.param("fileType")) || str(o, "url").endsWith("." + r.param("fileType")))
                    && ("2".equals(isDown) || isDown.equals(str(o, "isDown")))
                    && ("0".equals(orderType) || orderType.equals(str(o, "orderType")))
                    && (isEmpty(r.param("isHealth")) || r.param("isHealth").equals(str(o, "isHealth")))) {
                found.add(o);
            }
        }
        found.sort(Comparator.comparing((JsonObject o) -> str(o, "reportDate")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : found) {
            JsonObject row = o.deepCopy();
            row.addProperty("total", String.valueOf(found.size()));
            rows.add(row);
        }
        return CompanyData.page(rows, r.param("page"), r.param("pagesize"));
    }

    /** The report's file link (opened by the phone's browser, so it carries no session) and a download record. */
    static Object down(StubServer s, JsonObject user, StubServer.Req r) {
        JsonObject report = s.find("reports", "id", r.param("id"));
        if (report == null || !visible(user, report)) {
            return StubServer.fail("报告不存在");
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("reportId", str(report, "id"));
        rec.addProperty("userName", str(user, "userName"));
        rec.addProperty("fullname", str(user, "fullName"));
        rec.addProperty("time", CompanyData.now());
        s.table("reportDownloads").add(rec);
        report.addProperty("isDown", "1");
        report.addProperty("isDwonForApp", "1");
        JsonObject link = new JsonObject();
        link.addProperty("reportlink", s.url() + str(report, "url"));
        JsonArray rows = new JsonArray();
        rows.add(link);
        return StubServer.rows(rows);
    }

    static Object downRec(StubServer s, JsonObject user, StubServer.Req r) {
        JsonObject report = s.find("reports", "id", r.param("id"));
        if (report == null || !visible(user, report)) {
            return StubServer.fail("报告不存在");
        }
        List<JsonObject> recs = new ArrayList<>();
        for (JsonElement e : s.table("reportDownloads")) {
            if (str(e.getAsJsonObject(), "reportId").equals(str(report, "id"))) {
                recs.add(e.getAsJsonObject());
            }
        }
        recs.sort(Comparator.comparing((JsonObject o) -> str(o, "time")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject o : recs) {
            JsonObject row = new JsonObject();
            row.addProperty("fullname", str(o, "fullname"));
            row.addProperty("time", str(o, "time"));
            rows.add(row);
        }
        return StubServer.rows(rows);
    }

    /** Role 2001: the doctor's own patients' reports, by patient name, hospital record number and illness. */
    static Object doctorReports(StubServer s, JsonObject user, StubServer.Req r) {
        if (!hasRole(user, "2001")) {
            JsonObject o = StubServer.fail("没有查看医生报告的权限");
            o.addProperty("errormsg", "没有查看医生报告的权限");
            return o;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table("doctorReports")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "userName").equals(str(user, "userName"))
                    && matches(str(o, "name"), r.param("name"))
                    && matches(str(o, "hospitalRecord"), r.param("hospitalRecord"))
                    && matches(str(o, "illness"), r.param("illness"))) {
                JsonObject row = new JsonObject();
                row.addProperty("fileName", str(o, "fileName"));
                row.addProperty("appUrl", str(o, "appUrl"));
                rows.add(row);
            }
        }
        JsonObject o = CompanyData.page(rows, r.param("page"), r.param("pagesize"));
        o.addProperty("errormsg", "");
        return o;
    }

    static Object reportFile(StubServer s, StubServer.Req r) {
        JsonObject o = s.find("reports", "url", r.path);
        if (o == null) {
            return null;
        }
        return CompanyData.pdf("Test report " + str(o, "orderNo") + "\nCheck ID: " + str(o, "checkId")
                        + "\nSubmitted: " + str(o, "submitDate") + "\nReported: " + str(o, "reportDate"),
                "Results of " + str(o, "checkId") + "\nSee the laboratory's findings.\nPage 2 of 2");
    }

    static Object doctorReportFile(StubServer s, StubServer.Req r) {
        JsonObject o = s.find("doctorReports", "appUrl", r.path);
        if (o == null) {
            return null;
        }
        return CompanyData.pdf("Doctor report " + str(o, "id") + "\nHospital record: " + str(o, "hospitalRecord"),
                "Findings\nPage 2 of 2");
    }

    /** The training material: /train?isApp=1&userName=... and every file named in table trainings. */
    static Object training(StubServer s, StubServer.Req r) {
        JsonObject o = s.find("trainings", "url", r.path);
        if (o == null) {
            return null;
        }
        int pages = CompanyData.parse(str(o, "pages"), 2);
        String[] text = new String[pages];
        for (int i = 0; i < pages; i++) {
            text[i] = "Training material " + str(o, "id") + "\nPage " + (i + 1) + " of " + pages;
        }
        return CompanyData.pdf(text);
    }

    /** :8667 testing sites for the express search. */
    static Object sites(StubServer s) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table("expressSites")) {
            rows.add(e.deepCopy());
        }
        return StubServer.rows(rows);
    }

    /**
     * :8667 orders (not cancelled) of a testing site, bound to an express number or not, by express number and patient
     * name or pinyin; success false when none match.
     */
    static Object expressOrders(StubServer s, StubServer.Req r) {
        boolean bound = "true".equals(r.param("isInputtedExpressageNo"));
        String name = r.param("name,pinyin");
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject bind = s.find("orderExpress", "orderNo", str(o, "orderNo"));
            String no = bind == null ? "" : str(bind, "expressageNo");
            if (!"3".equals(str(o, "checkStatus"))
                    && (isEmpty(r.param("testAreaCode")) || r.param("testAreaCode").equals(str(o, "testAreaCode")))
                    && bound == !no.isEmpty()
                    && matches(no, r.param("expressageNo"))
                    && (matches(str(o, "name"), name) || matches(str(o, "pinyin"), name))) {
                JsonObject row = new JsonObject();
                row.addProperty("orderNo", str(o, "orderNo"));
                row.addProperty("name", str(o, "name"));
                row.addProperty("pinyin", str(o, "pinyin"));
                row.addProperty("testAreaCode", str(o, "testAreaCode"));
                row.addProperty("expressageNo", no);
                row.addProperty("check", false);
                rows.add(row);
            }
        }
        if (rows.isEmpty()) {
            return StubServer.fail("暂无数据");
        }
        JsonObject o = StubServer.rows(rows);
        o.addProperty("msg", "");
        o.addProperty("errorMsg", "");
        return o;
    }

    /** :8667 binds the express number to the ticked orders (JSON body {orderExpresses, newExpressageNo}). */
    static Object bindExpress(StubServer s, StubServer.Req r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        String no = str(body, "newExpressageNo").trim();
        JsonArray picked = body.has("orderExpresses") ? body.getAsJsonArray("orderExpresses") : new JsonArray();
        if (no.isEmpty()) {
            return StubServer.fail("请输入快递单号");
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : picked) {
            JsonObject o = s.find("orders", "orderNo", str(e.getAsJsonObject(), "orderNo"));
            if (o != null && e.getAsJsonObject().has("check") && e.getAsJsonObject().get("check").getAsBoolean()) {
                orders.add(o);
            }
        }
        if (orders.isEmpty()) {
            return StubServer.fail("请选择要绑定快递单号的订单");
        }
        JsonObject user = r.user();
        for (JsonObject o : orders) {
            JsonObject bind = s.find("orderExpress", "orderNo", str(o, "orderNo"));
            if (bind == null) {
                bind = new JsonObject();
                bind.addProperty("orderNo", str(o, "orderNo"));
                s.table("orderExpress").add(bind);
            }
            bind.addProperty("expressageNo", no);
            bind.addProperty("userName", user == null ? "" : str(user, "userName"));
            bind.addProperty("time", CompanyData.now());
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("msg", "已为" + orders.size() + "个订单绑定快递单号" + no);
        o.addProperty("errorMsg", "");
        return o;
    }
}
