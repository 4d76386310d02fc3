package backend;

import com.google.gson.JsonObject;

import java.util.List;

import static backend.StubServer.fail;
import static backend.StubServer.ok;
import static backend.Store.str;

/** The back-end stand-in's dashboards: every number computed from the store. */
class HomeApi {
    private final StubServer server;
    private final Store store;

    HomeApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("employee/getEmployeeHomePageInof", p -> {
            JsonObject e = store.find("employees", "id", p.get("employeeId"));
            if (e == null) {
                return fail("员工不存在");
            }
            String id = str(e, "id"), month = Store.month(0), today = Store.day(0), tomorrow = Store.day(1);
            int finished = 0, waiting = 0, twoDays = 0;
            for (JsonObject b : store.where("bookings", "e_cd_id", id)) {
                String day = Views.dayOf(str(b, "book_start_time"));
                boolean done = "1".equals(str(b, "state"));
                if (day.startsWith(month)) {
                    finished += done ? 1 : 0;
                    waiting += done ? 0 : 1;
                }
                twoDays += !done && (day.equals(today) || day.equals(tomorrow)) ? 1 : 0;
            }
            JsonObject perf = store.performance(id, month);
            JsonObject home = header(e);
            home.addProperty("service_finished_sum", "" + finished);
            home.addProperty("service_wait_sum", "" + waiting);
            home.addProperty("service_twoDay_wait_sum", "" + twoDays);
            home.addProperty("money_in_sum", "" + Store.num(perf, "money_in_sum"));
            home.addProperty("money_out_sum", "" + Store.num(perf, "money_out_sum"));
            home.addProperty("goal_sum", "" + store.plans(id, today).size());
            home.addProperty("tl_sum", "" + count("track_manages", "e_id", id));
            home.addProperty("fw_sum", "" + count("telephone_visits", "e_id", id));
            home.addProperty("employee_level", str(e, "employee_level"));
            return ok(home);
        });
        server.on("employee/getDzHomePageInof", p -> {
            JsonObject e = store.find("employees", "id", p.get("employeeId"));
            if (e == null) {
                return fail("员工不存在");
            }
            String sid = p.containsKey("sid") ? p.get("sid") : str(e, "s_id");
            String month = Store.month(0), today = Store.day(0);
            int lack = 0, all = 0, unsummed = 0;
            double goal = 0;
            for (JsonObject staff : store.where("employees", "s_id", sid)) {
                String role = str(staff, "r_id");
                if ("279".equals(role)) {
                    all++;
                    List<JsonObject> plans = store.plans(str(staff, "id"), today);
                    lack += plans.isEmpty() ? 1 : 0;
                    for (JsonObject plan : plans) {
                        goal += Store.num(plan, "target_money");
                    }
                }
                if (("279".equals(role) || "281".equals(role)) && !WorkApi.summed(store, str(staff, "id"), today)) {
                    unsummed++;
                }
            }
            int todayDone = 0, todayAll = 0, monthDone = 0;
            for (JsonObject b : store.where("bookings", "s_id", sid)) {
                String day = Views.dayOf(str(b, "book_start_time"));
                boolean done = "1".equals(str(b, "state"));
                if (day.equals(today)) {
                    todayAll++;
                    todayDone += done ? 1 : 0;
                }
                monthDone += done && day.startsWith(month) ? 1 : 0;
            }
            double in = 0, out = 0;
            for (JsonObject staff : store.where("employees", "s_id", sid)) {
                JsonObject perf = store.performance(str(staff, "id"), month);
                in += Store.num(perf, "money_in_sum");
                out += Store.num(perf, "money_out_sum");
            }
            JsonObject home = header(e);
            home.addProperty("lack_employee_sum", lack);
            home.addProperty("all_employee_sum", all);
            home.addProperty("money_goal_sum", goal);
            home.addProperty("service_finished_customer_sum", todayDone);
            home.addProperty("service_all_customer_sum", todayAll);
            home.addProperty("money_in_sum", in);
            home.addProperty("money_out_sum", out);
            home.addProperty("service_finished_allcustomer_sum", monthDone);
            home.addProperty("tl_sum", count("track_manages", "s_id", sid));
            home.addProperty("fw_sum", count("telephone_visits", "s_id", sid));
            home.addProperty("unfinish_healthbook_sum", "" + (todayAll - todayDone));
            home.addProperty("today_finish_sum", "" + unsummed);
            return ok(home);
        });
    }

    private JsonObject header(JsonObject e) {
        JsonObject home = new JsonObject();
        home.addProperty("employee_name", str(e, "name"));
        home.addProperty("shopName", str(store.find("shops", "id", str(e, "s_id")), "name"));
        home.addProperty("portrait", str(e, "portrait"));
        return home;
    }

    /** Rows of a table in state 1 (not filled in) whose field matches. */
    private int count(String table, String field, String value) {
        int n = 0;
        for (JsonObject row : store.where(table, field, value)) {
            n += "1".equals(str(row, "state")) ? 1 : 0;
        }
        return n;
    }
}
