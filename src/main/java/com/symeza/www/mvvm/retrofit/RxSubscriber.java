/*
 * Flowable subscriber that turns stream events into simpler callbacks: onStart triggers onLoading,
 * each item goes to onSuccess, errors become a message for onFailure, and completion calls
 * onComplete with an empty string. Subclasses must implement onSuccess, and the other hooks do
 * nothing by default.
 */
package com.symeza.www.mvvm.retrofit;

import android.util.Log;

import com.google.gson.JsonParseException;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class RxSubscriber<T> extends DisposableSubscriber<T> {

    protected void onStart() {
        // DisposableSubscriber's onStart requests unbounded items from upstream, so an override
        // that skips it leaves the subscription with no demand.
        super.onStart();
        onLoading();
    }

    protected void onLoading() {

    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T t);


    @Override
    public void onError(Throwable e) {
        String errMsg;
        if (e instanceof UnknownHostException) {
            errMsg = "没有网络";
        } else if (e instanceof HttpException) {
            // Here the status code follows a fixed message prefix.
            errMsg = "发生错误了" + ((HttpException) e).code();
        } else if (e instanceof SocketTimeoutException) {
            errMsg = "网络连接超时";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            errMsg = "解析错误";//均视为解析错误
            Log.e("///////////////", e.toString());
        } else if (e instanceof ConnectException) {
            errMsg = "连接失败";
        } else {
            Log.e(".......", e.toString());
            errMsg = "其他异常";
        }
        onFailure(errMsg);
    }

    @Override
    public void onComplete() {
        onComplete("");
    }


    protected void onComplete(String msg) {

    }


    public void onFailure(String msg) {

    }
}
