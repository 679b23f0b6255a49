package com.mall.trade.util;

import android.content.Context;

/**
 * dp to pixels, and the screen's size in pixels.
 */
public class DensityUtil {

    /** dp in whole pixels, rounded to the nearest. */
    public static int dipToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10dp at density 2.75 is
        // 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
