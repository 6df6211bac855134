package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The order form's look-ups (customers, hospitals, doctors, patients, illnesses, sample and tumour types, sellers of
 * the group, agency defaults, an item's report contact). Each answers {rowcount, total, success, rows} with the rows of
 * its table: a parameter named like a column filters on it (name, pinyin and *Name by part, the others exactly), and
 * "key" searches name, pinyin, code and mobile.
 */
class OrdersLookup {

    static final Set<String> CONTROL = new HashSet<>(Arrays.asList("isApp", "isAPP", "page", "pagesize", "pageSize",
            "key", "dataType", "functionName"));

    static void register(StubServer s) {
        s.onUser("/AjaxCustomer/Get.cspx", (u, r) -> customers(s, r));
        s.onUser("/AjaxSellOrder/GetIds.cspx", (u, r) -> ids(s, r));
        s.onUser("/AjaxSampleType/Get.cspx", (u, r) -> list(s, "sampleTypes", r));
        s.onUser("/AjaxHospital/Get.cspx", (u, r) -> list(s, "hospitals", r));
        s.onUser("/AjaxHospital/GetHospitalNameList.cspx", (u, r) -> list(s, "hospitals", r));
        s.onUser("/AjaxDoctor/Get.cspx", (u, r) -> list(s, "doctors", r));
        s.onUser("/AjaxPatient/Get.cspx", (u, r) -> patients(s, u, r));
        s.onUser("/AjaxIllness/Get.cspx", (u, r) -> list(s, "illnesses", r));
        s.onUser("/AjaxIllness/Insert.cspx", (u, r) -> insertIllness(s, r));
        s.onUser("/AjaxSample/Get.cspx", (u, r) -> list(s, "tumourTypes", r));
        s.onUser("/AjaxUserForOrder/GetGroupMember.cspx", (u, r) -> groupMembers(s, u));
        s.onUser("/AjaxSellor/GetAddition.cspx", (u, r) -> agency(s, u, r));
        s.onUser("/AjaxItem/SpecialGet.cspx", (u, r) -> special(s, r));
    }

    static boolean matches(JsonObject row, StubServer.Req r) {
        for (Map.Entry<String, String> p : r.params.entrySet()) {
            String k = p.getKey();
            String v = p.getValue().trim().toLowerCase();
            if (v.isEmpty() || CONTROL.contains(k)) {
                continue;
            }
            boolean byName = k.equals("name") || k.equals("pinyin") || k.endsWith("Name") && !row.has(k);
            String field = k.endsWith("Name") && !row.has(k) ? "name" : k;
            if (!row.has(field)) {
                continue;
            }
            String have = Orders.str(row, field).toLowerCase();
            if (byName ? !have.contains(v) && !Orders.str(row, "pinyin").toLowerCase().contains(v) : !have.equals(v)) {
                return false;
            }
        }
        String key = Orders.param(r, "key").toLowerCase();
        if (!key.isEmpty()) {
            for (String f : new String[]{"name", "pinyin", "code", "mobile"}) {
                if (Orders.str(row, f).toLowerCase().contains(key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    static JsonObject list(StubServer s, String table, StubServer.Req r) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table(table)) {
            if (matches(e.getAsJsonObject(), r)) {
                rows.add(e.deepCopy());
            }
        }
        JsonObject o = StubServer.rows(rows);
        o.addProperty("errorMsg", "");
        return o;
    }

    /** The customers (送检单位) of the seller's area, or all customers matching the parameters. */
    static Object customers(StubServer s, StubServer.Req r) {
        JsonObject seller = s.find("users", "userId", Orders.param(r, "sellorId"));
        JsonObject o = list(s, "customers", r);
        if (seller == null || "BT".equals(Orders.str(seller, "areaCode"))) {
            return o;
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("rows")) {
            if (Orders.str(seller, "areaCode").equals(Orders.str(e.getAsJsonObject(), "userAreaCode"))) {
                rows.add(e);
            }
        }
        return StubServer.rows(rows);
    }

    /** With orderNo: the ids the order refers to (customer, patient, doctor, hospital, seller); otherwise customers. */
    static Object ids(StubServer s, StubServer.Req r) {
        JsonObject o = Orders.order(s, r);
        if (o == null) {
            return list(s, "customers", r);
        }
        JsonObject row = Orders.copy(o, "orderNo", "customerCode", "patientId", "doctorId", "hospitalId", "sellorId");
        row.addProperty("id", Orders.str(s.find("customers", "code", Orders.str(o, "customerCode")), "id"));
        row.addProperty("name", Orders.str(s.find("customers", "code", Orders.str(o, "customerCode")), "name"));
        JsonArray rows = new JsonArray();
        rows.add(row);
        return StubServer.rows(rows);
    }

    /** A seller's own patients (all patients for reviewers and admins). */
    static Object patients(StubServer s, JsonObject u, StubServer.Req r) {
        JsonObject o = list(s, "patients", r);
        JsonArray rows = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("rows")) {
            if (Orders.seesArea(u) || Orders.str(u, "userId").equals(Orders.str(e.getAsJsonObject(), "sellorId"))) {
                rows.add(e);
            }
        }
        return StubServer.rows(rows);
    }

    static Object insertIllness(StubServer s, StubServer.Req r) {
        String name = "";
        for (String k : new String[]{"name", "illnessName", "illness", "illnessDiagnose", "key"}) {
            name = name.isEmpty() ? Orders.param(r, k) : name;
        }
        if (name.isEmpty()) {
            return Orders.done(false, "请输入名称");
        }
        JsonObject row = s.find("illnesses", "name", name);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", String.valueOf(s.table("illnesses").size() + 1));
            row.addProperty("name", name);
            s.table("illnesses").add(row);
        }
        JsonArray rows = new JsonArray();
        rows.add(row.deepCopy());
        return StubServer.rows(rows);
    }

    /** The sales staff of the caller's area (of every area for admins and head office), for choosing the responsible seller. */
    static Object groupMembers(StubServer s, JsonObject u) {
        boolean all = Orders.seesArea(u) || "BT".equals(Orders.str(u, "areaCode"));
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table("users")) {
            JsonObject m = e.getAsJsonObject();
            if (Orders.hasRole(m, "3", "4", "5", "6") && (all || Orders.str(m, "areaCode").equals(Orders.str(u, "areaCode")))) {
                JsonObject row = Orders.copy(m, "userId", "userName", "deptName", "areaCode");
                row.addProperty("fullName", Orders.str(m, "fullName"));
                row.addProperty("fullname", Orders.str(m, "fullName"));
                row.addProperty("id", Orders.str(m, "userId"));
                row.addProperty("name", Orders.str(m, "fullName"));
                rows.add(row);
            }
        }
        return StubServer.rows(rows);
    }

    static Object agency(StubServer s, JsonObject u, StubServer.Req r) {
        String userId = Orders.param(r, "userId").isEmpty() ? Orders.str(u, "userId") : Orders.param(r, "userId");
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table("agencyDefaults")) {
            if (userId.equals(Orders.str(e.getAsJsonObject(), "userId"))) {
                rows.add(e.deepCopy());
            }
        }
        return StubServer.rows(rows);
    }

    /** An item's report contact (getOtherDetail), when it has one. */
    static Object special(StubServer s, StubServer.Req r) {
        JsonObject i = s.find("items", "id", Orders.param(r, "id"));
        if (i == null) {
            i = s.find("items", "code", Orders.param(r, "code"));
        }
        JsonArray rows = new JsonArray();
        if (i != null && !Orders.str(i, "reportPer").isEmpty()) {
            rows.add(Orders.copy(i, "reportPer", "reportTel", "reportAddr", "reportEmail", "reportExplain"));
        }
        return StubServer.rows(rows);
    }
}
