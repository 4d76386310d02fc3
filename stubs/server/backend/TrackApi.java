package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.StubServer.fail;
import static backend.StubServer.ok;
import static backend.StubServer.page;
import static backend.Store.str;

/**
 * The back-end stand-in's conditioning memos (track_manages) and follow-up calls
 * (telephone_visits): state 1 未填写, 2 审核中, 3 已审核.
 */
class TrackApi {
    private static final String[] FIELDS = {"business_memo", "track_date", "dialectics_program", "con_home_heal",
            "shenghuo_write", "huati_write", "d_program_detail", "total_string", "home_health_req", "con_eva",
            "con_home_heal_value_total", "dean_check_view", "business_reason"};

    private final StubServer server;
    private final Store store;

    TrackApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("trackManage/getTrackmanageCountDz", p -> ok(counts("track_manages", p.get("employeeId"))));
        server.on("telephonevisit/getTelephoneCountDz", p -> ok(counts("telephone_visits", p.get("employeeId"))));
        server.on("trackManage/listTrackManageOfForgetForEmployee", p -> page(list("track_manages", "e_id", p.get("e_id"), p, null), p));
        server.on("trackManage/listTrackManageOfForgetForEmployeeDZ", p -> page(list("track_manages", "s_id", shopOf(p.get("e_id")), p, null), p));
        server.on("telephonevisit/listTelephonevisitsV2", p -> page(list("telephone_visits", "e_id", p.get("employeeId"), p, p.get("eName")), p));
        server.on("telephonevisit/listTelephonevisitsDZV2", p -> page(list("telephone_visits", "s_id", shopOf(p.get("employeeId")), p, p.get("eName")), p));
        server.on("trackManage/getTrackManageV2", p -> {
            JsonObject t = store.find("track_manages", "id", p.get("trackManageId"));
            return t == null ? fail("备忘不存在") : ok(Views.track(store, t));
        });
        server.on("telephonevisit/getTelephonevisit", p -> {
            JsonObject v = store.find("telephone_visits", "id", p.get("telephonevisitId"));
            return v == null ? fail("回访不存在") : ok(Views.visit(store, v));
        });
        server.on("trackManage/getProgramDetailAndHomeHealth", p -> {
            JsonObject plan = new JsonObject();
            JsonObject health = store.find("health_records", "c_id", p.get("customerId"));
            plan.addProperty("d_program_detail", nonEmpty(str(health, "conditioning_program")));
            plan.addProperty("home_health_req", nonEmpty(str(health, "home_health_req")));
            List<JsonObject> tracks = byDate(store.where("track_manages", "c_id", p.get("customerId")), "track_date");
            for (JsonObject t : tracks) {
                for (String field : new String[]{"d_program_detail", "home_health_req"}) {
                    if (!nonEmpty(str(t, field)).isEmpty()) {
                        plan.addProperty(field, str(t, field));
                    }
                }
            }
            return ok(plan);
        });
        server.on("trackManage/submitTrackManageV2", p -> submit(p, 2));
        server.on("trackManage/submitTrackManageDZV2", p -> submit(p, 3));
        server.on("telephonevisit/addTelephonevisit", p -> visit(p, 2));
        server.on("telephonevisit/addTelephonevisitDZ", p -> visit(p, 3));
        server.on("trackManage/getTrackManageForCustomerView", p -> {
            List<JsonObject> tracks = new ArrayList<JsonObject>();
            for (JsonObject t : store.where("track_manages", "c_id", p.get("c_id"))) {
                if (str(t, "track_type").equals(p.get("trackType"))) {
                    tracks.add(t);
                }
            }
            JsonObject t = neighbour(byDate(tracks, "track_date"), "track_date", p.get("dataTime"), p.get("id"),
                    "3".equals(p.get("type")) ? 3 : "1".equals(p.get("type")) ? -1 : 1);
            return ok(t == null ? null : Views.track(store, t));
        });
        server.on("telephonevisit/getTelephoneVisitLately", p -> {
            List<JsonObject> visits = new ArrayList<JsonObject>();
            for (JsonObject v : store.where("telephone_visits", "c_id", p.get("customerId"))) {
                if (!nonEmpty(str(v, "visit_time")).isEmpty()) {
                    visits.add(v);
                }
            }
            JsonObject v = neighbour(byDate(visits, "visit_time"), "visit_time", p.get("dateTime"), null,
                    "3".equals(p.get("flag")) ? 3 : "0".equals(p.get("flag")) ? -1 : 1);
            return ok(v == null ? null : Views.visit(store, v));
        });
    }

    private static String nonEmpty(String text) {
        return text == null ? "" : text;
    }

    private String shopOf(String employeeId) {
        return str(store.find("employees", "id", employeeId), "s_id");
    }

    /** CountDz: rows in states 1, 2, 3 of the shop for a manager, else of the employee. */
    private JsonObject counts(String table, String employeeId) {
        JsonObject e = store.find("employees", "id", employeeId);
        boolean manager = "281".equals(str(e, "r_id"));
        int[] n = new int[4];
        for (JsonObject row : manager ? store.where(table, "s_id", str(e, "s_id")) : store.where(table, "e_id", employeeId)) {
            n[Math.max(0, Math.min(3, Store.intOf(str(row, "state"), 0)))]++;
        }
        JsonObject count = new JsonObject();
        count.addProperty("weitian", n[1]);
        count.addProperty("hezhong", n[2]);
        count.addProperty("yihe", n[3]);
        return count;
    }

    /** Rows of the scope in the asked state, newest first; a name matches the employee or the customer. */
    private JsonArray list(String table, String field, String value, Map<String, String> p, String name) {
        JsonArray array = new JsonArray();
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject row : store.where(table, field, value)) {
            if (str(row, "state").equals(p.get("state"))) {
                rows.add(row);
            }
        }
        String date = "track_manages".equals(table) ? "track_date" : "visit_time";
        List<JsonObject> sorted = byDate(rows, date);
        Collections.reverse(sorted);
        for (JsonObject row : sorted) {
            JsonObject view = "track_manages".equals(table) ? Views.track(store, row) : Views.visit(store, row);
            if (name == null || str(view, "employeeName").contains(name) || nonEmpty(str(view, "customerName")).contains(name)) {
                array.add(view);
            }
        }
        return array;
    }

    private StubServer.Reply submit(Map<String, String> p, int state) {
        JsonObject t = store.find("track_manages", "id", p.get("trackManageId"));
        if (t == null) {
            return fail("备忘不存在");
        }
        if (state == 2 && "3".equals(str(t, "state"))) {
            return fail("该备忘已审核，不能再提交");
        }
        for (String field : FIELDS) {
            if (p.containsKey(field)) {
                t.addProperty(field, p.get(field));
            }
        }
        if (p.containsKey("con_home_heal")) {
            String[] labels = {"差", "一般", "较好", "好"};
            String[] values = {"-100", "0", "60", "100"};
            t.addProperty("con_home_heal_value", "");
            for (int i = 0; i < labels.length; i++) {
                if (labels[i].equals(p.get("con_home_heal"))) {
                    t.addProperty("con_home_heal_value", values[i]);
                }
            }
        }
        if (p.containsKey("total_string")) {
            String[] points = p.get("total_string").split(",", -1);
            StringBuilder total = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                String point = i < points.length ? points[i].trim() : "";
                total.append(point.isEmpty() ? "无效" : point).append(',');
            }
            t.addProperty("total_string", total.toString());
        }
        if (state == 3) {
            t.addProperty("dean_id", Store.intOf(p.get("dean_id"), 0));
            t.addProperty("dean_name", str(store.find("employees", "id", p.get("dean_id")), "name"));
            t.addProperty("dean_check_date", Store.day(0) + " " + new java.text.SimpleDateFormat("HH:mm:ss").format(new java.util.Date()));
        }
        t.addProperty("state", state);
        return ok("");
    }

    /** Fills in a follow-up call (the app's "add" updates the visit it shows) and moves it on. */
    private StubServer.Reply visit(Map<String, String> p, int state) {
        JsonObject v = store.find("telephone_visits", "id", p.get("id"));
        if (v == null) {
            v = store.find("telephone_visits", "uuid", p.get("uuid"));
        }
        if (v == null) {
            v = store.insert("telephone_visits", new JsonObject());
            for (String key : new String[]{"c_id", "e_id", "s_id", "uuid"}) {
                v.addProperty(key, p.get(key));
            }
            v.addProperty("isExpert", 0);
        }
        if (state == 2 && "3".equals(str(v, "state"))) {
            return fail("该回访已审核，不能再提交");
        }
        for (String field : new String[]{"status", "visit_time", "feedback", "remark", "dz_check_view"}) {
            if (p.containsKey(field)) {
                v.addProperty(field, p.get(field));
            }
        }
        if (state == 3) {
            v.addProperty("dz_check_date", Store.day(0));
        }
        v.addProperty("state", state);
        return ok("");
    }

    static List<JsonObject> byDate(List<JsonObject> rows, final String field) {
        List<JsonObject> sorted = new ArrayList<JsonObject>(rows);
        Collections.sort(sorted, Comparator.comparing((JsonObject r) -> nonEmpty(str(r, field)))
                .thenComparing(r -> Store.intOf(str(r, "id"), 0)));
        return sorted;
    }

    /**
     * In rows sorted by date: the latest (direction 3), or the one before (-1) or after (1) the
     * row on screen, found by its id or else its date.
     */
    static JsonObject neighbour(List<JsonObject> sorted, String field, String date, String id, int direction) {
        if (sorted.isEmpty()) {
            return null;
        }
        if (direction == 3) {
            return sorted.get(sorted.size() - 1);
        }
        String day = Store.dateOf(date);
        for (int i = 0; i < sorted.size(); i++) {
            if (id != null && id.equals(str(sorted.get(i), "id"))) {
                int j = i + direction;
                return j >= 0 && j < sorted.size() ? sorted.get(j) : null;
            }
        }
        if (direction < 0) {
            for (int i = sorted.size() - 1; i >= 0; i--) {
                if (Views.dayOf(str(sorted.get(i), field)).compareTo(day) < 0) {
                    return sorted.get(i);
                }
            }
        } else {
            for (JsonObject row : sorted) {
                if (Views.dayOf(str(row, field)).compareTo(day) > 0) {
                    return row;
                }
            }
        }
        return null;
    }
}
