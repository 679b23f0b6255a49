/*
 * Applies a saturation colour matrix to a view by drawing it through a hardware layer whose paint
 * carries the filter; one shared instance serves all callers.
 */
package com.mall.trade.view;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/** Draws a view with its colours' saturation changed: 0 grey, 1 as it is. */
public class SaturationView {
    private static final SaturationView INSTANCE = new SaturationView();

    public static SaturationView getInstance() {
        return INSTANCE;
    }

    public void saturationView(View view, float saturation) {
        if (view == null) {
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // The paint's colour filter takes effect because the view is drawn into its own layer and
        // composited with that paint.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
