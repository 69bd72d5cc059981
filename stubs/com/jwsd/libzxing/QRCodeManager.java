// Stand-in for libzxing's QRCodeManager (com.jwsd.libzxing): a scan starts CaptureActivity for a result
// that onActivityResult hands to the listener; createQRCode draws a real QR code with zxing core.
package com.jwsd.libzxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jwsd.libzxing.activity.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

public class QRCodeManager {
    /** Request code of the scan screen. */
    public static final int REQUEST_CODE = 6001;

    private static final QRCodeManager INSTANCE = new QRCodeManager();

    private Activity activity;
    private OnQRCodeListener listener;

    private QRCodeManager() {
    }

    public static QRCodeManager getInstance() {
        return INSTANCE;
    }

    public QRCodeManager with(Activity activity) {
        this.activity = activity;
        return this;
    }

    public void scanningQRCode(OnQRCodeListener listener) {
        this.listener = listener;
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), REQUEST_CODE);
    }

    /**
     * Hosts pass every result here; only the scan's reaches the listener, once (a result forwarded
     * again by a second host finds no listener).
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        OnQRCodeListener current = listener;
        listener = null;
        if (resultCode != Activity.RESULT_OK) {
            current.onCancel();
            return;
        }
        String text = data == null ? null : data.getStringExtra(CaptureActivity.EXTRA_RESULT);
        if (text == null) {
            current.onError(new IllegalStateException("no scan result"));
        } else {
            current.onCompleted(text);
        }
    }

    /** A black-on-white QR code of content, width x height pixels; null when content cannot be encoded. */
    public Bitmap createQRCode(String content, int width, int height) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
