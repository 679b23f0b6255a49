package com.mall.trade.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The text view the style builders make. */
public class TextView extends AppCompatTextView {

    /**
     * Adds nothing to AppCompatTextView beyond _setTransitionName.
     */
    public TextView(Context context) {
        super(context);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Names the view for shared-element transitions. */
    public void _setTransitionName(String name) {
        // Only forwards to setTransitionName, which needs API 21.
        setTransitionName(name);
    }
}
