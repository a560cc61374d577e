package com.config.utils.create_im;

import android.view.View;

/**
 * Contract between a list and its adapter for drawing a section header pinned at the top.
 * getPinnedHeaderState returns only one of these three constants.
 */
public interface CreateIPinnedHeader {
    static final int PINNED_HEADER_GONE = 0;
    static final int PINNED_HEADER_VISIBLE = 1;
    static final int PINNED_HEADER_PUSHED_UP = 2;

    /**
     * Computes the desired state of the pinned header for the given
     * position of the first visible list item. Allowed return values are
     * {@link CreateIPinnedHeader#PINNED_HEADER_GONE}, {@link CreateIPinnedHeader#PINNED_HEADER_VISIBLE} or
     * {@link CreateIPinnedHeader#PINNED_HEADER_PUSHED_UP}.
     */
    int getPinnedHeaderState(int position);

    /**
     * Configures the pinned header view to match the first visible list item.
     *
     * @param header pinned header view.
     * @param position position of the first visible list item.
     */
    void configurePinnedHeader(View header, int position);
}
