/*
 * Lets a vertical swipe-to-refresh container leave mostly sideways drags to its children. Each
 * gesture's start point is recorded on press. The first move that goes further across than down,
 * and past the system touch slop, is not intercepted. The flag resets on release or cancel.
 */
package com.symeza.www.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class HorizontalSwipeRefreshLayout extends SwipeRefreshLayout {
    public HorizontalSwipeRefreshLayout(Context context) {
        super(context);
    }

    public HorizontalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float startX;
    private float startY;
    private boolean isDraggingHorizontally;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                isDraggingHorizontally = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // Once the flag is set, later moves skip this test and go straight to the base
                // class decision.
                if (!isDraggingHorizontally) {
                    final float xDiff = Math.abs(event.getX() - startX);
                    final float yDiff = Math.abs(event.getY() - startY);

                    // A mostly horizontal drag beyond the touch slop is left to the children
                    if (xDiff > yDiff && xDiff > ViewConfiguration.getTouchSlop()) {
                        isDraggingHorizontally = true;
                        return false; // Do not intercept the event
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDraggingHorizontally = false;
                break;
        }

        return super.onInterceptTouchEvent(event);
    }
}
