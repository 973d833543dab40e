/*
 * Exposes three process-wide ApiService instances: one built through initRetrofit and two separate
 * ones built through initTokenRetrofit. All of them point at the base URL read from the
 * symeza.api.url system property, or at a default when that property is unset.
 */
package com.symeza.www.api;

import com.symeza.www.mvvm.retrofit.BaseApi;

import okhttp3.OkHttpClient;

public class Api extends BaseApi {
    /**
     * The fields are built on the first call to any getter, and JVM class initialisation makes
     * that happen once even across threads. All three services are created together at that
     * moment.
     */
    private static class ApiHolder {
        private static final Api api = new Api();
        private static final ApiService apiService = api.initRetrofit(System.getProperty("symeza.api.url", "https://app.mall.example/")).create(ApiService.class);
        private static final ApiService tokenService = api.initTokenRetrofit(System.getProperty("symeza.api.url", "https://app.mall.example/")).create(ApiService.class);
        private static final ApiService apiAppervice = api.initTokenRetrofit(System.getProperty("symeza.api.url", "https://app.mall.example/")).create(ApiService.class);
    }

    public static ApiService getInstance(){
        return ApiHolder.apiService;
    }
    public static ApiService getTokenInstance() {
        return ApiHolder.tokenService;
    }

    public static ApiService getAppInstance() {
        return ApiHolder.apiAppervice;
    }

    @Override
    protected OkHttpClient setClient() {
        return null;
    }
}
