/*
 * Pages through a list of hotel photo records, one full-size ImageView per page, each loading the
 * record's location string through ImageLoad. ViewPager calls instantiateItem to build a page and
 * destroyItem to drop it. Because the page view itself is returned as the key object,
 * isViewFromObject is a plain identity check.
 */
package com.config.utils.lunbo;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.config.utils.loadimage.ImageLoad;
import com.wellafen.heyi.bean.HotelPhotoBean;

import java.util.List;

/**
 * 酒店房间图片翻页：每页一张网络图（LocImgData.getLocation()）
 */
public class RoomPageAdapter extends PagerAdapter {
    private Context mContext;
    private List<HotelPhotoBean.PhotoData.LocData.LocImgData> mListImg;

    public RoomPageAdapter(Context context, List<HotelPhotoBean.PhotoData.LocData.LocImgData> list) {
        this.mContext = context;
        // The list is kept by reference, so the page count follows whatever the caller later does
        // to it.
        this.mListImg = list;
    }

    @Override
    public int getCount() {
        return mListImg.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // position indexes mListImg directly, so it must stay below getCount().
        ImageLoad.loadImgDefault(mContext, imageView, mListImg.get(position).getLocation());
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view instantiateItem returned, so the container never keeps pages
        // that ViewPager has let go.
        container.removeView((View) object);
    }
}
