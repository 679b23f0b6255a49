/*
 * Lets a frame be dragged vertically by touch and slid off the top of the screen. onMeasure
 * records the height and ACTION_DOWN records the start point. ACTION_MOVE shifts the frame by the
 * finger's travel, and on ACTION_UP an upward drag of at least a third of the height animates it
 * to -height. autoSlideExist runs the same 500ms accelerating exit from the resting position.
 */
package com.mall.trade.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

public class PopdownFrameLayout extends FrameLayout {
    private int viewHeight = 0;
    private float downY = 0;
    public PopdownFrameLayout(Context context) {
        super(context);
    }

    public PopdownFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopdownFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    public void setCallback(Callback callback){

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw Y is in screen coordinates, so the frame follows the finger only while it
                // stays within the frame's height from the top of the screen.
                if(event.getRawY()<=viewHeight) {
                    // Dragging up gives a negative offset, which moves the frame up.
                    setTranslationY(event.getRawY()-downY);
                }
                break;
            case MotionEvent.ACTION_UP:
                // viewHeight/3 is integer division: at 900px, an upward drag of 300px or more
                // starts the exit, for example from -320 to -900.
                if(downY-event.getRawY()>=viewHeight/3){
                    slideExist(-(downY-event.getRawY()));
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps MOVE and UP arriving after DOWN.
        return true;
    }

    private void slideExist(float value){
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationY",
                value,-viewHeight);
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.setDuration(500);
        objectAnimator.start();
    }

    public void autoSlideExist(){
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationY",
                0f,-viewHeight);
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.setDuration(500);
        objectAnimator.start();
    }

    public static interface Callback{
        public void call();
    }

}
