/*
 * Glide bitmap transformation that rounds the two top corners with the given radius in pixels and
 * leaves the bottom corners square.
 */
package com.symeza.www.widget.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 变换: 只有上边两个角为圆角(半径 px)
 */
public class TopRoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "com.symeza.www.widget.glide.TopRoundedCornersTransformation";
    private final int radius;

    public TopRoundedCornersTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Corner order is top-left, top-right, bottom-right, bottom-left; the output size
        // arguments are not used.
        return TransformationUtils.roundedCorners(pool, toTransform, radius, radius, 0, 0);
    }

    @Override
    public boolean equals(Object o) {
        // Glide compares transformations for its memory cache, so two are equal exactly when their
        // radius matches; hashCode mixes in the same radius.
        return o instanceof TopRoundedCornersTransformation && ((TopRoundedCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // The disk cache key is the class id followed by the radius as 4 big-endian bytes, e.g. 8
        // gives 0,0,0,8, so each radius caches separately.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
