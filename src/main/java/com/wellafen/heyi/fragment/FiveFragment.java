/*
 * Builds the profile page. A pull-to-zoom scroll view gets a header, a zoom background and a
 * content area, each inflated from its own layout, and the header spans the full screen width and
 * a quarter of its height. The lifecycle fixes the order: onCreateView injects the scroll view,
 * onActivityCreated assembles the page and caches its widgets, and onResume refreshes the avatar
 * and name when the shared index flag marks this page as shown. All tappable header and content
 * views share one listener class that maps a view id to the activity it opens.
 */
package com.wellafen.heyi.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.config.utils.HyIntent;
import com.config.utils.YesOrNoLoadingOnstart;
import com.config.utils.loadimage.ImageLoad;
import com.config.utils.pulltoview.PullToZoomScrollViewEx;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.mine.AddressListActivity;
import com.wellafen.heyi.activity.mine.CollectActivity;
import com.wellafen.heyi.activity.mine.ContactActivity;
import com.wellafen.heyi.activity.mine.HuoDongActivity;
import com.wellafen.heyi.activity.mine.MineInfoActivity;
import com.wellafen.heyi.activity.mine.MyCouponActivity;
import com.wellafen.heyi.activity.mine.QRCodeActivity;
import com.wellafen.heyi.activity.mine.SettingActivity;
import com.wellafen.heyi.activity.mine.UserFeedBackActivity;
import com.wellafen.heyi.activity.mine.WalletActivity;
import com.wellafen.heyi.activity.mine.all_order.AllOrderActivity;
import com.socks.library.KLog;

public class FiveFragment extends Fragment {
    /**
     * Filled by ButterKnife.inject in onCreateView and nulled by ButterKnife.reset in
     * onDestroyView, so initView can only use it between those two calls.
     */
    @InjectView(R.id.m_fragement_five_pulltoScroll)
    PullToZoomScrollViewEx mPullToZoomScrollView;

    /**
     * Header widgets cached by findHeade. onResume writes to them, which relies on
     * onActivityCreated having run before onResume.
     */
    private ImageView mImgHeade=null;
    private TextView mTvName=null;
    private ImageView mImgCode=null;

    /**
     * Content rows, cached by findContentView only so the shared click listener can be registered
     * on them.
     */
    private LinearLayout mHYQBLay;
    private LinearLayout mSCDPLay;
    private LinearLayout mWDDDLay;
    private LinearLayout mWddzLay;
    private LinearLayout mSZLay;
    private LinearLayout mYHFKLay;
    private LinearLayout mLXWMLay;
    private LinearLayout mLlSetting;
    private LinearLayout mLlCoupon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_five_layout, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    private LinearLayout mWdHdLay;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The page is assembled here because loadViewForCode looks the scroll view up through the
        // activity, and that lookup needs the fragment's view to be attached to the activity
        // already.
        initView();
    }
    private void initView() {
        // Attaches the header, zoom and content views first, so the lines below size a header that
        // is already set.
        loadViewForCode();
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        int mScreenHeight = localDisplayMetrics.heightPixels;
        int mScreenWidth = localDisplayMetrics.widthPixels;
        // For a 1080x1920 display the header is 1080 by 480 pixels, and integer division drops any
        // remainder from the height.
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(mScreenWidth, mScreenHeight / 4);
        mPullToZoomScrollView.setHeaderLayoutParams(headerParams);
        mPullToZoomScrollView.setParallax(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // INDEX is shared state recomputed on every resume. FourFragment assigns it the same way
        // using 3, so its value reflects whichever page checked last.
        YesOrNoLoadingOnstart.INDEX = YesOrNoLoadingOnstart.INDEX_ID == 4;
        //如果当前显示的是这个界面，就刷新头像和名字
        if(YesOrNoLoadingOnstart.INDEX) {
            /**
             * IS_OPEN_CODE为true时跳过这一次刷新，
             * 并把IS_OPEN_CODE重置为false，让下次能刷新
             */
            if (YesOrNoLoadingOnstart.IS_OPEN_CODE) {
                YesOrNoLoadingOnstart.IS_OPEN_CODE = false;
            }else{
                KLog.e("TAG","555");
                // Both values are read from UserInfo on each refresh rather than cached, so a
                // change stored there shows up on the next qualifying resume.
                ImageLoad.loadImgDefault(getActivity(),mImgHeade, UserInfo.getHeade(getActivity()));
                mTvName.setText(UserInfo.getName(getActivity()));
            }
        }

    }

    private void loadViewForCode() {
        // Found through the activity by the same id the injector uses.
        PullToZoomScrollViewEx scrollView = (PullToZoomScrollViewEx) getActivity().findViewById(R.id.m_fragement_five_pulltoScroll);
        // 这里把header、zoom、content布局设置给PullToZoomScrollViewEx控件
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.item_fragment_five_header, null, false);
        // Inflated with no parent, so the inflater ignores the layout attributes on the root of
        // each item layout.
        View zoomView = LayoutInflater.from(getActivity()).inflate(R.layout.item_fragment_five_backrgound, null, false);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_fragment_five_content, null, false);
        findContentView(contentView);
        findHeade(headView);
        scrollView.setHeaderView(headView);
        scrollView.setZoomView(zoomView);
        scrollView.setScrollContentView(contentView);
    }

    private void findContentView(View v) {
        mHYQBLay = (LinearLayout) v.findViewById(R.id.m_fragement_five_hyqb_lay);
        mSCDPLay = (LinearLayout) v.findViewById(R.id.m_fragement_five_scdp_lay);
        mWDDDLay = (LinearLayout) v.findViewById(R.id.m_fragement_five_wddd_lay);
        mWddzLay = (LinearLayout) v.findViewById(R.id.m_fragement_five_wddz_lay);
        mSZLay = (LinearLayout) v.findViewById(R.id.m_fragement_five_sz_lay);
        mYHFKLay = (LinearLayout) v.findViewById(R.id.m_fragement_five_yhfk_lay);
        mLXWMLay = (LinearLayout) v.findViewById(R.id.m_fragement_five_lxwm_lay);
        mLlCoupon = (LinearLayout) v.findViewById(R.id.m_fragement_five_hyqb_coupon);
        mWdHdLay = (LinearLayout) v.findViewById(R.id.m_fragement_five_hd_lay);
        // All nine rows get the same listener. If an id were absent from the content layout, its
        // entry would be null and setContentListenr would throw.
        View[] views = {mHYQBLay, mSCDPLay, mWDDDLay, mWddzLay, mSZLay, mYHFKLay, mLXWMLay, mLlCoupon,mWdHdLay};
        setContentListenr(views);
    }

    private void findHeade(View v) {
        mImgHeade = (ImageView) v.findViewById(R.id.m_fragement_five_header_img);
        mTvName = (TextView) v.findViewById(R.id.m_fragement_five_header_name);
        mImgCode = (ImageView) v.findViewById(R.id.m_fragement_five_header_ewm);
        View[] views = {mImgHeade, mImgCode};
        setContentListenr(views);

        // Fills the header once at creation. onResume repeats this later when the page is the
        // shown one.
        mTvName.setText(UserInfo.getName(getActivity()));
        ImageLoad.loadImgDefault(getActivity(),mImgHeade, UserInfo.getHeade(getActivity()));
    }



    /**
     * Gives each view its own new listener instance. The instances are interchangeable because
     * they dispatch only on the view id.
     */
    private void setContentListenr(View[] view) {
        for(int i=0;i<view.length;i++){
            view[i].setOnClickListener(new onClickListener());
        }
    }

    /**
     * Maps each of the eleven registered ids to an activity started through HyIntent. Only the
     * coupon row passes an extra, with type set to "-1".
     */
    class onClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.m_fragement_five_hyqb_lay:
                    HyIntent.startIntent(getActivity(), WalletActivity.class);
                    break;
                case R.id.m_fragement_five_hyqb_coupon:
                    HyIntent.startIntent(getActivity(), MyCouponActivity.class,"type","-1");
                    break;
                case R.id.m_fragement_five_scdp_lay:
                    HyIntent.startIntent(getActivity(), CollectActivity.class);
                    break;
                case R.id.m_fragement_five_hd_lay:
                    HyIntent.startIntent(getActivity(), HuoDongActivity.class);
                    break;
                case R.id.m_fragement_five_wddd_lay:
                    HyIntent.startIntent(getActivity(), AllOrderActivity.class);
                    break;
                case R.id.m_fragement_five_wddz_lay:
                    HyIntent.startIntent(getActivity(), AddressListActivity.class);
                    break;
                case R.id.m_fragement_five_sz_lay:
                    HyIntent.startIntent(getActivity(), SettingActivity.class);
                    break;
                case R.id.m_fragement_five_yhfk_lay:
                    HyIntent.startIntent(getActivity(), UserFeedBackActivity.class);
                    break;
                case R.id.m_fragement_five_lxwm_lay:
                    HyIntent.startIntent(getActivity(), ContactActivity.class);
                    break;
                case R.id.m_fragement_five_header_img:
                    HyIntent.startIntent(getActivity(), MineInfoActivity.class);
                    break;
                case R.id.m_fragement_five_header_ewm:
                    HyIntent.startIntent(getActivity(), QRCodeActivity.class);
                    break;
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears only the injected scroll view. The header and content fields keep their old views
        // until initView runs again.
        ButterKnife.reset(this);
    }
}
