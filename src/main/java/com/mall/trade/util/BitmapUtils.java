package com.mall.trade.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    /** The image in a local file, or null. */
    public static Bitmap getBitMap(String path) {
        // decodeFile also returns null for a missing or undecodable file.
        if (path == null) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /** The image as Base64 JPEG text, or null for no image. */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG has no alpha, so transparent areas do not survive. Quality is 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // NO_WRAP gives a single line with no line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** The image that Base64 text holds, or null. */
    public static Bitmap base64ToBitmap(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        // DEFAULT accepts text with or without line breaks. Malformed Base64 throws
        // IllegalArgumentException.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
