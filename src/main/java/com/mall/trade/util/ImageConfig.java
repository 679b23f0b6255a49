/*
 * Holds image display options with defaults: size text "size", CENTER scale, not circular, no
 * fade-in and zero corner radius. Subclasses implement getImageConfig to fill the options from a
 * Context before they are read.
 */
package com.mall.trade.util;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageConfig {
    private String size = "size";
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER;
    private boolean circular = false;
    private boolean fadeIn = false;
    /**
     * Corner radius; 0 means square corners unless circular is set.
     */
    private int radius = 0;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public boolean isCircular() {
        return circular;
    }

    public void setCircular(boolean circular) {
        this.circular = circular;
    }

    public boolean isFadeIn() {
        return fadeIn;
    }

    public void setFadeIn(boolean fadeIn) {
        this.fadeIn = fadeIn;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * Subclasses set the options here; it returns nothing, so results are read back through the
     * getters.
     */
    public abstract void getImageConfig(Context context);
}
