// Stand-in backend, chats (IM): chat groups (tables chat_groups {groupid, groupname, face, owner} and
// chat_group_members {groupid, userId}). The chat itself runs on the RongCloud stand-in (io.rong), which opens
// any group id; who is in a group, and its name, live here. A new friend request reaches the receiver as the IM
// server's system message (requestFriend), as an app server sends it.
package backend;

import static backend.Backend.find;
import static backend.Backend.obj;
import static backend.Backend.reply;
import static backend.Backend.route;
import static backend.Backend.table;

import android.net.Uri;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ContactNotificationMessage;

import java.util.ArrayList;
import java.util.List;

public class Chat {

    static void register() {
        route("group/creategroup", Chat::createGroup);
        route("group/addgroup", Chat::addToGroup);
        route("group/querygroup", Chat::myGroups);
        route("group/querygroupinfo", Chat::groupInfo);
        route("group/groupinfo", Chat::members);
        route("group/exitgroup", Chat::exitGroup);
        route("group/dismissgroup", Chat::dismissGroup);
    }

    private static final String OK = "0000";

    static boolean member(String groupId, String userId) {
        return memberRow(groupId, userId) != null;
    }

    private static JSONObject memberRow(String groupId, String userId) {
        for (Object o : table("chat_group_members")) {
            JSONObject m = (JSONObject) o;
            if (m.getString("groupid").equals(groupId) && m.getString("userId").equals(userId)) return m;
        }
        return null;
    }

    private static List<String> memberIds(String groupId) {
        List<String> ids = new ArrayList<>();
        for (Object o : table("chat_group_members")) {
            JSONObject m = (JSONObject) o;
            if (m.getString("groupid").equals(groupId)) ids.add(m.getString("userId"));
        }
        return ids;
    }

    /** A new group owned by owner with those members (the owner among them); also used by department/insertcompany. */
    static JSONObject newGroup(String owner, String name, List<String> members) {
        JSONObject g = obj("groupid", Contacts.newId("chat_groups", "groupid", "g"), "groupname", name, "face", "", "owner", owner);
        table("chat_groups").add(g);
        List<String> all = new ArrayList<>();
        all.add(owner);
        all.addAll(members);
        for (String id : all) {
            if (Account.user(id) != null && !member(g.getString("groupid"), id)) {
                table("chat_group_members").add(obj("groupid", g.get("groupid"), "userId", id));
            }
        }
        return g;
    }

    /** Tells toUserId through the IM server that fromUserId asks to be friends (a contact notification). */
    static void requestFriend(String fromUserId, String toUserId) {
        JSONObject u = Account.user(fromUserId);
        ContactNotificationMessage m = ContactNotificationMessage.obtain(ContactNotificationMessage.CONTACT_OPERATION_REQUEST,
                fromUserId, toUserId, u.getString("username") + "请求添加你为好友");
        String face = u.getString("face");
        m.setUserInfo(new UserInfo(fromUserId, u.getString("username"), face == null || face.isEmpty() ? null : Uri.parse(face)));
        RongIMClient.publishSystemMessage(fromUserId, toUserId, m);
    }

    private static Object createGroup(Backend.Req r) {
        if (Account.user(r.get("userid")) == null || r.get("groupname").trim().isEmpty()) return reply("1005", "参数错误", null);
        JSONObject g = newGroup(r.get("userid"), r.get("groupname").trim(), Contacts.ids(r.get("data")));
        return reply(OK, "创建成功", obj("groupid", g.get("groupid"), "groupname", g.get("groupname")));
    }

    /** Adds the ids of data ("a", "a|b" or "|a|b"); "1011" when all of them are in the group already. */
    private static Object addToGroup(Backend.Req r) {
        JSONObject g = find("chat_groups", "groupid", r.get("groupid"));
        if (g == null || !member(r.get("groupid"), r.get("userid"))) return reply("1005", "群组不存在", null);
        int added = 0;
        for (String id : Contacts.ids(r.get("data"))) {
            if (Account.user(id) != null && !member(r.get("groupid"), id)) {
                table("chat_group_members").add(obj("groupid", g.get("groupid"), "userId", id));
                added++;
            }
        }
        if (added == 0) return reply("1011", "已经在群组中", null);
        return reply(OK, "邀请成功", null);
    }

    private static Object myGroups(Backend.Req r) {
        JSONArray data = new JSONArray();
        for (Object o : table("chat_groups")) {
            JSONObject g = (JSONObject) o;
            if (member(g.getString("groupid"), r.get("userid"))) {
                data.add(obj("groupid", g.get("groupid"), "groupname", g.get("groupname"), "face", g.get("face")));
            }
        }
        if (data.isEmpty()) return reply("1006", "暂时还没有群组", data);
        return reply(OK, "成功", data);
    }

    /** The group's header and the caller's place in it: type "0" owner, "2" member, "3" no longer in it. */
    private static Object groupInfo(Backend.Req r) {
        JSONObject g = find("chat_groups", "groupid", r.get("groupid"));
        String type = g == null || !member(r.get("groupid"), r.get("userid")) ? "3"
                : g.getString("owner").equals(r.get("userid")) ? "0" : "2";
        return reply(OK, "成功", obj("groupname", g == null ? "" : g.get("groupname"), "count", String.valueOf(memberIds(r.get("groupid")).size()),
                "face", g == null ? "" : g.get("face"), "type", type));
    }

    private static Object members(Backend.Req r) {
        JSONArray data = new JSONArray();
        for (String id : memberIds(r.get("groupid"))) {
            JSONObject u = Account.user(id);
            if (u != null) data.add(obj("userid", u.get("userId"), "name", u.get("username"), "face", u.get("face")));
        }
        return reply(OK, "成功", data);
    }

    /** Takes the ids of data ("me|" to leave, a member's id to remove them) out of the group. */
    private static Object exitGroup(Backend.Req r) {
        if (find("chat_groups", "groupid", r.get("groupid")) == null) return reply("1005", "群组不存在", null);
        int removed = 0;
        for (String id : Contacts.ids(r.get("data"))) {
            JSONObject m = memberRow(r.get("groupid"), id);
            if (m != null) {
                table("chat_group_members").remove(m);
                removed++;
            }
        }
        if (removed == 0) return reply("1006", "不在此群组", null);
        return reply(OK, "成功", null);
    }

    private static Object dismissGroup(Backend.Req r) {
        JSONObject g = find("chat_groups", "groupid", r.get("groupid"));
        if (g == null || !g.getString("owner").equals(r.get("userid"))) return reply("1005", "只有群主可以解散群组", null);
        table("chat_groups").remove(g);
        table("chat_group_members").removeIf(o -> g.getString("groupid").equals(((JSONObject) o).getString("groupid")));
        return reply(OK, "解散成功", null);
    }
}
