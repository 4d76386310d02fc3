package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static backend.StubServer.fail;
import static backend.StubServer.ok;
import static backend.StubServer.page;
import static backend.Store.str;

/** The back-end stand-in's bookings (one table; the employee link is e_cd_id) and today's targets. */
class BookingApi {
    private final StubServer server;
    private final Store store;

    BookingApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    /** Half-hour slot i (1-based) starts at 09:00 + (i - 1) * 30 minutes. */
    static String slotTime(int slot) {
        int minutes = 9 * 60 + (slot - 1) * 30;
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    void register() {
        server.on("healthBooking/listHealthBookingForMonth", p -> page(list(b ->
                p.get("e_cd_id").equals(str(b, "e_cd_id")) && str(b, "state").equals(p.get("state"))
                        && day(b).startsWith(Store.month(0))), p));
        server.on("healthBooking/listHealthBookingForMonthDZ", p -> page(list(b ->
                str(b, "s_id").equals(p.get("sid")) && "1".equals(str(b, "state")) && day(b).startsWith(Store.month(0))), p));
        server.on("healthBooking/listHealthBookingForTomorrow", p -> {
            // the day's and the next day's bookings not yet served, as the dashboard tile counts them
            String date = Store.dateOf(p.get("dateTime")), next = LocalDate.parse(date).plusDays(1).toString();
            return page(list(b -> str(b, "e_cd_id").equals(p.get("employeeId")) && !"1".equals(str(b, "state"))
                    && (day(b).equals(date) || day(b).equals(next))), p);
        });
        server.on("healthBooking/listHealthBookingForTodayDZ", p -> page(list(b ->
                str(b, "s_id").equals(p.get("sid")) && day(b).equals(Store.dateOf(p.get("dateTime")))), p));
        server.on("healthBooking/listHealthBookingsV2", p -> page(list(b ->
                str(b, "e_cd_id").equals(p.get("employeeId")) && day(b).equals(Store.dateOf(p.get("bookTime")))), p));
        server.on("healthBooking/listHealthBookingsDZV2", p -> {
            String sid = str(store.find("employees", "id", p.get("employeeId")), "s_id");
            return page(list(b -> str(b, "s_id").equals(sid) && day(b).equals(Store.dateOf(p.get("bookTime")))), p);
        });
        server.on("healthBooking/getHealthBookingV2", p -> {
            JsonObject b = store.find("bookings", "id", p.get("healthbookingId"));
            return b == null ? fail("预约不存在") : ok(Views.booking(store, b));
        });
        server.on("healthBooking/bookingToFinish", this::finish);
        server.on("healthBooking/saveHealthBookingByDZ", p -> {
            JsonObject b = store.find("bookings", "id", p.get("healthbookingId"));
            if (b == null) {
                return fail("预约不存在");
            }
            b.addProperty("remark", p.get("remark"));
            b.addProperty("book_result", 1);
            b.addProperty("review_date", Store.day(0));
            return ok("");
        });
        server.on("healthBooking/delHealthBooking", p -> {
            JsonObject b = store.find("bookings", "id", p.get("healthBookingId"));
            if (b == null) {
                return fail("预约不存在");
            }
            store.delete("bookings", b);
            return ok("");
        });
        server.on("healthBooking/getHealthBookingForEmployeeSchedule", p -> {
            StringBuilder remark = new StringBuilder();
            for (int slot : busy(p.get("e_cd_id"), Store.dateOf(p.get("time")))) {
                remark.append(remark.length() == 0 ? "" : ",").append(slot);
            }
            JsonObject schedule = new JsonObject();
            schedule.addProperty("remark", remark.toString());
            return ok(schedule);
        });
        server.on("healthBooking/addHealthBookingForEmployee", this::add);
        server.on("employee/getDaliyWorkOfToday", p -> ok(targets(store.where("employees", "id", p.get("employeeId")), Store.dateOf(p.get("dateTime")))));
        server.on("employee/getDaliyWorkOfTodayDZ", p -> ok(targets(store.where("employees", "s_id", p.get("sid")), Store.dateOf(p.get("dateTime")))));
        server.on("employee/getLackEmployee", p -> {
            JsonArray rows = new JsonArray();
            String date = Store.dateOf(p.get("datetime"));
            for (JsonObject e : store.therapists(p.get("sid"))) {
                List<JsonObject> plans = store.plans(str(e, "id"), date);
                if (plans.isEmpty()) {
                    // no item that day: one row with id 0 lists him, with no task
                    JsonObject none = new JsonObject();
                    none.addProperty("id", 0);
                    none.addProperty("target_customer", "");
                    plans.add(none);
                }
                for (JsonObject w : plans) {
                    JsonObject row = w.deepCopy();
                    row.addProperty("name", str(e, "name"));
                    rows.add(row);
                }
            }
            return ok(rows);
        });
    }

    interface Filter {
        boolean test(JsonObject booking);
    }

    private static String day(JsonObject b) {
        return Views.dayOf(str(b, "book_start_time"));
    }

    /** Matching bookings, joined, by start time. */
    private JsonArray list(Filter filter) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject b : store.rows("bookings")) {
            if (filter.test(b)) {
                rows.add(b);
            }
        }
        Collections.sort(rows, Comparator.comparing(b -> str(b, "book_start_time")));
        JsonArray array = new JsonArray();
        for (JsonObject b : rows) {
            array.add(Views.booking(store, b));
        }
        return array;
    }

    /** The slots (1..25) taken on that day by the employee's bookings and plan items. */
    TreeSet<Integer> busy(String employeeId, String date) {
        TreeSet<Integer> slots = new TreeSet<Integer>();
        List<JsonObject> taken = new ArrayList<JsonObject>(store.plans(employeeId, date));
        for (JsonObject b : store.where("bookings", "e_cd_id", employeeId)) {
            if (day(b).equals(date)) {
                taken.add(b);
            }
        }
        for (JsonObject row : taken) {
            int from = Store.intOf(str(row, "start_index"), 0), to = Store.intOf(str(row, "end_index"), 0);
            for (int slot = Math.max(1, from); slot <= to; slot++) {
                slots.add(slot);
            }
        }
        return slots;
    }

    private StubServer.Reply add(Map<String, String> p) {
        String date = Store.dateOf(p.get("dateTime"));
        int from = Store.intOf(p.get("startIndex"), 0), to = Store.intOf(p.get("endIndex"), 0);
        JsonObject e = store.find("employees", "id", p.get("e_id"));
        if (e == null || date == null || from < 1 || to > 25 || from > to) {
            return fail("请选择预约时间");
        }
        TreeSet<Integer> busy = busy(str(e, "id"), date);
        if (!busy.subSet(from, to + 1).isEmpty()) {
            return fail("该时间段已有安排");
        }
        JsonObject customer = null;
        for (JsonObject c : store.where("customers", "name", p.get("guKename"))) {
            if (customer == null || str(c, "s_id").equals(str(e, "s_id"))) {
                customer = c;
            }
        }
        JsonObject b = new JsonObject();
        b.addProperty("c_id", customer == null ? null : Store.intOf(str(customer, "id"), 0));
        b.addProperty("name", p.get("guKename"));
        b.addProperty("e_cd_id", Store.intOf(str(e, "id"), 0));
        b.addProperty("s_id", Store.intOf(str(e, "s_id"), 0));
        b.addProperty("book_start_time", date + " " + slotTime(from));
        b.addProperty("book_end_time", date + " " + slotTime(to + 1));
        b.addProperty("start_index", from);
        b.addProperty("end_index", to);
        b.addProperty("book_type", 0);
        b.addProperty("state", 0);
        b.addProperty("isRemind", 0);
        b.addProperty("book_program", p.get("program"));
        b.addProperty("remark", p.get("remark"));
        store.insert("bookings", b);
        return ok("");
    }

    /** Marks the booking done and makes its memo and follow-up call, not filled in. */
    private StubServer.Reply finish(Map<String, String> p) {
        JsonObject b = store.find("bookings", "id", p.get("healthBookingId"));
        if (b == null) {
            return fail("预约不存在");
        }
        b.addProperty("state", 1);
        b.addProperty("service_fee", p.get("service_fee"));
        if (p.containsKey("book_program")) {
            b.addProperty("book_program", p.get("book_program"));
        }
        JsonObject track = new JsonObject();
        JsonObject visit = new JsonObject();
        for (JsonObject row : new JsonObject[]{track, visit}) {
            row.add("c_id", b.get("c_id"));
            row.add("e_id", b.get("e_cd_id"));
            row.add("s_id", b.get("s_id"));
            row.addProperty("state", 1);
            row.addProperty("isExpert", 0);
        }
        track.addProperty("track_type", 1);
        track.addProperty("track_date", str(b, "book_start_time") + ":00");
        track.addProperty("huati_write", 0);
        track.addProperty("shenghuo_write", 0);
        track.addProperty("health_booking_id", str(b, "id"));
        store.insert("track_manages", track);
        visit.addProperty("status", 0);
        visit.addProperty("uuid", "visit-booking-" + str(b, "id"));
        store.insert("telephone_visits", visit);
        return ok("");
    }

    /** A day's plan items of these employees, by kind: 2 铺垫 (bedding), 1 销售 (sales), 0 service. */
    private JsonObject targets(List<JsonObject> employees, String date) {
        JsonArray bedding = new JsonArray(), sales = new JsonArray(), service = new JsonArray();
        int total = 0;
        for (JsonObject e : employees) {
            for (JsonObject w : store.plans(str(e, "id"), date)) {
                JsonObject row = w.deepCopy();
                row.addProperty("name", str(e, "name"));
                int type = Store.intOf(str(w, "task_type"), 0);
                (type == 2 ? bedding : type == 1 ? sales : service).add(row);
                total++;
            }
        }
        JsonObject work = new JsonObject();
        work.addProperty("target_sum", total);
        work.addProperty("bedding_sum", bedding.size());
        work.addProperty("sales_sum", sales.size());
        work.addProperty("service_sum", service.size());
        work.add("beddingList", bedding.size() == 0 ? null : bedding);
        work.add("salesList", sales.size() == 0 ? null : sales);
        work.add("serviceList", service.size() == 0 ? null : service);
        return work;
    }
}
