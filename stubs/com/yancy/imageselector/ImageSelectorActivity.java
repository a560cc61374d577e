// Working replacement for the ImageSelector library's picking screen (com.yancy.imageselector),
// written from the app's calls: lists the images found in the device's Pictures and DCIM folders
// (newest first, the config's pathList on top and ticked); single select returns on a tap, multi
// select ticks up to maxSize rows and returns on "完成"; "拍照" takes a photo. The result Intent holds
// the paths under EXTRA_RESULT, cropped first when the config asks for it.
package com.yancy.imageselector;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Offers image files found on disk in a plain list and returns the picked paths. Cropping is a
 * fixed centred cut with no crop screen for the user.
 */
public class ImageSelectorActivity extends Activity {
    public static final String EXTRA_RESULT = "select_result";
    static final String EXTRA_CONFIG = "image_config";
    private static final int REQUEST_CAMERA = 100;

    private ImageConfig mConfig;
    private final ArrayList<String> mImages = new ArrayList<>();
    private final ArrayList<String> mPicked = new ArrayList<>();
    private BaseAdapter mAdapter;
    private Button mDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConfig = (ImageConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        mImages.addAll(mConfig.pathList);
        if (mConfig.multiSelect) mPicked.addAll(mConfig.pathList);
        List<File> found = new ArrayList<>();
        // Reads the file system directly instead of the library's MediaStore query, so images
        // outside these two folders are never offered.
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), found);
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), found);
        Collections.sort(found, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (File f : found) {
            if (!mImages.contains(f.getAbsolutePath())) mImages.add(f.getAbsolutePath());
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        if (mConfig.showCamera) {
            Button camera = new Button(this);
            camera.setText("拍照");
            camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // No output file is passed, so the camera returns only its small thumbnail
                        // in the "data" extra, and that thumbnail is what gets saved and returned.
                        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(ImageSelectorActivity.this, "没有可用的相机", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            bar.addView(camera);
        }
        if (mConfig.multiSelect) {
            mDone = new Button(this);
            mDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWith(mPicked);
                }
            });
            bar.addView(mDone);
            updateDone();
        }
        root.addView(bar);
        TextView empty = new TextView(this);
        empty.setText("没有找到图片");
        root.addView(empty);
        ListView list = new ListView(this);
        list.setEmptyView(empty);
        mAdapter = new ImageAdapter();
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = mImages.get(position);
                if (!mConfig.multiSelect) {
                    ArrayList<String> one = new ArrayList<>();
                    one.add(path);
                    finishWith(one);
                } else if (mPicked.contains(path)) {
                    mPicked.remove(path);
                } else if (mPicked.size() >= mConfig.maxSize) {
                    Toast.makeText(ImageSelectorActivity.this, "最多选择" + mConfig.maxSize + "张", Toast.LENGTH_SHORT).show();
                } else {
                    mPicked.add(path);
                }
                updateDone();
                mAdapter.notifyDataSetChanged();
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private static void scan(File dir, List<File> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            String name = f.getName().toLowerCase();
            if (f.isDirectory()) {
                scan(f, out);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".gif") || name.endsWith(".bmp") || name.endsWith(".webp")) {
                out.add(f);
            }
        }
    }

    private void updateDone() {
        if (mDone == null) return;
        mDone.setText("完成(" + mPicked.size() + "/" + mConfig.maxSize + ")");
        mDone.setEnabled(!mPicked.isEmpty());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null || data.getExtras() == null) return;
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        String path = write(photo, "IMG_");
        if (path == null) return;
        if (!mConfig.multiSelect) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
            return;
        }
        mImages.add(0, path);
        if (mPicked.size() < mConfig.maxSize) mPicked.add(path);
        updateDone();
        mAdapter.notifyDataSetChanged();
    }

    private void finishWith(ArrayList<String> paths) {
        ArrayList<String> result = new ArrayList<>();
        for (String path : paths) result.add(mConfig.crop == null ? path : crop(path));
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, result));
        finish();
    }

    /** Cuts the largest centred aspectX:aspectY part and scales it to outputX x outputY. */
    private String crop(String path) {
        Bitmap src = BitmapFactory.decodeFile(path);
        if (src == null) return path;
        int[] c = mConfig.crop;
        int w = src.getWidth(), h = src.getHeight();
        // The cut is automatic and centred. For example, a 4000x3000 image cropped 1:1 keeps
        // 3000x3000, starting 500 pixels from the left.
        if (w * c[1] > h * c[0]) w = h * c[0] / c[1];
        else h = w * c[1] / c[0];
        Bitmap part = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        String out = write(Bitmap.createScaledBitmap(part, c[2], c[3], true), "CROP_");
        return out == null ? path : out;
    }

    private String write(Bitmap bitmap, String prefix) {
        if (bitmap == null) return null;
        File file = new File(getCacheDir(), prefix + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public Object getItem(int position) {
            return mImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String path = mImages.get(position);
            LinearLayout row = new LinearLayout(ImageSelectorActivity.this);
            int size = (int) (72 * getResources().getDisplayMetrics().density);
            ImageView image = new ImageView(ImageSelectorActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(image, new LinearLayout.LayoutParams(size, size));
            mConfig.loader.displayImage(ImageSelectorActivity.this, path, image);
            String name = new File(path).getName();
            if (mConfig.multiSelect) {
                CheckBox box = new CheckBox(ImageSelectorActivity.this);
                box.setText(name);
                box.setChecked(mPicked.contains(path));
                box.setClickable(false);
                box.setFocusable(false);
                row.addView(box);
            } else {
                TextView text = new TextView(ImageSelectorActivity.this);
                text.setText(name);
                row.addView(text);
            }
            return row;
        }
    }
}
