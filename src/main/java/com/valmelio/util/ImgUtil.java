/*
 * Reads an image file into a single-line Base64 string for upload. Also removes one entry by
 * position from a comma-joined list of such strings, so the list stays in step with an image list.
 */
package com.valmelio.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片转 base64（上传用）
 */
public class ImgUtil {

    /**
     * 读取图片文件的全部字节并转成 base64（不换行）；路径为空或读取失败返回 null
     */
    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        try {
            File file = new File(path);
            is = new FileInputStream(file);
            // The buffer is sized to the file's length at this moment, so anything appended later
            // is not read.
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int n;
            // read may return fewer bytes than asked, so the loop runs until the buffer is full or
            // read returns -1 or 0.
            while (off < data.length && (n = is.read(data, off, data.length - off)) > 0) {
                off += n;
            }
            // Only the off bytes actually read are encoded, so a file that shrank is not padded
            // with zeros.
            return Base64.encodeToString(data, 0, off, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every path, including the return inside try and the one in catch.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 从逗号拼接的 base64 串中删掉第 index 张（与图片列表同序），其余按原顺序保留
     */
    public static void removeBase64(StringBuilder joined, int index) {
        // split drops trailing empty strings, so the trailing comma each rebuild leaves adds no
        // extra part; for example, "a,b,c," with index 1 becomes "a,c,".
        String[] parts = joined.toString().split(",");
        joined.setLength(0);
        for (int i = 0; i < parts.length; i++) {
            // An index outside the list removes nothing and just rebuilds the same entries.
            if (i != index) {
                joined.append(parts[i]).append(",");
            }
        }
    }
}
