/*
 * Downloads an APK from a URL passed to the service and reports progress, success or failure in
 * one status-bar notification. onStartCommand reads the "downloadUrl" extra, picks the target
 * file, posts a 0% notification and starts updateRunnable on a new thread. That thread calls
 * downloadUpdateFile, which streams the body to disk and refreshes the notification, then posts
 * one Message to updateHandler. The handler turns that message into a tap-to-install or failure
 * notification and stops the service. updateFile, updateNotification and updateNotificationManager
 * are set in onStartCommand and must exist before the thread and handler use them.
 */
package com.config.utils.download_apk;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.wellafen.heyi.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 获取APK文件的服务类
 */
public class UpdateService extends Service {

    // 定义下载成功与失败常量
    private static final int DOWNLOAD_COMPLETE = 0;
    /**
     * Message.what codes sent from the worker thread to updateHandler; any other value only stops
     * the service.
     */
    private static final int DOWNLOAD_FAIL = 1;
    private static final String TAG = "UpdateService";
    // 下载网址
    private String downloadUrl;

    // 保存更新的目录及文件
    private File updateDir = null;
    private File updateFile = null;

    private NotificationManager updateNotificationManager = null;
    private Notification updateNotification = null;
    private Intent updateIntent = null;
    private PendingIntent updatePendingIntent = null;
    /**
     * Replaced by the real application label at the start of each onStartCommand; it names the
     * saved file and titles the notifications.
     */
    private String appName = "程序名称";
    // 用来处理更新Notification的Handler
    private Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_COMPLETE:
                    // 点击安装文件
                    Uri uri = Uri.fromFile(updateFile);
                    // ACTION_VIEW with the APK MIME type asks the system package installer to open
                    // the downloaded file when the user taps the notification.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri,
                            "application/vnd.android.package-archive");
                    updatePendingIntent = PendingIntent.getActivity(
                            UpdateService.this, 0, intent, 0);
                    updateNotification.defaults = Notification.DEFAULT_SOUND;// 铃声提醒
                    updateNotification.setLatestEventInfo(UpdateService.this,
                            appName, "下载完成,点击安装。", updatePendingIntent);
                    // Reusing notification id 0 replaces the progress notification instead of
                    // adding a second one.
                    updateNotificationManager.notify(0, updateNotification);
                    // 停止服务
                    stopSelf();
                    break;
                case DOWNLOAD_FAIL:
                    // 下载失败
                    updateNotification.setLatestEventInfo(UpdateService.this,
                            appName, "下载失败。", updatePendingIntent);
                    updateNotificationManager.notify(0, updateNotification);
                    // 停止服务
                    stopSelf();
                    break;
                default:
                    stopSelf();
                    break;
            }
        }
    };

    // 这里实现服务
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        appName = getApplicationName();

        // A null intent carries no URL, so the service stops and asks not to be restarted.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        downloadUrl = intent.getStringExtra("downloadUrl");
        Log.v(TAG, "downloadUrl :" + downloadUrl);

        // 创建文件
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            updateDir = new File(initCacheDirPath());
            if (!updateDir.exists()) {
                updateDir.mkdirs();
            }
            // The file is named after the app label and downloadUpdateFile opens it without
            // append, so each download overwrites the previous APK in that directory.
            updateFile = new File(updateDir,
                    appName + ".apk");
            Log.v(TAG, "updateDir :" + updateDir);
            Log.v(TAG, "updateFile :" + updateFile);

            updateNotificationManager = (NotificationManager) this
                    .getSystemService(NOTIFICATION_SERVICE);
            updateNotification = new Notification();
            // 设置通知栏显示内容
            updateNotification.icon = R.mipmap.icon_hy_login_logo;
            updateNotification.tickerText = appName + "正在下载...";
            updateNotification.setLatestEventInfo(this, appName, "0%",
                    updatePendingIntent);
            // 发出通知
            updateNotificationManager.notify(0, updateNotification);
            Log.v(TAG, "start download");
            // Network I/O stays off the main thread; the thread reports back only through
            // updateHandler.
            new Thread(new updateRunnable()).start();// 这个是下载的重点，是下载的过程
        } else {
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Returns the "comm" folder at the root of external storage, creating it with mkdir if absent,
     * or the app's private cache directory when storage is not mounted; onStartCommand only calls
     * it in the mounted case.
     */
    private String initCacheDirPath() {
        File cacheDir = null;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            cacheDir = new File(Environment.getExternalStorageDirectory()
                    + "/comm/");
            if (!cacheDir.exists()) {
                cacheDir.mkdir();
            }
        } else {
            cacheDir = getApplicationContext().getCacheDir();
        }

        return cacheDir.getAbsolutePath();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // Runnable is 一个类似于 Thread的接口，实现Runnable接口并非创建一个新的 线程，它只是一个普通的对象
    class updateRunnable implements Runnable {
        /**
         * The Message is obtained once when the runnable is constructed, and run sends this one
         * message with its what field deciding the outcome.
         */
        Message message = updateHandler.obtainMessage();

        public void run() {
            // Starts as success and is switched to DOWNLOAD_FAIL when zero bytes arrive or any
            // exception is thrown, including the one downloadUpdateFile raises on HTTP 404.
            message.what = DOWNLOAD_COMPLETE;
            try {
                // Recreates the directory and file in case they were removed between
                // onStartCommand and this thread running.
                if (!updateDir.exists()) {
                    updateDir.mkdirs();
                }
                // 创建文件
                if (!updateFile.exists()) {
                    updateFile.createNewFile();
                }
                long downloadSize = downloadUpdateFile(downloadUrl, updateFile);
                if (downloadSize > 0) {
                    // 下载成功
                    updateHandler.sendMessage(message);
                } else {
                    message.what = DOWNLOAD_FAIL;
                    updateHandler.sendMessage(message);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                message.what = DOWNLOAD_FAIL;
                // 下载失败
                updateHandler.sendMessage(message);

            }
        }
    }


    /**
     * Reads the label the package manager reports for this app's own package, the name shown for
     * the app on the device.
     */
    public String getApplicationName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(
                    getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        String applicationName = (String) packageManager
                .getApplicationLabel(applicationInfo);
        return applicationName;
    }

    /**
     * Streams the URL body into saveFile in 4096-byte chunks with 10 s connect and 20 s read
     * timeouts, throws on HTTP 404, and returns the number of bytes written; the caller treats 0
     * as failure.
     */
    public long downloadUpdateFile(String downloadUrl, File saveFile)
            throws Exception {
        int downloadCount = 0;
        int currentSize = 0;
        long totalSize = 0;
        int updateTotalSize = 0;
        HttpURLConnection httpConnection = null;
        InputStream is = null;
        FileOutputStream fos = null;

        try {
            URL url = new URL(downloadUrl);
            httpConnection = (HttpURLConnection) url.openConnection();
            httpConnection.setRequestProperty("User-Agent", "PacificHttpClient");
            if (currentSize > 0) {
                httpConnection.setRequestProperty("RANGE", "bytes="
                        + currentSize + "-");
            }
            //设置超时
            httpConnection.setConnectTimeout(10000);
            httpConnection.setReadTimeout(20000);
            updateTotalSize = httpConnection.getContentLength();
            // Only 404 is rejected here; for other status codes of 400 and up, getInputStream
            // itself throws.
            if (httpConnection.getResponseCode() == 404) {
                throw new Exception("fail!");
            }
            is = httpConnection.getInputStream();
            fos = new FileOutputStream(saveFile, false);
            byte buffer[] = new byte[4096];
            int readsize = 0;
            while ((readsize = is.read(buffer)) > 0) {
                fos.write(buffer, 0, readsize);
                totalSize += readsize;
                // 为了防止频繁的通知导致应用吃紧，百分比增加10才通知一次
                if ((downloadCount == 0)
                        || (int) (totalSize * 100 / updateTotalSize) - 10 > downloadCount) {
                    downloadCount += 10;
                    updateNotification.setLatestEventInfo(this, "正在下载",
                            (int) (totalSize * 100 / updateTotalSize) + "%",
                            updatePendingIntent);
                    updateNotificationManager.notify(0, updateNotification);
                }

            }
        } finally {
            // Runs on success and failure alike, so the connection and both streams are released
            // even when a read times out.
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
            if (is != null) {
                is.close();
            }
            if (fos != null) {
                fos.close();
            }
        }
        return totalSize;
    }

}
