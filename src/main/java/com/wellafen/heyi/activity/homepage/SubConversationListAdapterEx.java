/*
 * Subclass of RongCloud's SubConversationListAdapter that only forwards the context to the library
 * constructor and changes no behaviour.
 */
package com.wellafen.heyi.activity.homepage;

import android.content.Context;

import io.rong.imkit.widget.adapter.SubConversationListAdapter;

/**
 * 聚合会话列表（群组或讨论组）的适配器，交给 SubConversationListFragment 使用
 */
public class SubConversationListAdapterEx extends SubConversationListAdapter {

    public SubConversationListAdapterEx(Context context) {
        super(context);
    }
}
