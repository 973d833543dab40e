package com.symeza.www.mvvm.utils;

/**
 * 数组工具
 */
public class ArrayUtils {

    /**
     * Throwing here stops instances from being created, even through reflection.
     */
    private ArrayUtils() {
        throw new AssertionError();
    }

    /**
     * 判断数组是否为null或长度为0
     *
     * @param <V>   Value type
     * @param array The array.
     * @return {@code true}: yes<br> {@code false}: no
     */
    public static <V> boolean isEmpty(final V[] array) {
        return array == null || array.length == 0;
    }

    /**
     * 获取数组中匹配元素的前一个元素
     *
     * @param array      目标数组
     * @param srcValue   原始值
     * @param defaultVal 默认值
     * @param cycle      是否首尾衔接：true->匹配到第一个元素时返回最后一个元素；false->返回默认值
     * @param <V>        数组类型
     * @return 匹配成功返回前一个元素，数组为空或无匹配时返回默认值
     */
    public static <V> V getLast(V[] array, V srcValue, V defaultVal, boolean cycle) {
        if (!isEmpty(array)) {
            int index = -1;
            for (int i = 0; i < array.length; i++) {
                if (ObjectUtils.isEquals(srcValue, array[i])) {
                    index = i;
                    break;
                }
            }
            if (index == -1) {
                return defaultVal;
            }
            // A match at the first element has no predecessor, so cycle decides between wrapping
            // and the default.
            if (index == 0) {
                if (cycle) {
                    return array[array.length - 1];
                }
                return defaultVal;
            }
            return array[index - 1];
        }
        return defaultVal;
    }

    /**
     * 获取数组中匹配元素的后一个元素
     *
     * @param array      目标数组
     * @param srcValue   原始值
     * @param defaultVal 默认值
     * @param cycle      是否首尾衔接：true->匹配到最后一个元素时返回第一个元素；false->返回默认值
     * @param <V>        数组类型
     * @return 匹配成功返回后一个元素，数组为空或无匹配时返回默认值
     */
    public static <V> V getNext(V[] array, V srcValue, V defaultVal, boolean cycle) {
        if (!isEmpty(array)) {
            int index = -1;
            for (int i = 0; i < array.length; i++) {
                if (ObjectUtils.isEquals(srcValue, array[i])) {
                    index = i;
                    break;
                }
            }
            if (index == -1) {
                return defaultVal;
            }
            // A match at the last element has no successor, so cycle decides between wrapping and
            // the default.
            if (index == array.length - 1) {
                if (cycle) {
                    return array[0];
                }
                return defaultVal;
            }
            return array[index + 1];
        }
        return defaultVal;
    }

    /**
     * 获取数组中匹配元素的前一个元素
     *
     * @param array    目标数组
     * @param value    原始值
     * @param cycle    是否首尾衔接：true->匹配到第一个元素时返回最后一个元素；false->返回null
     * @param <V>      数组类型
     * @return 匹配成功返回前一个元素，否则返回null
     */
    public static <V> V getLast(V[] array, V value, boolean cycle) {
        return getLast(array, value, null, cycle);
    }

    /**
     * 获取数组中匹配元素的后一个元素
     *
     * @param array    目标数组
     * @param value    原始值
     * @param cycle    是否首尾衔接：true->匹配到最后一个元素时返回第一个元素；false->返回null
     * @param <V>      数组类型
     * @return 匹配成功返回后一个元素，否则返回null
     */
    public static <V> V getNext(V[] array, V value, boolean cycle) {
        return getNext(array, value, null, cycle);
    }

    /**
     * 获取数组中匹配元素的前一个元素
     *
     * @param array    目标数组，长度为0时抛出IllegalArgumentException
     * @param value    原始值
     * @param cycle    是否首尾衔接：true->匹配到第一个元素时返回最后一个元素；false->返回默认值
     * @param defaultValue 默认的返回值
     * @return 匹配成功返回前一个元素，否则返回默认值
     */
    public static long getLast(long[] array, long value, long defaultValue, boolean cycle) {
        // The length check sits before boxing, so an empty array is rejected first.
        if (array.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getLast(ObjectUtils.transformLongArray(array), value, defaultValue, cycle).longValue();
    }

    /**
     * 获取数组中匹配元素的后一个元素
     *
     * @param array    目标数组，长度为0时抛出IllegalArgumentException
     * @param value    原始值
     * @param cycle    是否首尾衔接：true->匹配到最后一个元素时返回第一个元素；false->返回默认值
     * @param defaultValue 默认的返回值
     * @return 匹配成功返回后一个元素，否则返回默认值
     */
    public static long getNext(long[] array, long value, long defaultValue, boolean cycle) {
        if (array.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getNext(ObjectUtils.transformLongArray(array), value, defaultValue, cycle).longValue();
    }

    /**
     * 获取数组中匹配元素的前一个元素
     *
     * @param array    目标数组，长度为0时抛出IllegalArgumentException
     * @param value    原始值
     * @param cycle    是否首尾衔接：true->匹配到第一个元素时返回最后一个元素；false->返回默认值
     * @param defaultValue 默认的返回值
     * @return 匹配成功返回前一个元素，否则返回默认值
     */
    public static int getLast(int[] array, int value, int defaultValue, boolean cycle) {
        if (array.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getLast(ObjectUtils.transformIntArray(array), value, defaultValue, cycle).intValue();
    }

    /**
     * 获取数组中匹配元素的后一个元素
     *
     * @param array    目标数组，长度为0时抛出IllegalArgumentException
     * @param value    原始值
     * @param cycle    是否首尾衔接：true->匹配到最后一个元素时返回第一个元素；false->返回默认值
     * @param defaultValue 默认的返回值
     * @return 匹配成功返回后一个元素，否则返回默认值
     */
    public static int getNext(int[] array, int value, int defaultValue, boolean cycle) {
        if (array.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getNext(ObjectUtils.transformIntArray(array), value, defaultValue, cycle).intValue();
    }
}
