/*
 * Shows prices on top of BaseTextView. Each setter adds the yen sign where needed and sizes parts
 * of the string with dip-sized spans, so the sign, and in setPrice the decimals, can be drawn at a
 * different size from the rest. setPriceTextGone adds hiding on empty input. setDelete strikes
 * through the whole text through paint flags instead of spans.
 */
package com.mall.trade.widget.textview;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.annotation.IntRange;

public class TaPinTextView extends BaseTextView {

    public TaPinTextView(Context context) {
        super(context);
        initViews(context);
    }

    public TaPinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TaPinTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {

    }

    /**
     * 用于展示价格，价格为空时隐藏
     *
     * @param priceText
     * @param size
     */
    public void setPriceTextGone(String priceText, int size) {
        // An empty price hides the view without changing its current text.
        if (TextUtils.isEmpty(priceText)) {
            super.setVisibility(GONE);
        } else {
            super.setVisibility(VISIBLE);
            setPriceText(priceText, size);
        }
    }

    /**
     * 用于显示 ￥ 符号
     *
     * @param priceText
     * @param size
     */
    public void setPriceText(String priceText, int size) {
        if (TextUtils.isEmpty(priceText)) {
            super.setText("");
        } else {
            // "12.5" with size 12 becomes "¥12.5", with the sign at 12dp and the digits at the
            // view's own text size.
            super.setTextAssSize(String.format("¥%s", priceText), "¥", size);
        }
    }
    /**
     * 用于显示价格，￥ 符号使用指定字号
     *
     * @param str
     * @param size
     */
    public void setBoldPriceText(String str, int size) {
        // Produces the same text and spans as setPriceText; no bold span is set here.
        if (TextUtils.isEmpty(str)) {
            super.setText("");
        } else {

            super.setTextAssSize(String.format("¥%s", str),  "¥",size);

        }
    }

    /**
     * 设置价格，￥ 符号与小数部分使用指定字号
     *
     * @param price 价格字串
     * @param isgoodsDe 是否将整数部分加粗
     * @param textSizePiexl ￥ 符号与小数部分的字号(dp)
     */
    public void setPrice(String price, boolean isgoodsDe, int textSizePiexl) {
        // Input is normalised before styling: a null or empty price becomes "¥0.00", and "12" goes
        // to "¥12" and then "¥12.00".
        String ps = TextUtils.isEmpty(price) ? "¥0.00" : price;

        if (!ps.startsWith("¥")) {
            ps = String.format("¥%s", ps);
        }
        // Only a string with no point gets ".00", so "¥12.5" is kept as it is.
        if (!ps.contains(".")) {
            ps = String.format("%s.00", ps);

        }
        // For "¥12.00" the point is at index 3, so index 0 is sized, indexes 1 and 2 are
        // optionally bold, and indexes 3 to 5 are sized; the leading sign puts the first point at
        // index 1 or later.
        int points = ps.indexOf(".");
        SpannableStringBuilder builder = new SpannableStringBuilder(ps);
        builder.setSpan(new AbsoluteSizeSpan(textSizePiexl, true), 0, 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (isgoodsDe) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), 1, points,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        builder.setSpan(new AbsoluteSizeSpan(textSizePiexl, true), points, ps.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        super.setText(builder);
    }



    /**
     * Sets the same spans as setTextAssSizeAndBold in BaseTextView: each non-overlapping match
     * gets a dip size and bold.
     */
    public void setTextAssSizeBold(String alltext, String asstext, @IntRange(from = 1) int size) {
        if (TextUtils.isEmpty(alltext) || TextUtils.isEmpty(asstext)) {
            super.setText(TextUtils.isEmpty(alltext) ? "" : alltext);
            return;
        }

        int length = asstext.length();
        SpannableString spannableString = new SpannableString(alltext);
        int start = 0;
        while ((start = alltext.indexOf(asstext, start)) >= 0) {
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(size, true);
            spannableString.setSpan(span, start, start + length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            StyleSpan span1 = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(span1, start, start + length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            start += length;
        }
        super.setText(spannableString);
    }


    /**
     * 设置中划线
     * @param flag 是否需要
     */
    public void  setDelete(boolean flag){
        // setFlags replaces every paint flag, not just strike-through, so both branches also clear
        // anti-aliasing, which the call after them turns back on.
        if(flag)
            getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        else
            getPaint().setFlags(0);//取消设置的的划线
        getPaint().setAntiAlias(true);
    }
}
