/*
 * ClickableSpan that sets the paint colour and removes the underline when drawn. On click it
 * builds an intent to HdApplicentInfoActivity carrying the constructor's id, name and img as
 * extras and starts it from the held activity.
 */
package com.config.utils.f;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.wellafen.heyi.activity.service.huodong.HdApplicentInfoActivity;

/**
 * 评论中的用户名：带颜色，点击进入该用户的个人页
 */
public class SpanBClickUtil extends ClickableSpan {
    private Activity mActivity;
    private String mId;
    private String mName;
    private int mColor;
    private String mImg;

    public SpanBClickUtil(Activity activity, String id, String name, int color, String img) {
        mActivity = activity;
        mId = id;
        mName = name;
        mColor = color;
        mImg = img;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mColor);
        // ClickableSpan underlines by default; this turns it off.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(mActivity, HdApplicentInfoActivity.class);
        intent.putExtra("id", mId);
        intent.putExtra("name", mName);
        intent.putExtra("img", mImg);
        mActivity.startActivity(intent);
    }
}
