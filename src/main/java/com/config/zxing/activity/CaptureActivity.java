/*
 * Reads a string from a text box. If it names an existing file, the file is decoded as an image
 * and scanned with ZXing; otherwise the text itself is taken as the code content. The result is
 * placed in the activity result under "result". Then a web activity opens for http or https
 * strings, or an info activity opens with the string as its id, and this screen finishes.
 */
package com.config.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.config.utils.HyTost;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.homepage.InfoActivity;
import com.wellafen.heyi.activity.service.ErWeiCodeWebActivity;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫。没有摄像头：输入框中填二维码内容，或二维码图片的路径（用 zxing 识别）。
 * 网址打开网页，其他内容当作用户 id 打开个人信息（添加好友）。
 */
public class CaptureActivity extends Activity {
    private EditText mCaptureText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        mCaptureText = (EditText) findViewById(R.id.m_capture_text);
        findViewById(R.id.m_capture_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mCaptureText.getText().toString().trim();
                if (text.isEmpty()) {
                    HyTost.toast(CaptureActivity.this, "请输入二维码内容");
                    return;
                }
                // isFile is true only for an existing regular file. Any other text, including a
                // mistyped path, is used as the code content.
                String result = new File(text).isFile() ? decodeImage(text) : text;
                if (result == null) {
                    HyTost.toast(CaptureActivity.this, "未识别到二维码");
                    return;
                }
                handleResult(result);
            }
        });
    }

    /**
     * 识别图片中的二维码，识别不到返回 null
     */
    private String decodeImage(String path) {
        // decodeFile returns null for a file that is not a readable image.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Holds one int per pixel. Example: a 4000×3000 image needs 12 million ints, about 48 MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER trades speed for a more thorough search. CHARACTER_SET makes ZXing read the
        // code's bytes as UTF-8.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (NotFoundException e) {
            // No code found in the image maps to null, which the click handler reports with a
            // toast.
            return null;
        }
    }

    private void handleResult(String result) {
        Intent data = new Intent();
        data.putExtra("result", result);
        // The result is set before finish, so a caller that started this screen for a result
        // receives the text.
        setResult(RESULT_OK, data);
        Intent intent;
        if (result.startsWith("http://") || result.startsWith("https://")) {
            intent = new Intent(this, ErWeiCodeWebActivity.class);
            intent.putExtra("url", result);
        } else {
            intent = new Intent(this, InfoActivity.class);
            intent.putExtra("id", result);
        }
        startActivity(intent);
        // Finishing right after startActivity takes this screen off the back stack.
        finish();
    }
}
