/*
 * Connects a CreateIPinnedHeader adapter to PinnedHeaderListView. The two header hooks pass the
 * position on to the adapter's getPinnedHeaderState and configurePinnedHeader. The adapter set on
 * this list must implement CreateIPinnedHeader, or the casts fail.
 */
package com.config.utils.create_im;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.config.utils.lianxiren_liandong.PinnedHeaderListView;

/**
 * The pinned-header list over a CreateIPinnedHeader adapter.
 */
public class CreatePinnedHeaderListView extends PinnedHeaderListView implements CreateIIndexBarFilter {

    public CreatePinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int headerState(int position) {
        return ((CreateIPinnedHeader) getAdapter()).getPinnedHeaderState(position);
    }

    @Override
    protected void configureHeader(View header, int position) {
        ((CreateIPinnedHeader) getAdapter()).configurePinnedHeader(header, position);
    }
}
