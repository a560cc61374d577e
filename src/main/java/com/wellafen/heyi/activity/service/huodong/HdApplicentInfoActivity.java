/*
 * Shows a participant's personal page: a title, a round avatar and a name taken from the launching
 * intent, above a sticky layout that holds a tab indicator and a ViewPager of HdTabFragment pages.
 * onCreate registers the activity with MainManagerUtils. initView then fills the header and builds
 * one fragment per title before setViewPagerAdapter attaches them, and initEvents forwards pager
 * motion to the indicator. mTitles drives the tab labels, the size of the fragments array and the
 * adapter count, so the three stay in step. onDestroy removes the activity from MainManagerUtils
 * by its local class name.
 */
package com.wellafen.heyi.activity.service.huodong;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.MainManagerUtils;
import com.config.utils.loadimage.CircleImageView;
import com.config.utils.loadimage.ImageLoad;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.huodong.view.HdTabFragment;
import com.wellafen.heyi.activity.service.huodong.view.SimpleViewPagerIndicator;
import com.wellafen.heyi.activity.service.huodong.view.StickyNavLayout;
import com.socks.library.KLog;

@AhView(R.layout.activity_hd_applicent_info)
public class HdApplicentInfoActivity extends BaseActivity {
    @InjectView(R.id.m_title_search_text)
    TextView mTitleSearchText;
    @InjectView(R.id.m_hd_personal_name)
    TextView mHdPersonalName;
    @InjectView(R.id.m_hd_personal_all_layout)
    StickyNavLayout mHdPersonalAllLayout;
    @InjectView(R.id.m_hd_personal_indicator)
    SimpleViewPagerIndicator mHdPersonalIndicator;
    @InjectView(R.id.m_hd_personal_viewpager)
    ViewPager mHdPersonalViewpager;
    @InjectView(R.id.m_hd_personal_header)
    CircleImageView mCircleImageView;
    private String[] mTitles = new String[]{"参加的活动"};
    /**
     * Sized from mTitles when the field is initialized, so adding a title also adds a fragment
     * slot, which initView fills.
     */
    private HdTabFragment[] mFragments = new HdTabFragment[mTitles.length];
    private FragmentPagerAdapter mAdapter;
    private String mName;
    private String mId;
    private String mHeader;
    @Override
    public View getRootView() {
        return mHdPersonalAllLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        initEvents();
    }



    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleSearchText.setText("个人主页");
        // These keys match the pairs that HdApplicentListActivity passes. A missing extra yields
        // null, which setText shows as empty text.
        mId = getIntent().getStringExtra("id");
        mName = getIntent().getStringExtra("name");
        mHeader = getIntent().getStringExtra("img");
        KLog.e("TAG", "mHeader:"+mHeader );
        ImageLoad.loadImgDefault(this,mCircleImageView,mHeader);
        mHdPersonalName.setText(mName);
        // 251, 108, 81 is 0xfb, 0x6c, 0x51, the same value as the status bar color set above.
        mHdPersonalIndicator.setIndicatorColor(Color.rgb(251, 108, 81));
        mHdPersonalIndicator.setTitles(mTitles);
        mHdPersonalIndicator.setViewPager(mHdPersonalViewpager);
        mHdPersonalIndicator.selected(0);
        // Every page receives the same person id. With the one title there is, this creates a
        // single fragment.
        for (int i = 0; i < mTitles.length; i++) {
            mFragments[i] = HdTabFragment.newInstance(mId);
        }
        setViewPagerAdapter();
    }

    private void initEvents() {
        mHdPersonalViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                mHdPersonalIndicator.selected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // Passing the fractional offset lets the indicator slide between tabs during a
                // drag, while onPageSelected snaps it to a tab once a page settles.
                mHdPersonalIndicator.scroll(position, positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setViewPagerAdapter() {
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt fragment instead of creating one, so position must stay
                // below mTitles.length.
                return mFragments[position];
            }

            @Override
            public int getCount() {

                return mTitles.length;
            }
        };

        mHdPersonalViewpager.setAdapter(mAdapter);
        mHdPersonalViewpager.setCurrentItem(0);
    }


    @OnClick({R.id.m_title_search_back, R.id.m_hd_personal_hello})
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the back button has a case here, and it closes this page.
            case R.id.m_title_search_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
