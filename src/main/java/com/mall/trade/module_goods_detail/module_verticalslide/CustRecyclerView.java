/*
 * Keeps vertical drags inside this RecyclerView and lets its parent take horizontal ones.
 * ACTION_DOWN records the raw start point and blocks parent interception. ACTION_MOVE releases it
 * once the drag is mostly horizontal. Each vertical child offset then blocks or releases it again,
 * depending on whether the list actually moved.
 */
package com.mall.trade.module_goods_detail.module_verticalslide;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

public class CustRecyclerView extends RecyclerView{
    public CustRecyclerView(Context context) {
        super(context);
    }

    public CustRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A fixed threshold in raw pixels, not scaled by screen density.
     */
    private int mTouchSlop=4;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Logs every touch event, including each move.
        Log.e("SlideLog","onTouchEvent = "+ e);
        if (e.getAction()==MotionEvent.ACTION_DOWN){
            downX = e.getRawX();
            downY = e.getRawY();
            getParent().requestDisallowInterceptTouchEvent(true);
        }else if(e.getAction()==MotionEvent.ACTION_MOVE){
            if(isHorizontalSliding(e)){
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onTouchEvent(e);
    }
    private float downX,downY;
    /**
     * Measures distance from the ACTION_DOWN point: down at (100,200) and now at (112,205) gives
     * dx 12 and dy 5, which is horizontal because 12 > 5 and 12 > 4.
     */
    private boolean isHorizontalSliding(MotionEvent ev) {

        float dx = Math.abs(downX - ev.getRawX());
        float dy = Math.abs(downY - ev.getRawY());
        return dx > dy && (dx > mTouchSlop);//判断是横向滑动，还是纵向滑动
    }

    @Override
    public void offsetChildrenVertical(int dy) {
        super.offsetChildrenVertical(dy);
        // RecyclerView offsets its children by dy when it scrolls. A zero offset means nothing
        // moved, so the parent is allowed to intercept.
        if (dy==0){
            getParent().requestDisallowInterceptTouchEvent(false);
        }else {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }
}
