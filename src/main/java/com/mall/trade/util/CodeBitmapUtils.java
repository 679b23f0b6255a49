/*
 * Draws text as a Code 128 barcode bitmap with ZXing's encoder, black bars on white.
 */
package com.mall.trade.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

public class CodeBitmapUtils {

    /** A Code 128 barcode of the text, width x height pixels, or null when it can't be encoded. */
    public static Bitmap createBarcode(String content, int width, int height) {
        // Empty text or a size of zero or less returns null before any encoding.
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        try {
            BitMatrix matrix = new Code128Writer().encode(content, BarcodeFormat.CODE_128, width, height);
            // Pixels are row by row: (x, y) sits at y * width + x, so with width 200 the pixel (3,
            // 1) is index 203.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
