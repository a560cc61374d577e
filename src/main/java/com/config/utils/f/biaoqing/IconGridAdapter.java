/*
 * Supplies the emoji cells for one page of a picker grid, mapping each cell to an entry of the
 * shared emotions image table. A static block builds the text code for every image index (/s plus
 * three digits) into map once, when the class loads. LookUtil reads map to turn a tapped index
 * into text and to find the image behind a code in a message. Each adapter is bound to one page
 * number: pages 0 to 2 show 24 images each and page 3 shows the rest, so page n starts at index n
 * * 24.
 */
package com.config.utils.f.biaoqing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellafen.heyi.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 表情包适配器
 *
 */
public class IconGridAdapter extends BaseAdapter {
    private Context context;

    private LayoutInflater inflater;
    private int currentPage;
    /**
     * Index to text code, filled for every entry of emotions; it is public and static, so LookUtil
     * reads this same instance.
     */
    public static Map<Integer, String> map = new HashMap<Integer, String>();
    // 表情图片资源
    public static int[] emotions = new int[]{
            R.mipmap.i_000, R.mipmap.i_001, R.mipmap.i_002, R.mipmap.i_003,
            R.mipmap.i_004, R.mipmap.i_005, R.mipmap.i_006, R.mipmap.i_007,
            R.mipmap.i_008, R.mipmap.i_009, R.mipmap.i_010, R.mipmap.i_011,
            R.mipmap.i_012, R.mipmap.i_013, R.mipmap.i_014, R.mipmap.i_015,
            R.mipmap.i_016, R.mipmap.i_017, R.mipmap.i_018, R.mipmap.i_019,
            R.mipmap.i_020, R.mipmap.i_021, R.mipmap.i_022, R.mipmap.i_023,
            R.mipmap.i_024, R.mipmap.i_025, R.mipmap.i_026, R.mipmap.i_027,
            R.mipmap.i_028, R.mipmap.i_029, R.mipmap.i_030, R.mipmap.i_031,
            R.mipmap.i_032, R.mipmap.i_033, R.mipmap.i_034, R.mipmap.i_035,
            R.mipmap.i_036, R.mipmap.i_037, R.mipmap.i_038, R.mipmap.i_039,
            R.mipmap.i_040, R.mipmap.i_041, R.mipmap.i_042, R.mipmap.i_043,
            R.mipmap.i_044, R.mipmap.i_045, R.mipmap.i_046, R.mipmap.i_047,
            R.mipmap.i_048, R.mipmap.i_049, R.mipmap.i_050, R.mipmap.i_051,
            R.mipmap.i_052, R.mipmap.i_053, R.mipmap.i_054, R.mipmap.i_055,
            R.mipmap.i_056, R.mipmap.i_057, R.mipmap.i_058, R.mipmap.i_059,
            R.mipmap.i_060, R.mipmap.i_061, R.mipmap.i_062, R.mipmap.i_063,
            R.mipmap.i_064, R.mipmap.i_065, R.mipmap.i_066, R.mipmap.i_067,
            R.mipmap.i_068, R.mipmap.i_069, R.mipmap.i_070, R.mipmap.i_071,
            R.mipmap.i_072, R.mipmap.i_073, R.mipmap.i_074, R.mipmap.i_075,
            R.mipmap.i_076, R.mipmap.i_077, R.mipmap.i_078, R.mipmap.i_079,
            R.mipmap.i_080, R.mipmap.i_081, R.mipmap.i_082, R.mipmap.i_083,
            R.mipmap.i_084, R.mipmap.i_085};
    /**
     * Sized from emotions, so the code table and the image table stay index-aligned.
     */
    private static String[] symbols = new String[emotions.length];

    static {
        // 初始化表情对应的文字表示
        for (int i = 0; i < symbols.length; i++) {
            // Pads the index to three digits: 7 gives /s007 and 42 gives /s042, while an index of
            // 100 or more would take the last branch unpadded.
            if (i < 10) {
                symbols[i] = "/s00" + i;
            } else if (i > 9 && i < 100) {
                symbols[i] = "/s0" + i;
            } else {
                symbols[i] = "/s" + i;
            }
        }

        // 表情下标对应文字表示
        for (int i = 0; i < IconGridAdapter.emotions.length; i++) {
            map.put(i, symbols[i]);
        }
    }

    // 参数是Context和编号currentPage
    public IconGridAdapter(Context context, int currentpage) {
        super();
        this.context = context;
        this.currentPage = currentpage;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Pages 0 to 2 hold 24 cells each, and page 3 holds what is left: 86 - 72 = 14 with the 86
     * images listed. Any other page number gets 0 cells.
     */
    @Override
    public int getCount() {
        int count = 0;
        if (currentPage == 0) {
            count = 24;
        } else if (currentPage == 1) {
            count = 24;
        } else if (currentPage == 2) {
            count =24;
        } else if (currentPage == 3) {
            count =  emotions.length-72;
        }

        return count;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Cells are recycled through convertView, and each call resets both size and image, so a
     * reused view never keeps the previous cell's picture.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_face, parent, false);
        }

        ImageView imageView = (ImageView) convertView
                .findViewById(R.id.item_face_imageview);
        // Forces the image to a LOOK_SIZE square; the cast requires the image view in item_face to
        // sit inside a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        linearParams.height = LookUtil.getInstance().LOOK_SIZE;
        linearParams.width = LookUtil.getInstance().LOOK_SIZE;
        imageView.setLayoutParams(linearParams);

        // Offsets by page * 24, the same arithmetic LookUtil uses to report the tapped index; for
        // example, page 1, position 5 shows emotions[29].
        if (currentPage == 0) {
            imageView.setImageResource(emotions[position]);
        } else if (currentPage == 1) {
            imageView.setImageResource(emotions[position + 24]);
        } else if (currentPage == 2) {
            imageView.setImageResource(emotions[position + 48]);
        } else if (currentPage == 3) {
            imageView.setImageResource(emotions[position + 72]);
        }

        return convertView;
    }
}
