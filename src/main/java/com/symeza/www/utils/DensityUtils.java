/*
 * Converts dp to pixels, from system density or via DensityUtil.
 */
package com.symeza.www.utils;

import android.content.Context;
import android.content.res.Resources;

import com.symeza.www.mvvm.utils.DensityUtil;

public class DensityUtils {

    /**
     * dp 转 px(系统屏幕密度)
     */
    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds: 10dp at density 2.75 gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dip2px(context, dp);
    }
}
