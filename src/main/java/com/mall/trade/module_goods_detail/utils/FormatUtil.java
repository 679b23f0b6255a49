package com.mall.trade.module_goods_detail.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money formatting of the goods detail pages.
 */
public class FormatUtil {

    /**
     * The amount with two decimals, rounded half up (10 -> "10.00", 2.345 -> "2.35").
     */
    public static String formatMoney(double money) {
        // Double.toString gives the shortest decimal text, so 2.345 rounds as written to "2.35";
        // new BigDecimal(2.345) lies just below and would give "2.34". NaN and infinity throw.
        return new BigDecimal(Double.toString(money)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
