// Stand-in backend, attendance and team statistics: sign-ins (table attendance_checkins: user,
// department, server time, place, coordinates, note, photo saved under target/backend-files) and the
// statistics computed from them and the departments' staff (tables departments, employees) for a day.
package backend;

import static backend.Backend.find;
import static backend.Backend.obj;
import static backend.Backend.reply;
import static backend.Backend.route;
import static backend.Backend.table;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Attendance {

    private static final String T = "attendance_checkins";

    static void register() {
        route("checkin/checkin", Attendance::checkIn);
        route("checkin/querycheckininfo", Attendance::checkIns);
        route("checkin/queryteamcheckininfo", Attendance::team);
        route("checkin/getgrouptodychenkindetails", Attendance::signedToday);
        route("department/getchilddeptbydeptid", Attendance::childDepartments);
    }

    /** The user's sign-ins of the day ("yyyy-MM-dd"), oldest first. */
    private static List<JSONObject> of(String userId, String day) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : table(T)) {
            JSONObject c = (JSONObject) o;
            if (c.getString("userid").equals(userId) && c.getString("date").startsWith(day + " ")) list.add(c);
        }
        list.sort((x, y) -> x.getString("date").compareTo(y.getString("date")));
        return list;
    }

    /** Everyone in the department and its sub-departments, in table order. */
    private static Set<String> staff(String deptGuid) {
        Set<String> ids = new LinkedHashSet<>();
        List<String> depts = new ArrayList<>();
        depts.add(deptGuid);
        for (int i = 0; i < depts.size(); i++) {
            for (Object o : table("departments")) {
                JSONObject d = (JSONObject) o;
                if (d.getString("V_Department_PGUID").equals(depts.get(i))) depts.add(d.getString("V_Department_GUID"));
            }
        }
        for (String d : depts) {
            for (Object o : table("employees")) {
                JSONObject e = (JSONObject) o;
                if (e.getString("deptGuid").equals(d) && Account.user(e.getString("userId")) != null) ids.add(e.getString("userId"));
            }
        }
        return ids;
    }

    private static Object checkIn(Backend.Req r) {
        JSONObject u = Account.user(r.get("userid"));
        if (u == null || find("departments", "V_Department_GUID", r.get("deptguid")) == null) return reply("1005", "参数错误", null);
        if (r.get("address").trim().isEmpty() || r.get("latitude").isEmpty() || r.get("longitude").isEmpty()) {
            return reply("1005", "未获取到位置", null);
        }
        String image = "";
        if (r.files.containsKey("checkinimage")) {
            try {
                Path dir = Files.createDirectories(Paths.get("target/backend-files/checkin").toAbsolutePath());
                Path f = dir.resolve("c" + u.getString("userId") + "-" + System.nanoTime() + ".jpg");
                Files.write(f, r.files.get("checkinimage"));
                image = f.toString();
            } catch (java.io.IOException e) {
                return reply("1005", "图片保存失败", null);
            }
        }
        table(T).add(obj("id", Backend.nextId(T, "id"), "userid", u.getString("userId"), "deptguid", r.get("deptguid"),
                "date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "address", r.get("address"),
                "latitude", r.get("latitude"), "longitude", r.get("longitude"), "remark", r.get("remark"),
                "checkinimage", image, "type", r.get("type"), "imei", r.get("imei")));
        return reply("0000", "签到成功", null);
    }

    private static Object checkIns(Backend.Req r) {
        JSONObject u = Account.user(r.get("userid"));
        JSONArray data = new JSONArray();
        if (u != null) {
            for (JSONObject c : of(u.getString("userId"), r.get("date"))) {
                data.add(obj("latitude", c.get("latitude"), "longitude", c.get("longitude"), "checkinimage", c.get("checkinimage"),
                        "face", u.get("face"), "name", u.get("username"), "remark", c.get("remark"), "date", c.get("date"),
                        "address", c.get("address")));
            }
        }
        JSONObject out = reply("0000", "成功", data);
        out.put("datetime", new SimpleDateFormat("yyyy-MM-dd H:mm").format(new Date()));
        return out;
    }

    /** One row per member of querydeptguid: the day's latest sign-in (type "1") or type "0". */
    private static Object team(Backend.Req r) {
        JSONArray data = new JSONArray();
        for (String id : staff(r.get("querydeptguid"))) {
            JSONObject u = Account.user(id);
            List<JSONObject> list = of(id, r.get("date"));
            JSONObject last = list.isEmpty() ? new JSONObject() : list.get(list.size() - 1);
            data.add(obj("userid", id, "name", u.get("username"), "face", u.get("face"), "type", list.isEmpty() ? "0" : "1",
                    "latitude", last.getString("latitude"), "longitude", last.getString("longitude"),
                    "count", String.valueOf(list.size()), "date", last.getString("date"), "address", last.getString("address")));
        }
        return reply("0000", "成功", data);
    }

    private static Object signedToday(Backend.Req r) {
        JSONArray data = new JSONArray();
        for (String id : staff(r.get("deptguid"))) {
            JSONObject u = Account.user(id);
            if (!of(id, r.get("date")).isEmpty()) data.add(obj("userid", id, "name", u.get("username"), "face", u.get("face")));
        }
        return reply("0000", "成功", data);
    }

    /** Child departments with their own child counts; "0000" only when there are any. */
    private static Object childDepartments(Backend.Req r) {
        JSONArray data = new JSONArray();
        for (Object o : table("departments")) {
            JSONObject d = (JSONObject) o;
            if (!d.getString("V_Department_PGUID").equals(r.get("deptguid"))) continue;
            int count = 0;
            for (Object c : table("departments")) {
                if (((JSONObject) c).getString("V_Department_PGUID").equals(d.getString("V_Department_GUID"))) count++;
            }
            data.add(obj("V_Company_GUID", d.get("V_Company_GUID"), "V_Department_GUID", d.get("V_Department_GUID"),
                    "V_Department_Name", d.get("V_Department_Name"), "V_Department_Manager_GUID", d.get("V_Department_Manager_GUID"),
                    "DeptCount", String.valueOf(count)));
        }
        return data.isEmpty() ? reply("1006", "没有子部门", data) : reply("0000", "成功", data);
    }
}
