/*
 * Builds a goods-detail page from a scrolling header layout and a content view holding a WebView
 * that loads a fixed web address. As the header scrolls, a listener turns the scroll offset into
 * an eased alpha and pushes it to the host activity's FadingActionBarHelper, so the fragment must
 * be attached to a GoodsDetailsActivity. The WebView is bound when the content view is created and
 * unbound in onDestroyView.
 */
package com.wellafen.heyi.activity.service;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.config.utils.MyWebViewUtil;
import com.config.utils.actionbar.HeaderFragment;
import com.wellafen.heyi.R;

public class GoodsDetailsFragment extends HeaderFragment {
    @InjectView(R.id.m_goods_details_webview)
    WebView mGoodsDetailsWebview;
    private FrameLayout mContentOverlay;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // 设置Header的背景图片展示模式
        setHeaderBackgroundScrollMode(1);
        // 透明渐变响应
        setOnHeaderScrollChangedListener(new OnHeaderScrollChangedListener() {
            @Override
            public void onHeaderScrollChanged(float progress, int height, int scrollY) {
                // 计算正确的进度值
                progress = (float) scrollY
                        / (height - getActivity().getActionBar().getHeight());
                progress = progress > 1 ? 1 : progress;

                // UI效果辅助
                final float easing = (1 - (float) Math.cos(Math.PI * progress)) * 0.5f;
                // 设置透明度
                ((GoodsDetailsActivity)getActivity()).getFadingActionBarHelper()
                        .setActionBarAlpha((int) (230 * easing));
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateHeaderView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_header, container, false);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        View view=inflater.inflate(R.layout.fragment_goods_details,container,false);
        // 绑定视图
        ButterKnife.inject(this, view);
        initView();
        return view;
    }

    private void initView() {
        MyWebViewUtil.myWebViewUtil(getActivity(), mGoodsDetailsWebview, "https://www.baidu.com/");
    }

    @Override
    public View onCreateContentOverlayView(LayoutInflater inflater, ViewGroup container) {
        mContentOverlay = new FrameLayout(getActivity());
        return mContentOverlay;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 解绑定视图
        ButterKnife.reset(this);
    }

}
