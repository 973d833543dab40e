/*
 * Reads system bar sizes and visibility and switches status bar icons to dark, for layouts that
 * draw under the bars.
 */
package com.symeza.www.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

public class StatusBarUtils {

    @SuppressLint({"DiscouragedApi", "InternalInsetResource"})
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the framework dimen by name and gives 0 when it does not exist; it is the
        // configured size, not whether the bar shows now.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    @SuppressLint({"DiscouragedApi", "InternalInsetResource"})
    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 底部导航栏(虚拟按键)是否显示
     */
    public static boolean isNavigationBarExist(Activity activity) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        // Null insets, before the decor view is attached, count as absent; a bar at the side in
        // landscape has bottom inset 0 and also counts as absent.
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.navigationBars())
                && insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom > 0;
    }

    /**
     * 状态栏用深色文字图标(浅色背景)
     */
    public static void setStatusBarLightMode(Activity activity) {
        if (activity == null) return;
        // A null activity does nothing.
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView()).setAppearanceLightStatusBars(true);
    }
}
