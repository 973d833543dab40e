/*
 * Declares an empty utility class with no fields or methods.
 */
package com.symeza.www.utils;

public class ApkInstallUtils {
}
