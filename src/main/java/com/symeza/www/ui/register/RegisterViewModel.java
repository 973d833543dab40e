/*
 * Runs the network calls for the register screen: requesting an SMS code, logging in with phone
 * and code, and the IM login. Each call shows the shared loading dialog, does its work on the IO
 * scheduler and delivers on the main thread. There it hides the dialog and either publishes the
 * result or writes a message to error. Login and IM login results go to their own LiveData for the
 * activity to inspect, while a code request only shows a toast for a non-200 response.
 */
package com.symeza.www.ui.register;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.App;
import com.symeza.www.api.Api;
import com.symeza.www.bean.ImLoginBean;
import com.symeza.www.bean.LoginBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RegisterViewModel extends BaseViewModel {
    protected MutableLiveData<LoginBean> loginData = new MutableLiveData<>();
    protected MutableLiveData<ImLoginBean> imLoginData = new MutableLiveData<>();

    public void getCode(String mobile) {
        showDialog.setValue(true, "获取中...");
        addDisposable(Api.getInstance().getCode(mobile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> {
                        showDialog.setValue(false);
                        if(user.getCode() != 200) {
                            Toasty.error(App.getInstance(), user.getMessage()).show();
                        }
                    }, throwable -> {
                        showDialog.setValue(false);
                        // Uses the throwable's message, falling back to its toString when the
                        // message is null.
                        error.setValue(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
                    }));
    }

    public void login(String phone, String code) {
        showDialog.setValue(true, "登录中,请稍后...");
        // The request body is this map serialized to JSON, with an empty countryCode.
        Map<String, Object> map = new HashMap<>();
        map.put("countryCode", "");
        map.put("phone", phone);
        map.put("authCode", code);
        addDisposable(Api.getInstance().login(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    showDialog.setValue(false);
                    // Every response is published whatever its code; the activity decides what a
                    // 200 means.
                    loginData.setValue(user);
                }, throwable -> {
                    showDialog.setValue(false);
                    error.setValue(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
                }));
    }

    public void imLogin(String userId, String nickName) {
        showDialog.setValue(true, "登录中,请稍后...");
        // Uses Api.getTokenInstance rather than getInstance, passes empty strings for the last two
        // arguments, and reports through BaseObserver callbacks instead of the lambdas used above.
        Api.getTokenInstance().imLogin(userId, nickName, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ImLoginBean>() {
                    @Override
                    public void onNext(ImLoginBean user) {
                        super.onNext(user);
                        showDialog.setValue(false);
                        imLoginData.setValue(user);

                    }

                    @Override
                    public void onFailure(String e) {
                        super.onFailure(e);
                        showDialog.setValue(false);
                        error.setValue(e);
                    }
                });
    }

    public MutableLiveData<LoginBean> getLoginData() {
        return loginData;
    }

    public MutableLiveData<ImLoginBean> getImLoginData() {
        return imLoginData;
    }
}
