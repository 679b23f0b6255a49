/*
 * Hands vertical drags from this ScrollView to its parent once the content sits at the top. Each
 * ACTION_DOWN resets to idle mode and blocks parent interception. Each overscroll callback then
 * sets the mode from the scroll position. In drag-to-parent mode onTouchEvent refuses events, so
 * the parent, which is now allowed to intercept, takes the gesture.
 */
package com.mall.trade.module_goods_detail.module_verticalslide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class CustBottomScrollView  extends ScrollView {
    public CustBottomScrollView(Context context) {
        super(context);
    }

    public CustBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustBottomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // getChildAt(0) returns null when the ScrollView has no child, so the next line would
        // throw; the catch only prints the trace and inflation goes on.
        try{
            View childAt = getChildAt(0);
            childAt.setClickable(true);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    private static final int TOUCH_IDLE = 0;//尚未开始滑动
    private static final int TOUCH_INNER_CONSIME = 1;//在自身内部滑动
    private static final int TOUCH_DRAG_LAYOUT = 2;//已滑到边界，交给父布局处理
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            scrollMode = TOUCH_IDLE;
            // Every new gesture starts with the parent blocked, which undoes any release made by
            // onOverScrolled in an earlier gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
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

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // ScrollView reports the clamped scroll position here while scrolling. A scrollY of 0
        // means the top edge, so the parent may take over; any positive offset keeps the gesture
        // inside.
        if (scrollY==0){
            scrollMode = TOUCH_DRAG_LAYOUT;
            getParent().requestDisallowInterceptTouchEvent(false);
        }else {
            scrollMode = TOUCH_INNER_CONSIME;
        }
    }
}
