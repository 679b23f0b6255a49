package com.mall.trade.util;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 颜色值转换工具
 */
public class ColorUtils {

    /**
     * 判断字符串是否为一个颜色值
     *
     * @param colorString
     * @return
     */
    public static boolean isColor(String colorString) {
        if (TextUtils.isEmpty(colorString))
            return false;
        // Only matches "#" followed by exactly six hex digits; an eight-digit ARGB string returns
        // false.
        String regex = "^#[a-fA-F\\d]{6}";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(colorString);
        return matcher.matches();
    }

    /**
     * 设置颜色透明度
     *
     * @param color 颜色值
     * @param alpha 透明度
     * @return 带透明度的颜色值
     */
    public static int colorAlpha(int color, int alpha) {
        int[] rgb = ColorUtils.int2Rgb(color);
        int red = rgb[0];
        int green = rgb[1];
        int blue = rgb[2];
        // Clamps alpha into 0 to 255, so for example 300 becomes 255 and -5 becomes 0.
        int newAlpha = Math.min(Math.max(alpha, 0), 255);
        int newColor = Color.argb(newAlpha, red, green, blue);
        return newColor;
    }

    /**
     * 生成带透明度的颜色值
     *
     * @param alpha 透明度
     * @param rgbs  RGB数组
     * @return
     */
    public static int rgbToColorIntByAlpah(int alpha, int[] rgbs) {
        // Only the first three entries are used; longer arrays are accepted.
        if (rgbs.length < 3) {
            throw new IndexOutOfBoundsException("RGB数组必须有3个长度！");
        }
        int color = Color.argb(alpha, rgbs[0], rgbs[1], rgbs[2]);
        return color;
    }

    /**
     * 整型颜色值转RGB数组
     *
     * @param color 颜色值（the color to extract values from）
     * @return RGB数组，分别是R，G，B
     */
    public static int[] int2Rgb(int color) {
        return new int[]{Color.red(color), Color.green(color), Color.blue(color)};
    }

    /**
     * 十六进制颜色值转颜色RGB数组
     *
     * @param hex HEX颜色值
     * @return RGB数组，分别是R，G，B
     */
    public static int[] hex2Rgb(String hex) {
        int color = hex2Int(hex);
        return int2Rgb(color);

    }

    /**
     * 十六进制颜色值转整型颜色值
     *
     * @param hex HEX颜色值
     * @return
     */
    public static int hex2Int(String hex) {
        return Color.parseColor(hex);
    }

    /***
     * 根据fraction值来计算当前的颜色（Sets the given fraction for the elapsed time fraction.）
     *
     * @param startValue
     * @param endValue
     * @param fraction
     * @return
     */
    public static int caculateColor(int startValue, int endValue, float fraction) {
        // Formats each color as exactly eight hex digits for the string-based overload; opaque
        // colors such as 0xFF112233 give "#ff112233".
        String startColor = String.format("#%08x", startValue);
        String endColor = String.format("#%08x", endValue);
        String currentColor = caculateColor(startColor, endColor, fraction);
        int currentColorValue = hex2Int(currentColor);
        return currentColorValue;
    }

    /**
     * 根据fraction来计算两种颜色
     *
     * @param startColor
     * @param endColor
     * @param fraction
     */
    public static String caculateColor(String startColor, String endColor, float fraction) {

        // Clamps fraction into the range 0 to 1.
        fraction = fraction < 0.0f ? 0.0f : fraction;
        fraction = fraction > 1.0f ? 1.0f : fraction;
        // Expects "#AARRGGBB"; a six-digit "#RRGGBB" string does not fit these offsets.
        int sA = Integer.parseInt(startColor.substring(1, 3), 16);
        int sR = Integer.parseInt(startColor.substring(3, 5), 16);
        int sG = Integer.parseInt(startColor.substring(5, 7), 16);
        int sB = Integer.parseInt(startColor.substring(7), 16);

        int eA = Integer.parseInt(endColor.substring(1, 3), 16);
        int eR = Integer.parseInt(endColor.substring(3, 5), 16);
        int eG = Integer.parseInt(endColor.substring(5, 7), 16);
        int eB = Integer.parseInt(endColor.substring(7), 16);

        // 得到实际颜色
        int a = (int) ((eA - sA) * fraction + sA);
        int r = (int) ((eR - sR) * fraction + sR);
        int g = (int) ((eG - sG) * fraction + sG);
        int b = (int) ((eB - sB) * fraction + sB);

        // 将值转换为两位的16进制字符串

        String currentColor = new StringBuilder().append("#").append(getHexString(a)).append(getHexString(r)).append(getHexString(g))
                .append(getHexString(b)).toString();
        return currentColor;

    }

    /**
     * 将值转换为两位的16进制字符串
     *
     * @param value
     * @return
     */
    public static String getHexString(int value) {
        // Pads single digits, so 5 becomes "05"; values outside 0 to 255 are not limited to two
        // characters.
        String hexString = Integer.toHexString(value);
        if (hexString.length() == 1) {
            hexString = "0" + hexString;
        }
        return hexString;
    }

    /**
     * 获取随机颜色值
     *
     * @return
     */
    public static String getRandColor() {
        Random random = new Random();
        String R, G, B;
        R = Integer.toHexString(random.nextInt(256)).toUpperCase();
        G = Integer.toHexString(random.nextInt(256)).toUpperCase();
        B = Integer.toHexString(random.nextInt(256)).toUpperCase();

        // Pads each channel to two digits, so the result is always "#" followed by six uppercase
        // hex digits.
        R = R.length() == 1 ? "0" + R : R;
        G = G.length() == 1 ? "0" + G : G;
        B = B.length() == 1 ? "0" + B : B;

        return "#" + R + G + B;
    }
}
