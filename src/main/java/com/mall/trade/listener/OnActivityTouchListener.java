/*
 * Callback that hands a raw MotionEvent to an implementer, which reads the touch coordinates from
 * it.
 */
package com.mall.trade.listener;

import android.view.MotionEvent;

public interface OnActivityTouchListener {
    void getTouchCoordinates(MotionEvent ev);
}
