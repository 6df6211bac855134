package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Random;

/**
 * The server stand-in's endpoints of one area (see StubServer): the app version, log in and out, the user's profile
 * and the passwords. Table "users" holds passwordHash = lower-case hex MD5(userName + password), as the app sends it;
 * table "resetCodes" holds the codes SendResetCode hands out ({userName, email, code, expires}).
 */
class Account {

    /** A reset code is good for 10 minutes, as the app tells the user. */
    static final long CODE_MILLIS = 10 * 60 * 1000L;

    static final Random RANDOM = new Random();

    static void register(StubServer s) {
        s.on("/AjaxApp/Android.cspx", r -> {
            JsonArray versions = s.table("appVersion");
            if (versions.size() == 0) {
                return "false";
            }
            JsonArray rows = new JsonArray();
            rows.add(versions.get(versions.size() - 1));
            JsonObject o = new JsonObject();
            o.add("rows", rows);
            return o;
        });
        s.on("/AjaxUser/Login.cspx", r -> {
            JsonObject user = s.find("users", "userName", r.param("username"));
            String password = r.param("password");
            if (user == null || password == null || !password.equalsIgnoreCase(text(user, "passwordHash"))) {
                JsonObject o = new JsonObject();
                o.addProperty("success", "false");
                o.addProperty("code", "0");
                return o;
            }
            String deviceId = r.param("deviceId");
            if (deviceId != null && !deviceId.isEmpty()) {
                user.addProperty("deviceId", deviceId);
            }
            r.login(text(user, "userName"));
            return profile(user);
        });
        s.on("/AjaxUser/Get.cspx", r -> {
            JsonObject user = r.user();
            if (user == null) {
                JsonObject o = new JsonObject();
                o.addProperty("success", "false");
                o.addProperty("errorMsg", "登录已过期,请重新登录");
                return o;
            }
            return profile(user);
        });
        s.on("/AjaxUser/Logout.cspx", r -> {
            r.logout();
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            return o;
        });
        s.on("/AjaxUser/ChangePwd.cspx", r -> {
            JsonObject user = s.find("users", "userName", r.param("username"));
            String oldPassword = r.param("oldPassword");
            String password = r.param("password");
            boolean ok = r.user() != null && user != null && oldPassword != null && password != null
                    && !password.isEmpty() && oldPassword.equalsIgnoreCase(text(user, "passwordHash"));
            if (ok) {
                user.addProperty("passwordHash", password.toLowerCase());
            }
            JsonObject o = new JsonObject();
            o.addProperty("success", ok);
            return o;
        });
        s.on("/AjaxUser/SendResetCode.cspx", r -> {
            JsonObject user = s.find("users", "userName", r.param("username"));
            String email = r.param("email");
            if (user == null || email == null || !email.trim().equalsIgnoreCase(text(user, "email"))) {
                return "0";
            }
            JsonArray codes = s.table("resetCodes");
            JsonObject old = s.find("resetCodes", "userName", text(user, "userName"));
            if (old != null) {
                codes.remove(old);
            }
            JsonObject code = new JsonObject();
            code.addProperty("userName", text(user, "userName"));
            code.addProperty("email", text(user, "email"));
            code.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            code.addProperty("expires", System.currentTimeMillis() + CODE_MILLIS);
            codes.add(code);
            return "true";
        });
        s.on("/AjaxUser/ResetPwd.cspx", r -> {
            JsonObject user = s.find("users", "userName", r.param("username"));
            JsonObject code = s.find("resetCodes", "userName", r.param("username"));
            String password = r.param("password");
            if (user == null || code == null || password == null || password.isEmpty()
                    || !text(code, "code").equals(r.param("code"))
                    || code.get("expires").getAsLong() < System.currentTimeMillis()) {
                return "false";
            }
            user.addProperty("passwordHash", md5(text(user, "userName") + password));
            s.table("resetCodes").remove(code);
            return "true";
        });
        s.on("/AjaxUser/Search.cspx", r -> {
            if (!isAdmin(r.user())) {
                return "false";
            }
            String username = r.param("username");
            String fullname = r.param("fullname");
            String email = r.param("email");
            if (empty(username) && empty(fullname) && empty(email)) {
                return "false";
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("users")) {
                JsonObject u = e.getAsJsonObject();
                if ((empty(username) || username.trim().equalsIgnoreCase(text(u, "userName")))
                        && (empty(fullname) || text(u, "fullName").contains(fullname.trim()))
                        && (empty(email) || email.trim().equalsIgnoreCase(text(u, "email")))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", text(u, "userId"));
                    row.addProperty("username", text(u, "userName"));
                    row.addProperty("fullname", text(u, "fullName"));
                    row.addProperty("email", text(u, "email"));
                    rows.add(row);
                }
            }
            return rows.size() == 0 ? "false" : StubServer.rows(rows);
        });
        s.on("/AjaxUser/ResetPwdAdmin.cspx", r -> {
            JsonObject user = s.find("users", "userId", r.param("id"));
            String password = r.param("password");
            if (!isAdmin(r.user()) || user == null || empty(password)) {
                return "false";
            }
            user.addProperty("passwordHash", password.toLowerCase());
            return "true";
        });
    }

    /** The GetLogInJson reply: {success:"true", rows:[the user's row without its password hash]}. */
    static JsonObject profile(JsonObject user) {
        JsonObject row = user.deepCopy();
        row.remove("passwordHash");
        JsonArray rows = new JsonArray();
        rows.add(row);
        JsonObject o = new JsonObject();
        o.addProperty("success", "true");
        o.add("rows", rows);
        return o;
    }

    static boolean isAdmin(JsonObject user) {
        return user != null && Arrays.asList(text(user, "roleIds").split(",")).contains("1");
    }

    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Lower-case hex MD5 of the text, as the app's MD5Utils.encode gives it. */
    static String md5(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }
}
