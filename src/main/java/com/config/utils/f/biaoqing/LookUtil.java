/*
 * Builds the emoji picker pages and converts between emoji text codes and inline images.
 * getListView creates one GridView per page, each backed by an IconGridAdapter for that page, and
 * a tap reports the global image index and its text code to the single registered listener.
 * insertEdit places a code at the cursor of an EditText, drawn as its image. getLook scans a
 * message for codes and overlays images on them. One process-wide instance, reached through
 * getInstance, holds the listener and a drawable cache shared by all callers.
 */
package com.config.utils.f.biaoqing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情包管理工具类
 *
 */
public class LookUtil {
    /**
     * Pixel edge of each emoji image, used both for grid cells and for images inside text.
     */
    public final int LOOK_SIZE = 60;
    /**
     * Cache from text code to its sized drawable, filled lazily by getLook and kept for the life
     * of the instance.
     */
    private Map<String, Drawable> drawables = new HashMap<String, Drawable>();
    /**
     * Only one listener is kept; setting a new one replaces it for every grid already built, since
     * their click handlers read this field at tap time.
     */
    private OnLookClickListener mOnLookClickListener;


    public void setOnItemClickListener(OnLookClickListener mOnLookClickListener) {
        this.mOnLookClickListener = mOnLookClickListener;
    }


    public interface OnLookClickListener {
        void onLookClick(int position, String look);
    }

    /**
     * Holder idiom: INSTANCE is created the first time getInstance touches this class, and class
     * loading makes it a single instance.
     */
    private static class SingletonHolder {
        private static final LookUtil INSTANCE = new LookUtil();
    }

    private LookUtil() {
    }

    public static final LookUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * Appends num pages to lv in order, so the page at list index i shows images starting at i *
     * 24.
     */
    public void getListView(Context context, List<View> lv, int num) {
        for (int i = 0; i < num; i++) {
            //创建GridView
            View gridView = createGridView(context, i);
            //循环将GridView添加到布局中
            lv.add(gridView);
        }
    }


    private View createGridView(Context context, final int i) {
        // 创建GridView
        final GridView gv = new GridView(context);
        // 设置列数
        gv.setNumColumns(8);
        // 表情背景
        gv.setBackgroundColor(0);
        gv.setCacheColorHint(0);
        // 表情列之间隔
        gv.setHorizontalSpacing(3);
        // 表情行之间隔
        gv.setVerticalSpacing(10);
        // 设置全部占满
        gv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        gv.setGravity(Gravity.CENTER);
        gv.setAdapter(new IconGridAdapter(context, i));

        // 点击表情回调对应下标和文字
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Converts the position on page i to the global image index, matching the
                // adapter's offset; for example, page 2, position 3 gives 51 and code /s051.
                int index = position + i * 24;
                String letter = IconGridAdapter.map.get(index);
                if (mOnLookClickListener != null) {
                    mOnLookClickListener.onLookClick(index, letter);
                }

            }
        });
        return gv;
    }


    /**
     * emotionId must be a valid index into emotions. The span covers all of look, so the code text
     * stays in the EditText while the image is drawn over it.
     */
    public void insertEdit(Context context, String look, int emotionId, EditText etContent) {
        // 插入对应表情
        SpannableString spannableString = new SpannableString(look);

        // 本地图片
        Drawable drawable = context.getResources().getDrawable(IconGridAdapter.emotions[emotionId]);
        drawable.setBounds(0, 0, LookUtil.getInstance().LOOK_SIZE, LookUtil.getInstance().LOOK_SIZE);
        // 本地图片end

        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        spannableString.setSpan(span, 0, look.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Inserts at the selection start; any selected text is kept, not replaced.
        int currentPosition = etContent.getSelectionStart();
        etContent.getText().insert(currentPosition, spannableString);
        Log.e("表情=", etContent.getText().toString());
    }


    /**
     * 获得带表情的字符床
     *
     * @param context context
     * @param msg     msg
     * @return 返回SpannableString
     */
    public SpannableString getLook(Context context, String msg) {
        SpannableString spannableString = new SpannableString(msg);
        // Matches /s followed by exactly three digits. A match that has no entry in map, such as
        // /s099, fails the check below and stays plain text.
        String zhengze = "\\/s[0-9][0-9][0-9]";
        // 编译正则表达式
        Pattern sinaPatten = Pattern.compile(zhengze);
        Matcher matcher = sinaPatten.matcher(msg);// 定义字符串中的表情

        // 给spannableString 复制
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String key = matcher.group();
            // 表情范围start,end 替换的文字key
            if (IconGridAdapter.map.containsValue(key)) {
                // On a cache miss, searches map linearly for the index whose code equals key, then
                // stores the sized drawable so later messages skip this lookup.
                if (!drawables.containsKey(key)) {
                    for (Map.Entry<Integer, String> entry : IconGridAdapter.map.entrySet()) {
                        if (entry.getValue().equals(key)) {
                            int resId = IconGridAdapter.emotions[entry.getKey()];
                            Drawable drawable = context.getResources().getDrawable(resId);
                            drawable.setBounds(0, 0, LookUtil.getInstance().LOOK_SIZE, LookUtil.getInstance().LOOK_SIZE);

                            drawables.put(key, drawable);
                            break;
                        }
                    }
                }


                // Every span for the same key reuses the one cached drawable object.
                ImageSpan imageSpan = new ImageSpan(drawables.get(key), ImageSpan.ALIGN_BASELINE);
                spannableString.setSpan(imageSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
}
