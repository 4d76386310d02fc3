package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.util.Map;
import java.util.Random;

import static backend.StubServer.fail;
import static backend.StubServer.ok;
import static backend.Store.str;

/** The back-end stand-in's employee account endpoints. */
class EmployeeApi {
    private final StubServer server;
    private final Store store;
    private final Random random = new Random();

    EmployeeApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("employee/login", this::login);
        server.on("employee/sendAuthCode", this::sendAuthCode);
        server.on("employee/resetCustomerPwd", p -> {
            JsonObject e = store.find("employees", "telephone", p.get("mobilePhone"));
            JsonObject code = store.find("auth_codes", "phone", p.get("mobilePhone"));
            if (e == null || code == null) {
                return fail("请先获取验证码");
            }
            store.delete("auth_codes", code);
            return setPassword(e, p.get("newPassword"));
        });
        server.on("employee/modifyPwd", p -> {
            JsonObject e = store.find("employees", "telephone", p.get("mobilePhone"));
            if (e == null || !str(e, "password").equals(p.get("oldPassword"))) {
                return fail("原密码错误");
            }
            return setPassword(e, p.get("newPassword"));
        });
        server.on("employee/modifyName", p -> modify(p, "name", p.get("name")));
        server.on("employee/modifySignature", p -> modify(p, "signature", p.get("signature")));
        server.on("employee/modifyGender", p -> modify(p, "sex", p.get("sex")));
        server.on("employee/modifyPortrait", p -> modify(p, "portrait", p.get("portrait")));
        server.on("employee/modifyMobilePhone", p -> {
            JsonObject other = store.find("employees", "telephone", p.get("telephone"));
            if (other != null && !str(other, "id").equals(p.get("employeeId"))) {
                return fail("该手机号已被使用");
            }
            return modify(p, "telephone", p.get("telephone"));
        });
        server.on("employee/isPpgrade", p -> {
            JsonObject latest = store.find("app_versions", "type", p.get("type"));
            JsonObject check = new JsonObject();
            boolean newer = latest != null && Store.num(latest, "ver") > Store.intOf(p.get("ver"), 0);
            check.addProperty("flag", newer ? 1 : 0);
            check.addProperty("downloadUrl", newer ? str(latest, "downloadUrl") : "");
            return ok(check);
        });
        server.on("employee/getEmployeePerformance", p -> {
            return ok(store.performance(p.get("employeeId"), perfMonth(p)));
        });
        server.on("employee/getEmployeePerformanceDZ", p -> {
            String month = perfMonth(p);
            JsonArray rows = new JsonArray();
            for (JsonObject e : store.where("employees", "s_id", p.get("sid"))) {
                JsonObject perf = store.performance(str(e, "id"), month);
                if (perf != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("employee_name", str(e, "name"));
                    row.add("money_in_sum", perf.get("money_in_sum"));
                    row.add("money_out_sum", perf.get("money_out_sum"));
                    rows.add(row);
                }
            }
            return ok(rows);
        });
        server.on("employee/listErpEmployeeRechargeAll", p -> {
            for (JsonObject salary : store.where("salaries", "e_id", p.get("e_id"))) {
                if (str(salary, "month").equals(p.get("datetime"))) {
                    return ok(salary);
                }
            }
            return ok(null);
        });
        server.on("employee/listShortMessages", p -> {
            JsonArray texts = new JsonArray();
            for (JsonObject template : store.where("sms_templates", "type", p.get("type"))) {
                texts.add(str(template, "text"));
            }
            return ok(texts);
        });
        server.on("message/listLastMessagesOfGroup", p -> {
            JsonObject device = store.find("devices", "deviceId", p.get("deviceId"));
            JsonObject[] latest = new JsonObject[3];
            for (JsonObject m : store.rows("messages")) {
                String to = str(m, "receiverId");
                int group = Store.intOf(str(m, "groupType"), 0);
                boolean mine = to == null || (device != null && to.equals(str(device, "receiverId")));
                if (mine && group >= 0 && group < 3 && (latest[group] == null
                        || str(m, "createdTimestamp").compareTo(str(latest[group], "createdTimestamp")) > 0)) {
                    latest[group] = m;
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject m : latest) {
                if (m != null) {
                    JsonObject row = m.deepCopy();
                    row.addProperty("createdTimestamp", java.sql.Timestamp.valueOf(str(m, "createdTimestamp") + " 09:00:00").getTime() / 1000);
                    list.add(row);
                }
            }
            return ok(list);
        });
        server.on("message/setMessageDeviceInfo", p -> {
            JsonObject device = store.find("devices", "receiverId", p.get("receiverId"));
            if (device == null) {
                device = store.insert("devices", new JsonObject());
            }
            for (String key : new String[]{"receiverId", "receiverType", "deviceType", "deviceId"}) {
                device.addProperty(key, p.get(key));
            }
            return ok("");
        });
    }

    /** The month (yyyy-MM) of perf_year and perf_month; the month may come as "5" or "05". */
    private static String perfMonth(Map<String, String> p) {
        return p.get("perf_year") + "-" + String.format("%02d", Store.intOf(p.get("perf_month"), 0));
    }

    /** The employee as the app's EmployeeBean reads it. */
    static JsonObject employeeBean(Store store, JsonObject e) {
        JsonObject bean = e.deepCopy();
        JsonObject shop = store.find("shops", "id", str(e, "s_id"));
        bean.addProperty("shopName", str(shop, "name"));
        bean.addProperty("shopTel", str(shop, "tel"));
        bean.addProperty("login_password", str(e, "password"));
        bean.addProperty("company_Uuid", str(e, "company_uuid"));
        bean.remove("password");
        return bean;
    }

    private StubServer.Reply login(Map<String, String> p) {
        JsonObject e = store.find("employees", "telephone", p.get("loginName"));
        if (e == null || !str(e, "password").equals(p.get("password"))) {
            return fail("用户名或密码错误");
        }
        return ok(employeeBean(store, e));
    }

    /** Keeps a new 6-digit code for the phone and answers its MD5, as the screen compares it. */
    private StubServer.Reply sendAuthCode(Map<String, String> p) throws Exception {
        String phone = p.get("mobilePhone");
        if (store.find("employees", "telephone", phone) == null) {
            return fail("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        JsonObject row = store.find("auth_codes", "phone", phone);
        if (row == null) {
            row = store.insert("auth_codes", new JsonObject());
        }
        row.addProperty("phone", phone);
        row.addProperty("code", code);
        System.out.println("Back-end stand-in: auth code for " + phone + " is " + code);
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(code.getBytes("UTF-8"))) {
            md5.append(String.format("%02x", b & 0xff));
        }
        return ok(md5.toString());
    }

    private StubServer.Reply setPassword(JsonObject e, String password) {
        if (password == null) {
            return fail("请输入新密码");
        }
        e.addProperty("password", password);
        return ok("");
    }

    private StubServer.Reply modify(Map<String, String> p, String field, String value) {
        JsonObject e = store.find("employees", "id", p.get("employeeId"));
        if (e == null) {
            return fail("员工不存在");
        }
        if (value == null) {
            return fail("内容不能为空");
        }
        e.addProperty(field, value);
        return ok("");
    }
}
