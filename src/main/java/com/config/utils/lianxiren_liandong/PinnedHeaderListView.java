/*
 * Draws a pinned section header, a letter index bar and a centred preview over a ListView, though
 * none of them is a real child: they are measured and laid out here and painted in dispatchDraw.
 * Section rows are found by scanning the adapter for disabled rows. The adapter must also
 * implement IPinnedHeader, which picks the header state and fills the header in. Touches in the
 * right-hand index strip are taken from the list and mapped to a section by height. filterList
 * then scrolls to that section and shows its letter until the finger lifts.
 */
package com.config.utils.lianxiren_liandong;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView with the current section pinned at the top and an index bar of the section letters on
 * the right. Touching the index bar jumps to that section and shows the preview view.
 * Section rows are the rows the adapter reports as disabled; their text is the letter.
 */
public class PinnedHeaderListView extends ListView implements IIndexBarFilter {
    /**
     * Kept apart from getAdapter() because headerState and configureHeader cast it to
     * IPinnedHeader.
     */
    private ListAdapter mAdapter;
    private View mHeaderView;
    private boolean mHeaderVisible;
    private int mHeaderWidth;
    private int mHeaderHeight;
    private View mPreviewView;
    private boolean mPreviewVisible;
    private boolean mIndexBarVisible = true;
    private boolean mIndexBarTouched;
    private final Paint mIndexPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mSections = new ArrayList<>();
    private final List<Integer> mSectionPositions = new ArrayList<>();

    public PinnedHeaderListView(Context context) {
        super(context);
        init();
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mIndexPaint.setColor(Color.GRAY);
        mIndexPaint.setTextAlign(Paint.Align.CENTER);
        mIndexPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setPinnedHeaderView(View view) {
        mHeaderView = view;
        if (mHeaderView != null) {
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    public void setPreviewView(View view) {
        mPreviewView = view;
        requestLayout();
    }

    public void setIndexBarVisibility(boolean visible) {
        mIndexBarVisible = visible;
        invalidate();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        mAdapter = adapter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            // The header is not added as a child, so it is measured here with the list's own specs
            // before onLayout places it.
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
            mHeaderWidth = mHeaderView.getMeasuredWidth();
            mHeaderHeight = mHeaderView.getMeasuredHeight();
        }
        if (mPreviewView != null) {
            measureChild(mPreviewView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mHeaderView != null) {
            mHeaderView.layout(0, 0, mHeaderWidth, mHeaderHeight);
            configureHeaderView(getFirstVisiblePosition());
        }
        if (mPreviewView != null) {
            int w = mPreviewView.getMeasuredWidth();
            int h = mPreviewView.getMeasuredHeight();
            // Centres the preview: a 200×200 preview in a 1080×1920 list gets left 440 and top
            // 860.
            int left = (getWidth() - w) / 2;
            int top = (getHeight() - h) / 2;
            mPreviewView.layout(left, top, left + w, top + h);
        }
    }

    /**
     * Shows, hides or pushes up the pinned header for the first visible row.
     */
    public void configureHeaderView(int position) {
        if (mHeaderView == null || mAdapter == null) {
            return;
        }
        switch (headerState(position)) {
            case IPinnedHeader.PINNED_HEADER_GONE:
                mHeaderVisible = false;
                break;
            case IPinnedHeader.PINNED_HEADER_VISIBLE:
                configureHeader(mHeaderView, position);
                // Lays out again only if an earlier push-up left the header shifted, so ordinary
                // scrolling does not relayout it.
                if (mHeaderView.getTop() != 0) {
                    mHeaderView.layout(0, 0, mHeaderWidth, mHeaderHeight);
                }
                mHeaderVisible = true;
                break;
            case IPinnedHeader.PINNED_HEADER_PUSHED_UP:
                View firstView = getChildAt(0);
                int y = 0;
                // When the first row's bottom is above the header's bottom, the header slides up
                // to match: with a 60px header and a row bottom at 40, y is -20 and the header
                // spans -20..40.
                if (firstView != null && firstView.getBottom() < mHeaderHeight) {
                    y = firstView.getBottom() - mHeaderHeight;
                }
                configureHeader(mHeaderView, position);
                if (mHeaderView.getTop() != y) {
                    mHeaderView.layout(0, y, mHeaderWidth, mHeaderHeight + y);
                }
                mHeaderVisible = true;
                break;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderView != null && mHeaderVisible) {
            // Drawn after the rows so it lies over them.
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
        if (mIndexBarVisible) {
            loadSections();
            // Each letter gets an equal slice of the full height. With 20 sections on a 1000px
            // list, step is 50 and letter i sits at 50i + 25 plus half the text size, which lowers
            // the baseline to centre the letter. With no sections, nothing is drawn.
            float step = mSections.isEmpty() ? 0 : (float) getHeight() / mSections.size();
            // Letters are centred in the 24dp strip at the right edge, the same strip the touch
            // code tests.
            float x = getWidth() - getIndexBarWidth() / 2f;
            for (int i = 0; i < mSections.size(); i++) {
                canvas.drawText(mSections.get(i), x, step * i + step / 2 + mIndexPaint.getTextSize() / 2, mIndexPaint);
            }
        }
        if (mPreviewView != null && mPreviewVisible) {
            drawChild(canvas, mPreviewView, getDrawingTime());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A touch that starts on the index bar belongs to the bar, not to the row under it.
        if (mIndexBarVisible && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && ev.getX() >= getWidth() - getIndexBarWidth()) {
            // Intercepting the down event sends the rest of this gesture to onTouchEvent.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mIndexBarVisible) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && ev.getX() >= getWidth() - getIndexBarWidth()) {
                // Only a down inside the strip starts an index gesture. The flag then holds until
                // up or cancel even if the finger leaves the strip, so drags keep selecting.
                mIndexBarTouched = true;
            }
            if (mIndexBarTouched) {
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    mIndexBarTouched = false;
                    mPreviewVisible = false;
                    invalidate();
                } else {
                    loadSections();
                    if (!mSections.isEmpty()) {
                        // Maps finger height to a section: y 430 on a 1000px list with 20 sections
                        // gives 8.6, truncated to 8. Dragging above or below the view gives an
                        // index outside 0..19, which the clamp pins to the ends.
                        int index = (int) (ev.getY() / getHeight() * mSections.size());
                        index = Math.max(0, Math.min(mSections.size() - 1, index));
                        filterList(ev.getY(), mSectionPositions.get(index), mSections.get(index));
                    }
                }
                // Consumed, so the list does not also scroll or click from the same gesture.
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Jumps to the section row and shows its letter in the preview view.
     */
    /** The adapter's pinned-header state; the create_im and mail lists read their own adapter interface. */
    protected int headerState(int position) {
        // Throws ClassCastException if the adapter does not implement IPinnedHeader. From
        // configureHeaderView, mAdapter is already checked non-null.
        return ((IPinnedHeader) mAdapter).getPinnedHeaderState(position);
    }

    protected void configureHeader(View header, int position) {
        ((IPinnedHeader) mAdapter).configurePinnedHeader(header, position);
    }

    @Override
    public void filterList(float selectIndex, int selectPosition, String selectChars) {
        // Brings the section row to the top. The preview shows only when a TextView is found in
        // it.
        setSelection(selectPosition);
        TextView preview = findPreviewText(mPreviewView);
        if (preview != null) {
            preview.setText(selectChars);
            mPreviewVisible = true;
        }
        invalidate();
    }

    private TextView findPreviewText(View view) {
        // Follows first children only: a TextView inside a first-child layout is found, but one in
        // a second child is not.
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            return findPreviewText(((ViewGroup) view).getChildAt(0));
        }
        return null;
    }

    private float getIndexBarWidth() {
        return 24 * getResources().getDisplayMetrics().density;
    }

    private void loadSections() {
        // Rebuilt on every call, so the bar always matches the adapter's current rows. The two
        // lists stay index-aligned.
        mSections.clear();
        mSectionPositions.clear();
        ListAdapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each disabled row's item, as a string, is a letter, so a repeated letter appears
            // twice in the bar.
            if (!adapter.isEnabled(i)) {
                mSections.add(String.valueOf(adapter.getItem(i)));
                mSectionPositions.add(i);
            }
        }
    }
}
