/*
 * Turns an EditText into a row of square boxes for a numeric PIN, drawing a filled dot for each
 * entered digit and highlighting the next box to fill. The length limit read in the constructor
 * drives both the input filter and the box count, and onTextChanged feeds the listener and
 * triggers the redraw that onDraw performs.
 */
package com.symeza.www.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.symeza.www.R;

/**
 * 支付密码输入框: 按位数(android:maxLength, 默认 6)画出格子, 已输入的位画圆点;
 * 每次输入变化回调 OnTextChangeListener(内容, 是否输满)
 */
public class MNPasswordEditText extends AppCompatEditText {
    /**
     * One Paint reused for outlines and dots, its style and color switched per shape in onDraw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int borderColor;
    private final int borderSelectedColor;
    private final int circleColor;
    /**
     * Default 6, replaced by any LengthFilter that XML set through maxLength.
     */
    private int maxLength = 6;
    private OnTextChangeListener onTextChangeListener;

    public interface OnTextChangeListener {
        void onTextChange(String text, boolean isComplete);
    }

    public MNPasswordEditText(Context context) {
        this(context, null);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MNPasswordEditText);
        borderColor = ta.getColor(R.styleable.MNPasswordEditText_psw_border_color, Color.parseColor("#DDDDDD"));
        borderSelectedColor = ta.getColor(R.styleable.MNPasswordEditText_psw_border_selected_color, Color.parseColor("#333333"));
        circleColor = ta.getColor(R.styleable.MNPasswordEditText_psw_cover_circle_color, Color.BLACK);
        ta.recycle();
        for (InputFilter filter : getFilters()) {
            // android:maxLength becomes a LengthFilter in the TextView constructor, so its value
            // is found here.
            if (filter instanceof InputFilter.LengthFilter) maxLength = ((InputFilter.LengthFilter) filter).getMax();
        }
        // Replaces every filter with a single length limit, so the box count and the accepted
        // length agree.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // No cursor, no long-press menu and no background, so only the drawn boxes show.
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (onTextChangeListener != null) {
            // isComplete is true only at exactly maxLength; while the superclass constructor runs
            // the listener field is still null, so no callback fires then.
            onTextChangeListener.onTextChange(text.toString(), text.length() == maxLength);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float margin = 6 * density;
        // The box side fits the width after the gaps, capped by the height less 2dp for the
        // stroke: width 300, height 60, density 2 and 6 boxes give margin 12 and min(40, 56) = 40.
        float size = Math.min((getWidth() - margin * (maxLength - 1)) / maxLength, getHeight() - 2 * density);
        // Centers the row: (300 - 240 - 60) / 2 = 0 in that example, and top = 10.
        float left = (getWidth() - size * maxLength - margin * (maxLength - 1)) / 2;
        float top = (getHeight() - size) / 2;
        int length = getText() == null ? 0 : getText().length();
        paint.setStrokeWidth(density);
        for (int i = 0; i < maxLength; i++) {
            RectF box = new RectF(left, top, left + size, top + size);
            paint.setStyle(Paint.Style.STROKE);
            // The box at index length is the next to fill; when all are full no box is
            // highlighted.
            paint.setColor(i == length ? borderSelectedColor : borderColor);
            canvas.drawRoundRect(box, 4 * density, 4 * density, paint);
            if (i < length) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(circleColor);
                // Dot radius is an eighth of the box, 5px in the example.
                canvas.drawCircle(box.centerX(), box.centerY(), size / 8, paint);
            }
            left += size + margin;
        }
    }
}
