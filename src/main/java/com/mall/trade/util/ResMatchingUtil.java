/*
 * Finds drawable resource ids by name at runtime, with country logos named "z" plus the ISO code.
 * A result of 0 means the code was empty or nothing matched.
 */
package com.mall.trade.util;

import android.content.Context;
import android.text.TextUtils;

public class ResMatchingUtil {

    /**
     * 匹配图标
     *
     * @param context context
     * @param isoCode ISO国家码
     * @return resId
     */
    public static int matchingCountryLogoResId(Context context, String isoCode) {
        if (TextUtils.isEmpty(isoCode)) {
            return 0;
        }
        // For example, the code "cn" looks up the drawable named "zcn".
        return getResource(context, "z" + isoCode);
    }

    public static int getResource(Context context, String res) {
        try {
            // getIdentifier returns 0 when no drawable has that name.
            return context.getResources().getIdentifier(res, "drawable", context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
