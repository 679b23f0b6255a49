/*
 * Builds rectangular GradientDrawable backgrounds in code: solid fills with an optional border and
 * uniform or per-corner radii, and linear gradients.
 */
package com.mall.trade.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * drawable 生成工具
 */
public class DrawableUtils {
    /**
     * 生成带圆角和边框的单一色样式
     */
    public static Drawable createDrawable(String default_color, String bar_color, int width, float radius) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(radius);
        // The fill is applied only when ColorUtils.isColor accepts the string, so Color.parseColor
        // sees only accepted values.
        if (ColorUtils.isColor(default_color)) {
            background.setColor(Color.parseColor(default_color));//填充色
        }
        //设置边框以及边框色
        if (ColorUtils.isColor(bar_color) && width > 0) {
            background.setStroke(width, Color.parseColor(bar_color));//边框粗细及颜色
        }
        return background;
    }

    /**
     * 多个角落都有样式的设计使用这个
     *
     * @param radius        float [8] 0 最左上角的X 1最左上角的Y 2右上角X 3右上角Y 4有下角X 5有下角Y 6左下角X 7左下角Y
     */
    public static Drawable createDrawable(String default_color, String bar_color, int width, float[] radius) {
        GradientDrawable background = new GradientDrawable();
        if (ColorUtils.isColor(default_color)) {
            background.setColor(Color.parseColor(default_color));//填充色
        }
        // Unlike the uniform version, this sets the border for any width once the color is
        // accepted.
        if (ColorUtils.isColor(bar_color)) {
            background.setStroke(width, Color.parseColor(bar_color));//边框粗细及颜色
        }
        background.setCornerRadii(radius);
        background.setShape(GradientDrawable.RECTANGLE);
        return background;
    }

    /**
     * 生成基本的单一色样式
     */
    public static Drawable createDrawable(String default_color, int radius) {
        // Passes a null border color, so the result has only a fill; the int radius is widened to
        // float.
        return createDrawable(default_color, null, 0, radius);
    }

    /**
     * 生成渐变色
     */
    public static Drawable createGradientDrawable(GradientDrawable.Orientation orientation, int[] colors) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        // The colors run along the given orientation, with the first color at the start.
        background.setColors(colors);
        background.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        background.setOrientation(orientation);
        return background;
    }
}
