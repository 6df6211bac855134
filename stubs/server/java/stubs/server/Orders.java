package stubs.server;

import static stubs.server.CompanyData.now;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The server stand-in's order endpoints: order types, the item catalogue, order entry, payment start, order lists,
 * review queues, order detail and the review/cancel/receivable/ticket writes. The order form's look-ups are in
 * OrdersLookup.
 * <p>
 * Table "orders" (stubs/server/data/orders.json), one row per order, keys as the app's GetOrderDetailJson.baseInfo:
 * <ul>
 * <li>orderNo ("SO" + 6 digits, made by Insert), orderTypeCode, orderType (its name), sellorId (userId of the seller),
 * sellorCode (his userName), fullname, deptName (seller), userAreaCode (seller's area, table userAreas), testAreaCode
 * ("T01"/"T02"), testType ("L" clinical, "K" research, "H").</li>
 * <li>statusNo: progress "1" submitted, "2" sample received, "3" in the laboratory, "4" report out.</li>
 * <li>checkStatus: "0" awaiting review, "1" reviewed, "2" cancellation requested, "3" cancelled (count it nowhere).</li>
 * <li>invoiceStatusNo: "0" payment not received, "1" received. isInvoice "1" = an invoice is wanted; ticketStatus "1" =
 * invoice issued (invoiceSn, invoiceTime, invoicePriceSum).</li>
 * <li>times "yyyy-MM-dd HH:mm:ss" or "": createTime = submitTime, reviewTime, checkTime, checkTime_BT, finishTime,
 * finishTime_BT, receiveTime, invoiceTime, cancelTime. In the data file a time may be written "@-N HH:mm:ss" (N days
 * before today); register turns it into a date, so the seed always has orders of this month.</li>
 * <li>priceSum, realPriceSum (text, 2 decimals); items: [{itemId, code, name, price, sampleTypeCodeList ("S01/S02"),
 * checkId}].</li>
 * <li>patient (patientId, name, pinyin, gender "1" man/"0" woman, age, mobile, addr, illnessDiagnose, medHistory,
 * hospitalId, bedId, historyNo, pathologyNo ...), doctor (doctorId, doctorName, hospital, office, doctorMobile),
 * report (reportName, reportTel, reportEmail, reportAddr, reportMemo, reportNeedEReport, reportNeedPReport,
 * reportCount), invoice (invoiceType, invoiceTitle, invoiceMessage, invoiceToWhere, invoiceModality), and every other
 * key the order form sends, stored as it came.</li>
 * <li>picPath: "/OrderPic/" + a file of the data folder's pics/, the order's picture, or none.</li>
 * </ul>
 */
class Orders {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");
    /** Request keys of Insert that are not order fields. */
    static final Set<String> NOT_FIELDS = new HashSet<>(Arrays.asList("isEdit", "orderNo", "item.itemId", "item.price",
            "item.sampleTypeCodeList", "isAndroidData"));
    /** Order fields the order form can't overwrite. */
    static final Set<String> KEPT = new HashSet<>(Arrays.asList("orderNo", "createTime", "submitTime", "statusNo",
            "checkStatus", "invoiceStatusNo", "ticketStatus", "reviewTime", "checkTime", "checkTime_BT", "finishTime",
            "finishTime_BT", "receiveTime", "invoiceTime", "invoiceSn", "cancelTime", "items", "priceSum", "realPriceSum"));

    static void register(StubServer s) {
        CompanyData.resolveDates(s, "orders");
        s.onUser("/AjaxSellOrder/GetOrderState.cspx", (u, r) -> orderState(s, r));
        s.onUser("/AjaxOrderType/Get.cspx", (u, r) -> orderTypes(s, u));
        s.on("/AjaxDept/GetMonthTotal.cspx", r -> r.user() == null ? "false" : monthTotal(s, r.user()));
        s.onUser("/AjaxCarousel/GetCarouselTitle.cspx", (u, r) -> notices(s));
        s.onUser("/AjaxOrder/InsertForQRCode.cspx", (u, r) -> insertForQRCode(s, u, r));
        s.onUser("/AjaxOrder/GetMostLastItems.cspx", (u, r) -> mostLastItems(s, u));
        s.onUser("/AjaxItem/GetForOrder.cspx", (u, r) -> itemsForOrder(s, r));
        s.onUser("/AjaxItem/GetDetail.cspx", (u, r) -> itemDetail(s, r));
        s.onUser("/AjaxItem/GetForConfirm.cspx", (u, r) -> itemsForConfirm(s, r));
        s.onUser("/AjaxOrder/Insert.cspx", (u, r) -> insert(s, u, r));
        s.onUser("/AjaxPay/PayOrders.cspx", (u, r) -> payOrders(s, u, r));
        s.onUser("/AjaxReportAddr/GetHistoryReportMsg.cspx", (u, r) -> historyReportMsg(s, u, r));
        s.onUser("/AjaxUserForOrder/GetDept.cspx", (u, r) -> userAreas(s, u));
        s.onUser("/AjaxOrder/GetList.cspx", (u, r) -> orderList(s, u, r));
        s.onUser("/AjaxOrder/GetNoList.cspx", (u, r) -> noList(s, u, r));
        s.onUser("/AjaxOrder/Get.cspx", (u, r) -> orderDetail(s, r));
        s.onUser("/AjaxOrder/GetOneOrderTimeNode.cspx", (u, r) -> timeNodes(s, r));
        s.onUser("/AjaxAskMeNew/GetOrderPicPath.cspx", (u, r) -> picPath(s, r));
        s.on("/OrderPic/", r -> picture(s, r));
        s.onUser("/AjaxOrder/Delete.cspx", (u, r) -> delete(s, u, r));
        s.onUser("/AjaxOrder/Check.cspx", (u, r) -> check(s, u, r));
        s.onUser("/AjaxOrder/BackCheck.cspx", (u, r) -> backCheck(s, u, r));
        s.onUser("/AjaxOrder/Invoice.cspx", (u, r) -> invoice(s, u, r));
        OrdersLookup.register(s);
    }

    // ---- helpers

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String param(StubServer.Req r, String name) {
        String v = r.param(name);
        return v == null ? "" : v.trim();
    }

    static boolean hasRole(JsonObject u, String... roles) {
        List<String> mine = Arrays.asList(str(u, "roleIds").split(","));
        for (String role : roles) {
            if (mine.contains(role)) {
                return true;
            }
        }
        return false;
    }

    /** Admins, reviewers and whoever sees all orders: they see the orders of an area, the others their own. */
    static boolean seesArea(JsonObject u) {
        return hasRole(u, "1", "4", "5", "18");
    }

    static boolean cancelled(JsonObject o) {
        return "3".equals(str(o, "checkStatus"));
    }

    static JsonObject order(StubServer s, StubServer.Req r) {
        return s.find("orders", "orderNo", param(r, "orderNo"));
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal number(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /** A row of {success, errorMsg} that also fits the list beans (rowcount, rows). */
    static JsonObject done(boolean success, String errorMsg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("errorMsg", errorMsg);
        o.addProperty("rowcount", 0);
        o.addProperty("isService", false);
        o.add("rows", new JsonArray());
        return o;
    }

    static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.addProperty(k, str(from, k));
        }
        return o;
    }

    /** The order's status as the lists and the detail show it. */
    static String statusText(JsonObject o) {
        switch (str(o, "checkStatus")) {
            case "3":
                return "已撤销";
            case "2":
                return "撤销审核中";
            case "0":
                return "待审核";
        }
        switch (str(o, "statusNo")) {
            case "2":
                return "已收样";
            case "3":
                return "已进实验室";
            case "4":
                return "已出报告";
        }
        return "已审核";
    }

    static JsonObject item(StubServer s, String id) {
        return s.find("items", "id", id);
    }

    // ---- order state

    static Object orderState(StubServer s, StubServer.Req r) {
        JsonObject o = order(s, r);
        if (o == null || cancelled(o)) {
            return "false";
        }
        JsonArray rows = new JsonArray();
        rows.add(copy(o, "statusNo", "submitTime", "checkTime", "checkTime_BT", "finishTime", "finishTime_BT"));
        return StubServer.rows(rows);
    }

    // ---- order creation

    static Object orderTypes(StubServer s, JsonObject u) {
        boolean agency = hasRole(u, "6");
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table("orderTypes")) {
            JsonObject t = e.getAsJsonObject();
            if (!agency || "true".equals(str(t, "agency"))) {
                rows.add(copy(t, "code", "name"));
            }
        }
        return StubServer.rows(rows);
    }

    static Object monthTotal(StubServer s, JsonObject u) {
        String month = LocalDate.now().toString().substring(0, 7);
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : s.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(u, "userId").equals(str(o, "sellorId")) && !cancelled(o) && str(o, "submitTime").startsWith(month)) {
                sum = sum.add(number(str(o, "priceSum")));
            }
        }
        return money(sum);
    }

    static Object notices(StubServer s) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table("notices")) {
            rows.add(copy(e.getAsJsonObject(), "title", "message"));
        }
        return StubServer.rows(rows);
    }

    static Object insertForQRCode(StubServer s, JsonObject u, StubServer.Req r) {
        String info = param(r, "info");
        String type = param(r, "orderType");
        if (info.isEmpty()) {
            return done(false, "任务单内容为空");
        }
        if (s.find("orderTypes", "code", type) == null || "30-Cxx-06".equals(type)) {
            return done(false, "请选择订单类型");
        }
        if (s.find("qrSheets", "info", info) != null) {
            return done(false, "该任务单已提交,请勿重复提交");
        }
        JsonObject sheet = new JsonObject();
        sheet.addProperty("id", String.valueOf(s.table("qrSheets").size() + 1));
        sheet.addProperty("info", info);
        sheet.addProperty("orderType", type);
        sheet.addProperty("sellorId", str(u, "userId"));
        sheet.addProperty("createTime", now());
        s.table("qrSheets").add(sheet);
        return done(true, "");
    }

    /** Rows {itemId, name, count}: the 10 most used items with their count, then the 5 latest with count "0". */
    static Object mostLastItems(StubServer s, JsonObject u) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : s.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(u, "userId").equals(str(o, "sellorId")) && !cancelled(o)) {
                mine.add(o);
            }
        }
        mine.sort((a, b) -> str(b, "submitTime").compareTo(str(a, "submitTime")));
        for (JsonObject o : mine) {
            for (JsonElement i : o.getAsJsonArray("items")) {
                counts.merge(str(i.getAsJsonObject(), "itemId"), 1, Integer::sum);
            }
        }
        List<String> most = new ArrayList<>(counts.keySet());
        most.sort((a, b) -> counts.get(b) - counts.get(a));
        JsonArray rows = new JsonArray();
        for (String id : most.subList(0, Math.min(10, most.size()))) {
            rows.add(mostRow(s, id, String.valueOf(counts.get(id))));
        }
        List<String> last = new ArrayList<>(counts.keySet());
        for (String id : last.subList(0, Math.min(5, last.size()))) {
            rows.add(mostRow(s, id, "0"));
        }
        JsonObject o = StubServer.rows(rows);
        o.addProperty("errorMsg", "");
        return o;
    }

    static JsonObject mostRow(StubServer s, String id, String count) {
        JsonObject row = new JsonObject();
        row.addProperty("itemId", id);
        row.addProperty("name", str(item(s, id), "name"));
        row.addProperty("count", count);
        return row;
    }

    static boolean usable(JsonObject item, String area) {
        String areas = str(item, "areas");
        return "1".equals(str(item, "isUsing"))
                && (areas.isEmpty() || area.isEmpty() || Arrays.asList(areas.split(",")).contains(area));
    }

    /** The catalogue tree: level 0 roots, level 1/2 children of parentId; a key searches the orderable items. */
    static Object itemsForOrder(StubServer s, StubServer.Req r) {
        String level = param(r, "level").isEmpty() ? param(r, "levelIndex") : param(r, "level");
        String parentId = param(r, "parentId");
        String parentCode = param(r, "parentCode");
        String area = param(r, "userAreaCode");
        String key = param(r, "key").toLowerCase();
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table("items")) {
            JsonObject i = e.getAsJsonObject();
            boolean take;
            if (!key.isEmpty()) {
                take = "2".equals(str(i, "level")) && (str(i, "name").toLowerCase().contains(key)
                        || str(i, "code").toLowerCase().contains(key) || str(i, "pinyin").toLowerCase().contains(key));
            } else if (level.isEmpty() || "0".equals(level)) {
                take = "0".equals(str(i, "level"));
            } else {
                JsonObject parent = item(s, str(i, "parentId"));
                take = level.equals(str(i, "level")) && (parentId.equals(str(i, "parentId"))
                        || !parentCode.isEmpty() && parentCode.equals(str(parent, "code")));
            }
            if (take && (!"2".equals(str(i, "level")) || usable(i, area))) {
                JsonObject p = project(i, false);
                // the item look-up (Activity_project_search_demo) shows trueName
                p.addProperty("trueName", str(i, "name"));
                rows.add(p);
            }
        }
        JsonObject o = StubServer.rows(rows);
        o.addProperty("errorMsg", "");
        return o;
    }

    static JsonObject project(JsonObject i, boolean retail) {
        JsonObject p = copy(i, "id", "code", "name", "isUsing", "sampleTypeCode", "testCycle");
        String price = retail && !str(i, "retailPrice").isEmpty() ? str(i, "retailPrice") : str(i, "price");
        p.addProperty("price", price);
        p.addProperty("srcSampleTypeCode", str(i, "sampleTypeCode"));
        p.addProperty("sampleTypeCodeList", str(i, "sampleTypeCode"));
        return p;
    }

    static List<JsonObject> sampleTypes(StubServer s, String codes) {
        List<JsonObject> list = new ArrayList<>();
        if (codes.contains("&")) {
            for (JsonElement e : s.table("sampleTypes")) {
                list.add(e.getAsJsonObject());
            }
        } else {
            for (String c : codes.split("/")) {
                JsonObject t = s.find("sampleTypes", "code", c);
                if (t != null) {
                    list.add(t);
                }
            }
        }
        return list;
    }

    static Object itemDetail(StubServer s, StubServer.Req r) {
        JsonObject i = item(s, param(r, "id"));
        if (i == null) {
            i = s.find("items", "code", param(r, "code"));
        }
        if (i == null) {
            return done(false, "项目不存在");
        }
        List<String> names = new ArrayList<>();
        for (JsonObject t : sampleTypes(s, str(i, "sampleTypeCode"))) {
            names.add(str(t, "name"));
        }
        JsonObject d = copy(i, "detail", "testCycle", "platform", "mean");
        d.addProperty("sampleType", String.join("/", names));
        d.addProperty("price", project(i, "true".equals(param(r, "isRetail"))).get("price").getAsString());
        JsonArray rows = new JsonArray();
        rows.add(d);
        return StubServer.rows(rows);
    }

    /** The chosen items with guide price, their sample types (selected = the item's default or the edited order's) and required fields. */
    static Object itemsForConfirm(StubServer s, StubServer.Req r) {
        String[] ids = param(r, "idList").split(",");
        String[] chosen = param(r, "selectedSampleCode").isEmpty() ? new String[0] : param(r, "selectedSampleCode").split(",", -1);
        boolean retail = "true".equals(param(r, "isRetail"));
        JsonArray rows = new JsonArray();
        for (int n = 0; n < ids.length; n++) {
            JsonObject i = item(s, ids[n].trim());
            if (i == null || !"2".equals(str(i, "level"))) {
                continue;
            }
            JsonObject p = project(i, retail);
            List<String> selected = Arrays.asList((n < chosen.length ? chosen[n] : str(i, "defaultSampleTypeCode")).split("/"));
            JsonArray sample = new JsonArray();
            for (JsonObject t : sampleTypes(s, str(i, "sampleTypeCode"))) {
                JsonObject st = copy(t, "code", "name", "TYPE_NAME");
                st.addProperty("selected", selected.contains(str(t, "code")));
                st.addProperty("check", false);
                sample.add(st);
            }
            p.add("sample", sample);
            p.add("requied", i.has("requied") ? i.get("requied").deepCopy() : new JsonArray());
            rows.add(p);
        }
        JsonObject o = StubServer.rows(rows);
        o.addProperty("errorMsg", "");
        return o;
    }

    static String nextOrderNo(StubServer s) {
        int max = 100000;
        for (JsonElement e : s.table("orders")) {
            String no = str(e.getAsJsonObject(), "orderNo");
            if (no.matches("SO\\d+")) {
                max = Math.max(max, Integer.parseInt(no.substring(2)));
            }
        }
        return "SO" + (max + 1);
    }

    /** Stores a new order (or, with isEdit=true, changes the order orderNo): its form fields as sent, and its items. */
    static Object insert(StubServer s, JsonObject u, StubServer.Req r) {
        String[] ids = param(r, "item.itemId").split(",");
        String[] prices = param(r, "item.price").split(",", -1);
        String[] samples = param(r, "item.sampleTypeCodeList").split(",", -1);
        if (param(r, "item.itemId").isEmpty() || prices.length != ids.length || samples.length != ids.length) {
            return done(false, "请至少选择一个项目");
        }
        JsonArray items = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        for (int n = 0; n < ids.length; n++) {
            JsonObject i = item(s, ids[n].trim());
            if (i == null || samples[n].trim().isEmpty()) {
                return done(false, "项目或样本类型有误");
            }
            BigDecimal price = number(prices[n]);
            JsonObject line = new JsonObject();
            line.addProperty("itemId", str(i, "id"));
            line.addProperty("code", str(i, "code"));
            line.addProperty("name", str(i, "name"));
            line.addProperty("price", money(price));
            line.addProperty("sampleTypeCodeList", samples[n].trim());
            line.addProperty("checkId", "");
            items.add(line);
            sum = sum.add(price);
        }
        boolean edit = "true".equals(param(r, "isEdit"));
        JsonObject o;
        if (edit) {
            o = order(s, r);
            if (o == null || cancelled(o) || !mayChange(u, o)) {
                return done(false, "订单不存在");
            }
            if (!str(o, "statusNo").equals("1")) {
                return done(false, "订单已收样,不能修改");
            }
            o.addProperty("checkStatus", "0");
            o.addProperty("reviewTime", "");
        } else {
            o = new JsonObject();
            String time = now();
            o.addProperty("orderNo", nextOrderNo(s));
            o.addProperty("statusNo", "1");
            o.addProperty("checkStatus", "0");
            o.addProperty("invoiceStatusNo", "0");
            o.addProperty("ticketStatus", "0");
            o.addProperty("createTime", time);
            o.addProperty("submitTime", time);
            for (String k : new String[]{"reviewTime", "checkTime", "checkTime_BT", "finishTime", "finishTime_BT",
                    "receiveTime", "invoiceTime", "invoiceSn"}) {
                o.addProperty(k, "");
            }
            o.addProperty("sellorId", str(u, "userId"));
            o.addProperty("isInvoice", "0");
        }
        for (Map.Entry<String, String> p : r.params.entrySet()) {
            if (!NOT_FIELDS.contains(p.getKey()) && !KEPT.contains(p.getKey())) {
                o.addProperty(p.getKey(), p.getValue());
            }
        }
        JsonObject type = s.find("orderTypes", "code", str(o, "orderTypeCode"));
        if (type == null) {
            type = s.find("orderTypes", "code", str(o, "orderType"));
        }
        if (type != null) {
            o.addProperty("orderTypeCode", str(type, "code"));
            o.addProperty("orderType", str(type, "name"));
        }
        JsonObject seller = s.find("users", "userId", str(o, "sellorId"));
        if (seller == null) {
            seller = u;
        }
        o.addProperty("sellorId", str(seller, "userId"));
        o.addProperty("sellorCode", str(seller, "userName"));
        o.addProperty("fullname", str(seller, "fullName"));
        o.addProperty("deptName", str(seller, "deptName"));
        if (str(o, "userAreaCode").isEmpty()) {
            o.addProperty("userAreaCode", str(seller, "areaCode"));
        }
        if (str(o, "testType").isEmpty()) {
            o.addProperty("testType", "L");
        }
        if (str(o, "testAreaCode").isEmpty()) {
            o.addProperty("testAreaCode", str(s.find("userAreas", "code", str(o, "userAreaCode")), "testAreaCode"));
        }
        o.add("items", items);
        o.addProperty("priceSum", money(sum));
        o.addProperty("realPriceSum", money(sum));
        if (!edit) {
            s.table("orders").add(o);
        }
        JsonObject row = new JsonObject();
        row.addProperty("name", str(o, "name"));
        row.addProperty("orderNo", str(o, "orderNo"));
        JsonArray rows = new JsonArray();
        rows.add(row);
        return StubServer.rows(rows);
    }

    /** Starts a payment of the orders: a payments row (status "0" unpaid) and what the app hands to the payment SDK. */
    static Object payOrders(StubServer s, JsonObject u, StubServer.Req r) throws Exception {
        BigDecimal sum = BigDecimal.ZERO;
        List<String> nos = new ArrayList<>();
        for (String no : param(r, "orderNos").split(",")) {
            JsonObject o = s.find("orders", "orderNo", no.trim());
            if (o == null || cancelled(o)) {
                return done(false, "订单不存在");
            }
            if ("1".equals(str(o, "invoiceStatusNo"))) {
                return done(false, "订单已付款");
            }
            sum = sum.add(number(str(o, "priceSum")));
            nos.add(no.trim());
        }
        String payType = param(r, "payType");
        String payNo = "PAY" + System.currentTimeMillis();
        JsonObject pay = new JsonObject();
        pay.addProperty("payNo", payNo);
        pay.addProperty("orderNos", String.join(",", nos));
        pay.addProperty("amount", money(sum));
        pay.addProperty("priceType", param(r, "priceType"));
        pay.addProperty("payType", payType);
        pay.addProperty("dataType", param(r, "dataType"));
        pay.addProperty("userId", str(u, "userId"));
        pay.addProperty("status", "0");
        pay.addProperty("createTime", now());
        s.table("payments").add(pay);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        // The Alipay string here carries out_trade_no, total_amount and subject as top-level
        // parameters and is signed with a plain MD5 hex digest. Alipay's alipay.trade.app.pay
        // instead expects app_id, sign_type and a biz_content JSON that holds those values, signed
        // with the merchant's RSA or RSA2 key.
        if ("isAli".equals(payType)) {
            String info = "method=alipay.trade.app.pay&charset=utf-8&timestamp=" + now() + "&out_trade_no=" + payNo
                    + "&total_amount=" + money(sum) + "&subject=检测订单" + String.join(",", nos);
            reply.addProperty("data", info + "&sign=" + md5(info));
        } else {
            JsonObject req = new JsonObject();
            // appid and partnerid stay empty in this stub. WeChat Pay's app SDK needs both to open
            // a payment. Its prepayid comes from WeChat's unified order call, whereas here it is
            // the local payNo.
            req.addProperty("appid", "");
            req.addProperty("partnerid", "");
            req.addProperty("prepayid", payNo);
            req.addProperty("package", "Sign=WXPay");
            req.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            req.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is an MD5 of only prepayid, noncestr and timestamp. WeChat Pay's signature
            // also covers appid, partnerid and package and is made with the merchant's key or
            // certificate.
            req.addProperty("sign", md5(payNo + str(req, "noncestr") + str(req, "timestamp")).toUpperCase());
            reply.add("data", req);
        }
        return reply;
    }

    static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The distinct report recipients of the seller's orders, newest first. */
    static Object historyReportMsg(StubServer s, JsonObject u, StubServer.Req r) {
        String seller = param(r, "sellorId").isEmpty() ? str(u, "userId") : param(r, "sellorId");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : s.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (seller.equals(str(o, "sellorId")) && !str(o, "reportName").isEmpty()) {
                mine.add(o);
            }
        }
        mine.sort((a, b) -> str(b, "submitTime").compareTo(str(a, "submitTime")));
        Set<String> seen = new HashSet<>();
        JsonArray rows = new JsonArray();
        for (JsonObject o : mine) {
            JsonObject row = new JsonObject();
            row.addProperty("name", str(o, "reportName"));
            row.addProperty("tel", str(o, "reportTel"));
            row.addProperty("email", str(o, "reportEmail"));
            row.addProperty("addr", str(o, "reportAddr"));
            row.addProperty("memo", str(o, "reportMemo"));
            row.addProperty("count", str(o, "reportCount").isEmpty() ? "1" : str(o, "reportCount"));
            // Activity_HistoryReportMsg shows "1" as 不需要: "1" here means no e-report is needed.
            row.addProperty("needEReport", "1".equals(str(o, "reportNeedEReport")) ? "0" : "1");
            if (seen.add(row.toString())) {
                rows.add(row);
            }
        }
        return StubServer.rows(rows);
    }

    // ---- order lists, review and detail

    static Object userAreas(StubServer s, JsonObject u) {
        boolean all = seesArea(u) || "BT".equals(str(u, "areaCode"));
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table("userAreas")) {
            JsonObject a = e.getAsJsonObject();
            if (all || str(a, "code").equals(str(u, "areaCode"))) {
                rows.add(copy(a, "shortName", "code"));
            }
        }
        return StubServer.rows(rows);
    }

    static LocalDate day(String text) {
        try {
            return LocalDate.parse(text, DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** typeNo 2: the user's orders (an area's, for reviewers and admins), filtered by dates, number, patient and seller name; area "BT" (head office) is every area. */
    static Object orderList(StubServer s, JsonObject u, StubServer.Req r) {
        if ("1".equals(param(r, "isCheck"))) {
            return orderLines(s, r);
        }
        String area = param(r, "userAreaCode");
        LocalDate from = day(param(r, "startDate"));
        LocalDate to = day(param(r, "endDate"));
        String no = param(r, "orderNo");
        String name = param(r, "name");
        String seller = param(r, "fullname");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            String submit = str(o, "submitTime");
            LocalDate d = submit.length() >= 10 ? LocalDate.parse(submit.substring(0, 10)) : null;
            boolean mine = seesArea(u) || str(u, "userId").equals(str(o, "sellorId"));
            if (mine && (area.isEmpty() || "BT".equals(area) || area.equals(str(o, "userAreaCode")))
                    && (from == null || d != null && !d.isBefore(from)) && (to == null || d != null && !d.isAfter(to))
                    && str(o, "orderNo").contains(no) && str(o, "name").contains(name) && str(o, "fullname").contains(seller)) {
                found.add(o);
            }
        }
        found.sort((a, b) -> str(b, "submitTime").compareTo(str(a, "submitTime")));
        int size = Math.max(1, number(param(r, "pagesize").isEmpty() ? "200" : param(r, "pagesize")).intValue());
        int page = Math.max(1, number(param(r, "page").isEmpty() ? "1" : param(r, "page")).intValue());
        JsonArray rows = new JsonArray();
        for (JsonObject o : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
            JsonObject row = copy(o, "orderNo", "orderType", "orderTypeCode", "name", "submitTime");
            row.addProperty("invoiceStatusNo", str(o, "invoiceStatusNo"));
            row.addProperty("InvoiceStatusNo", str(o, "invoiceStatusNo"));
            row.addProperty("status", statusText(o));
            rows.add(row);
        }
        JsonObject reply = StubServer.rows(rows);
        reply.addProperty("total", found.size());
        return reply;
    }

    /** isCheck=1: one row per item of the order (ViewProject). */
    static Object orderLines(StubServer s, StubServer.Req r) {
        JsonObject o = order(s, r);
        JsonArray rows = new JsonArray();
        if (o != null) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                JsonObject row = copy(o, "orderNo", "statusNo", "gender", "age", "addr", "illnessDiagnose", "isInvoice",
                        "reportCount", "medHistory", "submitTime", "customerCode", "hospital", "hospitalId", "bedId", "office",
                        "jobPosition", "orderType", "checkTime", "finishTime", "fullname", "testType", "memo");
                row.addProperty("id", str(i, "itemId"));
                row.addProperty("itemId", str(i, "itemId"));
                row.addProperty("item_name", str(i, "name"));
                row.addProperty("mainName", str(i, "name"));
                row.addProperty("mainCode", str(i, "code"));
                row.addProperty("price", str(i, "price"));
                row.addProperty("mainPrice", str(i, "price"));
                row.addProperty("sampleTypeCode", str(i, "sampleTypeCodeList"));
                row.addProperty("sampleTypeCodeList", str(i, "sampleTypeCodeList"));
                row.addProperty("srcSampleTypeCode", str(item(s, str(i, "itemId")), "sampleTypeCode"));
                List<String> names = new ArrayList<>();
                for (JsonObject t : sampleTypes(s, str(i, "sampleTypeCodeList"))) {
                    names.add(str(t, "name"));
                }
                row.addProperty("sampleType", String.join("/", names));
                row.addProperty("category", str(item(s, str(item(s, str(i, "itemId")), "parentId")), "name"));
                row.addProperty("patient_name", str(o, "name"));
                row.addProperty("patient_mobile", str(o, "mobile"));
                row.addProperty("isEReport", str(o, "reportNeedEReport"));
                row.addProperty("customerName", str(s.find("customers", "code", str(o, "customerCode")), "name"));
                row.addProperty("recievePhone", str(o, "reportTel"));
                row.addProperty("recieveName", str(o, "reportName"));
                row.addProperty("recieveAddr", str(o, "reportAddr"));
                row.addProperty("doctor_name", str(o, "doctorName"));
                row.addProperty("doctor_mobile", str(o, "doctorMobile"));
                row.addProperty("isLocal", "1");
                rows.add(row);
            }
        }
        return StubServer.rows(rows);
    }

    /** Orders waiting for an action: typeNo 3 review, 5 cancellation, 11 payment to confirm, 12 invoice to issue. */
    static Object noList(StubServer s, JsonObject u, StubServer.Req r) {
        String typeNo = param(r, "typeNo");
        int days = number(param(r, "dateCount").isEmpty() ? "15" : param(r, "dateCount")).intValue();
        String since = LocalDate.now().minusDays(days).toString();
        boolean allAreas = hasRole(u, "1") || "BT".equals(str(u, "areaCode"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            boolean take;
            switch (typeNo) {
                case "3":
                    take = hasRole(u, "1", "4", "5") && "0".equals(str(o, "checkStatus"));
                    break;
                case "5":
                    take = hasRole(u, "1", "4", "5") && "2".equals(str(o, "checkStatus"));
                    break;
                case "11":
                    take = hasRole(u, "1", "8") && "1".equals(str(o, "checkStatus")) && "0".equals(str(o, "invoiceStatusNo"))
                            && !"30-Cxx-01".equals(str(o, "orderTypeCode")) && !"30-Cxx-03".equals(str(o, "orderTypeCode"));
                    allAreas = true;
                    break;
                case "12":
                    take = hasRole(u, "1", "9") && "1".equals(str(o, "checkStatus")) && "1".equals(str(o, "isInvoice"))
                            && !"1".equals(str(o, "ticketStatus"));
                    allAreas = true;
                    break;
                default:
                    take = false;
            }
            if (take && (allAreas || str(u, "areaCode").equals(str(o, "userAreaCode")))
                    && str(o, "submitTime").compareTo(since) >= 0
                    && (param(r, "orderNo").isEmpty() || param(r, "orderNo").equals(str(o, "orderNo")))) {
                found.add(o);
            }
        }
        found.sort((a, b) -> str(b, "submitTime").compareTo(str(a, "submitTime")));
        JsonArray rows = new JsonArray();
        for (JsonObject o : found) {
            JsonObject row = new JsonObject();
            row.addProperty("text", part(str(o, "fullname")) + " " + part(str(o, "name")) + " " + str(o, "orderNo") + " "
                    + str(o, "submitTime").substring(0, 10));
            row.addProperty("orderNo", str(o, "orderNo"));
            rows.add(row);
        }
        JsonObject reply = StubServer.rows(rows);
        reply.addProperty("errorMsg", false);
        return reply;
    }

    static String part(String text) {
        String t = text.replaceAll("\\s+", "");
        return t.isEmpty() ? "-" : t;
    }

    /** One order in full (GetOrderDetailJson). */
    static Object orderDetail(StubServer s, StubServer.Req r) {
        JsonObject o = order(s, r);
        if (o == null) {
            return done(false, "暂无此订单信息");
        }
        JsonObject base = new JsonObject();
        for (Map.Entry<String, JsonElement> f : o.entrySet()) {
            if (f.getValue().isJsonPrimitive()) {
                base.add(f.getKey(), f.getValue());
            }
        }
        List<String> ids = new ArrayList<>();
        List<String> codes = new ArrayList<>();
        JsonArray items = new JsonArray();
        JsonArray tests = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject catalogue = item(s, str(i, "itemId"));
            ids.add(str(i, "itemId"));
            codes.add(str(i, "sampleTypeCodeList"));
            JsonObject it = new JsonObject();
            it.addProperty("id", str(i, "itemId"));
            it.addProperty("name", str(i, "name"));
            it.addProperty("mainPrice", str(i, "price"));
            items.add(it);
            JsonObject t = copy(o, "userAreaCode", "testAreaCode", "statusNo");
            t.addProperty("id", str(i, "itemId"));
            t.addProperty("checkId", str(i, "checkId"));
            t.addProperty("checkId_BT", "");
            t.addProperty("checkId_RBT", "");
            t.addProperty("extractCode", "");
            t.addProperty("mainCode", str(i, "code"));
            t.addProperty("platform", str(catalogue, "platform"));
            t.addProperty("price", str(i, "price"));
            t.addProperty("sampleTypeCode", str(i, "sampleTypeCodeList"));
            t.addProperty("testitem", str(i, "name"));
            t.addProperty("reportAreaCode", str(o, "testAreaCode"));
            t.addProperty("testNo", str(i, "checkId"));
            t.addProperty("updateFlag", "0");
            tests.add(t);
        }
        base.addProperty("itemIdList", String.join(",", ids));
        base.addProperty("sampleTypeCodeList", String.join(",", codes));
        base.addProperty("id", str(o, "orderNo"));
        base.addProperty("status", statusText(o));
        base.addProperty("areaCode", str(o, "userAreaCode"));
        base.addProperty("invoicePriceSum", str(o, "invoicePriceSum"));
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("isService", false);
        reply.addProperty("serviceNo", "");
        reply.add("baseInfo", base);
        reply.add("item", items);
        reply.add("test", tests);
        return reply;
    }

    /** The path of the order's picture (picPath), or false when it has none. */
    static Object picPath(StubServer s, StubServer.Req r) {
        String path = str(order(s, r), "picPath");
        return path.isEmpty() ? "false" : path;
    }

    /** An order's picture: the file of the data folder's pics/ that its picPath names. */
    static Object picture(StubServer s, StubServer.Req r) throws IOException {
        return s.find("orders", "picPath", r.path) == null ? null
                : Files.readAllBytes(s.data.resolve("pics").resolve(r.path.substring("/OrderPic/".length())));
    }

    /** The order's five steps: submitted, reviewed, sample received, in the laboratory, report out ("" = not yet). */
    static Object timeNodes(StubServer s, StubServer.Req r) {
        JsonObject o = order(s, r);
        if (o == null) {
            return "false";
        }
        String[][] nodes = {{"已提交", "submitTime"}, {"已审核", "reviewTime"}, {"已收样", "checkTime"},
                {"已进实验室", "checkTime_BT"}, {"已出报告", str(o, "finishTime_BT").isEmpty() ? "finishTime" : "finishTime_BT"}};
        JsonArray rows = new JsonArray();
        for (String[] n : nodes) {
            JsonObject row = new JsonObject();
            row.addProperty("name", n[0]);
            row.addProperty("time", str(o, n[1]));
            rows.add(row);
        }
        return StubServer.rows(rows);
    }

    static boolean mayChange(JsonObject u, JsonObject o) {
        return seesArea(u) || str(u, "userId").equals(str(o, "sellorId"));
    }

    /**
     * The seller cancels (订单撤销): an order still awaiting review is deleted; a reviewed one waits in the cancellation
     * queue (GetNoList typeNo 5) until a reviewer approves it (BackCheck).
     */
    static Object delete(StubServer s, JsonObject u, StubServer.Req r) {
        JsonObject o = order(s, r);
        if (o == null || cancelled(o) || !mayChange(u, o)) {
            return done(false, "订单不存在");
        }
        if ("4".equals(str(o, "statusNo"))) {
            return done(false, "报告已出,不能撤销");
        }
        if ("2".equals(str(o, "checkStatus"))) {
            return done(false, "已申请撤销,请等待审核");
        }
        if ("0".equals(str(o, "checkStatus"))) {
            s.table("orders").remove(o);
            return done(true, "");
        }
        o.addProperty("checkStatus", "2");
        o.addProperty("cancelTime", now());
        return done(true, "");
    }

    /** A reviewer approves an order awaiting review (订单审核); with typeNo 11 or 12 it confirms payment or invoice. */
    static Object check(StubServer s, JsonObject u, StubServer.Req r) {
        if ("11".equals(param(r, "typeNo")) || "12".equals(param(r, "typeNo"))) {
            return invoice(s, u, r);
        }
        JsonObject o = order(s, r);
        if (!hasRole(u, "1", "4", "5")) {
            return done(false, "没有审核权限");
        }
        if (o == null || !"0".equals(str(o, "checkStatus"))) {
            return done(false, "该订单不需要审核");
        }
        o.addProperty("checkStatus", "1");
        o.addProperty("reviewTime", now());
        o.addProperty("reviewerId", str(u, "userId"));
        return done(true, "");
    }

    /** A reviewer approves a cancellation request (撤销审核): the order is cancelled. */
    static Object backCheck(StubServer s, JsonObject u, StubServer.Req r) {
        JsonObject o = order(s, r);
        if (!hasRole(u, "1", "4", "5")) {
            return done(false, "没有审核权限");
        }
        if (o == null || !"2".equals(str(o, "checkStatus"))) {
            return done(false, "该订单没有撤销申请");
        }
        o.addProperty("checkStatus", "3");
        o.addProperty("cancelTime", now());
        return done(true, "");
    }

    /** Payment received (typeNo 11 or function receivable) or invoice issued (typeNo 12 or function ticket). */
    static Object invoice(StubServer s, JsonObject u, StubServer.Req r) {
        JsonObject o = order(s, r);
        if (o == null || cancelled(o)) {
            return done(false, "订单不存在");
        }
        String typeNo = param(r, "typeNo");
        String function = param(r, "function");
        if ("11".equals(typeNo) || "receivable".equals(function)) {
            if (!hasRole(u, "1", "8")) {
                return done(false, "没有收款确认权限");
            }
            if ("1".equals(str(o, "invoiceStatusNo"))) {
                return done(false, "该订单已确认收款");
            }
            o.addProperty("invoiceStatusNo", "1");
            o.addProperty("receiveTime", now());
            return done(true, "");
        }
        if ("12".equals(typeNo) || "ticket".equals(function)) {
            if (!hasRole(u, "1", "9")) {
                return done(false, "没有开票确认权限");
            }
            if ("1".equals(str(o, "ticketStatus"))) {
                return done(false, "该订单已开票");
            }
            int n = 0;
            for (JsonElement e : s.table("orders")) {
                n += "1".equals(str(e.getAsJsonObject(), "ticketStatus")) ? 1 : 0;
            }
            o.addProperty("ticketStatus", "1");
            o.addProperty("invoiceTime", now());
            o.addProperty("invoiceSn", String.format("FP%02d%06d", LocalDate.now().getYear() % 100, n + 101));
            o.addProperty("invoicePriceSum", str(o, "realPriceSum"));
            return done(true, "");
        }
        return done(false, "请选择收款确认或开票确认");
    }
}
