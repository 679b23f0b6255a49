/*
 * Extends ScrollView to pass each scroll change's new vertical offset to at most one listener.
 * Horizontal offsets and the old values are dropped.
 */
package com.mall.trade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 功能：监听ScrollView 滚动
 */
public class HaijiScrollView extends ScrollView {
    public HaijiScrollView(Context context) {
        super(context);
    }

    public HaijiScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HaijiScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is held: setting another replaces it, and null stops callbacks.
     */
    private OnScrollChangeListener listener;

    public void setOnScollChangeListener(OnScrollChangeListener listener) {
        this.listener = listener;
    }

    public OnScrollChangeListener getScrollChangeListener() {
        return listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Only t, the new top offset in pixels, is forwarded, on every scroll change.
            listener.onScroll(t);
        }
    }

    //接口
    public interface OnScrollChangeListener {
        void onScroll(int y);
    }
}
