/*
 * Downloads a file over HTTP and hands it to the system installer. onHandleIntent runs on the
 * IntentService worker thread: it checks the action, picks a directory and streams the response
 * body into appName plus ".apk". Only when the whole copy finishes without an exception does it
 * call installApk, which builds a view intent for that file.
 */
package com.valmelio.module.my.version;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载新版本安装包（extras: appName 文件名, downUrl 下载地址），下载完成后调起系统安装
 */
public class UpdateIntentService extends IntentService {

    /**
     * This must match the action SettingActivity sets on the update intent.
     */
    private static final String ACTION_UPDATE = "com.valmelio.action.UPDATE";//更新广播

    public UpdateIntentService() {
        super("UpdateIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The intent can be null when the system restarts the service, and any other action is
        // ignored.
        if (intent == null || !ACTION_UPDATE.equals(intent.getAction())) {
            return;
        }
        String appName = intent.getStringExtra("appName");
        String downUrl = intent.getStringExtra("downUrl");
        // 外部存储不可用时放在缓存目录
        File dir = getExternalFilesDir(null);
        if (dir == null) {
            dir = getCacheDir();
        }
        // For example, appName "update-1.0.1" gives update-1.0.1.apk; FileOutputStream overwrites
        // any file already there.
        File apk = new File(dir, appName + ".apk");
        try {
            // execute blocks until headers arrive, which is acceptable here because this method
            // already runs off the main thread.
            Response response = new OkHttpClient().newCall(new Request.Builder().url(downUrl).build()).execute();
            // A status outside 200–299, such as 404, is logged with its code, the response is
            // closed, and nothing is written or installed.
            if (!response.isSuccessful()) {
                Log.e("UpdateIntentService", "download failed: " + response.code());
                response.close();
                return;
            }
            // Copies the body in 8 KB chunks until read returns -1; try-with-resources closes both
            // streams even if a write fails.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            }
        } catch (Exception e) {
            Log.e("UpdateIntentService", "download failed", e);
            // Any failure during the request or the copy skips the install, and a partly written
            // file stays in the directory.
            return;
        }
        installApk(apk);
    }

    /**
     * 调起系统安装；7.0起经FileProvider（authority 为 包名.fileprovider）授予读权限
     */
    private void installApk(File apk) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        // A service is not an activity, so starting an activity from here needs NEW_TASK.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(install);
    }
}
