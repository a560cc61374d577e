// Stand-in backend, approvals: requests of the four kinds (0 general, 1 leave, 3 travel,
// 4 purchase) in table approval_requests, each with its approver chain, its trail (infos) and its photos
// (saved as files under target/backend-files, shown by their paths). Lists are scoped to the company of the
// department sent. A request for orders (travel order or shop order, "orderid") needs the applicant's unpaid
// orders; when the last approver agrees, the company pays them (shared "orders": paid, payment "company").
package backend;

import static backend.Backend.find;
import static backend.Backend.obj;
import static backend.Backend.reply;
import static backend.Backend.route;
import static backend.Backend.table;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Approval {

    private static final String T = "approval_requests";

    static void register() {
        route("approver/getapproverdataletme", Approval::waitingForMe);
        route("approver/getapproverdataletmecompleted", Approval::handledByMe);
        route("approver/getapproverdatamestart", Approval::filedByMe);
        route("approver/doaddleaveapprover", r -> add(r, "1", "leavetype", "btime", "etime", "daynum", "content"));
        route("approver/doaddmodelapprover", r -> add(r, "0", "content", "details"));
        route("approver/doaddtravelapprover", r -> add(r, "3", "days", "reason", "orderid", "orderno", "paytype", "ordertype"));
        route("approver/doaddpurchaseapprover", r -> add(r, "4", "totalprice", "remark", "orderid"));
        route("approver/getleaveapproverinfo", r -> info(r, "1", "leavetype", "btime", "etime", "daynum", "content"));
        route("approver/getmodelapproverinfo", r -> info(r, "0", "content", "details"));
        route("approver/gettravelapproverinfo", r -> info(r, "3", "days", "reason"));
        route("approver/getpurchaseapproverinfo", r -> info(r, "4", "totalprice", "remark"));
        route("approver/agreeapprover", r -> decide(r, "1"));
        route("approver/refuseapprover", r -> decide(r, "2"));
        route("approver/dotransferapprover", Approval::transfer);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** The company of a department GUID ("" if unknown). */
    static String company(String deptGuid) {
        JSONObject d = find("departments", "V_Department_GUID", deptGuid);
        return d == null ? "" : d.getString("V_Company_GUID");
    }

    private static String name(String userId) {
        JSONObject u = Account.user(userId);
        return u == null ? "" : u.getString("username");
    }

    private static String face(String userId) {
        JSONObject u = Account.user(userId);
        return u == null ? "" : u.getString("face");
    }

    /** Requests of the company of deptguid that pass the test, newest first. */
    private static List<JSONObject> requests(Backend.Req r, java.util.function.Predicate<JSONObject> test) {
        String company = company(r.get("deptguid"));
        List<JSONObject> list = new ArrayList<>();
        for (Object o : table(T)) {
            JSONObject a = (JSONObject) o;
            if (a.getString("company").equals(company) && test.test(a)) list.add(a);
        }
        list.sort((x, y) -> y.getIntValue("approverid") - x.getIntValue("approverid"));
        return list;
    }

    private static JSONObject row(JSONObject a, String states, String time) {
        return obj("type", a.get("type"), "states", states, "time", time, "username", name(a.getString("userid")),
                "approverid", a.get("approverid"), "userid", a.get("userid"), "receiver", name(a.getString("current")));
    }

    /** The step of the trail that the user still has to decide (stat 0), or null. */
    private static JSONObject pendingStep(JSONObject a, String userId) {
        for (Object o : a.getJSONArray("infos")) {
            JSONObject s = (JSONObject) o;
            if (s.getString("userid").equals(userId) && s.getString("stat").equals("0")) return s;
        }
        return null;
    }

    private static Object waitingForMe(Backend.Req r) {
        JSONArray data = new JSONArray();
        for (JSONObject a : requests(r, a -> a.getString("current").equals(r.get("userid")))) data.add(row(a, "待审批", a.getString("time")));
        return reply("0000", "成功", data);
    }

    private static Object handledByMe(Backend.Req r) {
        String[] done = {"", "已通过", "已拒绝", "已转交"};
        JSONArray data = new JSONArray();
        for (JSONObject a : requests(r, a -> true)) {
            JSONObject mine = null; // my latest decision on it
            for (Object o : a.getJSONArray("infos")) {
                JSONObject s = (JSONObject) o;
                if (s.getString("userid").equals(r.get("userid")) && s.getIntValue("stat") >= 1) mine = s;
            }
            if (mine != null) data.add(row(a, done[mine.getIntValue("stat")], mine.getString("time")));
        }
        data.sort((x, y) -> ((JSONObject) y).getString("time").compareTo(((JSONObject) x).getString("time")));
        return reply("0000", "成功", data);
    }

    private static Object filedByMe(Backend.Req r) {
        String[] states = {"审批中", "已通过", "已拒绝"};
        JSONArray data = new JSONArray();
        for (JSONObject a : requests(r, a -> a.getString("userid").equals(r.get("userid")))) {
            data.add(row(a, states[a.getIntValue("states")], a.getString("time")));
        }
        return reply("0000", "成功", data);
    }

    /** Files a request of the type: the fields as sent, the photos img0…, the chain "A|B" (A pending first). */
    private static Object add(Backend.Req r, String type, String... fields) {
        List<String> chain = new ArrayList<>();
        for (String id : r.get("approvers").split("\\|")) {
            if (Account.user(id) == null) return reply("1005", "审批人不存在", null);
            chain.add(Account.user(id).getString("userId"));
        }
        JSONObject applicant = Account.user(r.get("userid"));
        String company = company(r.get("deptguid"));
        if (applicant == null || company.isEmpty()) return reply("1005", "参数错误", null);
        if (!r.get("orderid").isEmpty() && Mine.unpaid(applicant.getString("heyihimallid"), r.get("orderid")) == null) {
            return reply("1005", "订单不存在或已支付", null);
        }
        int id = Backend.nextId(T, "approverid");
        String time = now();
        JSONObject a = obj("approverid", String.valueOf(id), "detailId", type + "-" + id, "type", type,
                "userid", applicant.getString("userId"), "company", company, "deptguid", r.get("deptguid"), "time", time,
                "states", "0", "current", chain.remove(0), "chain", new JSONArray(new ArrayList<Object>(chain)));
        for (String f : fields) a.put(f, r.get(f));
        if (type.equals("3")) {
            JSONArray details = new JSONArray();
            for (Object o : JSON.parseArray(r.get("details"))) {
                JSONObject d = (JSONObject) o;
                details.add(obj("origin", d.get("origin"), "destination", d.get("Destination"), "btime", d.get("Btime"),
                        "etime", d.get("Etime"), "trainCount", d.get("trainCount"), "associate", d.get("associate"),
                        "toolstype", d.get("toolstype"), "trip", d.get("trip")));
            }
            a.put("details", details);
        } else if (type.equals("4")) {
            JSONArray details = new JSONArray();
            for (Object o : JSON.parseArray(r.get("details"))) {
                JSONObject d = (JSONObject) o;
                details.add(obj("name", d.get("name"), "amount", d.get("Amount"), "price", d.get("Price")));
            }
            a.put("details", details);
        }
        JSONArray imgs = new JSONArray();
        try {
            Path dir = Files.createDirectories(Paths.get("target/backend-files/approval").toAbsolutePath());
            for (int i = 0; r.files.containsKey("img" + i); i++) {
                Path f = dir.resolve("a" + id + "-" + i + "-" + System.nanoTime() + ".jpg");
                Files.write(f, r.files.get("img" + i));
                imgs.add(obj("img", f.toString()));
            }
        } catch (java.io.IOException e) {
            return reply("1005", "图片保存失败", null);
        }
        a.put("imgs", imgs);
        JSONArray infos = new JSONArray();
        infos.add(obj("userid", a.get("userid"), "stat", "-1", "time", time));
        infos.add(obj("userid", a.get("current"), "stat", "0", "time", ""));
        a.put("infos", infos);
        table(T).add(a);
        return reply("0000", "提交成功", new JSONArray());
    }

    /** One request by applicant and id, with its fields, trail (names and faces) and photos. */
    private static Object info(Backend.Req r, String type, String... fields) {
        JSONObject a = find(T, "approverid", r.get("approverid"));
        if (a == null || !a.getString("type").equals(type) || !a.getString("userid").equals(r.get("userid"))) {
            return reply("1001", "审批不存在", null);
        }
        JSONObject data = obj("detailId", a.get("detailId"), "approverid", a.get("approverid"), "userid", a.get("userid"),
                "username", name(a.getString("userid")), "icon", face(a.getString("userid")), "states", a.get("states"),
                "receiver", name(a.getString("current")));
        for (String f : fields) data.put(f, a.get(f));
        if (a.containsKey("details") && !type.equals("0")) data.put("details", a.get("details"));
        JSONArray infos = new JSONArray();
        for (Object o : a.getJSONArray("infos")) {
            JSONObject s = (JSONObject) o;
            infos.add(obj("name", name(s.getString("userid")), "time", s.get("time"), "userid", s.get("userid"),
                    "stat", s.get("stat"), "icon", face(s.getString("userid"))));
        }
        data.put("infos", infos);
        data.put("imgs", a.get("imgs"));
        return reply("0000", "成功", data);
    }

    /** The current approver agrees (stat 1: the next of the chain, if any, becomes pending) or refuses (2). */
    private static Object decide(Backend.Req r, String stat) {
        JSONObject a = find(T, "approverid", r.get("approverid"));
        JSONObject step = a == null ? null : pendingStep(a, r.get("userid"));
        if (step == null || !a.getString("type").equals(r.get("type")) || !a.getString("detailId").equals(r.get("detailId"))) {
            return reply("1001", "该审批已处理", null);
        }
        step.put("stat", stat);
        step.put("time", now());
        JSONArray chain = a.getJSONArray("chain");
        if (stat.equals("1") && !chain.isEmpty()) {
            a.put("current", chain.remove(0));
            a.getJSONArray("infos").add(obj("userid", a.get("current"), "stat", "0", "time", ""));
        } else {
            a.put("states", stat);
            a.put("current", "");
            if (stat.equals("1")) payOrders(a.getString("orderid"));
        }
        return reply("0000", "成功", new JSONArray());
    }

    /** An approved request for orders ("id" or "id,id"): the company pays those still unpaid. */
    private static void payOrders(String orderIds) {
        for (String id : orderIds == null ? new String[0] : orderIds.split(",")) {
            JSONObject o = find("orders", "Id", id.trim());
            if (o == null || !"unpaid".equals(o.getString("status"))) continue;
            o.put("status", "paid");
            o.put("payment", "company");
            o.put("payTime", Mine.now());
        }
    }

    /** The current approver hands the request to receiver, who becomes pending; the rest of the chain stays. */
    private static Object transfer(Backend.Req r) {
        JSONObject a = find(T, "approverid", r.get("approverid"));
        JSONObject step = a == null ? null : pendingStep(a, r.get("userid"));
        JSONObject receiver = Account.user(r.get("receiver"));
        if (step == null || !a.getString("detailId").equals(r.get("detailId"))) return reply("1001", "该审批已处理", null);
        if (receiver == null || receiver.getString("userId").equals(r.get("userid"))) return reply("1005", "转交人不正确", null);
        step.put("stat", "3");
        step.put("time", now());
        a.put("current", receiver.getString("userId"));
        a.getJSONArray("infos").add(obj("userid", a.get("current"), "stat", "0", "time", ""));
        return reply("0000", "成功", null);
    }
}
