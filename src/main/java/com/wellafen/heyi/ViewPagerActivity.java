/*
 * Onboarding pager shown on first launch. Four images page through a PageAdapter, and only the
 * last page shows the start text in place of the group view. Before the pager is built, onCreate
 * posts the JPush registration id through Z_RequestParams.getExitLogin. Tapping start clears the
 * first-run flag and opens LoginActivity.
 */
package com.wellafen.heyi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import cn.jpush.android.api.JPushInterface;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.lunbo.PageAdapter;
import com.config.utils.user.FirstApp;
import com.wellafen.heyi.activity.login.LoginActivity;

/**
 * 引导页
 */
@AhView(R.layout.activity_viewpager_layout)
public class ViewPagerActivity extends BaseActivity {
    @Override
    public View getRootView() {
        return ll;
    }

    @InjectView(R.id.m_viewpager)
    ViewPager mViewpager;
    @InjectView(R.id.m_viewgroup)
    ViewGroup mViewgroup;
    @InjectView(R.id.ll)
    RelativeLayout ll;
    @InjectView(R.id.m_tv_start)
    TextView mTvStart;
    private PageAdapter mPager;
    /**
     * The page listener treats index 3 as the last page, which matches these four entries. Adding
     * or removing an image means changing that check too.
     */
    private int[] mListImg = {R.mipmap.icon_hy_yin_one, R.mipmap.icon_hy_yin_two,
            R.mipmap.icon_hy_yin_three, R.mipmap.icon_hy_yin_four};
    private Intent mIntent = null;
    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        HyUtils.setStatusColor(this, R.color.white);
        //退出登录
        loadExitLogin();
        initView();
    }

    private void initView() {
        // PageAdapter receives the images, the pager and the group view, and its page-selected
        // callback below drives which of start and group is visible.
        mPager = new PageAdapter(this, mListImg, mViewpager, mViewgroup);
        mTvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOrderState();
                // Clears the flag that StartPagerActivity reads through FirstApp.getIsFirst, so
                // later launches without an HdId are routed away from this pager.
                FirstApp.setIsFirst(getApplicationContext(),false);
                mIntent = new Intent(mContext, LoginActivity.class);
                startActivity(mIntent);
                finish();
            }
        });
        mViewpager.setAdapter(mPager);
        mPager.setOnPageSelected(new PageAdapter.OnPageSelectedListener() {
            @Override
            public void onPageSelected(int postion) {
                // Index 3 is the fourth image. For example, swiping to page 3 shows the start text
                // and hides the group view, and swiping back to page 2 reverses both.
                if (postion == 3) {
                    mTvStart.setVisibility(View.VISIBLE);
                    mViewgroup.setVisibility(View.GONE);
                } else {
                    mTvStart.setVisibility(View.GONE);
                    mViewgroup.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setOrderState() {

    }

    //退出登录
    private void loadExitLogin() {
        //http请求框架
        HttpUtils<String> f_http = new HttpUtils<String>(this, String.class,
                new IUpdateUI<String>() {

                    @Override
                    public void updata(String allData) {

                    }

                    @Override
                    public void sendFail(ExceptionType s) {

                    }
                });
        // Runs before initView, so it is sent whether or not the user finishes onboarding. Both
        // callbacks are empty, so success and failure look the same on screen.
        f_http.post("http://api.app-backend.example/home/QuitJpush",
                Z_RequestParams.getExitLogin(JPushInterface.getRegistrationID(this)), false);
    }
}
