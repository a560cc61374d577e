// Stand-in for the RongCloud IMKit conversation-list adapter: one text row per conversation, "[置顶] title"
// over the latest text. A title is the provider's or cached name, else the one the conversation was last opened
// with. A row with a null target id stands for all conversations of its type (aggregated).
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends BaseAdapter {
    protected final Context mContext;
    private final List<Conversation> mList = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        mContext = context;
    }

    public void setConversations(List<Conversation> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Conversation getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The name shown for a conversation: user, group or discussion name, else the target id. */
    public static String getTitle(Conversation c) {
        Conversation.ConversationType type = c.getConversationType();
        String id = c.getTargetId();
        if (id == null) {
            return type == Conversation.ConversationType.GROUP ? "群组"
                    : type == Conversation.ConversationType.DISCUSSION ? "讨论组" : "单聊";
        }
        String name = null;
        if (type == Conversation.ConversationType.PRIVATE) {
            UserInfo u = RongContext.getInstance().getUserInfoFromCache(id);
            name = u == null ? null : u.getName();
        } else if (type == Conversation.ConversationType.GROUP) {
            Group g = RongContext.getInstance().getGroupInfoFromCache(id);
            name = g == null ? null : g.getName();
        } else {
            Discussion d = RongIMClient.getInstance().getDiscussion(id);
            name = d == null ? null : d.getName();
        }
        if (name == null) {
            name = RongIM.getOpenedTitle(type, id);
        }
        return name == null ? id : name;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        tv.setPadding(24, 16, 24, 16);
        Conversation c = mList.get(position);
        String text = c.getLatestMessage() instanceof TextMessage ? ((TextMessage) c.getLatestMessage()).getContent() : "";
        tv.setText((c.isTop() ? "[置顶] " : "") + getTitle(c) + "\n" + text);
        return tv;
    }
}
