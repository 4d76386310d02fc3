package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The back-end stand-in's in-memory tables, loaded from seed.json beside it. In the seed,
 * {@code {day+N}} stands for the date N days from today (yyyy-MM-dd) and {@code {month+N}} for
 * the month N months from this one (yyyy-MM), so the data stays current.
 */
public class Store {

    private static final Pattern DAY = Pattern.compile("\\{(day|month)([+-]\\d+)\\}");

    private JsonObject tables;
    final Map<String, byte[]> files = new HashMap<String, byte[]>();

    Store() {
        load();
    }

    void load() {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[8192];
            for (int n; (n = reader.read(buffer)) > 0; ) {
                text.append(buffer, 0, n);
            }
            Matcher m = DAY.matcher(text);
            StringBuffer out = new StringBuffer();
            while (m.find()) {
                int offset = Integer.parseInt(m.group(2));
                m.appendReplacement(out, "day".equals(m.group(1)) ? day(offset) : month(offset));
            }
            m.appendTail(out);
            tables = JsonParser.parseString(out.toString()).getAsJsonObject();
            files.clear();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    /** The rows of a table, live: changes to them change the store. */
    public List<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        if (!tables.has(table)) {
            tables.add(table, new JsonArray());
        }
        for (JsonElement e : tables.getAsJsonArray(table)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The first row whose field equals the value (compared as text), or null. */
    public JsonObject find(String table, String field, Object value) {
        for (JsonObject row : rows(table)) {
            if (value != null && String.valueOf(value).equals(str(row, field))) {
                return row;
            }
        }
        return null;
    }

    public List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject row : rows(table)) {
            if (value != null && String.valueOf(value).equals(str(row, field))) {
                list.add(row);
            }
        }
        return list;
    }

    /** Adds a row with the next id and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        int max = 0;
        for (JsonObject r : rows(table)) {
            max = Math.max(max, intOf(str(r, "id"), 0));
        }
        row.addProperty("id", max + 1);
        tables.getAsJsonArray(table).add(row);
        return row;
    }

    void delete(String table, JsonObject row) {
        tables.getAsJsonArray(table).remove(row);
    }

    /** The therapists (role 279) of a shop. */
    List<JsonObject> therapists(String shopId) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject e : where("employees", "s_id", shopId)) {
            if ("279".equals(str(e, "r_id"))) {
                list.add(e);
            }
        }
        return list;
    }

    /** Plan items counted by task type: [0 教育, 1 销售, 2 铺垫]. */
    static int[] countByType(List<JsonObject> plans) {
        int[] n = new int[3];
        for (JsonObject w : plans) {
            int type = intOf(str(w, "task_type"), 0);
            if (type >= 0 && type < 3) {
                n[type]++;
            }
        }
        return n;
    }

    /** The employee's plan items for a day. */
    List<JsonObject> plans(String employeeId, String day) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject w : where("daily_works", "e_id", employeeId)) {
            if (String.valueOf(day).equals(str(w, "datetime")) && "plan".equals(str(w, "kind"))) {
                list.add(w);
            }
        }
        return list;
    }

    /** The employee's performance row for a month (yyyy-MM) with its totals, the sums of its goods rows; or null. */
    JsonObject performance(String employeeId, String month) {
        for (JsonObject perf : where("performance", "e_id", employeeId)) {
            if (month.equals(str(perf, "month"))) {
                JsonObject view = perf.deepCopy();
                double in = 0, out = 0;
                for (int i = 0; i < 8; i++) {
                    in += num(perf, "goods" + i + "_in_sum");
                    out += num(perf, "goods" + i + "_out_sum");
                }
                view.addProperty("money_in_sum", in);
                view.addProperty("money_out_sum", out);
                return view;
            }
        }
        return null;
    }

    /** Text of a field; null when absent or JSON null. */
    public static String str(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int intOf(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    static double num(JsonObject row, String field) {
        try {
            return Double.parseDouble(str(row, field));
        } catch (Exception e) {
            return 0;
        }
    }

    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static String month(int offset) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, offset);
        return new SimpleDateFormat("yyyy-MM").format(c.getTime());
    }

    /**
     * A date the app sent, as yyyy-MM-dd (or yyyy-MM for a month): takes yyyy-MM-dd[ time],
     * yyyy-MM, yyyy年MM月[dd日] and epoch seconds or milliseconds.
     */
    static String dateOf(String text) {
        if (text == null) {
            return null;
        }
        text = text.trim();
        if (text.matches("\\d{9,}")) {
            long value = Long.parseLong(text);
            return new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(value > 100000000000L ? value : value * 1000));
        }
        Matcher m = Pattern.compile("(\\d{4})\\D+(\\d{1,2})(?:\\D+(\\d{1,2}))?").matcher(text);
        if (!m.find()) {
            return null;
        }
        String ym = m.group(1) + "-" + String.format("%02d", Integer.parseInt(m.group(2)));
        return m.group(3) == null ? ym : ym + "-" + String.format("%02d", Integer.parseInt(m.group(3)));
    }
}
