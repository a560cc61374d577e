/*
 * Shows a personal card. The avatar, name and phone number are read through UserInfo. The QR image
 * is built by HyUtils.createQRImage from UserInfo.getId, with size arguments 400 and 400. Like the
 * other screens here, it registers with MainManagerUtils after super.onCreate and removes itself
 * by local class name in onDestroy.
 */
package com.wellafen.heyi.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.loadimage.ImageLoad;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;

/**
 * 我的二维码名片：头像、昵称、手机号和以用户 id 生成的二维码，好友扫描后可添加我
 */
@AhView(R.layout.activity_qr_code)
public class QRCodeActivity extends BaseActivity {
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

    /**
     * Everything is read once at creation, so UserInfo changes made while the screen is open show
     * only after it is reopened.
     */
    private void initView() {
        ((TextView) findViewById(R.id.m_title_text)).setText("我的二维码");
        findViewById(R.id.m_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The avatar is loaded asynchronously by ImageLoad.loadImgDefault, with UserInfo.getHeade
        // as its source.
        ImageLoad.loadImgDefault(this, (ImageView) findViewById(R.id.m_qr_code_header), UserInfo.getHeade(this));
        ((TextView) findViewById(R.id.m_qr_code_name)).setText(UserInfo.getName(this));
        ((TextView) findViewById(R.id.m_qr_code_mobile)).setText(UserInfo.getPhoneNum(this));
        ((ImageView) findViewById(R.id.m_qr_code_img)).setImageBitmap(HyUtils.createQRImage(UserInfo.getId(this), 400, 400));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
