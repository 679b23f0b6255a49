package com.mall.trade.util.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Utils {

    /** The UTF-8 text that a Base64 string holds; empty for an empty or null one. */
    public static String decode64(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return "";
        }
        return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
