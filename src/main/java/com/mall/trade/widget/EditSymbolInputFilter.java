/*
 * Filters each edit by walking the inserted text code point by code point and dropping those
 * judged pictographic; one shared instance can serve every field.
 */
package com.mall.trade.widget;

import android.text.InputFilter;
import android.text.Spanned;

/** Keeps emoji and other pictographs out of a text field; letters, digits and punctuation pass. */
public class EditSymbolInputFilter implements InputFilter {
    private static final EditSymbolInputFilter INSTANCE = new EditSymbolInputFilter();

    public static EditSymbolInputFilter instance() {
        return INSTANCE;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; ) {
            int codePoint = Character.codePointAt(source, i);
            int length = Character.charCount(codePoint);
            int type = Character.getType(codePoint);
            if (type == Character.OTHER_SYMBOL || type == Character.SURROGATE || type == Character.PRIVATE_USE
                    || codePoint == 0xFE0F || codePoint == 0x200D || length > 1) {
                changed = true;
            } else {
                kept.appendCodePoint(codePoint);
            }
            i += length;
        }
        // Null tells the framework to accept the input unchanged; otherwise the filtered text
        // replaces it.
        return changed ? kept.toString() : null;
    }
}
