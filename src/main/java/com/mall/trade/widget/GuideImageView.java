/*
 * Draws like a standard ImageView: onDraw first calls an empty private hook and then the default
 * drawing, so output matches the base class.
 */
package com.mall.trade.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class GuideImageView extends android.widget.ImageView{


    public GuideImageView(Context context) {
        super(context);
    }

    public GuideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //绘制图片
        initBitmapShader();
        super.onDraw(canvas);
    }

    /**
     * 初始化BitmapShader
     */
    private void initBitmapShader() {

    }
}
