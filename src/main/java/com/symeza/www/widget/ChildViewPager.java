/*
 * A ViewPager that decides, move by move, whether its parent may intercept the touch stream. It
 * keeps the gesture on press and while movement is mostly horizontal, and releases it to the
 * parent when movement turns mostly vertical.
 */
package com.symeza.www.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ChildViewPager extends ViewPager {
    private static final String TAG = "pagerlog";

    int lastX = -1;
    int lastY = -1;

    public ChildViewPager(Context context) {
        super(context);
    }

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Raw screen coordinates stay steady while the pager itself scrolls, unlike view-relative
        // ones.
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The parent clears its disallow flag when it handles a down event, before passing
                // the event here, so setting it now blocks interception of the moves that follow.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // 横向滑动时不让父容器拦截，纵向滑动交给父容器
                int detX = Math.abs(x - lastX);
                int detY = Math.abs(y -lastY);
                // Equal movement on both axes counts as horizontal and keeps the gesture here.
                if (detX >= detY) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                lastX = x;
                lastY = y;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
