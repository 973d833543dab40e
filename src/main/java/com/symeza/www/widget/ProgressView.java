/*
 * Horizontal progress bar that draws a light gray pill across the whole width, then an orange
 * left-to-right gradient pill whose width is current/max of the view width.
 */
package com.symeza.www.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 任务进度条: 圆角底条上按 当前/最大 画出渐变的已完成部分
 */
public class ProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxCount = 100f;
    private float currentCount;

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    public void setCurrentCount(float currentCount) {
        // The cap uses the maximum in effect at this call, so set the maximum first; e.g. max 100
        // and input 130 stores 100.
        this.currentCount = Math.min(currentCount, maxCount);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        // The filled part's gradient from the previous frame must be cleared, or the track would
        // be painted with it.
        paint.setShader(null);
        paint.setColor(Color.parseColor("#F2F2F2"));
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, paint);
        // Only the track is drawn when the maximum or the count is zero or negative, which also
        // avoids dividing by zero.
        if (maxCount <= 0 || currentCount <= 0) return;
        // E.g. width 300, current 30, max 100 gives a right edge of 90.
        float right = getWidth() * currentCount / maxCount;
        paint.setShader(new LinearGradient(0, 0, right, 0, Color.parseColor("#FFAA47"), Color.parseColor("#FF5900"), Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, right, getHeight()), radius, radius, paint);
    }
}
