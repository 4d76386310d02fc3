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

/** The back-end stand-in's customers and the records joined to them. */
class CustomerApi {
    /** insertCustomerInfo's parameters and the customer fields they fill. */
    private static final String[][] INSERT = {{"nameStr", "name"}, {"sexFlag", "sex"}, {"birthdayTime", "birthday"},
            {"telStr", "telephone"}, {"telephoneStr", "mobile_phone"}, {"QQStr", "QQ"}, {"addressStr", "address"},
            {"zongjiao", "religion"}, {"hunyin", "marriage"}, {"shengyu", "child"}, {"jiating", "family_associate"},
            {"jiaotong", "traffic"}, {"jingji", "family_salary"}, {"zhiye", "profession"}, {"danwei", "work_unit"},
            {"xiguan", "mr_consume_habits"}, {"mendian", "s_id"}, {"eid", "e_id"}, {"isgkj", "istec"},
            {"guomin", "allergy_history"}, {"jiwang", "past_history"}, {"intostoreTime", "into_store_time"},
            {"xiaofeiTime", "last_consume_time"}, {"lastIntoStoreTime", "last_contact_time"}, {"gukeStyle", "dic_libie_id"},
            {"wenti", "problem_text"}, {"gukeStatus", "dic_status_id"}, {"laiyuan", "dic_source_id"},
            {"laiyuanDesc", "dic_source"}, {"remark", "remark"}};

    private final StubServer server;
    private final Store store;

    CustomerApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("customer/listCustomersV2", p -> page(customers(p), p));
        server.on("customer/getCustomerV2", p -> {
            JsonObject c = store.find("customers", "id", p.get("customerId"));
            if (c == null) {
                return fail("顾客不存在");
            }
            JsonObject view = Views.customer(store, c);
            int visits = 0;
            for (JsonObject b : store.where("bookings", "c_id", str(c, "id"))) {
                String day = Views.dayOf(str(b, "book_start_time"));
                visits += "1".equals(str(b, "state")) && day.compareTo(Store.day(-92)) >= 0 ? 1 : 0;
            }
            view.addProperty("last3_into_store_num", "" + visits);
            return ok(view);
        });
        server.on("customer/viewCustomerInfo", p -> {
            JsonObject c = store.find("customers", "id", p.get("customerId"));
            return c == null ? fail("顾客不存在") : ok(Views.customer(store, c));
        });
        server.on("customer/insertCustomerInfo", this::insert);
        server.on("customer/viewCustomerAccountInfo", p -> {
            JsonArray cards = new JsonArray();
            for (JsonObject card : store.where("vip_cards", "c_id", p.get("customerId"))) {
                cards.add(card);
            }
            JsonObject page = StubServer.GSON.fromJson(page(cards, p).data, JsonObject.class);
            return ok(page.get("data").getAsString());
        });
        for (String action : new String[]{"viewAirmedicalhealth", "viewAirmedicalhealth2", "viewAirmedicalhealth3"}) {
            server.on("customer/" + action, p -> {
                JsonObject record = store.find("health_records", "c_id", p.get("customerId"));
                return record == null ? fail("暂无档案") : ok(record);
            });
        }
        server.on("customer/viewtijianReport", p -> ok(TrackApi.neighbour(
                TrackApi.byDate(store.where("medical_reports", "c_id", p.get("customerId")), "create_date"), "create_date",
                p.get("creatTime"), null, "3".equals(p.get("type")) ? 3 : "1".equals(p.get("type")) ? -1 : 1)));
        server.on("customer/listCustomerTagsV2", p -> {
            Map<String, Integer> counts = new java.util.LinkedHashMap<String, Integer>();
            for (JsonObject tag : store.where("tag_history", "customerId", p.get("customerId"))) {
                if (str(tag, "tagType").equals(p.get("tagType"))) {
                    counts.merge(str(tag, "tagName"), 1, Integer::sum);
                }
            }
            JsonArray tags = new JsonArray();
            for (Map.Entry<String, Integer> entry : counts.entrySet()) {
                JsonObject tag = new JsonObject();
                tag.addProperty("tagName", entry.getKey());
                tag.addProperty("tagNum", entry.getValue());
                tags.add(tag);
            }
            return ok(tags);
        });
        server.on("customer/addCustomerTagV2", p -> {
            if (p.get("tagName") == null) {
                return fail("请输入标签");
            }
            JsonObject tag = new JsonObject();
            for (String key : new String[]{"customerId", "tagType", "tagName", "emplyoeeId", "emplyoeeName", "trackManageId"}) {
                tag.addProperty(key, p.get(key));
            }
            tag.addProperty("createdTimestamp", System.currentTimeMillis() / 1000);
            store.insert("tag_history", tag);
            JsonObject track = store.find("track_manages", "id", p.get("trackManageId"));
            if (track != null) {
                track.addProperty("1".equals(p.get("tagType")) ? "huati_write" : "shenghuo_write", 1);
            }
            return ok("");
        });
        server.on("employee/getMcspForCustomer", p -> {
            for (JsonObject m : store.where("mcsp", "c_id", p.get("c_id"))) {
                if (str(m, "summary_date").equals(Store.dateOf(p.get("dataTime")))) {
                    JsonObject view = m.deepCopy();
                    JsonObject c = Views.customer(store, store.find("customers", "id", str(m, "c_id")));
                    view.addProperty("customerName", str(c, "name"));
                    view.addProperty("customer_dic_libie_name", str(c, "dic_libie_name"));
                    view.addProperty("customer_dic_status_name", str(c, "dic_status_name"));
                    return ok(view);
                }
            }
            return ok(null);
        });
        server.on("employee/listEmployeesForCustomer", p -> {
            JsonArray list = new JsonArray();
            for (JsonObject e : store.therapists(p.get("s_id"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", str(e, "id"));
                row.addProperty("name", str(e, "name"));
                list.add(row);
            }
            return page(list, p);
        });
    }

    /** The customers in the asked scope, filtered and sorted as asked. */
    private JsonArray customers(Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject c : store.rows("customers")) {
            String id = str(c, "id");
            boolean keep = p.containsKey("storeId") ? str(c, "s_id").equals(p.get("storeId"))
                    : p.containsKey("employeeId") ? str(c, "e_id").equals(p.get("employeeId"))
                    : !p.containsKey("employeeIds") || served(id, p.get("employeeIds"));
            keep &= !p.containsKey("customerCategory") || p.get("customerCategory").equals(str(c, "dic_libie_id"));
            keep &= !p.containsKey("level") || p.get("level").equals(str(c, "vip_level"));
            keep &= !p.containsKey("xiaofeiMin") || Store.num(c, "xiaofei") >= Double.parseDouble(p.get("xiaofeiMin"));
            keep &= !p.containsKey("xiaofeiMax") || Store.num(c, "xiaofei") <= Double.parseDouble(p.get("xiaofeiMax"));
            keep &= !p.containsKey("customerNameLike") || str(c, "name").contains(p.get("customerNameLike"));
            keep &= !p.containsKey("goodName") || hasCard(id, p.get("goodName"));
            if (keep) {
                rows.add(c);
            }
        }
        String[] orders = {"id", "last_into_store_time", "last_consume_time", "last_contact_time"};
        final String order = orders[Math.max(0, Math.min(3, Store.intOf(p.get("orderBy"), 0)))];
        if ("id".equals(order)) {
            Collections.sort(rows, Comparator.comparingInt((JsonObject c) -> Store.intOf(str(c, "id"), 0)));
        } else {
            Collections.sort(rows, Comparator.comparing((JsonObject c) -> String.valueOf(str(c, order))));
            Collections.reverse(rows);
        }
        JsonArray array = new JsonArray();
        for (JsonObject c : rows) {
            array.add(Views.customer(store, c));
        }
        return array;
    }

    private boolean served(String customerId, String employeeId) {
        for (JsonObject b : store.where("bookings", "c_id", customerId)) {
            if (employeeId.equals(str(b, "e_cd_id"))) {
                return true;
            }
        }
        return false;
    }

    private boolean hasCard(String customerId, String goods) {
        for (JsonObject card : store.where("vip_cards", "c_id", customerId)) {
            if (str(card, "goods_name").contains(goods)) {
                return true;
            }
        }
        return false;
    }

    private StubServer.Reply insert(Map<String, String> p) {
        for (String required : new String[]{"nameStr", "telephoneStr", "eid", "gukeStyle", "gukeStatus", "laiyuan"}) {
            if (p.get(required) == null) {
                return fail("请填写完整的顾客资料");
            }
        }
        JsonObject c = new JsonObject();
        for (String[] pair : INSERT) {
            c.addProperty(pair[1], p.get(pair[0]));
        }
        c.addProperty("has_problem", p.containsKey("wenti") ? 1 : 0);
        c.addProperty("activityStatus", number(p.get("huoyuedu")));
        c.addProperty("customer_rating", number(p.get("manyidu")));
        store.insert("customers", c);
        return ok("");
    }

    private static Double number(String text) {
        try {
            return Double.valueOf(text);
        } catch (Exception e) {
            return null;
        }
    }
}
