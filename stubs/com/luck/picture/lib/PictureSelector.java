// Stand-in for PictureSelector 2.x (com.luck.picture.lib): starts the system's image picker or camera
// (PictureSelectionModel.forResult) and reads the returned images into LocalMedia, each copied into the
// app's cache so getCompressPath is a file the app can read.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The application of the last pick, for reading its result (obtainMultipleResult has no context). */
    private static Context appContext;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    /**
     * The images of a picker or camera result. An image that cannot be copied is still listed, with
     * isCompressed false.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
            File copy = newCacheFile(result.size());
            boolean copied = false;
            if (copy != null) {
                try (InputStream in = appContext.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(copy)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    copied = true;
                } catch (IOException | RuntimeException e) {
                    copy.delete();
                }
            }
            result.add(new LocalMedia(path, copied ? copy.getAbsolutePath() : null, copied));
        }
        // A camera started without an output file returns its picture as the "data" bitmap.
        Bundle extras = data.getExtras();
        Object thumbnail = extras == null ? null : extras.get("data");
        if (uris.isEmpty() && thumbnail instanceof Bitmap) {
            File copy = newCacheFile(0);
            boolean copied = false;
            if (copy != null) {
                try (OutputStream out = new FileOutputStream(copy)) {
                    copied = ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    copy.delete();
                }
            }
            result.add(new LocalMedia(copied ? copy.getAbsolutePath() : null, copied ? copy.getAbsolutePath() : null, copied));
        }
        return result;
    }

    private static File newCacheFile(int index) {
        if (appContext == null) {
            return null;
        }
        File dir = new File(appContext.getCacheDir(), "picture");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg");
    }
}
