/*
 * Feeds a ListView a flat list of contact names mixed with section rows, and computes the pinned
 * header state for the first visible row. mListSectionPos marks which indices of mListItems are
 * section rows; those rows are disabled, use their own layout and show initials from GetShouZimu.
 * Name rows are matched by name against mListAll to load an avatar. A tap either returns the
 * matched entry to the calling Activity (forwarding types "-3", "-4", "-5") or opens a RongIM
 * private chat, and a long press reports the user id to the registered listener. onScroll passes
 * the first visible position to PinnedHeaderListView.configureHeaderView.
 */
package com.config.utils.lianxiren_liandong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.config.utils.loadimage.ImageLoad;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.contacts.FriendListActivity;
import com.wellafen.heyi.bean.FriendListBean;
import com.zhy.autolayout.AutoLinearLayout;

import io.rong.imkit.RongIM;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PinnedHeaderAdapter extends BaseAdapter implements AbsListView.OnScrollListener, IPinnedHeader, Filterable {
    /**
     * getViewTypeCount returns TYPE_MAX_COUNT, so the two types must stay in the range 0 to
     * count-1.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SECTION = 1;
    private static final int TYPE_MAX_COUNT = TYPE_SECTION + 1;

    /**
     * getPinnedHeaderState and configurePinnedHeader overwrite these on every call; they hold no
     * state between calls.
     */
    int mCurrentSectionPosition = 0;
    int mNextSectionPostion = 0;

    Activity mContext;
    /**
     * mListItems holds every row's text, names and section letters together. mListSectionPos holds
     * the indices in it that are section rows.
     */
    ArrayList<String> mListItems;
    ArrayList<Integer> mListSectionPos;
    LayoutInflater mLayoutInflater;
    /**
     * Rows are linked to entries here by exact name, so duplicate names resolve to the first
     * matching entry.
     */
    private List<FriendListBean.DataEntity> mListAll;
    private String mType;

    public static class ViewHolder {
        public TextView textView;
        public ImageView img;
    }

    /**
     * The lists are stored by reference, so they are the same objects the caller passed in.
     */
    public PinnedHeaderAdapter(Activity context, ArrayList<String> listItems, ArrayList<Integer> listSectionPos, List<FriendListBean.DataEntity> listAll, String type) {
        mContext = context;
        mListItems = listItems;
        mListSectionPos = listSectionPos;
        mListAll = listAll;
        mType = type;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mListItems.size();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Section rows cannot be clicked. contains is a linear scan over the section indices on
        // every call.
        if (mListSectionPos.contains(position)) {
            return false;
        }
        return true;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_MAX_COUNT;

    }

    @Override
    public int getItemViewType(int position) {
        return mListSectionPos.contains(position) ? TYPE_SECTION : TYPE_ITEM;

    }

    @Override
    public Object getItem(int position) {
        return mListItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the text's hashCode, so two rows with the same text share an id.
        return mListItems.get(position).hashCode();
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        int type = getItemViewType(position);

        ViewHolder holder;
        // ListView hands back a recycled view of the same view type, so the holder from getTag
        // matches this row's layout.
        if (v == null) {
            holder = new ViewHolder();
            switch (type) {
                case TYPE_ITEM:
                    // Only item rows look up img. Section holders keep img null, and img is only
                    // read for non-section rows.
                    v = mLayoutInflater.inflate(R.layout.row_view, null);
                    holder.img = (ImageView) v.findViewById(R.id.img);
                    break;
                case TYPE_SECTION:
                    v = mLayoutInflater.inflate(R.layout.section_row_view, null);
                    break;
            }
            holder.textView = (TextView) v.findViewById(R.id.row_title);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        if (type != TYPE_SECTION) {
            holder.textView.setText(mListItems.get(position).toString());
            // Linear search by name; the avatar is loaded from the first entry whose name equals
            // the row text.
            for (int i = 0; i < mListAll.size(); i++) {
                if (mListAll.get(i).getName().equals(mListItems.get(position).toString())) {
                    ImageLoad.loadImgDefault(mContext, holder.img, mListAll.get(i).getFace());
                    break;
                }
            }
            // Listeners are attached again on every bind because the view is recycled and each
            // closure captures this bind's position.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < mListAll.size(); i++) {
                        if (mListAll.get(i).getName().equals(mListItems.get(position).toString())) {
                            // In forwarding modes the matched entry is returned as a Serializable
                            // under "result" with RESULT_OK and the activity finishes. Other types
                            // open a private chat with the entry's user id, using the row text as
                            // the title.
                            if (mType.equals("-3") || mType.equals("-4") || mType.equals("-5")) {//-3:消息转发、-4：钱转发、-5：图片转发
                                Intent intent = new Intent();
                                intent.putExtra("result", (Serializable) mListAll.get(i));
                                mContext.setResult(Activity.RESULT_OK, intent);
                                mContext.finish();
                            } else {
                                RongIM.getInstance().startPrivateChat(mContext, mListAll.get(i).getUserid(), mListItems.get(position).toString());
                            }
                            break;
                        }
                    }
                }
            });
            v.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    for (int i = 0; i < mListAll.size(); i++) {
                        if (mListAll.get(i).getName().equals(mListItems.get(position).toString())) {
                            // Forwarding modes ignore the long press, but true is still returned,
                            // so the event counts as handled.
                            if (mType.equals("-3") || mType.equals("-4") || mType.equals("-5")) {//-3:消息转发、-4：钱转发、-5：图片转发

                            } else {
                                if (mOnLongItemClickListener != null) {
                                    mOnLongItemClickListener.onLong(mListAll.get(i).getUserid());
                                }
                            }
                            break;
                        }
                    }
                    return true;
                }
            });
        } else {
            // Section rows show the initials of their own text.
            holder.textView.setText(GetShouZimu.getSpells(mListItems.get(position).toString()));
        }

        return v;
    }

    public void setOnLongItemClickListener(OnLongItemClickListener onLongItemClickListener) {
        mOnLongItemClickListener = onLongItemClickListener;
    }

    /**
     * Returns GONE for an empty list, a negative position, or a position that is itself a section
     * row. Otherwise the header is PUSHED_UP only on the last row before the next section. For
     * example, with sections at 0 and 5, position 4 gives PUSHED_UP and position 2 gives VISIBLE.
     */
    public int getPinnedHeaderState(int position) {
        if (getCount() == 0 || position < 0) {
            return PINNED_HEADER_GONE;
        }

        if (mListSectionPos.indexOf(position) != -1) {
            return PINNED_HEADER_GONE;
        }

        mCurrentSectionPosition = getCurrentSectionPosition(position);
        mNextSectionPostion = getNextSectionPosition(mCurrentSectionPosition);

        return (mNextSectionPostion != -1 && position == mNextSectionPostion - 1) ? PINNED_HEADER_PUSHED_UP : PINNED_HEADER_VISIBLE;
    }

    /**
     * Takes the initials of the name's first character and looks that text up in mListItems; the
     * result is -1 if no row has exactly that text.
     */
    public int getCurrentSectionPosition(int position) {
        String listChar = GetShouZimu.getSpells(mListItems.get(position).toString().substring(0, 1));
        return mListItems.indexOf(listChar);
    }

    /**
     * For the last section this returns the section itself, so the PUSHED_UP test in
     * getPinnedHeaderState can never match there. An index that is not a section gives indexOf -1,
     * and the first section is returned.
     */
    public int getNextSectionPosition(int currentSectionPosition) {
        int indexOfCurrentSection = mListSectionPos.indexOf(currentSectionPosition);
        if (indexOfCurrentSection + 1 < mListSectionPos.size()) {
            return mListSectionPos.get(indexOfCurrentSection + 1);
        }
        return mListSectionPos.get(indexOfCurrentSection);
    }

    public void configurePinnedHeader(View v, int position) {
        // The header view must be an AutoLinearLayout containing a row_title TextView, or the cast
        // throws.
        TextView heade = (TextView) ((AutoLinearLayout) v).findViewById(R.id.row_title);
        mCurrentSectionPosition = getCurrentSectionPosition(position);
        // The header text is the initials of the section row, computed by the GetShouZimu in
        // com.config.utils.mail.
        heade.setText(com.config.utils.mail.GetShouZimu.getSpells(mListItems.get(mCurrentSectionPosition)));
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only a PinnedHeaderListView host gets header updates; other list views are ignored.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public Filter getFilter() {
        // Builds the host activity's inner ListFilter, so the adapter must be constructed with a
        // FriendListActivity or this cast throws ClassCastException.
        return ((FriendListActivity) mContext).new ListFilter();
    }

    private OnLongItemClickListener mOnLongItemClickListener;

    public interface OnLongItemClickListener {
        void onLong(String userId);
    }


}
