/*
 * Draws a corner ribbon: a red triangle across the upper-left half of the view with a fixed
 * two-line white label rotated along its diagonal. The paints are set up once in the constructors.
 * The triangle path is built on the first draw and reused afterwards.
 */
package com.mall.trade.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

public class RotateTextView extends View {


    private Paint bgPaint = null;
    private TextPaint textPaint = null;
    /**
     * Built lazily in onDraw from the size the view has at that moment. Later size changes keep
     * the first shape.
     */
    private Path path;

    public RotateTextView(Context context) {
        super(context);
        init(context);
    }

    public RotateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(Color.RED);
        bgPaint.setAntiAlias(true);

        textPaint = new TextPaint();
        // The value is in raw pixels and is not scaled by screen density, unlike the dp-based
        // offsets in onDraw.
        textPaint.setTextSize(24f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is built here and not in init because getWidth and getHeight are only known
        // once the view has been laid out.
        if (path == null){
            path = new Path();
            float density = getResources().getDisplayMetrics().density;
            // The 10dp box gives the arc a 5dp radius. Sweeping 90 degrees from 180 rounds the
            // top-left corner before the edges run to the top-right and bottom-left corners. The
            // fill paint closes the shape.
            RectF rectF = new RectF(0,0,10*density,10*density);
            path.moveTo(0,10*density);
            path.addArc(rectF,180,90);
            path.lineTo(getWidth(),0);
            path.lineTo(0,getHeight());
        }
        canvas.drawPath(path,bgPaint);

        StaticLayout myStaticLayout = new StaticLayout("清仓\n特价",
                textPaint, getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        // save and restore keep the translate and rotate from affecting anything drawn on this
        // canvas after the label.
        canvas.save();
        canvas.translate(getResources().getDisplayMetrics().density*3, getResources().getDisplayMetrics().density*3);
        // Rotating by -45 degrees tilts the text upward to the right, so it runs parallel to the
        // triangle's long edge.
        canvas.rotate(-45);
        myStaticLayout.draw(canvas);
        canvas.restore();
    }
}
