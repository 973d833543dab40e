/*
 * Display helpers for a distance string and an opening-hours check against the device clock.
 */
package com.symeza.www.utils;

import java.util.Calendar;
import java.util.Locale;

public class MyUtils {

    /**
     * 距离显示: 不足 1 千米为 "xxxm", 否则 "x.xkm"
     */
    public static String getDistance(long meters) {
        if (meters < 1000) return meters + "m";
        // 1234 gives "1.2km"; the decimal mark follows the default locale.
        return String.format(Locale.getDefault(), "%.1fkm", meters / 1000.0);
    }

    /**
     * 当前时间是否在营业时间 开始时:分 ~ 结束时:分 内(结束早于开始时为跨夜)
     */
    public static boolean isTimeInRange(int beginHour, int beginMinute, int endHour, int endMinute) {
        Calendar now = Calendar.getInstance();
        int cur = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int begin = beginHour * 60 + beginMinute, end = endHour * 60 + endMinute;
        if (begin <= end) return cur >= begin && cur <= end;
        // Overnight range, ends inclusive: 22:00-02:00 gives begin 1320 and end 120; 23:30 (1410)
        // and 01:00 (60) are inside, 12:00 (720) is not.
        return cur >= begin || cur <= end;
    }
}
