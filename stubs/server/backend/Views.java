package backend;

import com.google.gson.JsonObject;

import java.util.Calendar;

import static backend.Store.str;

/**
 * For the back-end stand-in: the joined shapes the app reads, rows with the names of their
 * customer, employee and shop.
 */
final class Views {
    private Views() {
    }

    static int age(String birthday) {
        try {
            int age = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4));
            return Math.max(age, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    /** Customer fields every joined row carries, from the row's customer id field. */
    private static JsonObject withCustomer(Store store, JsonObject row, String customerField) {
        JsonObject view = row.deepCopy();
        JsonObject c = store.find("customers", "id", str(row, customerField));
        if (c != null) {
            view.addProperty("customerName", str(c, "name"));
            view.addProperty("mobile_phone", str(c, "mobile_phone"));
            view.addProperty("customerMobilePhone", str(c, "mobile_phone"));
            view.addProperty("customerTel", str(c, "mobile_phone"));
            view.addProperty("sex", Store.intOf(str(c, "sex"), 0));
            view.addProperty("birthday", str(c, "birthday"));
            view.addProperty("customerAge", age(str(c, "birthday")));
            view.addProperty("age", age(str(c, "birthday")));
            view.addProperty("dic_libie_id", str(c, "dic_libie_id"));
            view.addProperty("c_imUserName", str(c, "imUserName"));
        }
        JsonObject shop = store.find("shops", "id", str(row, "s_id"));
        view.addProperty("s_name", str(shop, "name"));
        view.addProperty("shopName", str(shop, "name"));
        return view;
    }

    static JsonObject booking(Store store, JsonObject b) {
        JsonObject view = withCustomer(store, b, "c_id");
        JsonObject e = store.find("employees", "id", str(b, "e_cd_id"));
        view.addProperty("employeeName", str(e, "name"));
        view.addProperty("employeeTel", str(e, "telephone"));
        int done = 0, total = 0;
        for (JsonObject other : store.where("bookings", "c_id", str(b, "c_id"))) {
            total++;
            done += "1".equals(str(other, "state")) ? 1 : 0;
        }
        view.addProperty("serviceNum", done);
        view.addProperty("serviceTotal", total);
        return view;
    }

    static JsonObject track(Store store, JsonObject t) {
        JsonObject view = withCustomer(store, t, "c_id");
        view.addProperty("employeeName", str(store.find("employees", "id", str(t, "e_id")), "name"));
        return view;
    }

    static JsonObject visit(Store store, JsonObject v) {
        JsonObject view = withCustomer(store, v, "c_id");
        view.addProperty("employeeName", str(store.find("employees", "id", str(v, "e_id")), "name"));
        return view;
    }

    static JsonObject customer(Store store, JsonObject c) {
        JsonObject view = c.deepCopy();
        view.addProperty("customerAge", age(str(c, "birthday")));
        view.addProperty("shopName", str(store.find("shops", "id", str(c, "s_id")), "name"));
        view.addProperty("ename", str(store.find("employees", "id", str(c, "e_id")), "name"));
        int libie = Store.intOf(str(c, "dic_libie_id"), 0) - 264;
        view.addProperty("dic_libie_name", libie >= 0 && libie < 3 ? "ABC".substring(libie, libie + 1) : "");
        String[] status = {"流失", "休眠", "潜在", "不稳", "稳定", "忠诚"};
        int s = Store.intOf(str(c, "dic_status_id"), 0) - 465;
        view.addProperty("dic_status_name", s >= 0 && s < status.length ? status[s] : "");
        String[] source = {"网络团购", "媒体广告", "会员转介绍", "直接进店", "推广进店", "社区活动", "其他进店"};
        int so = Store.intOf(str(c, "dic_source_id"), 0) - 285;
        view.addProperty("dic_source_name", so >= 0 && so < source.length ? source[so] : "");
        return view;
    }

    /** The date part (yyyy-MM-dd) of a stored date or time. */
    static String dayOf(String time) {
        return time == null || time.length() < 10 ? "" : time.substring(0, 10);
    }
}
