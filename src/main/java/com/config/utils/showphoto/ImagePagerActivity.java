/*
 * A full-screen viewer that reads a list of image paths and a start index from the launching
 * intent. It builds a black FrameLayout in code, holding a ViewPager and a counter at the bottom
 * center, and pages through the images. The inner adapter makes one ImageView per page, loaded
 * through ImageLoad, and tapping any page finishes the activity. The counter is set once for the
 * start index, then again from onPageSelected on each page change.
 */
package com.config.utils.showphoto;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.config.utils.loadimage.ImageLoad;

import java.util.ArrayList;

/**
 * 查看大图：extras "image_urls"（ArrayList<String>，网络地址或本地路径）、"image_index"（起始位置）。
 * 左右滑动翻页，底部显示 当前/总数，点击图片关闭。
 */
public class ImagePagerActivity extends Activity {
    /**
     * Callers must use these exact keys when putting the extras.
     */
    private static final String EXTRA_IMAGE_URLS = "image_urls";
    private static final String EXTRA_IMAGE_INDEX = "image_index";

    private ArrayList<String> mUrls;
    private TextView mIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before content is set, which is why it comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // If the extra is missing, mUrls is null and both getCount and showIndicator throw.
        mUrls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        // A generated id lets the framework save and restore the pager's state, since views
        // without an id are skipped.
        pager.setId(View.generateViewId());
        root.addView(pager);
        mIndicator = new TextView(this);
        mIndicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Converts 20 dp to pixels, e.g. density 3.0 gives 60 px.
        lp.bottomMargin = (int) (20 * getResources().getDisplayMetrics().density);
        root.addView(mIndicator, lp);
        setContentView(root);

        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        pager.setCurrentItem(index);
        // For index 0 the pager is already on that page and no selection event fires, so the
        // counter is set directly.
        showIndicator(index);
    }

    private void showIndicator(int position) {
        // Example: position 2 of 5 images shows "3/5".
        mIndicator.setText((position + 1) + "/" + mUrls.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(ImagePagerActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The same string is passed to ImageLoad whether it is a URL or a local path.
            ImageLoad.loadImgDefault(ImagePagerActivity.this, imageView, mUrls.get(position));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any tap on an image closes the viewer.
                    finish();
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem returned.
            container.removeView((View) object);
        }
    }
}
