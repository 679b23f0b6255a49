/*
 * Switches between a four-line cap and no cap on every tap through setExpand, then reports the new
 * state to the listener if one is set.
 */
package com.mall.trade.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows its first lines folded (4) and all of them unfolded; a tap switches between
 * the two and tells the listener.
 */
public class ExpandTextView extends AppCompatTextView {
    private static final int FOLDED_LINES = 4;
    private boolean mExpand;
    private ExpandStatusListener mExpandStatusListener;

    public interface ExpandStatusListener {
        void statusChange(View view, boolean isExpand);
    }

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        // Passes the platform text view style so the two-argument constructor keeps the usual text
        // look.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts folded, so a long text shows four lines until tapped.
        setExpand(false);
        setOnClickListener(v -> {
            setExpand(!mExpand);
            if (mExpandStatusListener != null) {
                mExpandStatusListener.statusChange(this, mExpand);
            }
        });
    }

    public void setExpand(boolean expand) {
        mExpand = expand;
        // Integer.MAX_VALUE serves as no line limit.
        setMaxLines(expand ? Integer.MAX_VALUE : FOLDED_LINES);
    }

    public void setExpandStatusListener(ExpandStatusListener listener) {
        mExpandStatusListener = listener;
    }
}
