/*
 * An ExpandableListView that keeps a separate TextView showing the header of whichever group is at
 * the top of the list while it scrolls. The constructor registers the view as its own scroll and
 * group-click listener. setView hands over the TextView and, optionally, the header list, and
 * onScroll does nothing until that happens. Without a header list the headers come from
 * DataUtil.LETTERS by group index. Group clicks are consumed, so tapping a header does not expand
 * or collapse it.
 */
package com.config.utils.selector_city_util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.config.utils.HyLog;

import java.util.List;

public class MyExpandablelistview extends ExpandableListView implements AbsListView.OnScrollListener, ExpandableListView.OnGroupClickListener {

    //TextView
    TextView mTextView;

    Context mContext;

    ExpandableListView mExpandableListView = null;

    List<String> mStringList = null;

    public MyExpandablelistview(Context context, AttributeSet attrs) {
        super(context, attrs);
        /**
         * 添加滚动的监听
         */
        setOnScrollListener(this);

        this.setOnGroupClickListener(this);

    }

    /**
     * 添加ExpandableListView中需要的控件了
     *
     * @param mTextView
     */
    public void setView(Context context, TextView mTextView, List<String> listview) {
        this.mContext = context;
        this.mTextView = mTextView;
        this.mStringList = listview;
        // The list must not be null here, because its size is logged straight away.
        HyLog.e("TAG", "mLetterList:" + mStringList.size());
    }

    /**
     * Without a title list, headers come from DataUtil.LETTERS indexed by group position, so it needs at
     * least as many entries as there are groups.
     */
    public void setView(Context context, TextView mTextView) {
        this.mContext = context;
        this.mTextView = mTextView;

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {


    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mTextView != null) {


            mExpandableListView = (ExpandableListView) view;
            // The flat index of the first visible row becomes a packed position whose group part
            // names the group on top, whether that row is a header or a child.
            long pos = mExpandableListView.getExpandableListPosition(firstVisibleItem);
            getPackedPositionChild(pos);
            int groupPosition = getPackedPositionGroup(pos);
            /**
             * 当分组不为空的时候
             */
            if (groupPosition >= 0) {
                if (mStringList == null) {
                    mTextView.setText(DataUtil.LETTERS[groupPosition]);
                } else {
                    mTextView.setText(mStringList.get(groupPosition));
                }


            } else {
                /**
                 * 当分组为空的时候
                 */
                if (mStringList == null) {
                    mTextView.setText(DataUtil.LETTERS[0]);
                } else if (!mStringList.isEmpty()) {
                    // An empty header list leaves the TextView's text as it was.
                    mTextView.setText(mStringList.get(0));
                }

            }
            getScaleY();
        }


    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }

    /**
     * 用来获取当期页面显示的item的条目的高度多少
     */
    @Override
    public float getScaleY() {
        float scaleY = 0;
        // mExpandableListView is set only in onScroll, so until the first scroll this returns 0.
        if (mExpandableListView != null) {
            //得到第一个可见item的View
            View c = mExpandableListView.getChildAt(0);
            if (c == null) {
                return 0;
            }
            //得到第一个可见item（listView中的第几个子view）
            int firstVisiblePosition = mExpandableListView.getFirstVisiblePosition();
            //该View的顶部位置
            int top = c.getTop();
            // This is the scroll offset in pixels, assuming every row is as tall as the first
            // visible one. With row 3 on top, rows 100 px tall and the top at -40, the result is
            // 40 + 300 = 340.
            scaleY = -top + firstVisiblePosition * c.getHeight();
        }
        return scaleY;
    }
}
