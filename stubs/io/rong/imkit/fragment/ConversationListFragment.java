// Stand-in for the RongCloud IMKit conversation list: a plain ListView of the current user's conversations
// (RongIMClient's in-memory store), refreshed on resume. setUri takes the IMKit list Uri, e.g.
// rong://<package>/conversationlist?private=false&group=true&discussion=true: a type named "false" is listed
// conversation by conversation, "true" as one aggregated row that opens the sub-list route, an unnamed type is
// left out; with no Uri every conversation is listed. A row opens the conversation route (RongIM.startConversation).
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {
    private Uri mUri;
    protected ConversationListAdapter mAdapter;

    public void setUri(Uri uri) {
        mUri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mAdapter == null) {
            mAdapter = new ConversationListAdapter(getActivity());
        }
        ListView list = new ListView(getActivity());
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Conversation c = mAdapter.getItem(position);
                if (c.getTargetId() == null) {
                    RongIM.getInstance().startSubConversationList(getActivity(), c.getConversationType());
                } else {
                    RongIM.getInstance().startConversation(getActivity(), c.getConversationType(), c.getTargetId(),
                            ConversationListAdapter.getTitle(c));
                }
            }
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        mAdapter.setConversations(filter(RongIMClient.getInstance().getConversationList()));
    }

    protected List<Conversation> filter(List<Conversation> all) {
        List<Conversation> rows = new ArrayList<>();
        List<Conversation.ConversationType> aggregated = new ArrayList<>();
        for (Conversation c : all) {
            String mode = mUri == null ? "false" : mUri.getQueryParameter(c.getConversationType().getName());
            if ("false".equals(mode)) {
                rows.add(c);
            } else if ("true".equals(mode) && !aggregated.contains(c.getConversationType())) {
                aggregated.add(c.getConversationType());
                Conversation row = Conversation.obtain(c.getConversationType(), null);
                row.setLatestMessage(c.getLatestMessage());
                row.setSentTime(c.getSentTime());
                rows.add(row);
            }
        }
        return rows;
    }
}
