/*
 * Adds nothing to AppCompatTextView: each of the three constructors passes its arguments straight
 * up, so the badge's look and count come from its layout attributes and whatever text is set on
 * it.
 */
package com.mall.trade.widget.badeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The count badge on a tab of the bottom bar. */
public class BGABadgeTextView extends AppCompatTextView {

    public BGABadgeTextView(Context context) {
        super(context);
    }

    public BGABadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BGABadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
