/*
 * Registers itself for global layout callbacks on the root view and, on each layout, compares the
 * root height with the visible window frame. mIsOpened makes listeners hear only transitions
 * rather than every layout: opened when the gap exceeds 100 px, closed when it falls below 100.
 */
package com.config.utils.f;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 软键盘弹出、收起的监听：根布局可见高度减少超过 100px 视为弹出
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    private final List<SoftKeyboardStateListener> mListeners = new ArrayList<>();
    private final View mRootView;
    private boolean mIsOpened = false;

    public SoftKeyboardStateHelper(View rootView) {
        mRootView = rootView;
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        mRootView.getWindowVisibleDisplayFrame(r);
        // A 1920 px root with a 1080 px visible frame gives 840, which is reported as the keyboard
        // height.
        int heightDiff = mRootView.getRootView().getHeight() - (r.bottom - r.top);
        if (!mIsOpened && heightDiff > 100) {
            mIsOpened = true;
            for (SoftKeyboardStateListener listener : mListeners) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (mIsOpened && heightDiff < 100) {
            mIsOpened = false;
            for (SoftKeyboardStateListener listener : mListeners) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        mListeners.add(listener);
    }

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }
}
