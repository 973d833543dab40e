/*
 * Popup offering four day options. A tap on one sets dayTime to 1 through 4, closes the window and
 * reports the number to the listener passed to the two-argument constructor. Touches on the root
 * view that end inside its height also close the window, without calling the listener.
 */
package com.symeza.www.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.symeza.www.R;

public class TimePopWindow extends PopupWindow implements View.OnClickListener, View.OnTouchListener {
    private View view, view_fault;
    private TextView tv_day_1, tv_day_2, tv_day_3, tv_day_4;
    private Context context;
    /**
     * Starts at 1, so a click whose id matches none of the four options reports 1 or the last
     * value chosen.
     */
    private int dayTime = 1;
    private OnClickDismissListener onClickDismissListener;


    public TimePopWindow(Context context, OnClickDismissListener onClickDismissListener) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The listener is set after the chained constructor returns; onClick reads it only when an
        // option is tapped.
        this.onClickDismissListener = onClickDismissListener;

    }

    public TimePopWindow(Context context, int width, int height) {
        super(context);
        this.context = context;
        this.setWidth(width);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setTouchable(true);
        view = LayoutInflater.from(context).inflate(R.layout.layout_popu_time, null);
        setContentView(view);
        tv_day_1 = (TextView) view.findViewById(R.id.tv_day_1);
        tv_day_2 = (TextView) view.findViewById(R.id.tv_day_2);
        tv_day_3 = (TextView) view.findViewById(R.id.tv_day_3);
        tv_day_4 = (TextView) view.findViewById(R.id.tv_day_4);
        tv_day_1.setOnClickListener(this);
        tv_day_2.setOnClickListener(this);
        tv_day_3.setOnClickListener(this);
        tv_day_4.setOnClickListener(this);
        view.setOnTouchListener(this);
    }

    // 实现 onTouch 方法
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int height = this.view.getHeight();
        int y_cord = (int) motionEvent.getY();

        // 点击区域判断
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Same close-on-release rule as TaskPopWindow: Y is relative to the root view, and
            // returning true consumes every event of the gesture.
            if (y_cord < height) {
                // 抬起位置在内容视图高度以内，关闭 PopupWindow
                dismiss();
            }
        }

        // 返回 true，表示消费了触摸事件
        return true;
    }

    @Override
    public void onClick(View view) {
        // These are separate if checks rather than else-if; the four ids are distinct, so at most
        // one of them matches.
        int id = view.getId();
        if(id == R.id.tv_day_1){
            dayTime = 1;
        }
        if(id == R.id.tv_day_2){
            dayTime = 2;
        }
        if(id == R.id.tv_day_3){
            dayTime = 3;
        }
        if(id == R.id.tv_day_4){
            dayTime = 4;
        }

        // The window is closed before the listener runs, so the callback finds it already
        // dismissed.
        dismiss();
        onClickDismissListener.clickDismiss(dayTime);
    }

    public interface OnClickDismissListener {
        void clickDismiss(int position);
    }


}
