/*
 * Adds the saved login token to each outgoing OkHttp request as the Authorization header. The
 * token is read from preferences on every request, so a newly saved token takes effect on the next
 * call.
 */
package com.symeza.www.mvvm.retrofit;

import android.content.Context;
import android.text.TextUtils;

import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.utils.Constant;

import io.rong.imkit.IMApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 每个请求带上保存的 token（Constant.TOKEN），请求头 Authorization
 */
public class TokenHeaderInterceptor implements Interceptor {

    public static final String HEADER = "Authorization";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Context context = IMApplication.applicationContext;
        String token = context == null ? null : PreferencesUtils.getString(context, Constant.TOKEN);
        Request request = chain.request();
        // With no application context or no stored token, the request goes out unchanged instead
        // of carrying an empty header.
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header(HEADER, token).build());
    }
}
