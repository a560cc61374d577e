/*
 * A contact group list with a pinned group header. It adds nothing to
 * PinnedHeaderExpandableListView and only passes both constructors through, so the header still
 * has to be supplied through setOnHeaderUpdateListener.
 */
package com.wellafen.heyi.activity.contacts.mail_list;

import android.content.Context;
import android.util.AttributeSet;

import com.wellafen.heyi.activity.service.goods.PinnedHeaderExpandableListView;

/**
 * 联系人分组列表，头部悬浮（与商品列表同一个控件）
 */
public class MailExpandableListView extends PinnedHeaderExpandableListView {

    public MailExpandableListView(Context context) {
        super(context);
    }

    public MailExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
