/*
 * Handles marked-up text: two methods find sections between a start tag and an end tag, one
 * coloring them in a SpannableString and one returning their text. Two more pull numbers out of a
 * string and mask a phone number. The two tag methods share the same scan: they turn each tag into
 * a marker, split on it, and record where each tagged section lands in the rebuilt string.
 */
package com.mall.trade.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 * */
public class StrUtil {
	/**
	 *
	 * @param allStr 更新特定字符前景色
	 * @param startc 前标签
	 * @param endc 后标签
	 * @param color 颜色
	 */
	public static SpannableString getSpannableStringAndColor(String allStr, String startc, String endc, int color) {
		// Stays null, and is returned as null, when allStr does not contain startc.
		SpannableString spannableStr = null;
		if (TextUtils.isEmpty(allStr)) {
			allStr = "";
		}
		if (TextUtils.isEmpty(startc)) {
			startc = "";
		}
		if (TextUtils.isEmpty(endc)) {
			endc = "";
		}
		if (allStr.contains(startc)) {
			String endStr = "hzh_";
			String starts = endStr + "^";

			// Both tags become markers so one split finds the sections: for "a<b>c" with tags "<"
			// and ">" the text becomes "ahzh_^bhzh_c" and splits into "a", "^b", "c", where the
			// leading ^ flags a tagged part.
			allStr = allStr.replace(startc, starts);
			allStr = allStr.replace(endc, endStr);
			String[] result = allStr.split(endStr);
			String showAllStr = "";
			String updateStr;
			List<Integer> startList = new ArrayList<>();
			List<Integer> endList = new ArrayList<>();
			for (String parts: result){
				if (parts.startsWith("^")){
					startList.add(showAllStr.length());
					updateStr = parts.replace("^", "");
					// Tagged text is padded by one space on each side and the tags are dropped, so
					// the example gives "a b c" with start 1 and end 4, covering " b ".
					showAllStr = showAllStr + " " + updateStr + " ";
					int end = showAllStr.length();
					endList.add(end);
				}else {
					showAllStr = showAllStr + parts;
				}
			}

			spannableStr = new SpannableString(showAllStr);
			int ll = startList.size();
			for (int uu = 0; uu < ll; uu++) {
				// One color span per tagged section, using the recorded start and end offsets.
				spannableStr.setSpan(new ForegroundColorSpan(color),
						startList.get(uu), endList.get(uu), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

		}
		return spannableStr;
	}

	/**
	 * 根据指定的首尾字符串提取内容
	 * @param allStr
	 * @param startc
	 * @param endc
	 * @return
	 */
	public static List<String> extractStringByStartAndEndChar(String allStr, String startc, String endc){
		// Null, not an empty list, when startc is absent or no section was found.
		List<String> extractStrList = null;
		if (TextUtils.isEmpty(allStr)) {
			allStr = "";
		}
		if (TextUtils.isEmpty(startc)) {
			startc = "";
		}
		if (TextUtils.isEmpty(endc)) {
			endc = "";
		}
		if (allStr.contains(startc)) {
			String endStr = "hzh_";
			String starts = endStr + "^";

			allStr = allStr.replace(startc, starts);
			allStr = allStr.replace(endc, endStr);
			String[] result = allStr.split(endStr);
			String showAllStr = "";
			String updateStr;
			List<Integer> startList = new ArrayList<>();
			List<Integer> endList = new ArrayList<>();
			for (String parts: result){
				if (parts.startsWith("^")){
					startList.add(showAllStr.length());
					updateStr = parts.replace("^", "");
					showAllStr = showAllStr + " " + updateStr + " ";
					int end = showAllStr.length();
					endList.add(end);
				}else {
					showAllStr = showAllStr + parts;
				}
			}

			int ll = startList.size();
			if (ll > 0){
				extractStrList = new ArrayList<>();
				for (int uu = 0; uu < ll; uu++) {
					try {
						int uuStart = startList.get(uu);
						int uuEnd = endList.get(uu);
						// trim removes the padding spaces added above, so the example yields the
						// list ["b"].
						String str = showAllStr.substring(uuStart, uuEnd).trim();
						extractStrList.add(str);

					} catch (Exception e) {
						e.printStackTrace();
						break;
					}
				}
			}

		}
		return extractStrList;
	}

	/**
	 * 提取字符串中的数字部分
	 * @return
	 */
	public static List<String> extractStrNumbers(String numStr){
		if (TextUtils.isEmpty(numStr)) return null;
		try {
			// Splits on runs of anything that is not a digit, '.' or '?', so "abc12.5def3" gives
			// "", "12.5", "3"; a leading separator leaves an empty first entry, and a string of
			// separators only gives no entries and a null result.
			Pattern pattern = Pattern.compile("[^0-9\\.?]+");
			String[] rawArray = pattern.split(numStr);
			if (rawArray.length == 0) return null;
			// Arrays.asList is backed by the array and has a fixed size, so callers cannot add or
			// remove entries.
			List<String> numList = Arrays.asList(rawArray);
			return numList;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Keeps the first three characters and everything from index 8 on, replacing indices 3 to 7
	 * with '*': "abcdefghijk" becomes "abc*****ijk", and "12345" becomes "123**".
	 */
	public static String getPhoneCipherText(String phone) {
		if (TextUtils.isEmpty(phone)) return "";
		StringBuilder cipherMap = new StringBuilder();
		try {
			char[] chars = phone.toCharArray();
			int length = chars.length;
			char ch;
			for(int i = 0; i < length; i++){
				ch = chars[i];
				if (i <= 2){
					cipherMap.append(ch);
				}else if (i >= 8){
					cipherMap.append(ch);
				}else {
					cipherMap.append("*");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cipherMap.toString();
	}
}
