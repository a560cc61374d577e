// Working replacement for FamiliarRecyclerView (cn.iwgang.familiarrecyclerview), written from the
// app's calls: a RecyclerView with footer views and item clicks. Its layout manager comes from the
// layout's app:frv_layoutManager ("linear", default, or "grid"), app:frv_layoutManagerOrientation
// ("vertical", default, or "horizontal") and app:frv_spanCount (grid columns, default 2).
package cn.iwgang.familiarrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds its layout manager once in the constructor from the XML attributes, then wraps any
 * adapter it is given in an inner adapter that adds one row per footer view after the app's rows.
 * Footer rows share one view type and are bound by moving the footer view into the holder's
 * FrameLayout, after detaching it from any earlier parent; on a grid layout they span a full row.
 * The inner adapter passes on the app adapter's change events but turns moves into a full refresh,
 * and the click listener fires only for positions within the app's rows.
 */
public class FamiliarRecyclerView extends RecyclerView {
    private static final int FOOTER_TYPE = -1000;
    private final List<View> mFooterViews = new ArrayList<>();
    private Adapter mRealAdapter;
    private OnItemClickListener mOnItemClickListener;

    public FamiliarRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(layoutManagerFrom(context, attrs));
    }

    public interface OnItemClickListener {
        void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position);
    }

    static LayoutManager layoutManagerFrom(Context context, AttributeSet attrs) {
        String type = null, orientation = null, span = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("frv_layoutManager".equals(name)) type = attrs.getAttributeValue(i);
            else if ("frv_layoutManagerOrientation".equals(name)) orientation = attrs.getAttributeValue(i);
            else if ("frv_spanCount".equals(name)) span = attrs.getAttributeValue(i);
        }
        int o = "horizontal".equals(orientation) ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL;
        if ("grid".equals(type)) return new GridLayoutManager(context, span == null ? 2 : Integer.parseInt(span), o, false);
        return new LinearLayoutManager(context, o, false);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mRealAdapter = adapter;
        super.setAdapter(adapter == null ? null : new WrapAdapter(adapter));
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            // footers take a whole row
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position >= getRealItemCount() ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    public void addFooterView(View footerView) {
        mFooterViews.add(footerView);
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    void removeFooterView(View footerView) {
        if (mFooterViews.remove(footerView) && getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** Rows of the app's adapter (footers not counted). */
    int getRealItemCount() {
        return mRealAdapter == null ? 0 : mRealAdapter.getItemCount();
    }

    /** The app's adapter followed by the footer views. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter mReal;

        WrapAdapter(Adapter real) {
            mReal = real;
            real.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mReal.getItemCount() + mFooterViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position >= mReal.getItemCount() ? FOOTER_TYPE : mReal.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == FOOTER_TYPE) {
                // a box the footer is moved into on bind (one footer view may serve two lists)
                FrameLayout box = new FrameLayout(parent.getContext());
                box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ViewHolder(box) {
                };
            }
            return mReal.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(final ViewHolder holder, int position) {
            if (position >= mReal.getItemCount()) {
                View footer = mFooterViews.get(position - mReal.getItemCount());
                FrameLayout box = (FrameLayout) holder.itemView;
                if (footer.getParent() != box) {
                    if (footer.getParent() != null) ((ViewGroup) footer.getParent()).removeView(footer);
                    box.removeAllViews();
                    if (footer.getLayoutParams() == null) {
                        box.addView(footer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        box.addView(footer);
                    }
                }
                return;
            }
            mReal.onBindViewHolder(holder, position);
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        if (pos != NO_POSITION && pos < mReal.getItemCount()) {
                            mOnItemClickListener.onItemClick(FamiliarRecyclerView.this, v, pos);
                        }
                    }
                });
            }
        }
    }
}
