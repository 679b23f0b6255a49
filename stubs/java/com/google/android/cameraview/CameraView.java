// Stand-in for cameraview (com.google.android.cameraview), not served by any registry.
// The camera is a device: this view shows a dark preview area, tells its callbacks when it is
// opened and closed, keeps the settings, and takes no picture (onPictureTaken never comes).
package com.google.android.cameraview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;

    private final CameraViewImpl impl = new CameraViewImpl();
    private final List<Callback> callbacks = new ArrayList<>();
    private boolean adjustViewBounds;

    public abstract static class Callback {
        public void onCameraOpened(CameraView cameraView) {
        }

        public void onCameraClosed(CameraView cameraView) {
        }

        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void addCallback(Callback callback) {
        if (callback != null) callbacks.add(callback);
    }

    public void start() {
        impl.opened = true;
        for (Callback callback : callbacks) callback.onCameraOpened(this);
    }

    public void stop() {
        if (!impl.opened) return;
        impl.opened = false;
        for (Callback callback : callbacks) callback.onCameraClosed(this);
    }

    /** There is no camera here, so no picture comes back. */
    public void takePicture() {
    }

    public void setFacing(int facing) {
        impl.facing = facing;
    }

    public int getFacing() {
        return impl.facing;
    }

    public void setFlash(int flash) {
        impl.flash = flash;
    }

    public void setAspectRatio(AspectRatio ratio) {
        impl.aspectRatio = ratio;
        requestLayout();
    }

    public void setAdjustViewBounds(boolean adjustViewBounds) {
        this.adjustViewBounds = adjustViewBounds;
        requestLayout();
    }

    public void setDisplayOrientation(int displayOrientation) {
        impl.displayOrientation = displayOrientation;
    }

    public CameraViewImpl getCameraViewImpl() {
        return impl;
    }

    /** With adjustViewBounds the height follows the width at the aspect ratio (portrait: long side down). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adjustViewBounds && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            AspectRatio ratio = impl.aspectRatio;
            int height = width * Math.max(ratio.getX(), ratio.getY()) / Math.max(1, Math.min(ratio.getX(), ratio.getY()));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
