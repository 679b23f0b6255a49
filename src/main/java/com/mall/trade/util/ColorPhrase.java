package com.mall.trade.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours a text whose highlighted parts are wrapped in a pair of separators, e.g. "a{b}c" with
 * "{}": "b" takes the inner colour, "a" and "c" the outer one, and the separators are dropped.
 */
public class ColorPhrase {
    private final String pattern;
    private char begin = '{';
    private char end = '}';
    private int innerColor = Color.RED;
    private int outerColor = Color.BLACK;

    private ColorPhrase(String pattern) {
        // A null pattern is treated as empty, and format then gives empty text.
        this.pattern = pattern == null ? "" : pattern;
    }

    public static ColorPhrase from(String pattern) {
        return new ColorPhrase(pattern);
    }

    /** The two characters that open and close a highlighted part. */
    public ColorPhrase withSeparator(String separator) {
        // Only the first two characters are used. A shorter separator throws
        // StringIndexOutOfBoundsException.
        begin = separator.charAt(0);
        end = separator.charAt(1);
        return this;
    }

    public ColorPhrase innerColor(int color) {
        innerColor = color;
        return this;
    }

    public ColorPhrase outerColor(int color) {
        outerColor = color;
        return this;
    }

    public CharSequence format() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean inside = false;
        int start = 0;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            // Separators alternate: a begin inside a part, or an end outside one, stays as text.
            // For example, "a}b" is all outer.
            if ((!inside && c == begin) || (inside && c == end)) {
                colour(builder, start, inside);
                inside = !inside;
                // The next run starts at the builder's length, since separators are never
                // appended.
                start = builder.length();
            } else {
                builder.append(c);
            }
        }
        // The last run is coloured too, so an unclosed "a{b" still gives "b" the inner colour.
        colour(builder, start, inside);
        return builder;
    }

    private void colour(SpannableStringBuilder builder, int start, boolean inside) {
        // Empty runs, such as "{}" or a leading separator, get no span.
        if (builder.length() > start) {
            builder.setSpan(new ForegroundColorSpan(inside ? innerColor : outerColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
