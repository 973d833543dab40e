/*
 * Renders a view into a bitmap and clips it to a rounded rectangle with a separate radius per
 * corner.
 */
package com.symeza.www.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

public class DrawableUtils {

    /**
     * 把视图画成图片(海报), 四角按给定半径(dp)裁成圆角
     */
    public static Bitmap createBitmapFromView(View view, float topLeftRadius, float topRightRadius,
                                              float bottomLeftRadius, float bottomRightRadius) {
        // Bitmap.createBitmap rejects zero sizes, so a view not yet laid out yields a 1x1 bitmap
        // instead of an exception.
        int width = Math.max(1, view.getWidth()), height = Math.max(1, view.getHeight());
        Bitmap source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(source));
        float d = view.getResources().getDisplayMetrics().density;
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Path path = new Path();
        // The radii array goes top-left, top-right, bottom-right, bottom-left as x,y pairs,
        // converted from dp: 12dp at density 3 is 36px.
        path.addRoundRect(new RectF(0, 0, width, height), new float[]{
                topLeftRadius * d, topLeftRadius * d, topRightRadius * d, topRightRadius * d,
                bottomRightRadius * d, bottomRightRadius * d, bottomLeftRadius * d, bottomLeftRadius * d}, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // The path was drawn opaque first; SRC_IN then keeps view pixels only inside it, so the
        // corners turn transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        // The intermediate is freed; the caller owns the returned bitmap.
        source.recycle();
        return result;
    }
}
