/*
 * Small app-wide helpers: a logout that wipes stored credentials and returns to the register
 * screen, screen-size getters, and a suffix check that tells image URLs from others.
 */
package com.symeza.www.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.symeza.www.mvvm.utils.ActivityUtil;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.register.RegisterActivity;

import java.util.Locale;

import io.rong.imkit.IMApplication;
import io.rong.imkit.RongIM;

public class AppUtils {

    private static final String[] IMAGE_SUFFIX = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};

    /**
     * 退出登录：清除登录信息，断开融云，回到登录页
     */
    public static void ImLogout() {
        // Uses the IM application's static context because there is no caller context; starting an
        // Activity from it needs the NEW_TASK flag set below.
        Context context = IMApplication.applicationContext;
        // Credentials are blanked to empty strings rather than removed, then the login flag is
        // cleared.
        PreferencesUtils.putString(context, Constant.TOKEN, "");
        PreferencesUtils.putString(context, Constant.REFRESHTOKEN, "");
        PreferencesUtils.putString(context, Constant.IMTOKEN, "");
        PreferencesUtils.putString(context, Constant.USERID, "");
        PreferencesUtils.putBoolean(context, Constant.ISLOGIN, false);
        RongIM.getInstance().logout();
        // finishAllActivity runs before the new screen starts, and CLEAR_TASK wipes whatever
        // remains in the task, so Back cannot reach a logged-in page.
        ActivityUtil.getInstance().finishAllActivity();
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static int getScreenWidth() {
        // System resources give device-wide display metrics without needing a Context.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * 地址是否是图片（否则按视频处理）
     */
    public static boolean isImageResource(String url) {
        if (url == null) return false;
        // Drops the query string and lowercases, so "A.JPG?w=100" becomes "a.jpg" and matches.
        String path = url.split("\\?")[0].toLowerCase(Locale.ROOT);
        for (String suffix : IMAGE_SUFFIX) {
            if (path.endsWith(suffix)) return true;
        }
        return false;
    }
}
