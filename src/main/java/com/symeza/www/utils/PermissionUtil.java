/*
 * Checks and requests location permission, counting either precise or approximate access as
 * enough.
 */
package com.symeza.www.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtil {
    /** 定位权限申请的 requestCode(网页定位在 onRequestPermissionsResult 里按它回复) */
    private static final int REQUEST_LOCATION = 2;
    /**
     * Both are asked for together; on Android 12 and later the user may grant only the approximate
     * one, which the check accepts.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * 是否已有定位权限(精确或大致)
     */
    public static boolean checkLocationPermissions(Context context) {
        for (String permission : LOCATION) {
            // Returns on the first granted entry, so coarse alone suffices.
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) return true;
        }
        return false;
    }

    /**
     * 有定位权限返回 true; 没有则发起申请(结果回到 activity 的 onRequestPermissionsResult)并返回 false
     */
    public static boolean verifyLocationPermissions(Activity activity) {
        if (checkLocationPermissions(activity)) return true;
        // Asynchronous: false means the dialog is pending, and the answer arrives later with
        // request code 2.
        ActivityCompat.requestPermissions(activity, LOCATION, REQUEST_LOCATION);
        return false;
    }
}
