/*
 * Formats BigDecimal values as plain strings rounded with FLOOR, toward negative infinity, so
 * -1.239 at two places gives "-1.24"; null gives "0".
 */
package com.symeza.www.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtils {

    /**
     * 保留两位小数，向下取整
     */
    public static String floorToTwoDecimalPlaces(BigDecimal value) {
        if (value == null) return "0";
        return value.setScale(2, RoundingMode.FLOOR).toPlainString();
    }
    public static String floor(BigDecimal value, int i) {
        if (value == null) return "0";
        return value.setScale(i, RoundingMode.FLOOR).toPlainString();
    }

}
