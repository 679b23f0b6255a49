package com.mall.trade.widget;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.mall.trade.util.Logger;

/**
 * 处理item本部侧滑,调用实际是在本布局内部,实现侧滑功能
 */
public class SlideConstraintLayout extends ConstraintLayout {
    /**
     * Computed in init as 110 dp in pixels; onTouchEvent limits the slide to it.
     */
    private int SLIDE_MAX_DISTANCE = 0;
    public SlideConstraintLayout(Context context) {
        this(context, null);
    }

    public SlideConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        this.SLIDE_MAX_DISTANCE = (int) (110*context.getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction()==MotionEvent.ACTION_MOVE){
            float touchX=event.getX();
            Logger.e("onTouchEvent", " == "+touchX);
            // Scrolls by the finger's distance from the right edge, so the content moves further
            // left the further left the finger is. The offset is limited to
            // SLIDE_MAX_DISTANCE.
            this.scrollTo(Math.min(SLIDE_MAX_DISTANCE, Math.max(0, getWidth()-(int) touchX)),0);
        }
        // The parent still handles every event, including ACTION_MOVE, after the scroll.
        return super.onTouchEvent(event);
    }
}
