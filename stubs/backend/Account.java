// Stand-in backend, account area: login, register, SMS/voice codes (printed on the console, as the
// SMS gateway is outside), password reset, JPush unbinding, service stations and the services-tab banners.
package backend;

import static backend.Backend.find;
import static backend.Backend.number;
import static backend.Backend.obj;
import static backend.Backend.reply;
import static backend.Backend.route;
import static backend.Backend.table;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Account {

    private static final Random RANDOM = new Random();

    static void register() {
        route("api/user_login/login", Account::login);
        route("api/user_login/register", Account::register);
        route("apimsg/sendmsgcode", Account::sendCode);
        route("apimsg/sendvoicecode", Account::sendCode);
        route("apimsg/vaildmsgcode", Account::checkCode);
        route("apimsg/vaildvoicecode", Account::checkCode);
        route("home/resetpwd", Account::resetPwd);
        route("home/quitjpush", Account::quitJpush);
        route("api/user_store/searchservicestations_v2", Account::stations);
        route("api/common_homeactivity/searchactivitylist", Account::homeActivities);
        route("department/getcompanydept", Account::companyDepartments);
    }

    /** The user row of a user id of any of the three systems (IM userId, mall storeId, events hdId). */
    public static JSONObject user(String anyId) {
        for (String field : new String[]{"userId", "heyihimallid", "jinHuUserId"}) {
            JSONObject u = find("users", field, anyId);
            if (u != null) return u;
        }
        return null;
    }

    private static JSONObject session(JSONObject u) {
        return obj("userId", u.get("userId"), "heyihimallid", u.get("heyihimallid"), "phone", u.get("phone"),
                "username", u.get("username"), "face", u.get("face"), "token", "rongim:" + u.get("userId"),
                "jinHuUserId", u.get("jinHuUserId"));
    }

    private static Object login(Backend.Req r) {
        // the app sends the phone under "username"
        JSONObject u = find("users", "phone", r.get("username"));
        if (u == null) return reply("1", "该手机号尚未注册", null);
        if (!u.getString("password").equalsIgnoreCase(r.get("password"))) return reply("1", "密码错误", null);
        unbind(r.get("jpushid"));
        u.put("jpushid", r.get("jpushid"));
        return reply("0", "登录成功", session(u));
    }

    private static Object register(Backend.Req r) {
        String phone = r.get("phonenum");
        if (find("users", "phone", phone) != null) return reply("1", "该手机号已注册", null);
        if (r.get("username").trim().isEmpty() || r.get("password").isEmpty()) return reply("1", "参数错误", null);
        JSONArray users = table("users");
        JSONObject u = obj("userId", "u" + Backend.nextId("users", "seq"), "seq", Backend.nextId("users", "seq"),
                "heyihimallid", String.valueOf(2000 + Backend.nextId("users", "seq")),
                "jinHuUserId", String.valueOf(3000 + Backend.nextId("users", "seq")),
                "phone", phone, "username", r.get("username"), "password", r.get("password"), "face", "",
                "sex", "", "birthday", "", "address", "", "jpushid", r.get("registration"));
        unbind(r.get("registration"));
        users.add(u);
        return reply("0", "注册成功", session(u));
    }

    private static void unbind(String jpushid) {
        if (jpushid.isEmpty()) return;
        for (Object o : table("users")) {
            if (jpushid.equals(((JSONObject) o).getString("jpushid"))) ((JSONObject) o).put("jpushid", "");
        }
    }

    private static Object quitJpush(Backend.Req r) {
        unbind(r.get("jpushid"));
        return reply("0000", "成功", null);
    }

    private static Object sendCode(Backend.Req r) {
        String phone = r.get("mobile");
        if (!phone.matches("1\\d{10}")) return reply("1005", "手机号格式不正确", null);
        boolean registered = find("users", "phone", phone) != null;
        if ("1".equals(r.get("type")) && registered) return reply("1001", "该手机号已注册", null);
        if ("2".equals(r.get("type")) && !registered) return reply("1001", "该手机号尚未注册", null);
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        String msgid = "m" + System.nanoTime();
        table("codes").add(obj("msgid", msgid, "code", code, "mobile", phone,
                "expires", System.currentTimeMillis() + 10 * 60 * 1000));
        System.out.println("[sms] code for " + phone + ": " + code);
        return reply("0000", "验证码已发送", obj("msgid", msgid, "mobile", phone));
    }

    private static Object checkCode(Backend.Req r) {
        JSONObject c = find("codes", "msgid", r.get("msgid"));
        if (c == null || !c.getString("code").equals(r.get("code")) || c.getLongValue("expires") < System.currentTimeMillis()) {
            return reply("1005", "验证码错误或已过期", null);
        }
        return reply("0000", "验证成功", null);
    }

    private static Object resetPwd(Backend.Req r) {
        JSONObject u = find("users", "phone", r.get("phone"));
        if (u == null) return reply("1001", "该手机号尚未注册", null);
        if (r.get("newpwd").isEmpty()) return reply("1005", "参数错误", null);
        u.put("password", r.get("newpwd"));
        return reply("0000", "成功", null);
    }

    /** Distance in metres between two points given as longitude/latitude in degrees. */
    public static double distance(double lng1, double lat1, double lng2, double lat2) {
        double a = Math.toRadians(lat1), b = Math.toRadians(lat2);
        double h = Math.pow(Math.sin((b - a) / 2), 2)
                + Math.cos(a) * Math.cos(b) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static Object stations(Backend.Req r) {
        double lng = number(r.get("jd"), Double.NaN), lat = number(r.get("wd"), Double.NaN);
        List<JSONObject> list = new ArrayList<>();
        for (Object o : table("stations")) {
            JSONObject s = (JSONObject) o;
            if (!s.getString("cityCode").equals(r.get("CityCode"))) continue;
            JSONObject row = obj("id", s.get("id"), "shopName", s.get("shopName"), "companyDetails", s.get("companyDetails"),
                    "companyAddress", s.get("companyAddress"), "companyPhone", s.get("companyPhone"));
            double d = Double.isNaN(lng) || Double.isNaN(lat) ? 0
                    : distance(lng, lat, s.getDoubleValue("jd"), s.getDoubleValue("wd"));
            row.put("dist", String.valueOf(Math.round(d)));
            list.add(row);
        }
        if (list.isEmpty()) return reply("2", "该城市暂无服务站", new JSONArray());
        list.sort((x, y) -> Long.compare(Long.parseLong(x.getString("dist")), Long.parseLong(y.getString("dist"))));
        return reply("0", "成功", new JSONArray(new ArrayList<Object>(list)));
    }

    /** The banners, activities and news of one page (type 100 services tab, 101 takeout, 102 store home). */
    private static Object homeActivities(Backend.Req r) {
        JSONObject data = obj("Banner", new JSONArray(), "Activity", new JSONArray(), "News", new JSONArray());
        for (Object o : table("banners")) {
            JSONObject b = (JSONObject) o;
            if (b.getString("type").equals(r.get("type"))) data.getJSONArray(b.getString("kind")).add(b);
        }
        return reply(0, "成功", data);
    }

    /** Per company of the user, the departments the user belongs to (tables companies, departments, employees). */
    private static Object companyDepartments(Backend.Req r) {
        JSONArray data = new JSONArray();
        for (Object c : table("companies")) {
            String company = ((JSONObject) c).getString("CompanyGUID");
            JSONArray depts = new JSONArray();
            for (Object e : table("employees")) {
                JSONObject emp = (JSONObject) e;
                if (!emp.getString("userId").equals(r.get("userid"))) continue;
                JSONObject d = find("departments", "V_Department_GUID", emp.getString("deptGuid"));
                if (d != null && company.equals(d.getString("V_Company_GUID"))) depts.add(d);
            }
            if (!depts.isEmpty()) data.add(obj("CompanyGUID", company, "Departments", depts));
        }
        return reply("0000", "成功", data);
    }
}
