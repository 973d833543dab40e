/*
 * Reads the type arguments a class passes to its direct generic superclass. It returns the first
 * one, or the first whose string form contains the given text.
 */
package com.symeza.www.mvvm.utils;

import android.text.TextUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 用于获取父类泛型参数类型的方法
 */
public class GenericsUtil {

    /**
     * 获取父类的泛型参数类型
     *
     * @param t             要读取父类泛型的class
     * @param interfaceStr  类型名中需包含的标识(为空时返回第一个泛型参数，无匹配时返回null)
     */
    public static Type get(Class<?> t, String interfaceStr) {
        // The cast throws ClassCastException when the direct superclass is not parameterized, for
        // example a plain subclass.
        ParameterizedType parameterizedType = (ParameterizedType) t.getGenericSuperclass();
        Type[] types = parameterizedType.getActualTypeArguments();
        if (TextUtils.isEmpty(interfaceStr)) {
            return types[0];
        } else {
            for (Type type : types) {
                if (type.toString().contains(interfaceStr)) {
                    return type;
                }
            }
            return null;
        }
    }
}
