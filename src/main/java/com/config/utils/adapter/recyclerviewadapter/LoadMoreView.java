/*
 * A load-more footer, implementing IFamiliarLoadMore, built from an inflated layout with a
 * progress bar and a text label. showLoading and showNormal show or hide the progress bar and set
 * the flag that isLoading reports. showNoData hides the bar, keeps the flag set and shows the
 * all-loaded string. setBackGround recolours the layout and, if asked, the label text.
 */
package com.config.utils.adapter.recyclerviewadapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.IFamiliarLoadMore;

import com.wellafen.heyi.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class LoadMoreView extends FrameLayout implements IFamiliarLoadMore {

    private TextView mTvLoadText;
    private ProgressBar mPbLoad;

    private AutoRelativeLayout mView;
    /**
     * Starts false; showLoading and showNoData set it, showNormal clears it, and isLoading returns
     * it.
     */
    private boolean isLoading = false;

    public LoadMoreView(Context context) {
        this(context, null);
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        // Inflates into this FrameLayout itself, so the findViewById calls below search the
        // inflated children; every constructor runs this before any show method can be called.
        inflate(getContext(), R.layout.loading_process_dialog_anim, this);

        mView = (AutoRelativeLayout) findViewById(R.id.ll);
        mPbLoad = (ProgressBar) findViewById(R.id.xlistview_footer_progressbar);
        mTvLoadText = (TextView) findViewById(R.id.item_tv_title);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void showNormal() {
        isLoading = false;
        mPbLoad.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        isLoading = true;
        mPbLoad.setVisibility(View.VISIBLE);
    }

    /**
     * 数据已全部加载时显示没有更多数据的提示
     */
    public void showNoData() {
        // The flag stays true here, so isLoading keeps reporting busy once all data is in. Only
        // this method sets the label text, so later showNormal or showLoading calls leave the
        // no-more-data text in place.
        isLoading = true;
        mPbLoad.setVisibility(View.GONE);
        mTvLoadText.setText(getResources().getString(R.string.auto_load_full));
    }

    /**
     * 设置底部背景色
     *
     * @param color 背景色
     */
    public void setBackGround(int color) {
        setBackGround(color, -1);
    }

    /**
     * 设置背景色和文字颜色
     *
     * @param color     背景色
     * @param textColor 字体颜色,为-1时不修改
     */
    public void setBackGround(int color, int textColor) {
        mView.setBackgroundColor(color);
        // -1 means keep the current text colour, so opaque white, whose int value is 0xFFFFFFFF or
        // -1, cannot be set as the text colour through this method.
        if (textColor != -1) {
            mTvLoadText.setTextColor(textColor);
        }
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }
}
