package com.mall.trade.zl

import android.graphics.Color
import android.text.TextUtils

class ZLColor {
    companion object {
        /** The colour of a "#RRGGBB" or "#AARRGGBB" string, or of defaultColor when it is empty or no colour. */
        fun parseColor(color: String?, defaultColor: String = "#333333"): Int {
            // null and "" take the default without parsing. The default itself is parsed without a
            // catch, so it must be a valid colour.
            if (TextUtils.isEmpty(color)) return Color.parseColor(defaultColor)
            return try {
                Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                Color.parseColor(defaultColor)
            }
        }
    }
}
