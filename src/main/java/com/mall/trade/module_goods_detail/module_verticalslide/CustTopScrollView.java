/*
 * Lets the parent take over an upward drag that starts while this ScrollView's content is already
 * at the bottom. ACTION_DOWN records the start Y, samples the bottom state and blocks parent
 * interception. The first move past the touch slop then picks between scrolling inside and handing
 * the gesture over. Overscrolling into the bottom while scrolling also switches to hand-over. In
 * hand-over mode interception is released, this view intercepts the stream and onTouchEvent
 * declines it, so the parent gets the rest.
 */
package com.mall.trade.module_goods_detail.module_verticalslide;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class CustTopScrollView  extends ScrollView {

    public CustTopScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Replaces the field's initial 6 with the platform's density-scaled slop, because field
        // initializers run right after the super call. Both shorter constructors delegate here.
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public CustTopScrollView(Context context) {
        this(context,null);
    }

    public CustTopScrollView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Throws if the ScrollView has no child, since getChildAt(0) then returns null.
        View childAt = getChildAt(0);
        childAt.setClickable(true);
    }
    private float downY;
    private int mTouchSlop=6;

    private static final int TOUCH_IDLE = 0;//尚未开始滑动
    private static final int TOUCH_INNER_CONSIME = 1;//在自身内部滑动
    private static final int TOUCH_DRAG_LAYOUT = 2;//已滑到底部，交给父布局处理
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
            isAtBottom = isAtBottom();
            scrollMode = TOUCH_IDLE;
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if(ev.getAction() == MotionEvent.ACTION_MOVE){
            // A positive dy means the finger moved up, which scrolls content toward the bottom.
            float dy = downY - ev.getRawY();
            if(scrollMode==TOUCH_IDLE ){
                // A downward drag keeps the parent blocked and leaves the mode idle, so a later
                // upward move in the same gesture can still trigger hand-over.
                if (dy<0){
                    getParent().requestDisallowInterceptTouchEvent(true);
                }else {
                    if(Math.abs(dy)>mTouchSlop){
                        if (dy>0&&isAtBottom){
                            scrollMode = TOUCH_DRAG_LAYOUT;
                            getParent().requestDisallowInterceptTouchEvent(false);
                            // Returning true makes this view intercept. Its children get
                            // ACTION_CANCEL, and later events reach onTouchEvent, which declines
                            // them in drag mode.
                            return true;
                        }else {
                            scrollMode = TOUCH_INNER_CONSIME;
                        }
                    }
                }
            }
        }else if(ev.getAction() == MotionEvent.ACTION_UP){
            // A gesture that moved less than 6 px keeps the parent blocked; this constant is
            // separate from mTouchSlop.
            if (Math.abs(downY - ev.getRawY())<6){
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
    private int scrollMode;
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollMode == TOUCH_DRAG_LAYOUT){
            return false;
        }
        return super.onTouchEvent(ev);
    }
    boolean isAtBottom;
    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Also refreshes the field that the next ACTION_DOWN overwrites with a fresh sample.
        isAtBottom = isAtBottom();
        Log.e("SlideLogonOverScrolled", "scrollY "+scrollY + " clampedY = "+ clampedY + " "+isAtBottom);
        if (isAtBottom){
            scrollMode = TOUCH_DRAG_LAYOUT;
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    /**
     * Allows 2 px of slack: with range 2000 and height 800, scrollY 1198 gives 1998 >= 1998, which
     * counts as the bottom.
     */
    private boolean isAtBottom(){
        return getScrollY()+ getMeasuredHeight() >= computeVerticalScrollRange() -2;
    }
}
