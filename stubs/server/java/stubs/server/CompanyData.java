package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Shared helpers of the Company, Reports and Orders endpoints: dates, roles, field access and a small PDF writer. */
class CompanyData {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /**
     * The data files write dates relative to the day the server starts: "@-3 09:12:00" is three days ago at 09:12,
     * "@0" is today. Rewrites every such value of the named tables in place.
     */
    static void resolveDates(StubServer s, String... tables) {
        for (String t : tables) {
            for (JsonElement e : s.table(t)) {
                JsonObject o = e.getAsJsonObject();
                for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                    JsonElement v = f.getValue();
                    if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("@")) {
                        f.setValue(new JsonPrimitive(resolve(v.getAsString())));
                    }
                }
            }
        }
    }

    static String resolve(String value) {
        int space = value.indexOf(' ');
        String days = space < 0 ? value.substring(1) : value.substring(1, space);
        String date = LocalDate.now().plusDays(Integer.parseInt(days)).format(DAY);
        return space < 0 ? date : date + value.substring(space);
    }

    /** A field as text ("" when absent or null). */
    static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** True when the filter is empty or the value contains it (letters compared without case). */
    static boolean matches(String value, String filter) {
        return isEmpty(filter) || value.toLowerCase().contains(filter.trim().toLowerCase());
    }

    /** True when the user's comma-separated roleIds hold the role. */
    static boolean hasRole(JsonObject user, String role) {
        for (String r : str(user, "roleIds").split(",")) {
            if (r.trim().equals(role)) {
                return true;
            }
        }
        return false;
    }

    /** The first row whose field equals the value without regard to case (for BSSIDs), or null. */
    static JsonObject findIgnoreCase(StubServer s, String table, String field, String value) {
        for (JsonElement e : s.table(table)) {
            if (value != null && value.trim().equalsIgnoreCase(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Rows of one page (page from 1) of a filtered list, in the app's list envelope with the full count as total. */
    static JsonObject page(List<JsonObject> all, String page, String pagesize) {
        int size = parse(pagesize, 10);
        int from = (Math.max(parse(page, 1), 1) - 1) * size;
        JsonArray rows = new JsonArray();
        for (int i = from; i < all.size() && i < from + size; i++) {
            rows.add(all.get(i));
        }
        JsonObject o = StubServer.rows(rows);
        o.addProperty("total", all.size());
        return o;
    }

    static int parse(String number, int otherwise) {
        try {
            return Integer.parseInt(number.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** A valid PDF with one page per text (lines split at '\n', Latin-1 text in Helvetica). */
    static byte[] pdf(String... pages) {
        List<String> objects = new ArrayList<>();
        int n = pages.length;
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < n; i++) {
            StringBuilder text = new StringBuilder("BT /F1 14 Tf 72 760 Td 20 TL\n");
            for (String line : pages[i].split("\n")) {
                text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
            }
            text.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + text
                    + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            tail.append(String.format("%010d 00000 n \n", offset));
        }
        tail.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref)
                .append("\n%%EOF\n");
        write(out, tail.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
