/*
 * Image view that draws its image normally and then overlays a fixed, semi-transparent gray text
 * repeated in a grid tilted 30 degrees.
 */
package com.symeza.www.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 带水印的图片(资质证照): 图片上斜铺半透明的水印文字
 */
public class WatermarkView extends AppCompatImageView {
    private static final String WATERMARK = "仅供平台展示使用";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WatermarkView(Context context) {
        this(context, null);
    }

    public WatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(90, 128, 128, 128));
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The horizontal step is the text width plus two text sizes of spacing; rows are five text
        // sizes apart, e.g. 42px text gives 210px between rows.
        float step = paint.measureText(WATERMARK) + paint.getTextSize() * 2;
        canvas.save();
        // The grid runs from minus one to twice the view size so the rotated tiles still cover
        // every corner; save and restore keep the rotation from affecting later drawing.
        canvas.rotate(-30, getWidth() / 2f, getHeight() / 2f);
        for (float y = -getHeight(); y < getHeight() * 2; y += paint.getTextSize() * 5) {
            for (float x = -getWidth(); x < getWidth() * 2; x += step) {
                canvas.drawText(WATERMARK, x, y, paint);
            }
        }
        canvas.restore();
    }
}
