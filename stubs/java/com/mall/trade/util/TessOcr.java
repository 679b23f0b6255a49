/*
 * Stand-in for a cloud OCR service that can't be reached here (not the real service): its scan reads nothing.
 */
package com.mall.trade.util;

import android.graphics.Bitmap;

/**
 * Text reading of a photographed ID card or business licence. The reading itself is a cloud OCR
 * service that this app can't reach here, so it is a stand-in that reads nothing.
 */
public class TessOcr {

    public static class AliOcr {

        /**
         * The service's JSON answer for the picture of the given side ("face", "back") or licence
         * ("business"); null, a failed read, as no service is at hand.
         */
        public String scan(Bitmap bitmap, String type) {
            return null;
        }
    }
}
