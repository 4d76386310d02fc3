package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static backend.StubServer.fail;
import static backend.StubServer.ok;
import static backend.Store.str;

/**
 * The back-end stand-in's daily work: plan items (daily_works, kind "plan"; the manager's store
 * plan is kind "dz_plan"), work summaries, card-consumption commissions and calendar reminders.
 */
class WorkApi {
    private final StubServer server;
    private final Store store;
    private final BookingApi bookings;

    WorkApi(StubServer server, BookingApi bookings) {
        this.server = server;
        this.store = server.store;
        this.bookings = bookings;
    }

    /** Whether the employee has written the day's summary. */
    static boolean summed(Store store, String employeeId, String day) {
        for (JsonObject s : store.where("work_summaries", "e_id", employeeId)) {
            if (day.equals(str(s, "datetime")) && "1".equals(str(s, "flag"))) {
                return true;
            }
        }
        return false;
    }

    void register() {
        server.on("employee/addDaliyWork", this::addPlan);
        server.on("employee/modifyDaliyWork", p -> {
            JsonObject w = store.find("daily_works", "id", p.get("daliyWorkId"));
            if (w == null) {
                return fail("计划不存在");
            }
            w.addProperty("task_type", Store.intOf(p.get("type"), 0));
            w.addProperty("target_customer", p.get("customer"));
            w.addProperty("target_content", p.get("content"));
            w.addProperty("target_money", money(p.get("money")));
            return ok("");
        });
        server.on("employee/listDaliyWorkByTime", p -> {
            JsonArray list = new JsonArray();
            for (JsonObject w : store.plans(p.get("employeeId"), Store.dateOf(p.get("datetime")))) {
                JsonObject row = w.deepCopy();
                row.addProperty("todayTimeStr", str(w, "datetime") + " " + BookingApi.slotTime(Store.intOf(str(w, "start_index"), 1))
                        + "-" + BookingApi.slotTime(Store.intOf(str(w, "end_index"), 1) + 1));
                list.add(row);
            }
            return ok(list);
        });
        server.on("employee/getTotalDaliyWorkByTimeDZ", p -> {
            String day = Store.dateOf(p.get("datetime"));
            JsonArray finished = new JsonArray(), unfinished = new JsonArray();
            int[] types = new int[3];
            for (JsonObject e : staff(p.get("employeeId"))) {
                List<JsonObject> plans = store.plans(str(e, "id"), day);
                int[] mine = Store.countByType(plans);
                for (int t = 0; t < 3; t++) {
                    types[t] += mine[t];
                }
                JsonObject emp = emp(e);
                emp.addProperty("is_finished", plans.isEmpty() ? 0 : 1);
                (plans.isEmpty() ? unfinished : finished).add(emp);
            }
            JsonObject work = new JsonObject();
            work.addProperty("service_sum", types[0]);
            work.addProperty("target_sum", types[2]);
            work.addProperty("sales_sum", types[1]);
            JsonObject storePlan = storePlan(p.get("employeeId"), day);
            work.addProperty("target_content", storePlan == null ? "" : str(storePlan, "target_content"));
            JsonObject total = new JsonObject();
            total.addProperty("finish", finished.size() + "/" + (finished.size() + unfinished.size()));
            total.add("daliyWork", work);
            total.add("finishEmployees", finished);
            total.add("unFinishEmployees", unfinished);
            return ok(total);
        });
        server.on("employee/addDaliyWorkDZ", p -> {
            String day = Store.dateOf(p.get("datetime"));
            JsonObject plan = storePlan(p.get("employeeId"), day);
            if (plan == null) {
                plan = store.insert("daily_works", new JsonObject());
                plan.addProperty("e_id", Store.intOf(p.get("employeeId"), 0));
                plan.addProperty("datetime", day);
                plan.addProperty("kind", "dz_plan");
            }
            plan.addProperty("target_content", p.get("content"));
            return ok("");
        });
        server.on("employee/listDaliyWorkByTimeDZ", p -> {
            JsonArray list = new JsonArray();
            String day = Store.dateOf(p.get("datetime"));
            for (JsonObject e : staff(p.get("employeeId"))) {
                JsonObject sum = new JsonObject();
                List<JsonObject> plans = store.plans(str(e, "id"), day);
                int[] types = Store.countByType(plans);
                double money = 0;
                StringBuilder content = new StringBuilder();
                for (JsonObject w : plans) {
                    money += Store.num(w, "target_money");
                    content.append(str(w, "target_customer")).append(": ").append(str(w, "target_content")).append('\n');
                }
                sum.addProperty("eName", str(e, "name"));
                sum.addProperty("e_id", Store.intOf(str(e, "id"), 0));
                sum.addProperty("service_sum", types[0]);
                sum.addProperty("basetarget_sum", types[2]);
                sum.addProperty("sales_sum", types[1]);
                sum.addProperty("target_money", money);
                sum.addProperty("content", content.toString().trim());
                list.add(sum);
            }
            return ok(list);
        });
        server.on("employee/getWorkSummaryToday", this::summaryToday);
        server.on("employee/getWorkSummaryTodayDZ", this::summaryToday);
        for (String action : new String[]{"employee/getSomeOneWorkSummary", "employee/getSomeOneWorkSummaryDZ"}) {
            server.on(action, p -> {
                JsonObject summary = summary(p.get("employeeId"), Store.dateOf(p.get("datetime")), "281".equals(p.get("roleId")));
                return summary == null ? fail("员工不存在") : ok(summary);
            });
        }
        server.on("employee/getSomeOneNextWorkSummaryDZ", p -> {
            JsonArray list = new JsonArray();
            for (JsonObject e : staff(p.get("employeeId"))) {
                list.add(summary(str(e, "id"), Store.dateOf(p.get("datetime")), false));
            }
            return ok(list);
        });
        server.on("employee/addWorkSummary", p -> {
            String day = Store.dateOf(p.get("datetime"));
            if (p.get("content") == null) {
                return fail("请输入总结内容");
            }
            JsonObject s = null;
            for (JsonObject row : store.where("work_summaries", "e_id", p.get("employeeId"))) {
                s = day.equals(str(row, "datetime")) ? row : s;
            }
            if (s == null) {
                s = store.insert("work_summaries", new JsonObject());
                s.addProperty("e_id", Store.intOf(p.get("employeeId"), 0));
                s.addProperty("datetime", day);
            }
            s.addProperty("content", p.get("content"));
            s.addProperty("flag", 1);
            return ok("");
        });
        server.on("employee/listCustomerBuy", p -> {
            String day = Store.dateOf(p.get("datetime"));
            JsonArray buys = new JsonArray();
            int minus = 0;
            for (JsonObject b : store.where("customer_buys", "e_id", p.get("e_id"))) {
                if (day.equals(str(b, "datetime"))) {
                    JsonObject c = store.find("customers", "id", str(b, "c_id"));
                    JsonObject row = b.deepCopy();
                    row.addProperty("customerName", str(c, "name"));
                    row.addProperty("customerAge", Views.age(str(c, "birthday")));
                    row.addProperty("sex", str(c, "sex"));
                    buys.add(row);
                    minus += Store.intOf(str(b, "minus_sum"), 0);
                }
            }
            JsonObject confirm = new JsonObject();
            confirm.addProperty("minus_sum", minus);
            confirm.add("buy", buys);
            return ok(confirm);
        });
        server.on("employee/listTcalendarDZ", p -> {
            JsonObject calendar = new JsonObject();
            JsonArray work = new JsonArray();
            for (JsonObject c : TrackApi.byDate(store.where("calendars", "e_id", p.get("e_id")), "date_time")) {
                work.add(c);
            }
            calendar.add("work", work);
            return ok(calendar);
        });
        server.on("employee/addTcalendarDZ", p -> {
            if (p.get("event") == null) {
                return fail("请输入事件");
            }
            JsonObject c = store.insert("calendars", new JsonObject());
            c.addProperty("e_id", Store.intOf(p.get("e_id"), 0));
            c.addProperty("event", p.get("event"));
            c.addProperty("date_time", Store.dateOf(p.get("datetime")));
            for (String key : new String[]{"type", "remind", "top"}) {
                c.addProperty(key, Store.intOf(p.get(key), 0));
            }
            c.addProperty("repeate", Store.intOf(p.get("repeat"), 0));
            return ok("");
        });
        server.on("employee/delTcalendarDZ", p -> {
            JsonObject c = store.find("calendars", "id", p.get("id"));
            if (c == null) {
                return fail("提醒不存在");
            }
            store.delete("calendars", c);
            return ok("");
        });
    }

    private static Double money(String text) {
        try {
            return Double.valueOf(text);
        } catch (Exception e) {
            return null;
        }
    }

    private StubServer.Reply addPlan(Map<String, String> p) {
        String day = Store.dateOf(p.get("datetime"));
        int from = Store.intOf(p.get("startIndex"), 0), to = Store.intOf(p.get("endIndex"), 0);
        if (p.get("customer") == null || day == null || from < 1 || from > to) {
            return fail("请填写计划");
        }
        TreeSet<Integer> busy = bookings.busy(p.get("employeeId"), day);
        if (!busy.subSet(from, to + 1).isEmpty()) {
            return fail("该时间段已有安排");
        }
        JsonObject w = new JsonObject();
        w.addProperty("e_id", Store.intOf(p.get("employeeId"), 0));
        w.addProperty("datetime", day);
        w.addProperty("task_type", Store.intOf(p.get("type"), 0));
        w.addProperty("target_customer", p.get("customer"));
        w.addProperty("target_content", p.get("content"));
        w.addProperty("target_money", money(p.get("money")));
        w.addProperty("start_index", from);
        w.addProperty("end_index", to);
        w.addProperty("is_finish", 0);
        w.addProperty("kind", "plan");
        store.insert("daily_works", w);
        return ok("");
    }

    /** The therapists of the manager's shop. */
    private List<JsonObject> staff(String managerId) {
        return store.therapists(str(store.find("employees", "id", managerId), "s_id"));
    }

    private JsonObject storePlan(String managerId, String day) {
        for (JsonObject w : store.where("daily_works", "e_id", managerId)) {
            if (day.equals(str(w, "datetime")) && "dz_plan".equals(str(w, "kind"))) {
                return w;
            }
        }
        return null;
    }

    private static JsonObject emp(JsonObject e) {
        JsonObject emp = new JsonObject();
        emp.addProperty("e_id", Store.intOf(str(e, "id"), 0));
        emp.addProperty("e_name", str(e, "name"));
        emp.addProperty("r_id", Store.intOf(str(e, "r_id"), 0));
        return emp;
    }

    /** The shop's therapists and manager, split by whether the day's summary is written. */
    private StubServer.Reply summaryToday(Map<String, String> p) {
        String day = Store.dateOf(p.get("datetime"));
        JsonArray finished = new JsonArray(), unfinished = new JsonArray();
        for (JsonObject e : store.where("employees", "s_id", p.get("shopId"))) {
            String role = str(e, "r_id");
            if ("279".equals(role) || "281".equals(role)) {
                (summed(store, str(e, "id"), day) ? finished : unfinished).add(emp(e));
            }
        }
        JsonObject today = new JsonObject();
        today.addProperty("finishSum", finished.size());
        today.addProperty("unFinishSum", unfinished.size());
        today.add("finishList", finished);
        today.add("unFinishList", unfinished);
        return ok(today);
    }

    /**
     * One employee's day, with the summary written. Planned: the day's bookings and plan items (销售 target money is
     * the planned recharge, the other items' the planned consumption). Done: bookings served, 铺垫 and 销售 items
     * finished, card consumption recorded (customer_buys). A manager's day is his shop's, with the reviews he did.
     */
    private JsonObject summary(String employeeId, String day, boolean manager) {
        JsonObject e = store.find("employees", "id", employeeId);
        if (e == null) {
            return null;
        }
        JsonObject sum = new JsonObject();
        sum.addProperty("id", 0);
        sum.addProperty("flag", 0);
        sum.addProperty("content", "");
        for (JsonObject s : store.where("work_summaries", "e_id", employeeId)) {
            if (day.equals(str(s, "datetime"))) {
                sum.addProperty("id", Store.intOf(str(s, "id"), 0));
                sum.addProperty("flag", Store.intOf(str(s, "flag"), 0));
                sum.addProperty("content", str(s, "content"));
            }
        }
        List<JsonObject> staff = manager ? store.therapists(str(e, "s_id")) : Collections.singletonList(e);
        int booked = 0, served = 0, groundworkDone = 0;
        int[] types = new int[3];
        double target = 0, recharge = 0, rechargeDone = 0, consumption = 0, consumptionDone = 0;
        for (JsonObject t : staff) {
            String id = str(t, "id");
            for (JsonObject b : store.where("bookings", "e_cd_id", id)) {
                if (day.equals(Views.dayOf(str(b, "book_start_time")))) {
                    booked++;
                    served += "1".equals(str(b, "state")) ? 1 : 0;
                }
            }
            List<JsonObject> plans = store.plans(id, day);
            int[] mine = Store.countByType(plans);
            for (int i = 0; i < 3; i++) {
                types[i] += mine[i];
            }
            for (JsonObject w : plans) {
                double money = Store.num(w, "target_money");
                boolean finished = "1".equals(str(w, "is_finish"));
                target += money;
                if ("1".equals(str(w, "task_type"))) {
                    recharge += money;
                    rechargeDone += finished ? money : 0;
                } else {
                    consumption += money;
                    groundworkDone += finished && "2".equals(str(w, "task_type")) ? 1 : 0;
                }
            }
            for (JsonObject buy : store.where("customer_buys", "e_id", id)) {
                if (day.equals(str(buy, "datetime"))) {
                    consumptionDone += Store.num(buy, "goods_price") * Store.num(buy, "minus_sum");
                }
            }
        }
        sum.addProperty("eName", str(e, "name"));
        sum.addProperty("e_id", Store.intOf(employeeId, 0));
        sum.addProperty("datetime", day);
        sum.addProperty("service_sum", booked);
        sum.addProperty("service_sum_end", served);
        sum.addProperty("basetarget_sum", types[2]);
        sum.addProperty("basetarget_sum_end", groundworkDone);
        sum.addProperty("sales_sum", types[1]);
        sum.addProperty("target_money", target);
        sum.addProperty("money_in_sum", recharge);
        sum.addProperty("money_in_sum_end", rechargeDone);
        sum.addProperty("money_out_sum", consumption);
        sum.addProperty("money_out_sum_end", consumptionDone);
        int[] tracks, visits, bookings;
        if (manager) {
            String shop = str(e, "s_id");
            tracks = reviews("track_manages", shop, "2", "dean_check_date", day);
            visits = reviews("telephone_visits", shop, "2", "dz_check_date", day);
            bookings = reviews("bookings", shop, "1", "review_date", day);
        } else {
            tracks = stateCounts("track_manages", employeeId, "track_date", day);
            visits = stateCounts("telephone_visits", employeeId, "visit_time", day);
            bookings = new int[]{booked - served, served};
        }
        sum.addProperty("track_sum", tracks[1]);
        sum.addProperty("track_sum_unfinish", tracks[0]);
        sum.addProperty("visit_sum", visits[1]);
        sum.addProperty("visit_sum_unfinish", visits[0]);
        sum.addProperty("booking_sum", bookings[1]);
        sum.addProperty("booking_sum_unfinish", bookings[0]);
        return sum;
    }

    /**
     * The shop's rows for the manager: [waiting for his review (in the waiting state, any day), reviewed on that day].
     * Memos and visits wait in state 2; a booking waits once it is served (state 1) until he stores his review.
     */
    private int[] reviews(String table, String shopId, String waitingState, String reviewDateField, String day) {
        int[] n = new int[2];
        for (JsonObject row : store.where(table, "s_id", shopId)) {
            String reviewed = str(row, reviewDateField);
            if (reviewed != null && !reviewed.isEmpty()) {
                n[1] += day.equals(Views.dayOf(reviewed)) ? 1 : 0;
            } else if (waitingState.equals(str(row, "state"))) {
                n[0]++;
            }
        }
        return n;
    }

    /** The employee's rows: [not filled in (any day), filled in on that day]. */
    private int[] stateCounts(String table, String employeeId, String dateField, String day) {
        int[] n = new int[2];
        for (JsonObject row : store.where(table, "e_id", employeeId)) {
            if ("1".equals(str(row, "state"))) {
                n[0]++;
            } else if (day.equals(Views.dayOf(str(row, dateField)))) {
                n[1]++;
            }
        }
        return n;
    }
}
