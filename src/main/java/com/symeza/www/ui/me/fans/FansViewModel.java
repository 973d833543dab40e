/*
 * Fetches the fan list and the fan summary for the fans screens and publishes each result through
 * its own LiveData. Each request puts its parameters in a map, turns the map into a JSON string
 * with Gson, runs on the IO scheduler and delivers on the main thread. If a request is still live
 * one second after subscribing, a loading dialog appears through the shared showDialog state, and
 * doFinally hides it. Only code-200 replies and 401 failures are posted, so observers pick their
 * branch by the code.
 */
package com.symeza.www.ui.me.fans;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.App;
import com.symeza.www.api.Api;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.me.fans.bean.MyFansBean;
import com.symeza.www.ui.me.fans.bean.MyFansDataBean;
import com.symeza.www.utils.Constant;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FansViewModel extends BaseViewModel {

    /**
     * Holds the latest page of fans; the list screen reads it through getListLiveData.
     */
    protected MutableLiveData<MyFansBean> listData = new MutableLiveData<>();
    /**
     * Holds the latest summary figures; the list screen reads them through getFansLiveData.
     */
    protected MutableLiveData<MyFansDataBean> fansData = new MutableLiveData<>();

    /**
     * page is sent under the key current, and the date strings go out unchanged, so the caller
     * decides their format.
     */
    public void getMyFans(int page, int size, String searchValue, String startTime, String endTime){
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", size);
        map.put("searchValue", searchValue);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        Api.getTokenInstance().myFans(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> new Handler().postDelayed(() -> {
                    // The dialog check runs one second after subscribing and shows the dialog only
                    // if the subscription has not been disposed by then.
                    if (!disposable.isDisposed()) {
                        showDialog.setValue(true, "加载中");
                    }
                }, 1000))
                .doFinally(() -> {
                    // doFinally runs on completion, error and disposal alike, so the dialog is
                    // hidden on every exit.
                    if (null != showDialog) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<MyFansBean>() {
                    @Override
                    public void onNext(@androidx.annotation.NonNull MyFansBean bean) {
                        super.onNext(bean);
                        // Replies with any other code are dropped here and never reach the
                        // LiveData from onNext.
                        if (bean.getCode() == 200) {
                            listData.setValue(bean);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        // A 401 failure becomes a bean that carries only code 401, so the
                        // observer's 401 branch runs; other failures post nothing.
                        if (msg.equals("401")){
                            MyFansBean bean = new MyFansBean();
                            bean.setCode(401);
                            listData.setValue(bean);
                        }
                    }
                });
    }

    /**
     * The user ID is read from saved preferences, and the range is sent as beginTime and endTime,
     * which MyFansActivity passes with times of day appended.
     */
    public void myFansData(String startTime, String endTime){
        Map<String, Object> map = new HashMap<>();
        map.put("userId", PreferencesUtils.getString(App.applicationContext, Constant.USERID));
        map.put("beginTime", startTime);
        map.put("endTime", endTime);
        Api.getTokenInstance().myFansData(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> new Handler().postDelayed(() -> {
                    if (!disposable.isDisposed()) {
                        showDialog.setValue(true, "加载中");
                    }
                }, 1000))
                .doFinally(() -> {
                    if (null != showDialog) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<MyFansDataBean>() {
                    @Override
                    public void onNext(@androidx.annotation.NonNull MyFansDataBean bean) {
                        super.onNext(bean);
                        // Same rule as the list request: only code 200 is posted from onNext.
                        if (bean.getCode() == 200) {
                            fansData.setValue(bean);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        // As with the list, a 401 failure posts a bean holding only the code.
                        if (msg.equals("401")){
                            MyFansDataBean bean = new MyFansDataBean();
                            bean.setCode(401);
                            fansData.setValue(bean);
                        }
                    }
                });
    }

    /**
     * Returns the mutable holder itself, so callers can both observe it and set values on it.
     */
    public MutableLiveData<MyFansBean> getListLiveData(){
        return listData;
    }

    public MutableLiveData<MyFansDataBean> getFansLiveData(){
        return fansData;
    }
}
