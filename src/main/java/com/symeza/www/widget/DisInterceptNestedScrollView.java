/*
 * A NestedScrollView that, on each press, tells the views above it not to intercept, so it keeps
 * the touch sequence even when it sits inside another scrolling container.
 */
package com.symeza.www.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class DisInterceptNestedScrollView extends NestedScrollView {

    public DisInterceptNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DisInterceptNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisInterceptNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the down event is handled; the flag stays set for the rest of the gesture,
                // because ancestors reset it only at their next down event.
                getParent().requestDisallowInterceptTouchEvent(true);
                requestDisallowInterceptTouchEvent(true);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

}
