/*
 * Routes OkHttp log lines to Logcat at debug level under one fixed tag.
 */
package com.symeza.www.mvvm.retrofit;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Log.d("====HttpLogInfo", message);
    }
}
