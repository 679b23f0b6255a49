/*
 * Decides whether this list or its parent owns a drag by toggling
 * requestDisallowInterceptTouchEvent on the parent before normal dispatch; the down point kept in
 * the two fields is what each move is measured from.
 */
package com.mall.trade.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A sideways list inside a list that scrolls up and down: a sideways drag stays with this list,
 * an upright one goes to the parent.
 */
public class HorizontalRecyclerView extends RecyclerView {
    private float mDownX;
    private float mDownY;

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // Blocks the parent from taking the gesture at its start, so the first moves reach
                // this view.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Equal distances count as sideways; a move of 12 across and 5 down keeps the
                // parent out, while 3 across and 20 down lets it intercept, after which this view
                // receives a cancel.
                boolean sideways = Math.abs(ev.getX() - mDownX) >= Math.abs(ev.getY() - mDownY);
                getParent().requestDisallowInterceptTouchEvent(sideways);
                break;
            default:
                // Up, cancel and any other action hand control back to the parent, so the next
                // gesture starts free.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
