// Stand-in for the RongCloud IMKit adapter of an aggregated (one type) conversation list; see ConversationListAdapter.
package io.rong.imkit.widget.adapter;

import android.content.Context;

public class SubConversationListAdapter extends ConversationListAdapter {
    public SubConversationListAdapter(Context context) {
        super(context);
    }
}
