/*
 * Clips a Fresco drawee so its bottom edge is a downward arc: both sides stop 2*roundHeight above
 * the bottom, and a quadratic curve bent toward bottom-center joins them. Clipping in draw rather
 * than onDraw also cuts the background and foreground.
 */
package com.mall.trade.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 *
 *  首页banner圆弧
 */
public class HomeHeadBannerImage extends SimpleDraweeView {

    private int roundHeight = 10;

    public HomeHeadBannerImage(Context context) {
        super(context);
        init(context);
    }

    public HomeHeadBannerImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeHeadBannerImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        // Turns 10 dp into pixels, e.g. density 3 gives 30.
        roundHeight = (int) (roundHeight * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void draw(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0,0);
        path.lineTo(0, getHeight() - roundHeight * 2);
        //画第二阶贝赛尔曲线，二阶需要一个起始点一个控制点，第一个结束点又是下一个贝赛尔曲线的起始点，所以只需要多加一个控制点即可完成一个图形，参数为（控制点，结束点);
        path.quadTo(getWidth() / 2, getHeight(), getWidth(), getHeight() - roundHeight * 2);
        path.lineTo(getWidth(),0);
        path.close();
        canvas.clipPath(path);
        super.draw(canvas);
    }
}
