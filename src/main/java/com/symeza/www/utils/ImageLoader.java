/*
 * Glide shortcuts that load a URL into an ImageView, plain or with rounded corners, each request
 * bound to the given context's lifecycle.
 */
package com.symeza.www.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.symeza.www.widget.glide.TopRoundedCornersTransformation;

public class ImageLoader {

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 居中裁剪 + 圆角(px)
     */
    public static void loadRound(Context context, String url, ImageView imageView, int radius) {
        // Glide's RoundedCorners requires a radius above 0, so 0 or a negative value becomes 1px;
        // CenterCrop runs first so the corners are rounded on the cropped image that fills the
        // view.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius))).into(imageView);
    }

    /**
     * 按图片原比例(不裁剪) + 圆角(px)
     */
    public static void loadRoundAuto(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url).transform(new RoundedCorners(Math.max(1, radius))).into(imageView);
    }

    /**
     * 居中裁剪 + 上边两角圆角(px)
     */
    public static void loadTopRound(Context context, String url, ImageView imageView, int radius) {
        // The radius goes to TopRoundedCornersTransformation unclamped.
        Glide.with(context).load(url).transform(new CenterCrop(), new TopRoundedCornersTransformation(radius)).into(imageView);
    }
}
