/*
 * Pull-to-refresh container that lets horizontal drags pass to its children. It records where a
 * gesture starts and, on each move, declines to intercept when the horizontal distance from that
 * start exceeds the vertical one. All other events go through the normal refresh handling.
 */
package com.symeza.www.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class TablayoutSwipeRefreshLayout extends SwipeRefreshLayout {

    private float startX;
    private float startY;

    public TablayoutSwipeRefreshLayout(Context context) {
        super(context);
    }

    public TablayoutSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down event is recorded and still passed to the superclass below, which needs
                // it to track the gesture.
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float endX = event.getX();
                float endY = event.getY();
                // ✅ 判断水平移动幅度是否大于垂直移动幅度——大于则是横向滑动
                float dx = Math.abs(endX - startX);
                float dy = Math.abs(endY - startY);
                // Distances are measured from the down point, not the last move, so dx 40 and dy
                // 10 leaves the gesture with the children; a tie falls through to the superclass.
                if (dx > dy) {
                    // ✅ 横向滑动——交给子视图，SwipeRefreshLayout 不拦截
                    return false;
                }
                break;
        }
        // ✅ 纵向滑动——尝试下拉刷新，让父类正常判断
        return super.onInterceptTouchEvent(event);
    }
}
