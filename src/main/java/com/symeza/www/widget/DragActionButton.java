/*
 * Makes an image view into a floating button that the user drags inside its parent view and that
 * slides to the left or right edge when released. Touch handling in onTouchEvent reads the parent
 * size on press and moves the view by each step's raw-pixel offset, clamped to the parent bounds.
 * On release, moveHide animates the snap to an edge and myRunable schedules a fade. A short,
 * nearly still tap is passed to the stored click listener. The lastX/lastY, down and parent-size
 * fields carry state from one touch event to the next.
 */
package com.symeza.www.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

public class DragActionButton extends ImageView {
    // Initialize a variable to hold the runnable code
    Handler handler = new Handler();
    /**
     * Dims the button to 30% opacity once it has rested after a release.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            setAlpha(0.3f);
        }
    };

    public DragActionButton(Context context) {
        super(context);
    }

    public DragActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int lastX;
    private int lastY;

    private int downX;
    private int downY;
    private long downTime;

    private ViewGroup parent;
    private int parentHeight;
    private int parentWidth;
    View.OnClickListener onClickListener;

    /**
     * Always returns true, so the view takes the press and gets the later move and release events
     * itself.
     */
    public boolean onTouchEvent(MotionEvent event) {
        int curActionX = (int) event.getRawX();
        int curActionY = (int) event.getRawY();
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_UP: {
                moveHide(curActionX);
                if (onClickListener != null) {
                    // Counts as a click only if the finger ended fewer than 10 pixels from the
                    // press point on both axes and within 1000 ms, e.g. down at (200,300) and up
                    // at (205,296) after 300 ms.
                    if (Math.abs(downX - curActionX) < 10 && Math.abs(downY - curActionY) < 10 && System.currentTimeMillis() - downTime < 1000) {
                        onClickListener.onClick(this);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_DOWN: {
                setAlpha(0.9f);

                // Keeps ancestors from taking over the gesture while the button is being dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = curActionX;
                lastY = curActionY;
                downX = curActionX;
                downY = curActionY;
                downTime = System.currentTimeMillis();

                if (getParent() != null) {
                    // Parent size is read on each press, so the drag bounds and the edge choice in
                    // moveHide follow the latest layout.
                    parent = (ViewGroup) getParent();
                    parentHeight = parent.getHeight();
                    parentWidth = parent.getWidth();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // The sizes are ints, so this only skips moves when a size is zero or less, for
                // example before any press has stored them.
                if (parentHeight <= 0.2 || parentWidth <= 0.2) {
                    return true;
                }
                setAlpha(0.9f);

                // Offsets are taken from the previous handled event, not from the press point, so
                // each move adds a small step.
                int offsetX = curActionX - lastX;
                int offsetY = curActionY - lastY;



                int distance = (int) Math.sqrt(offsetX * offsetX + offsetY * offsetY);
                if (distance == 0) {
                    //offset 为0，不请求重绘
                    // do nothing
                } else {
                    // The new position is clamped to the parent: with getX() 50 and offsetX -80, x
                    // becomes -30 and is set to 0.
                    float x = getX() + offsetX;
                    float y = getY() + offsetY;
                    if (x < 0) {
                        x = 0;
                    } else if (x + getWidth() > parentWidth) {
                        x = parentWidth - getWidth();
                    }
                    if (y < 0) {
                        y = 0;
                    } else if (y + getHeight() > parentHeight) {
                        y = parentHeight - getHeight();
                    }
                    setX(x);
                    setY(y);

                    // The reference point is updated only when the view actually moved.
                    lastX = curActionX;
                    lastY = curActionY;
                }
                break;

            }
        }
        return true;
    }

    /**
     * Keeps the listener in this class's field because clicks are raised by onTouchEvent, not by
     * the base view.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    private void moveHide(int curActionX) {
        // Raw screen X is compared with half the parent width: with parentWidth 1080, a release at
        // 600 goes right, and from getX() 300 with width 100 the view moves by 680 to 980.
        if (curActionX >= parentWidth/2){
            this.animate()
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(500)
                .xBy(parentWidth - getWidth() - getX())
                        .start();

            myRunable();
        }else {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "x", getX(), 0);
            objectAnimator.setInterpolator(new DecelerateInterpolator());
            objectAnimator.setDuration(500);
            objectAnimator.start();
            myRunable();
        }

    }

    /**
     * Removing the pending fade first restarts the 2-second timer on each release, so only the
     * last release dims the button.
     */
    private void myRunable() {
        handler.removeCallbacks(runnable);
        int delay = 2000; // Delay for 2 seconds. One second = 1000 milliseconds.
        handler.postDelayed(runnable, delay);
    }

}
