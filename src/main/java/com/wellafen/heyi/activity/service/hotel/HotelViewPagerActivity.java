/*
 * Full-screen image browser. The launching intent's "list" extra is read as a serialized list of
 * LocImgData. Each entry becomes one ViewPager page through ImgPagerAdapter, and the title shows a
 * page counter. Both the page-change listener and the first setNum(0) read mListImg, so the list
 * is set before either runs. Registration with MainManagerUtils follows the usual pattern: add
 * after super.onCreate, remove by local class name in onDestroy.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.MainManagerUtils;
import com.config.utils.loadimage.ImageLoad;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.HotelPhotoBean;

import java.util.List;

/**
 * 酒店、房间图片大图浏览：extras 中 "list" 为图片集合，左右滑动切换，标题显示 "第几张/共几张"
 */
@AhView(R.layout.activity_hotel_view_pager_layout)
public class HotelViewPagerActivity extends BaseActivity {
    private TextView mTitleText;
    /**
     * Shared by setNum and ImgPagerAdapter. It must be non-null before the adapter is attached,
     * because getCount calls size() on it.
     */
    private List<HotelPhotoBean.PhotoData.LocData.LocImgData> mListImg;

    @Override
    public View getRootView() {
        // 父类在 onCreate 中取根布局，此时还没有字段，直接按 id 查找
        return findViewById(R.id.ll);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        mTitleText = (TextView) findViewById(R.id.m_title_text);
        findViewById(R.id.m_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The cast is unchecked, so the extras must hold a serializable list under "list". An
        // empty list gives no pages and a title of "1/0".
        mListImg = (List<HotelPhotoBean.PhotoData.LocData.LocImgData>) getIntent().getExtras().getSerializable("list");
        ViewPager viewPager = (ViewPager) findViewById(R.id.m_hotel_view_pager);
        viewPager.setAdapter(new ImgPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setNum(position);
            }
        });
        // onPageSelected does not fire for the page shown first, so the counter is set here by
        // hand.
        setNum(0);
    }

    private void setNum(int position) {
        // Pages are zero-based while the counter is one-based, so page index 2 of 5 images shows
        // "3/5".
        mTitleText.setText((position + 1) + "/" + mListImg.size());
    }

    private class ImgPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mListImg.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Each page builds a new ImageView and adds it to the container. The view itself is
         * returned as the page key, which is why isViewFromObject compares by identity and
         * destroyItem removes that same view.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(HotelViewPagerActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Image loading gets the application context, while the view is built with the
            // activity.
            ImageLoad.loadImgDefault(getApplicationContext(), imageView, mListImg.get(position).getLocation());
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
