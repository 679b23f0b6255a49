/*
 * Crops with CenterCrop first, so the bitmap already has the target size, then rounds that
 * result's corners through Glide's TransformationUtils; the radius is the only state.
 */
package com.mall.trade.widget;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Crops an image to fill its view and rounds its corners by the radius in pixels. */
public class GlideRoundTransform extends CenterCrop {
    private final int mRadius;

    public GlideRoundTransform(int radius) {
        mRadius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = super.transform(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, mRadius);
    }

    @Override
    public boolean equals(Object o) {
        // Glide matches cached results by equals and hashCode, so two instances with the same
        // radius share memory-cache entries and different radii never do.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).mRadius == mRadius;
    }

    @Override
    public int hashCode() {
        return GlideRoundTransform.class.getName().hashCode() * 31 + mRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Feeds the class name plus the radius into the disk cache key, for example the name
        // followed by "12" for radius 12, so each radius gets its own cached files.
        messageDigest.update((GlideRoundTransform.class.getName() + mRadius).getBytes(StandardCharsets.UTF_8));
    }
}
