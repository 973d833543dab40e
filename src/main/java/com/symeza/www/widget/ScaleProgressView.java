/*
 * Draws a bar split into colored rounded segments whose boundaries are percentages of the width,
 * with one color resource per segment and an optional 2dp gap between neighbors. Only
 * setScaleHeight redraws; the chained setters just store values, so set them before the view is
 * drawn or call invalidate afterwards.
 */
package com.symeza.www.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * 分段刻度进度条: scalePart 为各分段的起止刻度(0~100), 第 i 段(scalePart[i]~scalePart[i+1])用 scaleColor[i] 的颜色资源;
 * 条高 scaleHeight, 垂直居中; isSpace 时各段之间留空隙
 */
public class ScaleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int scaleHeight;
    private int[] scalePart = new int[0];
    private int[] scaleColor = new int[0];
    private boolean space;

    public ScaleProgressView(Context context) {
        super(context);
    }

    public ScaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleHeight(int scaleHeight) {
        this.scaleHeight = scaleHeight;
        invalidate();
    }

    public ScaleProgressView setScalePart(int[] scalePart) {
        this.scalePart = scalePart;
        return this;
    }

    public ScaleProgressView setScaleColor(int[] scaleColor) {
        this.scaleColor = scaleColor;
        return this;
    }

    public ScaleProgressView isSpace(boolean space) {
        this.space = space;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A height of zero or less fills the view; a larger one is capped at the view height.
        float height = scaleHeight > 0 ? Math.min(scaleHeight, getHeight()) : getHeight();
        float top = (getHeight() - height) / 2, radius = height / 2;
        float gap = space ? getResources().getDisplayMetrics().density * 2 : 0;
        // The number of segments is the smaller of boundaries minus one and colors; the default
        // empty arrays draw nothing.
        for (int i = 0; i + 1 < scalePart.length && i < scaleColor.length; i++) {
            float left = getWidth() * scalePart[i] / 100f, right = getWidth() * scalePart[i + 1] / 100f;
            // The gap is split between the two neighbors and never taken from the outer ends. E.g.
            // width 200, density 2, parts {0,30,100}: the first segment spans 0..58 and the second
            // 62..200.
            if (i > 0) left += gap / 2;
            if (i + 2 < scalePart.length) right -= gap / 2;
            // Skips zero-width or reversed segments, including ones the gap has used up.
            if (right <= left) continue;
            paint.setColor(ContextCompat.getColor(getContext(), scaleColor[i]));
            canvas.drawRoundRect(new RectF(left, top, right, top + height), radius, radius, paint);
        }
    }
}
