/*
 * Provides a check that treats a null list the same as a list with no elements.
 */
package com.symeza.www.mvvm.utils;

import java.util.List;

/**
 * 列表工具
 */
public class ListUtils {

    private ListUtils() {
        throw new AssertionError();
    }

    /**
     * 列表为null或没有元素
     */
    public static <V> boolean listIsNull(List<V> list) {
        return list == null || list.isEmpty();
    }
}
