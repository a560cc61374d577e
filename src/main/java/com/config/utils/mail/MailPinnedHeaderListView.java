/*
 * Adapts the shared pinned-header list to a mail adapter by sending both header hooks to
 * MailIPinnedHeader calls. The adapter set on this list must implement MailIPinnedHeader, or
 * either cast throws ClassCastException the first time the header is computed.
 */
package com.config.utils.mail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.config.utils.lianxiren_liandong.PinnedHeaderListView;

/**
 * The pinned-header list over a MailIPinnedHeader adapter.
 */
public class MailPinnedHeaderListView extends PinnedHeaderListView implements MailIIndexBarFilter {

    public MailPinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int headerState(int position) {
        return ((MailIPinnedHeader) getAdapter()).getPinnedHeaderState(position);
    }

    @Override
    protected void configureHeader(View header, int position) {
        ((MailIPinnedHeader) getAdapter()).configurePinnedHeader(header, position);
    }
}
