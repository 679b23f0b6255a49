/*
 * RecyclerView for nesting inside a vertically scrolling parent. It keeps the gesture while it can
 * still scroll in the direction of the finger and lets the parent take over at its top or bottom
 * edge.
 */
package com.mall.trade.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.util.Logger;

public class ChildRecyclerView extends RecyclerView {
    /**
     * The Y position of the ACTION_DOWN. Each move is compared with this first touch point, not
     * with the previous move.
     */
    private float tempY = 0;
    public ChildRecyclerView(Context context) {
        super(context);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Runs on every event before onTouchEvent, so the parent cannot intercept the ACTION_DOWN.
        // Each event starts out claimed by this view.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Logger.v("---onTouchEvent---"+e.getY());
        switch (e.getAction()){
            case MotionEvent.ACTION_DOWN:
                tempY =e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up means the list must scroll toward its end. The view keeps
                // holding the gesture only if it can still scroll down. Otherwise it releases the
                // parent so the parent can scroll.
                if (tempY > e.getY()){
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(1));
                }else if (tempY < e.getY()){
                    // A finger moving down maps to scrolling toward the start, so the check is
                    // whether the list can still scroll up.
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(-1));
                }
                break;
        }

        return super.onTouchEvent(e);
    }

}
