/*
 * Each public method builds a navigation deep link for one map app and hands it to open, which
 * targets that app's package or shows an install hint.
 */
package com.symeza.www.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * 打开第三方地图导航到目的地(坐标为高德/腾讯所用的 gcj02), 未安装时提示
 */
public class OpenMapUtils {

    public static void gotoGaodeMap(Context context, double lat, double lng, String name) {
        // Uri.encode escapes the destination name so spaces or & cannot break the query;
        // coordinates are appended as Java double text.
        open(context, "com.autonavi.minimap", "高德地图", "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(name) + "&dev=0&t=0");
    }

    public static void gotoBaiduMap(Context context, double lat, double lng, String name) {
        // coord_type tells this app the coordinates are gcj02, the system the other two use.
        open(context, "com.baidu.BaiduMap", "百度地图", "baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "|name:" + Uri.encode(name) + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName());
    }

    public static void gotoTengxunMap(Context context, double lat, double lng, String name) {
        open(context, "com.tencent.map", "腾讯地图", "qqmap://map/routeplan?type=drive&to=" + Uri.encode(name)
                + "&tocoord=" + lat + "," + lng + "&referer=" + context.getPackageName());
    }

    private static void open(Context context, String pkg, String appName, String uri) {
        // setPackage restricts the intent to that one app, so no chooser or other handler appears.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(pkg);
        // On Android 11 and later this only finds packages visible to the app through its manifest
        // queries.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Toast.makeText(context, "请先安装" + appName, Toast.LENGTH_SHORT).show();
            return;
        }
        // Starting an Activity from a non-Activity context requires NEW_TASK.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
