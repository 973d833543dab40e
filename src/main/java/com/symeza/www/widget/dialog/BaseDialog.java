/*
 * Wraps Dialog so that showing and dismissing happen only while the Activity behind the stored
 * context exists and is not finishing. show(View) installs a view the caller built, centres it at
 * 90% of the display width with wrapped height, and then goes through the guarded show.
 */
package com.symeza.www.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.symeza.www.R;

public class BaseDialog extends Dialog {

    private Context mContext;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Dim);
        mContext = context;
    }

    public void show(View view) {
        Window dialogWindow = getWindow();
        if (dialogWindow == null) return;
        dialogWindow.setContentView(view);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = (int) (dialogWindow.getDecorView().getResources().getDisplayMetrics().widthPixels * 0.9);
        dialogWindow.setAttributes(params);
        show();
    }

    @Override
    public void show() {
        // If no Activity is found for the context, or it is finishing, the call is silently
        // ignored.
        Activity activity = ActivityUtils.getActivityByContext(mContext);
        if (activity != null && !activity.isFinishing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        Activity activity = ActivityUtils.getActivityByContext(mContext);
        // Same guard as show; when it fails, this call leaves the dialog as it is.
        if (activity != null && !activity.isFinishing()) {
            super.dismiss();
        }
    }

    /**
     * 判断触摸区域是否超出dialog的范围，用于点击其他区域关闭dialog
     */
    public boolean isOutOfBounds(Context context, MotionEvent event) {
        // Event coordinates are relative to the window, so negative values mean left of it or
        // above it.
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        if (getWindow() != null) {
            final View decorView = getWindow().getDecorView();
            // The slop widens the box on every side: with a slop of 16 and a decor width of 900
            // px, any x from -16 to 916 counts as inside.
            return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop)) || (y > (decorView.getHeight() + slop));
        }
        // Without a window, no touch is treated as outside.
        return false;
    }
}
