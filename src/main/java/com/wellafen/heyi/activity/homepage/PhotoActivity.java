/*
 * Displays one photo in a full-screen fragment and saves it to the device gallery. onCreate reads
 * the "photo" and "thumbnail" Uris from the intent and hands them to the PhotoFragment. The
 * fragment's download callback records the local copy in mDownloaded. The right title button then
 * inserts that copy through MediaStore and asks the media scanner to index the file. The activity
 * joins MainManagerUtils on create and leaves it on destroy.
 */
package com.wellafen.heyi.activity.homepage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.wellafen.heyi.R;
import com.zhy.autolayout.AutoLayoutActivity;

import io.rong.imkit.tools.PhotoFragment;

import java.io.FileNotFoundException;

public class PhotoActivity extends AutoLayoutActivity implements View.OnClickListener {

    /**
     * Looked up from the inflated layout in initView; initPhoto starts both the display and the
     * download.
     */
    PhotoFragment mPhotoFragment;
    /**
     * 图片地址
     */
    Uri mUri;
    /**
     * 下载路径
     */
    Uri mDownloaded;
    Button mTitleRightBtn;
    Button mBtnBack;
    TextView mTitleText;
    LinearLayout ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature above has to come before setContentView, and the platform enforces
        // this by throwing.
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        setContentView(R.layout.activity_photo_layout);
        // initView runs after setContentView because findViewById and the fragment lookup need the
        // inflated layout.
        initView();
        /**获取原图*/
        Uri photoUri = getIntent().getParcelableExtra("photo");
        /**获取缩略图*/
        Uri thumbnailUri = getIntent().getParcelableExtra("thumbnail");

        mUri = photoUri;

        // Without a photo Uri the fragment is never initialized. mDownloaded then stays null, so
        // every save attempt only shows the wait message.
        if (mUri != null) {
            mPhotoFragment.initPhoto(photoUri, thumbnailUri, new PhotoFragment.PhotoDownloadListener() {
                @Override
                public void onDownloaded(final Uri photo) {
                    mDownloaded = photo;
                }

                @Override
                public void onDownloadError() {

                }
            });
        }
    }

    private void initView() {
        mTitleText = (TextView) findViewById(R.id.m_title_text);
        mPhotoFragment = (PhotoFragment) getSupportFragmentManager().findFragmentById(R.id.photo_fragment);
        mTitleRightBtn = (Button) findViewById(R.id.m_title_right_btn);
        mBtnBack = (Button) findViewById(R.id.m_title_back);
        ll = (LinearLayout) findViewById(R.id.ll);
        mBtnBack.setOnClickListener(this);
        mTitleRightBtn.setOnClickListener(this);
        mTitleText.setText("图片");
        mTitleRightBtn.setText("保存");
        mTitleRightBtn.setVisibility(View.VISIBLE);
    }

    /**
     * insertImage adds the downloaded file to the gallery and returns its content URL, or null. A
     * missing file is treated the same as a null result.
     */
    private void savePhoto() {
        if (mDownloaded == null) {
            Toast.makeText(PhotoActivity.this, "正在下载，请稍后保存！", Toast.LENGTH_SHORT).show();
        } else {
            String url;
            try {
                url = MediaStore.Images.Media.insertImage(getContentResolver(), mDownloaded.getPath(), "示例聊天图片", null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                url = null;
            }
            if (url == null) {
                HyTost.toast(getApplicationContext(), "保存失败");
                return;
            }
            // 最后通知图库更新
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + mDownloaded.getPath())));
            HyTost.toast(getApplicationContext(), "保存成功");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back and save buttons are registered in initView, so no other id reaches this
        // handler.
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_title_right_btn:
                savePhoto();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters by class name, matching the addActivity call in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
