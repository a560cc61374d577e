// Stand-in for the RongCloud IMKit aggregated list: the conversations of the one type named by the "type"
// query of the hosting activity's Uri (rong://<package>/subconversationlist?type=group), shown through the
// adapter given to setAdapter; a row opens the conversation.
package io.rong.imkit.fragment;

import io.rong.imkit.widget.adapter.SubConversationListAdapter;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class SubConversationListFragment extends ConversationListFragment {

    public void setAdapter(SubConversationListAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    protected List<Conversation> filter(List<Conversation> all) {
        String type = getActivity().getIntent().getData().getQueryParameter("type");
        List<Conversation> rows = new ArrayList<>();
        for (Conversation c : all) {
            if (c.getConversationType().getName().equals(type)) {
                rows.add(c);
            }
        }
        return rows;
    }
}
