/*
 * Shows a list of strings one line at a time in a ViewFlipper. Each line slides up and out while
 * the next slides in from below, and a click on any line is reported to an optional listener.
 * startWithList rebuilds all the child TextViews and starts the automatic flip only when there are
 * two or more lines.
 */
package com.config.utils.control;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 竖向滚动的公告条：每条公告一行，每 3 秒向上翻到下一条，点击回调当前条的位置和 TextView
 */
public class MarqueeView extends ViewFlipper {
    /**
     * Milliseconds each line stays on screen before the flip. DURATION is the length of each
     * slide, in milliseconds.
     */
    private static final int INTERVAL = 3000;
    private static final int DURATION = 500;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // The offsets are fractions of the view's own height: the new line enters from one height
        // below (1 to 0) and the old line leaves to one height above (0 to -1).
        setInAnimation(createAnimation(1f, 0f));
        setOutAnimation(createAnimation(0f, -1f));
    }

    private Animation createAnimation(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }

    /**
     * 按列表重建公告并开始滚动（只有一条时不滚动）
     */
    public void startWithList(List<String> notices) {
        // Stopping and clearing first lets this be called again with a new list. The old lines are
        // dropped, and flipping restarts only if the new list has more than one entry.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            // position and tv are captured for each row, so a click reports that row's index. The
            // listener field is read at click time, so a listener set after this call still
            // receives clicks.
            final int position = i;
            final TextView tv = new TextView(getContext());
            tv.setText(notices.get(i));
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position, tv);
                    }
                }
            });
            addView(tv);
        }
        if (notices.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
