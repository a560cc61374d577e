/*
 * Feeds a ListView that mixes friend-name rows with section title rows. mListSectionPos holds the
 * indexes of the title rows within mListItems, and a checked flag for each row index is kept in a
 * map shared through getIsSelected. getView inflates one of two layouts by row type, loads a name
 * row's avatar from the first matching entry of mListAll and sets its checkbox from the map. As a
 * scroll listener it passes the first visible index to CreatePinnedHeaderListView, which calls
 * back getPinnedHeaderState and configurePinnedHeader to decide whether the floating header shows,
 * is pushed up or is hidden, and which title it shows.
 */
package com.config.utils.create_im;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.config.utils.loadimage.ImageLoad;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.FriendListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择好友（创建群组、讨论组）：mListItems 中名字和分组标题混排，mListSectionPos 为分组标题的位置。
 * 每行的勾选状态按位置记录在 getIsSelected() 中。
 */
public class CreatePinnedHeaderAdapter extends BaseAdapter implements AbsListView.OnScrollListener, CreateIPinnedHeader {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SECTION = 1;
    private static final int TYPE_MAX_COUNT = 2;

    /**
     * Set by getPinnedHeaderState and configurePinnedHeader. They hold the title row index for the
     * current name and the index of the title row after it.
     */
    int mCurrentSectionPosition = 0;
    int mNextSectionPostion = 0;

    Activity mContext;
    ArrayList<String> mListItems;
    ArrayList<Integer> mListSectionPos;
    LayoutInflater mLayoutInflater;
    private List<FriendListBean.DataEntity> mListAll;
    /**
     * Static so the list's item click can record a row's state; a new adapter starts unchecked.
     */
    private static Map<Integer, Boolean> isSelected = new HashMap<>();

    public static class ViewHolder {
        public TextView textView;
        public ImageView img;
        public CheckBox cb;
    }

    public CreatePinnedHeaderAdapter(Activity context, ArrayList<String> listItems, ArrayList<Integer> listSectionPos,
                                     List<FriendListBean.DataEntity> listAll) {
        mContext = context;
        mListItems = listItems;
        mListSectionPos = listSectionPos;
        mListAll = listAll;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each new adapter replaces the shared map and marks every index unchecked, title rows
        // included. The map's keys therefore run from 0 to getCount() - 1.
        isSelected = new HashMap<>();
        for (int i = 0; i < mListItems.size(); i++) {
            isSelected.put(i, false);
        }
    }

    public static Map<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    @Override
    public int getCount() {
        return mListItems.size();
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the ListView ask isEnabled for each row, which is how title rows
        // are kept from being clicked.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // 分组标题不可点击
        return !mListSectionPos.contains(position);
    }

    @Override
    public int getViewTypeCount() {
        // Two view types let the ListView recycle name rows and title rows separately, so a
        // convertView handed back always matches the type being drawn.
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            if (type == TYPE_ITEM) {
                // Inflating with a null parent means the layout params on the row's root in the
                // XML are not applied.
                convertView = mLayoutInflater.inflate(R.layout.create_row_view, null);
                holder.textView = (TextView) convertView.findViewById(R.id.row_title);
                holder.img = (ImageView) convertView.findViewById(R.id.img);
                holder.cb = (CheckBox) convertView.findViewById(R.id.item_cb);
                // The row click toggles the box, so the box itself takes no touches.
                holder.cb.setClickable(false);
                holder.cb.setFocusable(false);
            } else {
                convertView = mLayoutInflater.inflate(R.layout.mail_section_row_view, null);
                holder.textView = (TextView) convertView.findViewById(R.id.mail_row_title);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (type == TYPE_SECTION) {
            // Title rows show their stored text passed through GetShouZimu.getSpells, and they get
            // no image or checkbox.
            holder.textView.setText(GetShouZimu.getSpells(mListItems.get(position)));
            return convertView;
        }
        holder.textView.setText(mListItems.get(position));
        // The avatar comes from the first friend with this name.
        for (int i = 0; i < mListAll.size(); i++) {
            if (mListAll.get(i).getName().equals(mListItems.get(position))) {
                ImageLoad.loadImgDefault(mContext, holder.img, mListAll.get(i).getFace());
                break;
            }
        }
        // A missing key counts as unchecked, which avoids unboxing null.
        holder.cb.setChecked(isSelected.get(position) != null && isSelected.get(position));
        return convertView;
    }

    @Override
    public int getPinnedHeaderState(int position) {
        // The header is hidden for an empty list or a negative position. It is also hidden when a
        // title row is at the top, because that row already shows its own title.
        if (getCount() == 0 || position < 0) {
            return PINNED_HEADER_GONE;
        }
        if (mListSectionPos.indexOf(position) != -1) {
            return PINNED_HEADER_GONE;
        }
        // Example: a title at 0 heads names at 1 to 4, and the next title is at 5. For position 4
        // the current title is 0 and the next is 5, so 4 == 5 - 1 gives PINNED_HEADER_PUSHED_UP,
        // while position 2 gives PINNED_HEADER_VISIBLE.
        mCurrentSectionPosition = getCurrentSectionPosition(position);
        mNextSectionPostion = getNextSectionPosition(mCurrentSectionPosition);
        return (mNextSectionPostion != -1 && position == mNextSectionPostion - 1) ? PINNED_HEADER_PUSHED_UP : PINNED_HEADER_VISIBLE;
    }

    /**
     * 名字所在分组标题的位置
     */
    public int getCurrentSectionPosition(int position) {
        // The section is found by its text. The name's first character is turned into title text
        // with GetShouZimu.getSpells and matched against mListItems, so a title row's text must
        // equal that result. When nothing matches, indexOf gives -1.
        String listChar = GetShouZimu.getSpells(mListItems.get(position).substring(0, 1));
        return mListItems.indexOf(listChar);
    }

    public int getNextSectionPosition(int currentSectionPosition) {
        int index = mListSectionPos.indexOf(currentSectionPosition);
        // The last section has no next title, so its own index is returned. This means position ==
        // next - 1 never holds inside the last section, and its header is never pushed up.
        if (index + 1 < mListSectionPos.size()) {
            return mListSectionPos.get(index + 1);
        }
        return mListSectionPos.get(index);
    }

    @Override
    public void configurePinnedHeader(View header, int position) {
        TextView title = (TextView) header.findViewById(R.id.mail_row_title);
        mCurrentSectionPosition = getCurrentSectionPosition(position);
        // The title is computed again from the given position, not taken from the value cached by
        // getPinnedHeaderState.
        title.setText(GetShouZimu.getSpells(mListItems.get(mCurrentSectionPosition)));
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only the pinned list view is updated. On any other list view the scroll callbacks do
        // nothing.
        if (view instanceof CreatePinnedHeaderListView) {
            ((CreatePinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
