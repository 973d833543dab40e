/*
 * Builds this app's Retrofit ApiService proxies lazily, once per process, on top of BaseApi.
 */
package io.rong.imkit.api;

import io.rong.imkit.api.retrofit.BaseApi;

import okhttp3.OkHttpClient;

public class Api extends BaseApi {

    /**
     * The base address comes from the symeza.api.url system property and falls back to a built-in
     * default when it is unset.
     */
    private static final String BASE_URL = System.getProperty("symeza.api.url", "https://backend.example/");


    public Api() {
        super();
    }

    /**
     * The holder class loads on the first call to any getter, so JVM class initialization creates
     * the Api and all three services once, together.
     */
    private static class ApiHolder {
        private static final Api api = new Api();
        private final static ApiService apiService = api.initRetrofit(BASE_URL).create(ApiService.class);
        private final static ApiService tokenService = api.initTokenRetrofit(BASE_URL).create(ApiService.class);
        private final static ApiService apiAppervice = api.initTokenRetrofit(BASE_URL).create(ApiService.class);

    }

    public static ApiService getInstance() {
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
