/*
 * Decides whether two coordinates share a city, by comparing reverse-geocoded names or, failing
 * that, distance.
 */
package com.symeza.www.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.util.List;
import java.util.Locale;

public class LocationUtils {
    /** 无法解析城市时(无地理编码服务/离线), 两点相距不超过此距离视为同城 */
    private static final float SAME_CITY_METERS = 50_000f;

    /**
     * 两个坐标是否在同一城市: 先按地理编码的城市名比较, 取不到城市名时按距离判断
     */
    public static boolean isSameCity(Context context, double lat1, double lng1, double lat2, double lng2) {
        String city1 = city(context, lat1, lng1), city2 = city(context, lat2, lng2);
        // Both names are needed; if either lookup fails the distance rule applies, e.g. points 30
        // km apart give 30000 <= 50000, true.
        if (city1 != null && city2 != null) return city1.equals(city2);
        float[] distance = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, distance);
        return distance[0] <= SAME_CITY_METERS;
    }

    /**
     * Takes locality, else sub-admin area, from the first result; null if there is no geocoder, no
     * result or any exception.
     */
    private static String city(Context context, double lat, double lng) {
        if (!Geocoder.isPresent()) return null;
        try {
            // A fixed Locale.CHINA keeps both names in one language so equals compares like with
            // like.
            List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(lat, lng, 1);
            if (list == null || list.isEmpty()) return null;
            Address address = list.get(0);
            return address.getLocality() != null ? address.getLocality() : address.getSubAdminArea();
        } catch (Exception e) {
            return null;
        }
    }
}
