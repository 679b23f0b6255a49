/*
 * Extends the AppCompat text view with setters that turn a plain string into styled text before
 * passing it to the base setText. It also offers an optional callback that reports the laid-out
 * line count after each measure pass. Most substring setters follow one pattern: empty input falls
 * back to plain text. Otherwise every non-overlapping match of the target substring gets a fresh
 * span (strike-through, color, style or size), and the result is set once. Visibility helpers tie
 * GONE or INVISIBLE to empty text. The measure callback is gated by a flag that a caller can clear
 * to skip the next report.
 */
package com.mall.trade.widget.textview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.appcompat.widget.AppCompatTextView;

public class BaseTextView extends AppCompatTextView {

    /**
     * Receives the line count from onMeasure; while null, nothing is reported.
     */
    private OnTextMeasuredLineListener onTextMeasuredLineListener;

    /**
     * When false, the next measure pass that would report skips the callback and sets this back to
     * true, so clearing it suppresses only one report.
     */
    private boolean mNeedCallBackMeasure = true;

    public BaseTextView(Context context) {
        super(context);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setNeedCallBackMeasure(boolean NeedCallBackMeasure) {
        this.mNeedCallBackMeasure = NeedCallBackMeasure;
    }

    public void setOnTextMeasuredLineListener(OnTextMeasuredLineListener l) {
        this.onTextMeasuredLineListener = l;
    }

    /**
     * Null or empty text clears the view; otherwise the whole string gets one strike-through span.
     */
    public void setTextDelete(String text) {
        if (TextUtils.isEmpty(text)) {
            super.setText("");
            return;
        }
        SpannableString spannableString = new SpannableString(text);
        StrikethroughSpan span = new StrikethroughSpan();
        spannableString.setSpan(span, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        super.setText(spannableString);
    }


    public void setTextAssDelete(String alltext, String asstext) {
        // An empty asstext must stop here because indexOf of an empty string returns the start
        // index itself, and with a length of 0 the loop below would never advance.
        if (TextUtils.isEmpty(alltext) || TextUtils.isEmpty(asstext)) {
            super.setText(TextUtils.isEmpty(alltext) ? "" : alltext);
            return;
        }

        int length = asstext.length();
        SpannableString spannableString = new SpannableString(alltext);
        int start = 0;
        while ((start = alltext.indexOf(asstext, start)) >= 0) {
            StrikethroughSpan span = new StrikethroughSpan();
            spannableString.setSpan(span, start, start + length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Advancing by the match length keeps matches non-overlapping: in "aaa" with "aa" only
            // indexes 0 and 1 are struck, since the next search starts at 2 and finds nothing.
            start += length;
        }
        super.setText(spannableString);
    }


    public void setTextAssColor(String alltext, String asstext, @ColorInt int color) {
        if (TextUtils.isEmpty(alltext) || TextUtils.isEmpty(asstext)) {
            super.setText(TextUtils.isEmpty(alltext) ? "" : alltext);
            return;
        }

        int length = asstext.length();
        SpannableString spannableString = new SpannableString(alltext);
        int start = 0;
        while ((start = alltext.indexOf(asstext, start)) >= 0) {
            // A new span is created for each match because setting the same span object again
            // moves it rather than adding a second copy.
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            spannableString.setSpan(span, start, start + length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            start += length;
        }
        super.setText(spannableString);
    }

    public void setTextAssColor(String alltext, String[] asstexts, @ColorInt int[] colors) {
        if (TextUtils.isEmpty(alltext) || asstexts == null || asstexts.length == 0 || colors == null || colors.length == 0) {
            super.setText(TextUtils.isEmpty(alltext) ? "" : alltext);
            return;
        }

        int size = asstexts.length;
        SpannableString spannableString = new SpannableString(alltext);
        // start carries over between patterns: after a pattern's last search it is -1, which
        // indexOf treats as 0, so each later pattern is again searched from the beginning; a
        // skipped empty pattern leaves it unchanged.
        int start = 0;
        for (int i = 0; i < size; i++) {
            String asstext = asstexts[i];
            if (TextUtils.isEmpty(asstext)) {
                continue;
            }
            int length = asstext.length();
            while ((start = alltext.indexOf(asstext, start)) >= 0) {
                // Colors pair with patterns by position, so asstexts[i] always takes colors[i].
                ForegroundColorSpan span = new ForegroundColorSpan(colors[i]);
                spannableString.setSpan(span, start, start + length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                start += length;
            }
        }
        super.setText(spannableString);
    }


    /**
     * style takes the Typeface style constants 0 to 3 (normal, bold, italic, bold italic), applied
     * to every match.
     */
    public void setTextAssStyle(String alltext, String asstext, @IntRange(from = 0, to = 3) int style) {
        if (TextUtils.isEmpty(alltext) || TextUtils.isEmpty(asstext)) {
            super.setText(TextUtils.isEmpty(alltext) ? "" : alltext);
            return;
        }

        int length = asstext.length();
        SpannableString spannableString = new SpannableString(alltext);
        int start = 0;
        while ((start = alltext.indexOf(asstext, start)) >= 0) {
            StyleSpan span = new StyleSpan(style);
            spannableString.setSpan(span, start, start + length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            start += length;
        }
        super.setText(spannableString);
    }

    /**
     * With isFirst true only the first occurrence is colored, and text without a match is shown
     * unstyled; with false the call goes to the overload that colors all matches.
     */
    public void setTextAssColor(String alltext, String asstext, @ColorInt int color, boolean isFirst) {
        if (isFirst) {
            if (TextUtils.isEmpty(alltext) || TextUtils.isEmpty(asstext)) {
                super.setText(TextUtils.isEmpty(alltext) ? "" : alltext);
                return;
            }
            SpannableString spannableString = new SpannableString(alltext);
            int indexOf = alltext.indexOf(asstext);
            if (indexOf >= 0) {
                ForegroundColorSpan span = new ForegroundColorSpan(color);
                spannableString.setSpan(span, indexOf, indexOf + asstext.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            super.setText(spannableString);
        } else
            setTextAssColor(alltext, asstext, color);
    }

    public void setTextAssSize(String alltext, String asstext, @IntRange(from = 1) int size) {
        if (TextUtils.isEmpty(alltext) || TextUtils.isEmpty(asstext)) {
            super.setText(TextUtils.isEmpty(alltext) ? "" : alltext);
            return;
        }

        int length = asstext.length();
        SpannableString spannableString = new SpannableString(alltext);
        int start = 0;
        while ((start = alltext.indexOf(asstext, start)) >= 0) {
            // The true flag makes size a dip value, so the match scales with screen density like
            // layout sizes do.
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(size, true);
            spannableString.setSpan(span, start, start + length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            start += length;
        }
        super.setText(spannableString);
    }

    /**
     * Each match gets two spans over the same range, one for the dip size and one for bold.
     */
    public void setTextAssSizeAndBold(String alltext, String asstext, @IntRange(from = 1) int size) {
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
     * Empty text hides the view and removes it from layout; non-empty text makes it visible again,
     * so one call keeps text and visibility in step.
     */
    public void setTextGone(String text) {
        if (TextUtils.isEmpty(text)) {
            super.setText("");
            super.setVisibility(View.GONE);
        } else {
            super.setVisibility(View.VISIBLE);
            super.setText(text);
        }
    }

    /**
     * Works like setTextGone, but INVISIBLE keeps the view's space in the layout.
     */
    public void setTextInVisible(String text) {
        if (TextUtils.isEmpty(text)) {
            super.setText("");
            super.setVisibility(View.INVISIBLE);
        } else {
            super.setVisibility(View.VISIBLE);
            super.setText(text);
        }
    }

    /**
     * Only strings starting with '#' reach Color.parseColor, which reads forms such as #RRGGBB or
     * #AARRGGBB; anything else leaves the current color as it is.
     */
    public void setTextColor(String color) {
        if (color != null && !TextUtils.isEmpty(color) && color.startsWith("#")) {
            super.setTextColor(Color.parseColor(color));
        }
    }

    /**
     * Text longer than length characters is cut and given three dots: "abcdef" with length 4 shows
     * "abcd...", while "abcd" is shown whole.
     */
    public void setText(String text, int length) {
        if (TextUtils.isEmpty(text)) {
            super.setText("");
            return;
        }
        if (text.length() <= length) {
            super.setText(text);
        } else {
            super.setText(String.format("%s...",
                    text.substring(0, length)));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The line count is read after super.onMeasure so it reflects the layout just computed; a
        // count of zero (no layout yet or no text) triggers nothing and leaves the flag alone.
        int lineCount = super.getLineCount();
        if (lineCount != 0 && onTextMeasuredLineListener != null) {
            if (mNeedCallBackMeasure)
                onTextMeasuredLineListener.measureLined(this, lineCount);
            else
                mNeedCallBackMeasure = true;
        }

    }

    /**
     * 文字测量行数监听
     */
    public interface OnTextMeasuredLineListener {

        /**
         * Called from onMeasure with this view and a non-zero line count, which can happen on
         * every measure pass.
         */
        void measureLined(TextView Textview, int lineCount);

    }
}
