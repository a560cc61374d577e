// Stand-in backend, events: event list, search and detail (status from the dates, relative to
// today), sign-ups, favourites, comments with replies, my events. Users are the events ids (hdId).
// Tables (events.json): events_events (start/end/enrol = days from today), events_people (community users
// outside the shared users table), events_members, events_favorites, events_comments.
package backend;

import static backend.Backend.find;
import static backend.Backend.obj;
import static backend.Backend.reply;
import static backend.Backend.route;
import static backend.Backend.rows;
import static backend.Backend.table;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class Events {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static void register() {
        route("event/api/searcheventlist", Events::list);
        route("event/api/api_searchevent", Events::search);
        route("event/api/api_eventdetail", Events::detail);
        route("event/api/_attendapievent", Events::attend);
        route("event/api/api_favorite", Events::favorite);
        route("event/apievent/api_myfarvoriteevent", Events::myFavorites);
        route("event/apievent/api_userattendevent", Events::attended);
        route("common/apichannel/api_commentlist", Events::comments);
        route("common/apichannel/api_childcommentlist", Events::replies);
        route("common/apichannel/api_comment", Events::comment);
        route("common/apichannel/api_deletecomment", Events::deleteComment);
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(1, page) - 1) * size);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** A person's name and avatar by events id: a user of the app, or a community member. */
    private static String[] person(String hdId) {
        JSONObject u = Account.user(hdId);
        if (u != null && hdId.equals(u.getString("jinHuUserId"))) return new String[]{u.getString("username"), u.getString("face")};
        JSONObject p = find("events_people", "UserId", hdId);
        return p == null ? null : new String[]{p.getString("UserName"), p.getString("Avatar")};
    }

    private static LocalDateTime at(JSONObject e, String key) {
        return LocalDate.now().plusDays(e.getIntValue(key)).atTime(e.getIntValue(key + "Hour"), 0);
    }

    /** "1" enrolment not open yet, "2" enrolling (until the event ends), "3" ended. */
    private static String status(JSONObject e) {
        LocalDateTime now = LocalDateTime.now();
        return now.isBefore(at(e, "enrol")) ? "1" : now.isBefore(at(e, "end")) ? "2" : "3";
    }

    private static JSONObject card(JSONObject e) {
        return obj("Id", e.get("Id"), "Title", e.get("Title"), "FeaturedImage", e.get("FeaturedImage"), "EventStatus", status(e));
    }

    private static JSONArray cards(List<JSONObject> events) {
        JSONArray data = new JSONArray();
        for (JSONObject e : events) data.add(card(e));
        return data;
    }

    /** Events, those that start soonest first. */
    private static List<JSONObject> events() {
        List<JSONObject> all = rows("events_events", "Id", null);
        all.sort((a, b) -> Integer.compare(a.getIntValue("start"), b.getIntValue("start")));
        return all;
    }

    private static Object list(Backend.Req r) {
        return reply(0, "成功", cards(page(events(), r.getInt("pageIndex", 1), 10)));
    }

    private static Object search(Backend.Req r) {
        String word = r.get("context").trim();
        List<JSONObject> found = new ArrayList<>();
        if (!word.isEmpty()) {
            for (JSONObject e : events()) {
                if ((e.getString("Title") + e.getString("Body") + e.getString("DetailedAddress") + e.getString("SiteCategoryName")).contains(word)) found.add(e);
            }
        }
        return reply(0, "成功", cards(found));
    }

    private static List<JSONObject> members(Object eventId) {
        return rows("events_members", "EventId", eventId);
    }

    private static Object detail(Backend.Req r) {
        JSONObject e = find("events_events", "Id", r.get("id"));
        if (e == null) return reply(1, "活动不存在", null);
        String me = r.get("userid");
        JSONObject d = new JSONObject(true);
        for (String k : new String[]{"Id", "Title", "Body", "DetailedAddress", "MapCoord", "SiteCategoryName", "Money",
                "MemberCount", "FeaturedImage", "EventArea"}) d.put(k, e.get(k));
        d.put("StartDate", at(e, "start").format(TIME));
        d.put("EndDate", at(e, "end").format(TIME));
        d.put("EventStatus", status(e));
        d.put("IsCharge", Double.parseDouble(e.getString("Money")) > 0);
        d.put("AttendCount", String.valueOf(members(e.get("Id")).size()));
        d.put("FavoriteCount", String.valueOf(rows("events_favorites", "EventId", e.get("Id")).size()));
        boolean exist = false, favorited = false;
        JSONArray list = new JSONArray();
        for (JSONObject m : members(e.get("Id"))) {
            exist |= m.getString("UserId").equals(me);
            String[] p = person(m.getString("UserId"));
            list.add(obj("Id", m.get("Id"), "EventId", m.get("EventId"), "UserId", m.get("UserId"), "UserName", p == null ? "" : p[0],
                    "ContactWay", m.get("ContactWay"), "IsApproved", true, "ApplyExplain", m.get("ApplyExplain"),
                    "DateCreated", m.get("DateCreated"), "Avatar", p == null ? "" : p[1]));
        }
        for (JSONObject f : rows("events_favorites", "EventId", e.get("Id"))) favorited |= f.getString("UserId").equals(me);
        JSONArray comments = new JSONArray();
        List<JSONObject> top = topComments(e.getString("Id"));
        for (JSONObject c : top) {
            String[] p = person(c.getString("UserId"));
            comments.add(obj("Id", c.get("Id"), "ParentId", "0", "CommentedObjectId", e.get("Id"), "UserId", c.get("UserId"),
                    "Author", p == null ? "" : p[0], "Subject", c.get("Body"), "ChildCount", String.valueOf(rows("events_comments", "ParentId", c.get("Id")).size()),
                    "DateCreated", c.get("DateCreated")));
        }
        d.put("isExist", exist);
        d.put("isFavorited", favorited);
        d.put("comment", comments);
        d.put("eventMemberList", list);
        return reply(0, "成功", d);
    }

    private static Object attend(Backend.Req r) {
        JSONObject e = find("events_events", "Id", r.get("EventId"));
        String me = r.get("userid");
        if (e == null) return reply("1", "活动不存在", null);
        if (person(me) == null) return reply("1", "请先登录", null);
        if (!"2".equals(status(e))) return reply("1", "3".equals(status(e)) ? "活动已结束" : "活动尚未开始报名", null);
        for (JSONObject m : members(e.get("Id"))) if (m.getString("UserId").equals(me)) return reply("1", "只能报一次", null);
        if (members(e.get("Id")).size() >= e.getIntValue("MemberCount")) return reply("1", "报名人数已满", null);
        if (!r.get("contactWay").matches("1\\d{10}")) return reply("1", "请填写正确的手机号", null);
        table("events_members").add(obj("Id", String.valueOf(Backend.nextId("events_members", "Id")), "EventId", e.get("Id"),
                "UserId", me, "ContactWay", r.get("contactWay"), "ApplyExplain", r.get("ApplyExplain"),
                "DateCreated", LocalDateTime.now().format(TIME)));
        return reply("0", "报名成功", null);
    }

    private static Object favorite(Backend.Req r) {
        JSONObject e = find("events_events", "Id", r.get("eventId"));
        String me = r.get("userid");
        if (e == null || person(me) == null) return reply("1", e == null ? "活动不存在" : "请先登录", null);
        for (JSONObject f : rows("events_favorites", "EventId", e.get("Id"))) {
            if (f.getString("UserId").equals(me)) {
                table("events_favorites").remove(f);
                return reply("0", "已取消收藏", null);
            }
        }
        table("events_favorites").add(obj("EventId", e.get("Id"), "UserId", me, "DateCreated", LocalDateTime.now().format(TIME)));
        return reply("0", "收藏成功", null);
    }

    /** The user's favourite events, the latest favourite first, 10 a page. */
    private static Object myFavorites(Backend.Req r) {
        List<JSONObject> favs = rows("events_favorites", "UserId", r.get("userId"));
        List<JSONObject> events = new ArrayList<>();
        for (int i = favs.size() - 1; i >= 0; i--) {
            JSONObject e = find("events_events", "Id", favs.get(i).get("EventId"));
            if (e != null) events.add(e);
        }
        return reply(0, "成功", cards(page(events, r.getInt("pageIndex", 1), 10)));
    }

    /** The events that user signed up for, the latest sign-up first, 10 a page. */
    private static Object attended(Backend.Req r) {
        List<JSONObject> signed = rows("events_members", "UserId", r.get("userId"));
        JSONArray data = new JSONArray();
        List<JSONObject> events = new ArrayList<>();
        for (int i = signed.size() - 1; i >= 0; i--) {
            JSONObject e = find("events_events", "Id", signed.get(i).get("EventId"));
            if (e != null) events.add(e);
        }
        for (JSONObject e : page(events, r.getInt("pageIndex", 1), 10)) {
            data.add(obj("Id", e.get("Id"), "Title", e.get("Title"), "FeaturedImage", e.get("FeaturedImage")));
        }
        return reply("0", "成功", data);
    }

    /** Top-level comments of an event, newest first. */
    private static List<JSONObject> topComments(String eventId) {
        List<JSONObject> top = new ArrayList<>();
        for (JSONObject c : rows("events_comments", "EventId", eventId)) if (c.getString("ParentId").isEmpty()) top.add(0, c);
        return top;
    }

    private static JSONObject commentRow(JSONObject c) {
        String[] p = person(c.getString("UserId"));
        return obj("Id", c.get("Id"), "ParentId", c.get("ParentId"), "CommentedObjectId", c.get("EventId"), "UserId", c.get("UserId"),
                "Author", p == null ? "" : p[0], "Body", c.get("Body"), "DateCreated", c.get("DateCreated"), "Avatar", p == null ? "" : p[1]);
    }

    /** 20 top-level comments a page, each with its first five replies (oldest first). */
    private static Object comments(Backend.Req r) {
        JSONArray data = new JSONArray();
        for (JSONObject c : page(topComments(r.get("eventId")), r.getInt("pageIndex", 1), 20)) {
            JSONObject row = commentRow(c);
            JSONArray list = new JSONArray();
            for (JSONObject reply : page(rows("events_comments", "ParentId", c.get("Id")), 1, 5)) list.add(commentRow(reply));
            row.put("list", list);
            data.add(row);
        }
        return reply("0", "成功", data);
    }

    private static Object replies(Backend.Req r) {
        JSONArray data = new JSONArray();
        for (JSONObject c : page(rows("events_comments", "ParentId", r.get("commentId")), r.getInt("pageIndex", 1), 5)) data.add(commentRow(c));
        return reply("0", "成功", data);
    }

    private static Object comment(Backend.Req r) {
        String body = r.get("body").trim(), parent = r.get("parentId").trim();
        if (find("events_events", "Id", r.get("eventId")) == null) return reply("1", "活动不存在", null);
        if (person(r.get("userId")) == null) return reply("1", "请先登录", null);
        if (body.isEmpty()) return reply("1", "评论内容不能为空", null);
        if (!parent.isEmpty()) {
            JSONObject p = find("events_comments", "Id", parent);
            if (p == null) return reply("1", "该评论已删除", null);
            if (!p.getString("ParentId").isEmpty()) parent = p.getString("ParentId"); // replies stay one level deep
        }
        table("events_comments").add(obj("Id", String.valueOf(Backend.nextId("events_comments", "Id")), "EventId", r.get("eventId"),
                "ParentId", parent, "UserId", r.get("userId"), "Body", body, "DateCreated", LocalDateTime.now().format(TIME)));
        return reply("0", "发表评论成功", null);
    }

    private static Object deleteComment(Backend.Req r) {
        JSONObject c = find("events_comments", "Id", r.get("commentId"));
        if (c == null) return reply("1", "该评论已删除", null);
        if (!c.getString("UserId").equals(r.get("userId"))) return reply("1", "只能删除自己的评论", null);
        table("events_comments").removeAll(rows("events_comments", "ParentId", c.get("Id")));
        table("events_comments").remove(c);
        return reply("0", "删除评论成功", null);
    }
}
