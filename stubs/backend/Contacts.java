// Stand-in backend, friends, phone contacts, companies and staff: friendships and friend requests
// (tables contacts_friends {userId, friendId}, one row per direction; contacts_requests {userId, toUserId, state}),
// user profiles by id, and companies, departments and staff over the shared tables companies, departments and
// employees {userId, deptGuid, title}.
package backend;

import static backend.Backend.find;
import static backend.Backend.obj;
import static backend.Backend.reply;
import static backend.Backend.route;
import static backend.Backend.table;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Contacts {

    static void register() {
        route("addressbook/searchcontacts", Contacts::searchByPhone);
        route("addressbook/searchcontactsbyname", Contacts::searchByName);
        route("addressbook/addcontacts", Contacts::addFriend);
        route("addressbook/contactsverify", Contacts::verify);
        route("addressbook/removecontacts", Contacts::removeFriend);
        route("addressbook/singlecontacts", Contacts::singleContact);
        route("addressbook/contactsdetail", Contacts::friends);
        route("home/accountinfos", Contacts::profiles);
        route("department/getchilddeptandempbydeptguid", Contacts::department);
        route("department/insertcompany", Contacts::insertCompany);
        route("department/insertdept", Contacts::insertDept);
        route("department/addemployee", Contacts::addEmployee);
        route("department/setpost", Contacts::setPost);
        route("department/removeemployee", Contacts::removeEmployee);
        route("department/dissolvedepartment", Contacts::dissolveDepartment);
        route("department/dissolvecompany", Contacts::dissolveCompany);
        route("department/quitcompany", Contacts::quitCompany);
        route("department/changemgr", Contacts::changeManager);
    }

    private static final String OK = "0000";

    /** The ids in a "a|b|c" list (also "|a|b" or "a|"), empty parts dropped, each once. */
    static List<String> ids(String list) {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : list.split("\\|")) {
            if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        return new ArrayList<>(ids);
    }

    /** A user's public fields as the friend and profile beans name them. */
    static JSONObject person(JSONObject u) {
        return obj("userid", u.get("userId"), "name", u.get("username"), "face", u.get("face"), "phonenum", u.get("phone"));
    }

    static boolean friends(String a, String b) {
        for (Object o : table("contacts_friends")) {
            JSONObject f = (JSONObject) o;
            if (f.getString("userId").equals(a) && f.getString("friendId").equals(b)) return true;
        }
        return false;
    }

    static void befriend(String a, String b) {
        if (!friends(a, b)) table("contacts_friends").add(obj("userId", a, "friendId", b));
        if (!friends(b, a)) table("contacts_friends").add(obj("userId", b, "friendId", a));
    }

    /** A new id "prefix" + n not yet used in the table's field. */
    static String newId(String table, String field, String prefix) {
        int n = table(table).size() + 1;
        while (find(table, field, prefix + n) != null) n++;
        return prefix + n;
    }

    // ---- friends ----

    private static Object searchByPhone(Backend.Req r) {
        JSONObject u = find("users", "phone", r.get("phone"));
        if (u == null) return reply("1006", "暂无此用户", null);
        JSONObject row = person(u);
        row.put("type", "0");
        JSONArray table = new JSONArray();
        table.add(row);
        return reply(OK, "成功", obj("table", table));
    }

    private static Object searchByName(Backend.Req r) {
        String name = r.get("name").trim();
        JSONArray rows = new JSONArray();
        for (Object o : table("users")) {
            JSONObject u = (JSONObject) o;
            if (name.isEmpty() || !u.getString("username").contains(name) || u.getString("userId").equals(r.get("userid"))) continue;
            JSONObject row = person(u);
            row.put("type", friends(r.get("userid"), u.getString("userId")) ? "1" : "0");
            rows.add(row);
        }
        if (rows.isEmpty()) return reply("1006", "暂无此用户", null);
        return reply(OK, "成功", obj("table", rows));
    }

    /** A friend request from userid to touserid, pending until touserid answers it. */
    private static Object addFriend(Backend.Req r) {
        String from = r.get("userid"), to = r.get("touserid");
        if (Account.user(from) == null || Account.user(to) == null || from.equals(to)) return reply("1005", "参数错误", null);
        if (friends(from, to)) return reply("1011", "已经是好友", null);
        Chat.requestFriend(from, to);
        for (Object o : table("contacts_requests")) {
            JSONObject q = (JSONObject) o;
            if (q.getString("userId").equals(from) && q.getString("toUserId").equals(to) && "pending".equals(q.getString("state"))) {
                return reply(OK, "好友请求已发送", null);
            }
        }
        table("contacts_requests").add(obj("userId", from, "toUserId", to, "state", "pending"));
        return reply(OK, "好友请求已发送", null);
    }

    /** userid answers the request that touserid sent: type "2" accepts, "0" rejects. */
    private static Object verify(Backend.Req r) {
        String me = r.get("userid"), from = r.get("touserid");
        JSONObject request = null;
        for (Object o : table("contacts_requests")) {
            JSONObject q = (JSONObject) o;
            if (q.getString("userId").equals(from) && q.getString("toUserId").equals(me) && "pending".equals(q.getString("state"))) request = q;
        }
        if (request == null) return reply("1006", "没有此好友请求", null);
        if ("2".equals(r.get("type"))) {
            request.put("state", "accepted");
            befriend(me, from);
        } else {
            request.put("state", "rejected");
        }
        return reply(OK, "成功", null);
    }

    private static Object removeFriend(Backend.Req r) {
        String a = r.get("userid"), b = r.get("touserid");
        if (!friends(a, b)) return reply("1006", "不是好友", null);
        for (Iterator<Object> it = table("contacts_friends").iterator(); it.hasNext(); ) {
            JSONObject f = (JSONObject) it.next();
            if (f.getString("userId").equals(a) && f.getString("friendId").equals(b)
                    || f.getString("userId").equals(b) && f.getString("friendId").equals(a)) it.remove();
        }
        return reply(OK, "删除成功", null);
    }

    /** A phone number as a user: userid "0" when nobody has it; type "1" not friends, "2" friends. */
    private static Object singleContact(Backend.Req r) {
        JSONObject u = find("users", "phone", r.get("phonenum").replaceAll("[\\s-]", "").replaceFirst("^\\+86", ""));
        if (u == null) return reply(OK, "不是和益用户", obj("userid", "0", "type", "1", "name", ""));
        return reply(OK, "成功", obj("userid", u.get("userId"), "type", friends(r.get("userid"), u.getString("userId")) ? "2" : "1",
                "name", u.get("username")));
    }

    private static Object friends(Backend.Req r) {
        JSONArray data = new JSONArray();
        for (Object o : table("contacts_friends")) {
            JSONObject f = (JSONObject) o;
            JSONObject u = f.getString("userId").equals(r.get("userid")) ? Account.user(f.getString("friendId")) : null;
            if (u != null) data.add(person(u));
        }
        if (data.isEmpty()) return reply("1006", "暂时还没有好友", data);
        return reply(OK, "成功", data);
    }

    /** Profiles of every id of userid = "a|b|c". */
    private static Object profiles(Backend.Req r) {
        JSONArray data = new JSONArray();
        for (String id : ids(r.get("userid"))) {
            JSONObject u = Account.user(id);
            if (u != null) data.add(person(u));
        }
        return reply(OK, "成功", data);
    }

    // ---- companies and departments ----

    static List<JSONObject> children(String deptGuid) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : table("departments")) {
            if (deptGuid.equals(((JSONObject) o).getString("V_Department_PGUID"))) list.add((JSONObject) o);
        }
        return list;
    }

    /** The department and all below it. */
    static List<JSONObject> subtree(JSONObject dept) {
        List<JSONObject> all = new ArrayList<>();
        all.add(dept);
        for (int i = 0; i < all.size(); i++) all.addAll(children(all.get(i).getString("V_Department_GUID")));
        return all;
    }

    static JSONObject employee(String userId, String deptGuid) {
        for (Object o : table("employees")) {
            JSONObject e = (JSONObject) o;
            if (e.getString("userId").equals(userId) && e.getString("deptGuid").equals(deptGuid)) return e;
        }
        return null;
    }

    private static Object department(Backend.Req r) {
        JSONObject dept = find("departments", "V_Department_GUID", r.get("department"));
        if (dept == null) return reply("1006", "部门不存在", null);
        JSONArray depts = new JSONArray();
        for (JSONObject d : children(dept.getString("V_Department_GUID"))) {
            Set<String> staff = new LinkedHashSet<>();
            for (JSONObject s : subtree(d)) {
                for (Object o : table("employees")) {
                    JSONObject e = (JSONObject) o;
                    if (e.getString("deptGuid").equals(s.getString("V_Department_GUID"))) staff.add(e.getString("userId"));
                }
            }
            depts.add(obj("V_Company_GUID", d.get("V_Company_GUID"), "V_Department_GUID", d.get("V_Department_GUID"),
                    "V_Department_Name", d.get("V_Department_Name"), "EmpCount", staff.size()));
        }
        JSONArray emps = new JSONArray();
        for (Object o : table("employees")) {
            JSONObject e = (JSONObject) o;
            JSONObject u = Account.user(e.getString("userId"));
            if (u == null || !e.getString("deptGuid").equals(dept.getString("V_Department_GUID"))) continue;
            emps.add(obj("V_Employee_GUID", u.get("userId"), "V_Employee_Name", u.get("username"), "V_ACCOUNT_IMAGE_FILE", u.get("face"),
                    "V_Employee_Moblie", u.get("phone"), "V_Employee_Title", e.get("title")));
        }
        return reply(OK, "成功", obj("departments", depts, "employees", emps));
    }

    /** A company with its root department managed by userid, its members (memberid "me|a|b") and, if type "1", a chat group. */
    private static Object insertCompany(Backend.Req r) {
        JSONObject me = Account.user(r.get("userid"));
        if (me == null || r.get("teamname").trim().isEmpty()) return reply("1005", "参数错误", null);
        String company = newId("companies", "CompanyGUID", "c");
        table("companies").add(obj("CompanyGUID", company, "name", r.get("teamname"), "managerId", me.get("userId"), "type", r.get("teamtype")));
        String root = newId("departments", "V_Department_GUID", "d");
        table("departments").add(obj("V_Department_GUID", root, "V_Company_GUID", company, "V_Department_Name", r.get("teamname"),
                "V_Department_PGUID", "-1", "V_Department_Manager_GUID", me.get("userId")));
        List<String> members = ids(me.getString("userId") + "|" + r.get("memberid"));
        for (String id : members) {
            if (Account.user(id) != null) table("employees").add(obj("userId", id, "deptGuid", root, "title", ""));
        }
        if ("1".equals(r.get("type"))) Chat.newGroup(me.getString("userId"), r.get("teamname"), members);
        return reply(OK, "创建成功", null);
    }

    private static Object insertDept(Backend.Req r) {
        JSONObject parent = find("departments", "V_Department_GUID", r.get("deptpguid"));
        if (parent == null || r.get("deptpname").trim().isEmpty()) return reply("1005", "参数错误", null);
        table("departments").add(obj("V_Department_GUID", newId("departments", "V_Department_GUID", "d"),
                "V_Company_GUID", parent.get("V_Company_GUID"), "V_Department_Name", r.get("deptpname").trim(),
                "V_Department_PGUID", parent.get("V_Department_GUID"), "V_Department_Manager_GUID", parent.get("V_Department_Manager_GUID")));
        return reply(OK, "创建成功", null);
    }

    private static Object addEmployee(Backend.Req r) {
        if (Account.user(r.get("userid")) == null || find("departments", "V_Department_GUID", r.get("deptpid")) == null) {
            return reply("1005", "参数错误", null);
        }
        if (employee(r.get("userid"), r.get("deptpid")) != null) return reply("1011", "此员工已在本部门", null);
        table("employees").add(obj("userId", r.get("userid"), "deptGuid", r.get("deptpid"), "title", ""));
        return reply(OK, "添加成功", null);
    }

    /** Moves the member from olddeptid to deptpid (when they differ) and sets the job title. */
    private static Object setPost(Backend.Req r) {
        JSONObject e = employee(r.get("userid"), r.get("olddeptid"));
        if (e == null || find("departments", "V_Department_GUID", r.get("deptpid")) == null) return reply("1005", "参数错误", null);
        JSONObject there = employee(r.get("userid"), r.get("deptpid"));
        if (there != null && there != e) table("employees").remove(e);
        else there = e;
        there.put("deptGuid", r.get("deptpid"));
        there.put("title", r.get("postname"));
        return reply(OK, "设置成功", null);
    }

    private static Object removeEmployee(Backend.Req r) {
        JSONObject e = employee(r.get("userid"), r.get("deptpid"));
        if (e == null) return reply("1006", "此员工不在本部门", null);
        table("employees").remove(e);
        return reply(OK, "删除成功", null);
    }

    /** Deletes a sub-department of the company with those below it and their staff rows. */
    private static Object dissolveDepartment(Backend.Req r) {
        JSONObject dept = find("departments", "V_Department_GUID", r.get("departmentid"));
        if (dept == null || !dept.getString("V_Company_GUID").equals(r.get("companyid")) || "-1".equals(dept.getString("V_Department_PGUID"))) {
            return reply("1005", "参数错误", null);
        }
        drop(subtree(dept));
        return reply(OK, "删除成功", null);
    }

    private static void drop(List<JSONObject> depts) {
        Set<String> guids = new LinkedHashSet<>();
        for (JSONObject d : depts) guids.add(d.getString("V_Department_GUID"));
        table("departments").removeAll(depts);
        table("employees").removeIf(o -> guids.contains(((JSONObject) o).getString("deptGuid")));
    }

    private static Object dissolveCompany(Backend.Req r) {
        JSONObject company = find("companies", "CompanyGUID", r.get("companyid"));
        if (company == null) return reply("1005", "团队不存在", null);
        List<JSONObject> depts = new ArrayList<>();
        for (Object o : table("departments")) {
            if (company.get("CompanyGUID").equals(((JSONObject) o).get("V_Company_GUID"))) depts.add((JSONObject) o);
        }
        drop(depts);
        table("companies").remove(company);
        return reply(OK, "解散成功", null);
    }

    private static Object quitCompany(Backend.Req r) {
        JSONObject e = employee(r.get("userid"), r.get("deptpid"));
        if (e == null) return reply("1006", "您不在此团队", null);
        table("employees").remove(e);
        return reply(OK, "退出成功", null);
    }

    private static Object changeManager(Backend.Req r) {
        JSONObject dept = find("departments", "V_Department_GUID", r.get("deptid"));
        if (dept == null || Account.user(r.get("newMgrID")) == null
                || !dept.getString("V_Department_Manager_GUID").equals(r.get("oldMgrID"))) return reply("1005", "参数错误", null);
        dept.put("V_Department_Manager_GUID", r.get("newMgrID"));
        if (employee(r.get("newMgrID"), r.get("deptid")) == null) table("employees").add(obj("userId", r.get("newMgrID"), "deptGuid", r.get("deptid"), "title", ""));
        JSONObject company = find("companies", "CompanyGUID", dept.get("V_Company_GUID"));
        if (company != null && "-1".equals(dept.getString("V_Department_PGUID"))) company.put("managerId", r.get("newMgrID"));
        return reply(OK, "更换成功", null);
    }
}
