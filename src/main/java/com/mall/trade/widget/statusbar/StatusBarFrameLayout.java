package com.mall.trade.widget.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout for the top of a screen drawn under the status bar: it grows by the status bar's
 * height and keeps its content below it.
 */
public class StatusBarFrameLayout extends FrameLayout {

    public StatusBarFrameLayout(Context context) {
        this(context, null);
    }

    public StatusBarFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Added once, on top of any XML padding: 10 plus a 24px bar gives 34. A later setPadding
        // drops it.
        setPadding(getPaddingLeft(), getPaddingTop() + StatusBarHelper.getStatusBarHeight(context), getPaddingRight(), getPaddingBottom());
    }
}
