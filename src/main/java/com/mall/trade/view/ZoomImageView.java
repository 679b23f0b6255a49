/*
 * Keeps all zoom and pan state in one Matrix applied to the image in MATRIX scale mode. fit
 * computes the scale that shows the whole drawable and centres it, and reruns when the drawable or
 * the view size changes. Pinches and double taps go through zoomBy, which clamps the result
 * between the fit scale and four times it; one-finger scrolls translate the matrix directly.
 */
package com.mall.trade.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that first fits the view; two fingers zoom it between 1 and 4 times, one finger moves
 * it, and a double tap switches between fitted and twice the size.
 */
public class ZoomImageView extends AppCompatImageView {
    /**
     * Upper zoom as a multiple of mFitScale, not of the image's own size.
     */
    private static final float MAX_SCALE = 4f;
    private final Matrix mMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private float mFitScale = 1f;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mMatrix.postTranslate(-distanceX, -distanceY);
                setImageMatrix(mMatrix);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The 1.01 margin treats a scale just above fit, from float rounding, as already
                // fitted; a larger scale returns to fit, otherwise the scale doubles about the tap
                // point.
                zoomBy(getScale() > mFitScale * 1.01f ? mFitScale / getScale() : 2f, e.getX(), e.getY());
                return true;
            }
        });
    }

    private float getScale() {
        mMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Example: fit 0.5, current 1.5 and factor 2 give 3.0, cut to the 2.0 cap; applied is then
        // 2.0 / 1.5.
        float target = Math.max(mFitScale, Math.min(getScale() * factor, mFitScale * MAX_SCALE));
        float applied = target / getScale();
        mMatrix.postScale(applied, applied, focusX, focusY);
        // Reaching the lower bound resets through fit, which also re-centres the image and drops
        // any pan.
        if (target == mFitScale) {
            fit();
        } else {
            setImageMatrix(mMatrix);
        }
    }

    private void fit() {
        Drawable drawable = getDrawable();
        // The parent's constructor may set an image before this view's fields exist.
        if (mMatrix == null || drawable == null || getWidth() == 0 || getHeight() == 0 || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Example: a 1000×500 image in a 500×500 view scales by min(0.5, 1.0) = 0.5, then moves
        // down (500 - 250) / 2 = 125 px.
        mFitScale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(), (float) getHeight() / drawable.getIntrinsicHeight());
        mMatrix.setScale(mFitScale, mFitScale);
        mMatrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * mFitScale) / 2f,
                (getHeight() - drawable.getIntrinsicHeight() * mFitScale) / 2f);
        setImageMatrix(mMatrix);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // Pans are skipped while a pinch is under way, so two fingers do not also drag the image.
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
