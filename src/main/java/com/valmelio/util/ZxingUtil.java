/*
 * Encodes text as a QR code with ZXing and paints the resulting bit matrix into an ARGB bitmap in
 * two chosen colours. Each optional hint is added only when its string is non-empty, so an omitted
 * hint falls back to the encoder's default.
 */
package com.valmelio.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * 生成二维码图片
 */
public class ZxingUtil {

    /**
     * @param content              二维码内容
     * @param width                宽（px）
     * @param height               高（px）
     * @param characterSet         字符集，如 "UTF-8"
     * @param errorCorrectionLevel 容错级别 L/M/Q/H
     * @param margin               空白边距（模块数），如 "0"
     * @param colorBlack           码点颜色
     * @param colorWhite           空白颜色
     * @return 内容为空或生成失败时为 null
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrectionLevel, String margin,
                                            int colorBlack, int colorWhite) {
        // Empty content or a negative size returns null before encoding; sizes of zero pass
        // through.
        if (TextUtils.isEmpty(content) || width < 0 || height < 0) {
            return null;
        }
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        if (!TextUtils.isEmpty(characterSet)) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        if (!TextUtils.isEmpty(errorCorrectionLevel)) {
            // The level must be one of the enum names L, M, Q or H; any other text makes valueOf
            // throw IllegalArgumentException, which is not caught here.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.valueOf(errorCorrectionLevel));
        }
        if (!TextUtils.isEmpty(margin)) {
            // The margin goes in as a string.
            hints.put(EncodeHintType.MARGIN, margin);
        }
        try {
            // Encoding failures surface as WriterException and return null.
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Sizes come from the matrix, not the arguments, so the pixel array always matches the
            // matrix.
            int w = bitMatrix.getWidth();
            int h = bitMatrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Rows are filled in order: with w = 200, module (3, 1) lands at index 1 * 200
                    // + 3 = 203; set modules get colorBlack and the rest colorWhite.
                    pixels[y * w + x] = bitMatrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            // Stride w matches the row length used in the fill.
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
