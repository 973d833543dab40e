/*
 * Number-to-string formatters for display, built on BigDecimal.
 */
package com.symeza.www.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Utils {

    /**
     * 数量显示: 去掉小数末尾的 0, 最多两位小数
     */
    public static String formattedData(double value) {
        // String.valueOf first gives the shortest decimal form: 2.675 rounds to 2.68, while the
        // double's exact binary value would give 2.67; 2.0 ends as "2".
        return removeZeroDouble(new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).doubleValue());
    }

    /**
     * 数字字符串去掉小数末尾的 0("12.50" -> "12.5", "3.00" -> "3"); 不是数字时原样返回
     */
    public static String removeZero(String value) {
        if (TextUtils.isEmpty(value)) return value;
        try {
            return new BigDecimal(value.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static String removeZeroDouble(double value) {
        // toPlainString avoids scientific form: 100.0 strips to 1E+2 but prints "100".
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }

    /**
     * 数量显示: 一万及以上为 "x.x万"
     */
    public static String unitToString(int count) {
        if (count < 10000) return String.valueOf(count);
        // Truncates to one decimal: 12345 gives 1.2万, 19999 gives 1.9万, and 10000 gives 1.0, which
        // removeZero turns into 1万.
        return removeZero(new BigDecimal(count).divide(new BigDecimal(10000), 1, RoundingMode.DOWN).toPlainString()) + "万";
    }
}
