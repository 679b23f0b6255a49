/*
 * Clips a view to a rounded rectangle through its outline, rounding either all four corners or the
 * two corners of one chosen side.
 */
package com.mall.trade.util;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ViewUtil {

    public static void round(View view, final int roundRadius) {
        round(view, roundRadius, 0);
    }

    /**
     * 圆角
     *
     * @param view        View
     * @param roundRadius 圆角大小
     * @param side        0.四角圆角
     *                    1.左侧圆角
     *                    2.上面圆角
     *                    3.右侧圆角
     *                    4.下方圆角
     */
    public static void round(View view, final int roundRadius, final int side) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // A view not yet measured has zero size, so no outline is set and nothing is
                // clipped at that moment.
                int width = view.getWidth();
                int height = view.getHeight();
                if (width == 0 || height == 0) {
                    return;
                }
                // One-side rounding pushes the edge opposite the rounded side out past the view by
                // the radius, so those two corners fall outside the clip. For example, width 100,
                // height 50, radius 10 and side 1 give the rect 0,0 to 110,50: the right corners
                // lie off the view and only the left ones show rounded. A side above 4 keeps the
                // plain bounds and rounds all corners.
                if (side > 0) {
                    int left = 0;
                    int top = 0;
                    int right = width;
                    int bottom = height;
                    switch (side) {
                        case 1://左侧圆角
                            right = width + roundRadius;
                            break;
                        case 2://上面圆角
                            bottom = height + roundRadius;
                            break;
                        case 3://右侧圆角
                            left = 0 - roundRadius;
                            break;
                        case 4://下方圆角
                            top = 0 - roundRadius;
                            break;
                    }
                    outline.setRoundRect(left, top, right, bottom, roundRadius);
                } else {
                    // Side 0 or negative with no positive radius falls back to a plain rectangle
                    // clip.
                    if (roundRadius <= 0) {
                        outline.setRect(0, 0, width, height);
                    } else {
                        outline.setRoundRect(0, 0, width, height, roundRadius);
                    }
                }
            }
        });
        // The outline alone only shapes shadows; clipping to it is what makes the rounded shape
        // visible.
        view.setClipToOutline(true);
        view.invalidate();
    }
}
