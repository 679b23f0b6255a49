/*
 * Draws a vertical column of index strings and reports which one a finger is over. setData stores
 * the list and fixes the count, so onMeasure sizes the bar at one fixed-height cell per entry.
 * onDraw and onTouchEvent then both split the view's actual height by that count, so drawing and
 * hit-testing use the same cells. The touched index is kept in choosePosition and drawn red. The
 * listener gets it only when it differs from lastChoosePosition, and lifting the finger resets
 * both to -1.
 */
package com.mall.trade.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mall.trade.util.DensityUtil;

import java.util.List;

public class FirstCharSlideBar extends View {
    /**
     * Receives the text of the newly touched entry; onTouchEvent calls it without a null check, so
     * it has to be set before the bar gets touches.
     */
    private ICharSelectListener listener;
    /**
     * Index drawn in red; -1 means no entry is highlighted.
     */
    private int choosePosition=-1;
    private Paint paint;
    /**
     * Height of one cell in pixels (20dp); multiplied by lettersCount it gives the measured
     * height.
     */
    private int perTextHeight;
    private List<String> firstLetters = null;
    private int  lettersCount=0;
    private int height=0;
    /**
     * Last index passed to the listener, so moving within one cell does not report it again.
     */
    private int lastChoosePosition=0;

    public FirstCharSlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public FirstCharSlideBar(Context context) {
        this(context,null);
    }

    public FirstCharSlideBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    private void init(Context context) {
        perTextHeight = DensityUtil.dipToPx(context,20);
        int textSize = DensityUtil.dipToPx(context,10);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setData(List<String> data){
        this.firstLetters = data;
        if(firstLetters==null){
            return;
        }
        lettersCount = firstLetters.size();
        // The height follows the count, so a bar already laid out is measured again.
        requestLayout();
        invalidate();
    }

    public void setCharSelectListener(ICharSelectListener listener){
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's height spec is ignored: 26 entries at 20dp give 520dp, while the width is
        // taken from the spec as given.
        height = lettersCount*perTextHeight;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),height);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(firstLetters==null){
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // When the measured height is kept, this equals perTextHeight, so fontY below is also
        // perTextHeight.
        float letterHeight = (float) height / lettersCount;
        float fontY;
        float baslineY;
        for (int i = 0; i < lettersCount; i++) {
            paint.setColor(i == choosePosition ? Color.RED : Color.BLACK);
            float xPos = (width - paint.measureText(firstLetters.get(i))) / 2;
            fontY = (perTextHeight+letterHeight)/2;

            // The baseline sits at the bottom of cell i, perTextHeight * (i + 1), and drawText
            // lifts it 2px: with 60px cells, entry 0 is drawn at y 58 and entry 1 at 118.
            baslineY = fontY + letterHeight * i;
            canvas.drawText(firstLetters.get(i), xPos, baslineY-2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The cast binds to getY() alone, so this is integer arithmetic: y 45 on a 520px
                // bar of 26 entries gives 45*26/520 = 2.
                choosePosition = (int) event.getY()*lettersCount/getHeight();
                // Clamps touches above or below the bar to the first or last entry.
                if(choosePosition<0){
                    choosePosition = 0;
                }
                if(choosePosition>=lettersCount){
                    choosePosition = lettersCount-1;
                }
                if(lastChoosePosition!=choosePosition){
                    lastChoosePosition = choosePosition;
                    listener.onSelect(firstLetters.get(choosePosition));
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                choosePosition = -1;
                lastChoosePosition = -1;
                invalidate();
                break;
        }
        // Returning true keeps the gesture's MOVE and UP events coming to this view.
        return true;
    }

    public static interface ICharSelectListener{
        public void onSelect(String s);
    }
}
