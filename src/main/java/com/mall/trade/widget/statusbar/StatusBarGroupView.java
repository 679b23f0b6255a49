package com.mall.trade.widget.statusbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The root of a screen drawn under the status bar: its content starts below the status bar.
 */
public class StatusBarGroupView extends StatusBarFrameLayout {

    /**
     * Every constructor reaches StatusBarFrameLayout's three-argument one, which adds the status
     * bar padding.
     */
    public StatusBarGroupView(Context context) {
        super(context);
    }

    public StatusBarGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
