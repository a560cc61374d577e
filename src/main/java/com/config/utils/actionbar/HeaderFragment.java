/*
 * Builds its view tree in code: a FrameLayout holding a ScrollView whose vertical column stacks
 * the header container and the content, with an optional overlay added above the ScrollView. On
 * each scroll change a listener reads the header height, shifts the header in parallax mode and
 * reports progress. The mode and listener fields are read at scroll time, so they can be set
 * before or after onCreateView.
 */
package com.config.utils.actionbar;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * 带头部的滚动页：上方头部（onCreateHeaderView）、下方内容（onCreateContentView）一起滚动，
 * 覆盖层（onCreateContentOverlayView）固定在最上面。滚动时回调 OnHeaderScrollChangedListener，
 * progress 为已滚过的头部比例（0~1）。
 */
public abstract class HeaderFragment extends Fragment {
    //头部背景随内容滚动
    public static final int HEADER_BACKGROUND_SCROLL_NORMAL = 0;
    //头部背景以一半速度滚动（视差）
    public static final int HEADER_BACKGROUND_SCROLL_PARALLAX = 1;

    /**
     * Read on every scroll event; any value other than PARALLAX behaves as normal.
     */
    private int mHeaderBackgroundScrollMode = HEADER_BACKGROUND_SCROLL_NORMAL;
    private OnHeaderScrollChangedListener mOnHeaderScrollChangedListener;
    private View mHeaderView;

    public interface OnHeaderScrollChangedListener {
        void onHeaderScrollChanged(float progress, int height, int scrollY);
    }

    public void setHeaderBackgroundScrollMode(int scrollMode) {
        this.mHeaderBackgroundScrollMode = scrollMode;
    }

    public void setOnHeaderScrollChangedListener(OnHeaderScrollChangedListener listener) {
        this.mOnHeaderScrollChangedListener = listener;
    }

    public abstract View onCreateHeaderView(LayoutInflater inflater, ViewGroup container);

    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container);

    public abstract View onCreateContentOverlayView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        ScrollView scrollView = new ScrollView(getActivity());
        LinearLayout column = new LinearLayout(getActivity());
        column.setOrientation(LinearLayout.VERTICAL);
        FrameLayout headerContainer = new FrameLayout(getActivity());
        // The header container is passed as the parent; attaching the header to it here would make
        // the following addView throw IllegalStateException.
        mHeaderView = onCreateHeaderView(inflater, headerContainer);
        headerContainer.addView(mHeaderView);
        column.addView(headerContainer);
        column.addView(onCreateContentView(inflater, column));
        scrollView.addView(column);
        root.addView(scrollView);
        // Added after the ScrollView, so it draws on top and does not scroll; null means no
        // overlay.
        View overlay = onCreateContentOverlayView(inflater, root);
        if (overlay != null) {
            root.addView(overlay);
        }
        // View.OnScrollChangeListener exists from API 23, so this call needs that level.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int height = mHeaderView.getHeight();
                if (mHeaderBackgroundScrollMode == HEADER_BACKGROUND_SCROLL_PARALLAX) {
                    // Moving the header down by half of scrollY while the page moves up makes it
                    // travel at half speed, e.g. scrollY 200 shifts it by 100.
                    mHeaderView.setTranslationY(scrollY / 2f);
                }
                // A height of 0 before layout is skipped, which avoids dividing by zero.
                if (mOnHeaderScrollChangedListener != null && height > 0) {
                    // Capped at 1 once the header is scrolled past, e.g. height 400 gives 0.25 at
                    // scrollY 100 and 1 at scrollY 600.
                    float progress = Math.min(1f, (float) scrollY / height);
                    mOnHeaderScrollChangedListener.onHeaderScrollChanged(progress, height, scrollY);
                }
            }
        });
        return root;
    }
}
