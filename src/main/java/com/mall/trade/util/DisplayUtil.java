package com.mall.trade.util;

import android.content.Context;

public class DisplayUtil {

    /** dp in whole pixels, rounded to the nearest. */
    public static int dp2px(Context context, int dp) {
        // The int dp is widened to float and rounded as dipToPx does.
        return DensityUtil.dipToPx(context, dp);
    }
}
