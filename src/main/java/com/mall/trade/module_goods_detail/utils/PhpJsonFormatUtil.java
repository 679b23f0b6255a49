/*
 * Rewrites JSON text from a PHP backend so that every literal "[]" or "{}" becomes null; null or
 * empty input returns an empty string.
 */
package com.mall.trade.module_goods_detail.utils;

import android.text.TextUtils;

/**
 * PHP 数据返回的时候，如果是空数组类型，需要一层解析，替换成null
 */
public class PhpJsonFormatUtil {
    /**
     * PHP 数据返回的时候，如果是空数组或空对象，替换成null
     */
    public static String phpJsonFormatArrType(String jsonStr){
        if (TextUtils.isEmpty(jsonStr)) return "";
        // The replacement is textual, so matching characters inside string values are replaced
        // too.
        return jsonStr.replace("[]", "null").replace("{}", "null");
    }
}
