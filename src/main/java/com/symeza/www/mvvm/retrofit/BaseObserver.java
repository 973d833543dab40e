/*
 * Maps RxJava stream errors to short user-facing messages and passes them to onFailure, which
 * subclasses override along with onNext. The Disposable from onSubscribe is kept so the
 * subscription can be released on error or completion.
 */
package com.symeza.www.mvvm.retrofit;

import android.util.Log;

import com.google.gson.JsonParseException;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public class BaseObserver<T> implements Observer<T> {
    protected Disposable disposable;
    /**
     * Starts empty and is overwritten on each onError call.
     */
    protected String errMsg = "";

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(T data) {
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof UnknownHostException) {
            errMsg = "没有网络";
        } else if (throwable instanceof HttpException) {
            // HTTP errors report only the numeric status, so a 404 response yields the message
            // "404".
            errMsg = "" + ((HttpException) throwable).code();
        } else if (throwable instanceof SocketTimeoutException) {
            errMsg = "网络连接超时";
        } else if (throwable instanceof JsonParseException || throwable instanceof JSONException) {
            errMsg = "解析错误";//均视为解析错误
            Log.e("///////////////", throwable.toString());
        } else if (throwable instanceof ConnectException) {
            errMsg = "连接失败";
        } else {
            Log.e(".......", throwable.toString());
            errMsg = "其他异常";
        }
        // Disposal happens before onFailure, so the callback runs after the subscription is
        // released.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        onFailure(errMsg);
    }

    @Override
    public void onComplete() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void onFailure(String msg) {

    }
}
