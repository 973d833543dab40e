package com.symeza.www.api;

import com.symeza.www.mvvm.retrofit.BaseApi;

import okhttp3.OkHttpClient;

public class Api extends BaseApi {
    private static class ApiHolder {
        private static final Api api = new Api();
        private static final ApiService apiService = api.initRetrofit("https://app.mall.example/").create(ApiService.class);
        private static final ApiService tokenService = api.initTokenRetrofit("https://app.mall.example/").create(ApiService.class);
        private static final ApiService apiAppervice = api.initTokenRetrofit("https://app.mall.example/").create(ApiService.class);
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
