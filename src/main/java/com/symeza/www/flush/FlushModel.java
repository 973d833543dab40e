/*
 * Requests fresh login tokens. getFlush first clears the stored cookie flag and the WebView
 * cookies, then posts the saved refresh token and publishes the outcome on a LiveData that callers
 * read through getFlushLiveData. A success passes the server's LoginBean through, and every
 * failure becomes a bean with code 401, so observers handle one shape for both.
 */
package com.symeza.www.flush;

import android.os.Handler;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.App;
import com.symeza.www.api.Api;
import com.symeza.www.bean.LoginBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.utils.Constant;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FlushModel extends BaseViewModel {

    protected MutableLiveData<LoginBean> base = new MutableLiveData<>();

    public FlushModel() {
    }

    public void getFlush() {

        // The cookie state is reset before the request, so it stays cleared even when the refresh
        // fails.
        PreferencesUtils.putBoolean(App.getInstance(), Constant.COOKIE, false);
        // Removal runs asynchronously and its result is ignored; the request below does not wait
        // for it.
        CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
            }
        });

        Map<String, Object> map = new HashMap<>();
        // The body is a one-key JSON object built from the refresh token saved in preferences.
        map.put("refreshToken", PreferencesUtils.getString(App.getInstance(), Constant.REFRESHTOKEN));

        Api.getTokenInstance().getFlush(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // new Handler() binds to the calling thread's looper, so getFlush must run on
                    // a looper thread such as the main thread. The loading dialog appears only if
                    // the subscription is still not disposed after 1000 ms.
                    new Handler().postDelayed(() -> {
                        if (!disposable.isDisposed()) {
                            showDialog.setValue(true, "加载中");
                        }
                    }, 1000);
                })
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    public void onNext(LoginBean result) {
                        super.onNext(result);
                        base.setValue(result);
                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        LoginBean result = new LoginBean();
                        result.setCode(401);
                        base.setValue(result);
                    }
                });
    }

    public MutableLiveData<LoginBean> getFlushLiveData() {
        return base;
    }

}
