// Stand-in for PhotoView (com.github.chrisbanes.photoview), not served by any registry.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms: pinch to scale (1x to 3x), double tap to switch between 1x and 2x,
 * drag to move the zoomed image. Clicks and long clicks work as on any view.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(getScaleX() * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles between 1x and 2x, while the library steps through 1x, 1.75x
                // and 3x, then back to 1x.
                zoomTo(getScaleX() > 1f ? 1f : DOUBLE_TAP_SCALE);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScaleX() <= 1f) return false;
                float limitX = getWidth() * (getScaleX() - 1) / 2;
                float limitY = getHeight() * (getScaleY() - 1) / 2;
                setTranslationX(Math.max(-limitX, Math.min(limitX, getTranslationX() - distanceX * getScaleX())));
                setTranslationY(Math.max(-limitY, Math.min(limitY, getTranslationY() - distanceY * getScaleY())));
                return true;
            }
        });
    }

    private void zoomTo(float scale) {
        scale = Math.max(1f, Math.min(MAX_SCALE, scale));
        // This stub scales the whole view, so it can draw past its bounds, while the library
        // changes the image matrix instead.
        setScaleX(scale);
        setScaleY(scale);
        if (scale == 1f) {
            setTranslationX(0);
            setTranslationY(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getScaleX() > 1f && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        super.onTouchEvent(event);
        return true;
    }
}
