/*
 * Static helpers for null-tolerant equality, unboxing with a default, and copying primitive arrays
 * into boxed ones.
 */
package com.symeza.www.mvvm.utils;

/**
 * 对象工具
 */
public class ObjectUtils {

    private ObjectUtils() {
        throw new AssertionError();
    }

    public static boolean isEquals(Object actual, Object expected) {
        // True for the same reference, which covers both being null, or when a non-null actual
        // equals expected. For example, (null, "a") gives false and ("a", "a") gives true.
        return actual == expected || (actual != null && actual.equals(expected));
    }

    public static int nullToZero(Integer value) {
        return value == null ? 0 : value;
    }

    public static long nullToZero(Long value) {
        return value == null ? 0L : value;
    }

    public static float nullToZero(Float value) {
        return value == null ? 0F : value;
    }

    public static double nullToZero(Double value) {
        return value == null ? 0D : value;
    }

    /**
     * 为null时返回默认值
     */
    public static int nullToAuto(Integer value, int defaultValue) {
        // Like nullToZero but with a caller-chosen default: nullToAuto(null, 5) returns 5, and
        // nullToAuto(3, 5) returns 3.
        return value == null ? defaultValue : value;
    }

    public static Integer[] transformIntArray(int[] source) {
        // Each element is autoboxed into a new array of the same length; a null source throws when
        // its length is read.
        Integer[] destin = new Integer[source.length];
        for (int i = 0; i < source.length; i++) {
            destin[i] = source[i];
        }
        return destin;
    }

    public static Long[] transformLongArray(long[] source) {
        Long[] destin = new Long[source.length];
        for (int i = 0; i < source.length; i++) {
            destin[i] = source[i];
        }
        return destin;
    }
}
