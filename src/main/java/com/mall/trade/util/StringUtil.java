package com.mall.trade.util;

import android.text.TextUtils;

/**
 * 字符串帮助类
 */
public class StringUtil {

    /**
     * 字符串去首或去尾逗号
     *
     * @param s 数据源
     * @return 去掉首尾逗号后的字符串
     */
    public static String removeFirstAndLastComma(String s) {
        // Strings made only of spaces also count as empty here.
        if (s == null || s.replace(" ", "").equals(""))
            return "";

        char sChar = ',';
        // At most one comma is removed from each end. For example ",a,b," gives "a,b". A lone ","
        // gives startIndex 1; the length 1 is not greater than 1, so endIndex is 1 and the result
        // is "".
        int startIndex = s.charAt(0) == sChar ? 1 : 0;
        int endIndex = s.length() > startIndex && s.charAt(s.length() - 1) == sChar ? s.length() - 1 : s.length();
        return s.substring(startIndex, endIndex);
    }

    /**
     * 删除特定的字符串
     *
     * @param source    数据源
     * @param removeStr 需要删除的字符串
     * @param splitStr  分隔符
     * @return 删除之后返回的字符串
     */
    public static String removeStr(String source, String removeStr, String splitStr) {
        if (TextUtils.isEmpty(source)) return "";
        if (TextUtils.isEmpty(removeStr)) return source;
        if (TextUtils.isEmpty(splitStr)){
            return source.replace(removeStr, "");
        }

        // String.split treats splitStr as a regular expression, so separators such as "." or "|"
        // split on the pattern, not the literal. Trailing empty pieces are dropped.
        String[] split = source.split(splitStr);
        StringBuilder builder = new StringBuilder();
        for (String s : split) {
            if (!s.equals(removeStr)) {
                // Every kept piece is prefixed with the separator, and the leading one is cut off
                // below. For example, "a,b,a" with "a" and "," builds ",b" and returns "b".
                builder.append(splitStr).append(s);
            }
        }
        String str = builder.toString();
        if (!TextUtils.isEmpty(str)){
            str = str.substring(splitStr.length());
        }
        return str;
    }

    /**
     * 包含某个字符串
     *
     * @param source      数据源
     * @param containStr  需要判断的字符串
     * @param splitStr    分隔符
     * @return 是否包含(true:包含 false:不包含)
     */
    public static boolean contain(String source, String containStr, String splitStr) {
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(containStr))
            return false;
        if (TextUtils.isEmpty(splitStr)){
            // With no separator this is a substring test. With one, only a whole piece that equals
            // containStr matches, so "ab,c" contains "c" but not "a".
            return source.contains(containStr);
        }

        String[] split = source.split(splitStr);
        for (String s : split){
            if(s.equals(containStr)){
                return true;
            }
        }
        return false;
    }

    /**
     * 是否包含空格
     * @param str 输入的字符串
     * @return true:包含,false:不包含
     */
    public static boolean isContainBlankSpace(String str){
        if(TextUtils.isEmpty(str))
            return false;
        // Trimming first means only inner spaces count: "a b" gives true, " ab " gives false.
        return str.trim().contains(" ");
    }

    /**
     * 获取手机密文(第4到第8位显示为*)
     * @param srcPhone 源手机号
     * @return 加密后的手机号  例:138*****000
     */
    public static String getPhoneCipherText(String srcPhone){
        if(TextUtils.isEmpty(srcPhone)){
            return "";
        }
        StringBuilder temp = new StringBuilder();
        try {
            char[] chaos = srcPhone.toCharArray();
            int length = chaos.length;
            for (int i = 0; i < length; i++) {
                char c = chaos[i];
                // Indices 0 to 2 and 8 onward are kept and 3 to 7 become '*'. For example,
                // "13800001234" gives "138*****234". Input shorter than 9 characters ends masked
                // after its third character.
                if (i <= 2) {
                    temp.append(c);
                } else if (i >= 8) {
                    temp.append(c);
                } else {
                    temp.append("*");
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return temp.toString();
    }
}
