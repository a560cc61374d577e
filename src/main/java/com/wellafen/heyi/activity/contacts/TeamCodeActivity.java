/*
 * Shows a team's name and a QR image, both taken from the launching intent: the "name" extra fills
 * the label, and HyUtils.createQRImage builds the image from the "id" extra with size arguments
 * 400 and 400. The activity registers itself with MainManagerUtils after super.onCreate, and
 * removes itself by local class name in onDestroy.
 */
package com.wellafen.heyi.activity.contacts;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.wellafen.heyi.R;

/**
 * 团队二维码：团队名称和以团队 id（extra "id"）生成的二维码
 */
@AhView(R.layout.activity_team_code_layout)
public class TeamCodeActivity extends BaseActivity {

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
        ((TextView) findViewById(R.id.m_title_text)).setText("团队二维码");
        // The back control in the title bar only finishes this screen.
        findViewById(R.id.m_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.m_team_code_name)).setText(getIntent().getStringExtra("name"));
        ((ImageView) findViewById(R.id.m_team_code_img)).setImageBitmap(
                HyUtils.createQRImage(getIntent().getStringExtra("id"), 400, 400));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal is keyed by getLocalClassName(), while onCreate handed addActivity the instance
        // itself.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
