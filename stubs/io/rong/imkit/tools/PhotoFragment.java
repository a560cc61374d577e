// Stand-in for the RongCloud IMKit full-size photo view: an ImageView fragment. initPhoto shows the thumbnail,
// then the photo: a local (file) Uri is reported as downloaded at once; an http(s) Uri is fetched into the cache
// directory on a worker thread and reported as that file's Uri, or as a download error.
package io.rong.imkit.tools;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class PhotoFragment extends Fragment {
    private ImageView mImage;

    public interface PhotoDownloadListener {
        void onDownloaded(Uri photo);

        void onDownloadError();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mImage = new ImageView(getActivity());
        return mImage;
    }

    /** A file is decoded here (ImageView's own Uri loading does not run on the JVM host). */
    private void show(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            mImage.setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
        } else {
            mImage.setImageURI(uri);
        }
    }

    public void initPhoto(final Uri photo, Uri thumbnail, final PhotoDownloadListener listener) {
        if (thumbnail != null) {
            show(thumbnail);
        }
        final Handler main = new Handler(Looper.getMainLooper());
        if (!"http".equals(photo.getScheme()) && !"https".equals(photo.getScheme())) {
            show(photo);
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloaded(photo);
                }
            });
            return;
        }
        final File file = new File(getActivity().getCacheDir(), "photo_" + Integer.toHexString(photo.toString().hashCode()));
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok;
                try (InputStream in = new URL(photo.toString()).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                    ok = true;
                } catch (IOException e) {
                    ok = false;
                }
                final boolean downloaded = ok;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (downloaded) {
                            show(Uri.fromFile(file));
                            listener.onDownloaded(Uri.fromFile(file));
                        } else {
                            listener.onDownloadError();
                        }
                    }
                });
            }
        }).start();
    }
}
