/*
 * Turns an image file into a data URI string of the form "data:image/<type>;base64,<data>". Files
 * larger than 256 KB are decoded and re-encoded as JPEG at quality 60; smaller files are encoded
 * byte for byte. A null path, a missing file or a read error yields an empty string.
 */
package com.mall.trade.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Base64Util {
    /**
     * 大于256K就进行压缩，否则按照原图进行传输
     *
     * @param path
     * @return
     */
    public static String file2base64(String path) {
        if (path == null) {
            return "";
        }

        File file = new File(path);
        if (!file.exists()) {
            return "";
        }

        // 1024 * 256 = 262144 bytes; a file of exactly that size is not recompressed.
        long pressBound = 1024 * 256L;//256k压缩比较临界值

        if (file.length() > pressBound) {//大于256K，按60%质量压缩成JPEG
            Bitmap bitmap = BitmapFactory.decodeFile(path);

            // 读取图片到ByteArrayOutputStream
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The whole file is decoded into a Bitmap in memory before compression; quality ranges
            // from 0 to 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);

            String encodedString = "data:image/{$info};base64,".replace("{$info}", getImageMineType(path)) + Base64.encodeToString(baos.toByteArray(), 0, baos.toByteArray().length, Base64.DEFAULT);
            return encodedString;
        } else {
            try {
                InputStream in = new FileInputStream(new File(path));
                // 768 is a multiple of 3, so every full chunk encodes to 1024 Base64 characters
                // (768 / 3 * 4).
                byte[] buf = new byte[768];
                int len;

                StringBuilder sb = new StringBuilder();
                while ((len = in.read(buf)) != -1) {
                    sb.append(Base64.encodeToString(buf, 0, len, Base64.DEFAULT));
                }

                return "data:image/{$info};base64,".replace("{$info}", getImageMineType(path)) + sb.toString();
            } catch (IOException e) {

            }
            return "";
        }
    }

    private static String getImageMineType(String imagePath) {
        // Returns "jpeg" for a null or empty path and for any path not matched below.
        String ret = "jpeg";
        if (imagePath != null && imagePath.length() > 0) {
            if (imagePath.endsWith(".jpg") || imagePath.equals(".jpeg")) {
                ret = "jpeg";
            } else if (imagePath.equals(".png")) {
                ret = "png";
            }
        }
        return ret;
    }
}
