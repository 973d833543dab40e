/*
 * Builds Retrofit instances that decode bodies as plain scalars or as JSON through Gson and return
 * RxJava 3 types. They run on an OkHttp client with 10-second connect, read and write timeouts, a
 * TokenHeaderInterceptor network interceptor and body-level logging. Each call assembles
 * everything from scratch, so every call yields a new Retrofit and a new OkHttp client.
 */
package com.symeza.www.mvvm.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public abstract class BaseApi {
    protected abstract OkHttpClient setClient();

    public Retrofit initRetrofit(String baseUrl) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
        // BODY level logs request and response lines, headers and full bodies through HttpLogger.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        Retrofit.Builder builder = new Retrofit.Builder();
        // Scalars goes before Gson because Retrofit tries converters in order and Gson accepts any
        // type, so String and primitive bodies would otherwise be parsed as JSON.
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        // Retrofit throws IllegalArgumentException for a base URL whose path does not end in a
        // slash.
        builder.baseUrl(baseUrl);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(10, TimeUnit.SECONDS);
        httpClient.readTimeout(10, TimeUnit.SECONDS);
        httpClient.writeTimeout(10, TimeUnit.SECONDS);
        // The logger below is an application interceptor, so it sees each request before this
        // network interceptor changes it.
        httpClient.addNetworkInterceptor(new TokenHeaderInterceptor());
        httpClient.addInterceptor(logging);
        builder.client(httpClient.build());
        return builder.build();
    }

    public Retrofit initTokenRetrofit(String baseUrl) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        builder.baseUrl(baseUrl);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(10, TimeUnit.SECONDS);
        httpClient.readTimeout(10, TimeUnit.SECONDS);
        httpClient.writeTimeout(10, TimeUnit.SECONDS);
        httpClient.addNetworkInterceptor(new TokenHeaderInterceptor());
        httpClient.addInterceptor(logging);
        builder.client(httpClient.build());
        return builder.build();
    }
}
