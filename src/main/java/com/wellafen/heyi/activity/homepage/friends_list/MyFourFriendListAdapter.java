/*
 * Feeds an ExpandableListView of contacts grouped into sections. Each inner list of arrayLists is
 * one group, whose header shows the string at the same index of mZiMuList, and each CreateImBean
 * is a child row with an image and a name. Both row kinds reuse convertView through holder objects
 * kept in the view tag. A tap or long-press on a child is forwarded to an optional listener set
 * through its setter: a long-press passes the contact's id, and a tap passes id, name and mobile.
 */
package com.wellafen.heyi.activity.homepage.friends_list;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.config.utils.loadimage.CircleImageView;
import com.config.utils.loadimage.ImageLoad;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.CreateImBean;

import java.util.ArrayList;
import java.util.List;

public class MyFourFriendListAdapter extends BaseExpandableListAdapter {
    /**
     * The constructor replaces this empty list with the caller's list by reference, so later
     * changes by the caller show after a data-set refresh.
     */
    private ArrayList<ArrayList<CreateImBean>> arrayLists = new ArrayList<>();
    /**
     * Must hold at least as many entries as arrayLists has groups, because getGroupView indexes it
     * by group position.
     */
    private List<String> mZiMuList = null;
    private Activity mActivity;

    public MyFourFriendListAdapter(Activity a,
                                   ArrayList<ArrayList<CreateImBean>> arrayLists, List<String> ziMuList){
        this.mActivity = a;
        this.arrayLists = arrayLists;
        this.mZiMuList = ziMuList;
    }

    @Override
    public int getGroupCount() {
        return arrayLists.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return arrayLists.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return arrayLists.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return arrayLists.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group reports id 0 and children report their position; hasStableIds returns false,
        // so these ids are not relied on across data changes.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MyGroupHolder myGroupHolder;
        // A new row inflates the layout and caches its text view in a holder; a recycled row reads
        // the holder back from its tag.
        if (convertView == null){
            convertView = View.inflate(mActivity, R.layout.item_parent,null);
            myGroupHolder = new MyGroupHolder();
            myGroupHolder.mGroupText = (TextView)convertView.findViewById(R.id.item_parent_text);
            convertView.setTag(myGroupHolder);
        }else{
            myGroupHolder = (MyGroupHolder)convertView.getTag();
        }
        myGroupHolder.mGroupText.setText(mZiMuList.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        MyChildHolder myChildHolder;
        if (convertView == null){
            convertView = View.inflate(mActivity, R.layout.row_view,null);
            myChildHolder = new MyChildHolder();
            myChildHolder.mCircleImageView = (CircleImageView)convertView.findViewById(R.id.img);
            myChildHolder.mTextView = (TextView)convertView.findViewById(R.id.row_title);
            convertView.setTag(myChildHolder);
        }else{
            myChildHolder = (MyChildHolder) convertView.getTag();
        }
        ImageLoad.loadImgDefault(mActivity, myChildHolder.mCircleImageView,
                arrayLists.get(groupPosition).get(childPosition).getImg());
        myChildHolder.mTextView.setText(arrayLists.get(groupPosition).get(childPosition).getName());
        // Listeners are reassigned on every bind, so a recycled row's listeners use the positions
        // of the contact it currently shows.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnLongListener != null){
                    mOnLongListener.itemClick(arrayLists.get(groupPosition).get(childPosition).getId());
                }
                // Returns true even when no listener is set, which consumes the long-press so no
                // tap follows it.
                return true;
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap does nothing.
                if (mOnClickListener != null){
                    mOnClickListener.itemClick(arrayLists.get(groupPosition).get(childPosition).getId(),
                    arrayLists.get(groupPosition).get(childPosition).getName(),
                    arrayLists.get(groupPosition).get(childPosition).getMobile());
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class MyGroupHolder{
        TextView mGroupText;
    }
    public static class MyChildHolder{
        public CircleImageView mCircleImageView;
        public TextView mTextView;
    }

    private OnLongListener mOnLongListener;

    /**
     * The listener is read when the click happens, so setting it after rows are bound still
     * applies to them.
     */
    public void setOnLongListener(OnLongListener onLongListener){
        this.mOnLongListener = onLongListener;
    }

    public interface OnLongListener{
        void itemClick(String friendId);
    }


    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener){
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener{
        void itemClick(String friendId,String friendName, String mobile);
    }
}
