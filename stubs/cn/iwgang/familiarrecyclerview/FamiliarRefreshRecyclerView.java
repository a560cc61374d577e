// Working replacement for FamiliarRefreshRecyclerView (cn.iwgang.familiarrecyclerview), written from
// the app's calls: a SwipeRefreshLayout around a FamiliarRecyclerView (same frv_* layout attributes).
// Pulling the list down from its top (touch down, move down past the trigger distance, up) calls
// OnPullRefreshListener and resets the load-more footer. Whenever the list is scrolled or laid out
// with its last row (the load-more footer) in view, load-more enabled and the footer not loading,
// the footer shows loading and OnLoadMoreListener.onLoadMore() runs (posted).
package cn.iwgang.familiarrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

public class FamiliarRefreshRecyclerView extends SwipeRefreshLayout {
    private final FamiliarRecyclerView mRecyclerView;
    private IFamiliarLoadMore mLoadMoreView;
    private boolean mLoadMoreEnabled;
    private OnLoadMoreListener mOnLoadMoreListener;
    private OnPullRefreshListener mOnPullRefreshListener;

    public FamiliarRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new FamiliarRecyclerView(context, null);
        mRecyclerView.setLayoutManager(FamiliarRecyclerView.layoutManagerFrom(context, attrs));
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnPullRefreshListener {
        void onPullRefresh();
    }

    /**
     * A pull that went far enough leaves the layout refreshing when the finger is lifted: the refresh
     * starts then (not after the spinner's animation, which needs drawing frames).
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean wasRefreshing = isRefreshing();
        boolean handled = super.dispatchTouchEvent(ev);
        if (!wasRefreshing && isRefreshing()) {
            if (mLoadMoreView != null) mLoadMoreView.showNormal();
            if (mOnPullRefreshListener != null) mOnPullRefreshListener.onPullRefresh();
            else setRefreshing(false);
        }
        return handled;
    }

    private void checkLoadMore() {
        if (!mLoadMoreEnabled || mLoadMoreView == null || mOnLoadMoreListener == null
                || mLoadMoreView.isLoading() || isRefreshing() || mRecyclerView.getRealItemCount() == 0) return;
        RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)
                || ((LinearLayoutManager) lm).findLastVisibleItemPosition() < mRecyclerView.getAdapter().getItemCount() - 1) return;
        mLoadMoreView.showLoading();
        // not inside the RecyclerView's layout pass: the listener may change the adapter at once
        post(new Runnable() {
            @Override
            public void run() {
                mOnLoadMoreListener.onLoadMore();
            }
        });
    }

    /** The list inside (for scrolling it). */
    public FamiliarRecyclerView getFamiliarRecyclerView() {
        return mRecyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setOnItemClickListener(FamiliarRecyclerView.OnItemClickListener listener) {
        mRecyclerView.setOnItemClickListener(listener);
    }

    public void setLoadMoreView(IFamiliarLoadMore loadMoreView) {
        if (mLoadMoreView != null) mRecyclerView.removeFooterView(mLoadMoreView.getView());
        mLoadMoreView = loadMoreView;
        if (mLoadMoreEnabled) mRecyclerView.addFooterView(loadMoreView.getView());
    }

    public void setLoadMoreEnabled(boolean enabled) {
        if (enabled == mLoadMoreEnabled) return;
        mLoadMoreEnabled = enabled;
        if (mLoadMoreView == null) return;
        if (enabled) mRecyclerView.addFooterView(mLoadMoreView.getView());
        else mRecyclerView.removeFooterView(mLoadMoreView.getView());
    }

    public void setPullRefreshEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        mOnPullRefreshListener = listener;
    }

    public void pullRefreshComplete() {
        setRefreshing(false);
    }

    /** Ends a load-more: the footer is back to normal, so the next one can start. */
    public void loadMoreComplete() {
        mLoadMoreView.showNormal();
    }
}
