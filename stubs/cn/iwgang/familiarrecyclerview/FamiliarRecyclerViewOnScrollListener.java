// Working replacement for FamiliarRecyclerView (cn.iwgang.familiarrecyclerview), written from the
// app's calls: reports when the list reaches its first or its last row (once per arrival, on scrolls
// and on layouts that change the visible rows).
package cn.iwgang.familiarrecyclerview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class FamiliarRecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {
    private final RecyclerView.LayoutManager mLayoutManager;
    private boolean mAtTop, mAtBottom;

    public FamiliarRecyclerViewOnScrollListener(RecyclerView.LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    public abstract void onScrolledToTop();

    public abstract void onScrolledToBottom();

    /** Called on scrolls and layouts; the callbacks are posted, so they run outside the layout pass. */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager lm = (LinearLayoutManager) mLayoutManager;
        int count = recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
        boolean top = count > 0 && lm.findFirstCompletelyVisibleItemPosition() == 0;
        boolean bottom = count > 0 && lm.findLastVisibleItemPosition() == count - 1;
        if (top && !mAtTop) recyclerView.post(new Runnable() {
            @Override
            public void run() {
                onScrolledToTop();
            }
        });
        if (bottom && !mAtBottom) recyclerView.post(new Runnable() {
            @Override
            public void run() {
                onScrolledToBottom();
            }
        });
        mAtTop = top;
        mAtBottom = bottom;
    }
}
