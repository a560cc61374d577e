/*
 * Shows the sign-up list for an event under two tabs: a RecyclerView of participants passed in by
 * the launching intent, and a statistics panel that holds a histogram sized to its bar count.
 * onCreate registers the activity, then initView sets the titles and tab colors, reads and trims
 * the member list and attaches the adapter. After that, initHttp fills the histogram data and
 * builds the chart. Tapping a tab swaps which panel is visible and recolors the tab pair through
 * setSelectorType. Tapping a member opens HdApplicentInfoActivity for that person.
 */
package com.wellafen.heyi.activity.service.huodong;

import android.app.ActionBar;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.huodong.view.HistogramView;
import com.wellafen.heyi.bean.HdDetailsBean;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_applicent_list)
public class HdApplicentListActivity extends BaseActivity {
    //报名人部分
    @InjectView(R.id.m_title_search_text)
    TextView mTitleSearchText;
    @InjectView(R.id.m_applicent_list_recyclerview)
    FamiliarRecyclerView mApplicentListRecyclerview;//报名人列表
    private List<String> stringList = new ArrayList<>();
    private List<HdDetailsBean.DataBean.EventMemberListBean> mListEnroll;
    private RecyclerCommAdapter<HdDetailsBean.DataBean.EventMemberListBean> mRecyclerCommAdapter = null;

    //人员统计部分
    @InjectView(R.id.m_applicent_list_linearlayout)
    LinearLayout mApplicentListLinearlayout;
    @InjectView(R.id.m_applicent_list_census)
    LinearLayout mApplicentListCensus;
    @InjectView(R.id.m_notice_wd_text)
    TextView mNoticeWdText;
    @InjectView(R.id.m_notice_wd_view)
    View mNoticeWdView;
    @InjectView(R.id.m_notice_wd_lay)
    LinearLayout mLlLeft;
    @InjectView(R.id.m_notice_yd_text)
    TextView mNoticeYdText;
    @InjectView(R.id.m_notice_yd_view)
    View mNoticeYdView;
    @InjectView(R.id.m_notice_yd_lay)
    LinearLayout mLlRight;
    @InjectView(R.id.ll)
    LinearLayout mLLTop;
    @InjectView(R.id.m_applicent_list_horizontal_scrollview)
    HorizontalScrollView mApplicentListHorizontalScrollview;
    /**
     * X-axis labels and bar values for the histogram. The two lists are filled to the same length,
     * one label per bar.
     */
    private List<String> mXTextList = new ArrayList<>();
    private List<Double> mDataDoubleList = new ArrayList<>();;

    /**
     * Adds twelve labels and twelve values, then builds the chart, so initHistogramView sees
     * twelve bars.
     */
    private void initHttp() {
        for (int i = 0; i < 12; i++) {
            stringList.add("");
            mXTextList.add("90后");
        }
        mDataDoubleList.add(0.15);
        mDataDoubleList.add(0.2);
        mDataDoubleList.add(0.05);
        mDataDoubleList.add(0.35);
        mDataDoubleList.add(0.5);
        mDataDoubleList.add(0.13);
        mDataDoubleList.add(0.24);
        mDataDoubleList.add(0.09);
        mDataDoubleList.add(0.6);
        mDataDoubleList.add(0.38);
        mDataDoubleList.add(0.01);
        mDataDoubleList.add(0.0001);
        initHistogramView();
    }

    @Override
    public View getRootView() {
        return mApplicentListRecyclerview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        initHttp();
    }

    @OnClick(R.id.m_title_search_back)
    public void onClick() {
        finish();
    }

    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleSearchText.setText("报名人列表");
        // The left tab starts in the same selected colors that setSelectorType applies, while the
        // right tab keeps its layout defaults.
        mNoticeWdText.setText("报名人");
        mNoticeWdText.setTextColor(Color.rgb(128, 180, 70));
        mNoticeWdView.setBackgroundColor(Color.rgb(128, 180, 70));
        mNoticeYdText.setText("人员统计");
        mLLTop.setVisibility(View.GONE);
        // The intent must carry a serializable member list under "list". Both getExtras() and the
        // isEmpty check below assume it is present.
        mListEnroll = (List<HdDetailsBean.DataBean.EventMemberListBean>) getIntent().getExtras().getSerializable("list");
        // Drops the "more" cell (id "-1") that HdInfoActivity may have appended to the passed list.
        if (!mListEnroll.isEmpty() && "-1".equals(mListEnroll.get(mListEnroll.size() - 1).getId()))
            mListEnroll.remove(mListEnroll.size() - 1);
        setAdapter();
    }

    private void setAdapter() {
        // convert runs for each bound row, loading the avatar into the header image and the user
        // name into the text view.
        mRecyclerCommAdapter = new RecyclerCommAdapter<HdDetailsBean.DataBean.EventMemberListBean>(HdApplicentListActivity.this, mListEnroll, R.layout.item_applicent_list) {
            @Override
            public void convert(RecyclerHolder holder, HdDetailsBean.DataBean.EventMemberListBean data) {
                holder.setImageByUrl(R.id.m_item_applicent_list_header, data.getAvatar(), HdApplicentListActivity.this);
                holder.setText(R.id.m_item_applicent_list_name, data.getUserName());
            }
        };
        mApplicentListRecyclerview.setAdapter(mRecyclerCommAdapter);
        mApplicentListRecyclerview.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int i) {
                // Position i indexes mListEnroll directly, which holds only real members once the
                // trailing cell has been removed. The name, user id and avatar go out as the name,
                // id and img extras that HdApplicentInfoActivity reads.
                HyIntent.startIntent(HdApplicentListActivity.this,HdApplicentInfoActivity.class,"name",mListEnroll.get(i).getUserName(),"id",mListEnroll.get(i).getUserId(),"img",mListEnroll.get(i).getAvatar());
            }
        });

    }

    @OnClick({R.id.m_notice_wd_lay, R.id.m_notice_yd_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_notice_wd_lay:
                // The left tab shows the list and hides the statistics panel, and the right tab
                // does the reverse, so the two panels swap.
                mApplicentListRecyclerview.setVisibility(View.VISIBLE);
                mApplicentListCensus.setVisibility(View.GONE);
                setSelectorType(mNoticeWdText, mNoticeYdText, mNoticeWdView, mNoticeYdView);

                break;
            case R.id.m_notice_yd_lay:
                mApplicentListCensus.setVisibility(View.VISIBLE);
                mApplicentListRecyclerview.setVisibility(View.GONE);
                setSelectorType(mNoticeYdText, mNoticeWdText, mNoticeYdView, mNoticeWdView);
                break;
        }
    }

    /**
     * Highlights the first text and underline in green (128, 180, 70) and resets the second pair
     * to dark grey text over a white underline. Callers pass the selected tab first.
     */
    public static void setSelectorType(TextView text1, TextView text2, View view1, View view2) {
        text1.setTextColor(Color.rgb(128, 180, 70));
        view1.setBackgroundColor(Color.rgb(128, 180, 70));
        text2.setTextColor(Color.rgb(50, 50, 50));
        view2.setBackgroundColor(Color.rgb(255, 255, 255));
    }

    private void initHistogramView() {
        int width, height;
        // Display.getWidth and getHeight give screen pixels, and the chart takes a third of the
        // height: for example, 1920 / 3 = 640.
        width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        height = getWindow().getWindowManager().getDefaultDisplay().getHeight() / 3;
        int layWidth;
        // Up to seven bars fit within the screen width. Beyond that, each bar keeps a seventh of
        // the width and the chart grows wider. With a width of 1080 and twelve values, 1080 / 7 =
        // 154 by integer division, and 154 times 12 gives 1848 pixels.
        if (mDataDoubleList.size() > 7) {
            layWidth = width / 7 * (mDataDoubleList.size());
        } else {
            layWidth = width;
        }
        HistogramView ssvv = new HistogramView(HdApplicentListActivity.this, mXTextList, mDataDoubleList, layWidth, height);

        ActionBar.LayoutParams lpp = new ActionBar.LayoutParams(layWidth,
                height);
        ssvv.setLayoutParams(lpp);
        // The chart is appended to the container, so calling initHistogramView again would add a
        // second chart.
        mApplicentListLinearlayout.addView(ssvv);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, removing the entry by local class name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
