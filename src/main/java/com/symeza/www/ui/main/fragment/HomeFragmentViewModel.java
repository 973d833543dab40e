/*
 * Loads the home screen's data from Api and publishes each result into its own LiveData for the
 * fragment to observe. Every request subscribes on the io scheduler, delivers on the Android main
 * thread, and is registered with addDisposable so BaseViewModel can track it. Most requests share
 * one loading-dialog pattern: show the dialog only if the request is still running after a second,
 * then hide it in doFinally. Results are published only when the response code is 200.
 */
package com.symeza.www.ui.main.fragment;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.RedPacketBean;
import com.symeza.www.bean.RequestCommon;
import com.symeza.www.bean.TopListBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.ui.main.bean.HomeBean;
import com.symeza.www.ui.main.bean.HomeListBean;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragmentViewModel extends BaseViewModel {
    /**
     * Each LiveData holds the latest list published by one request; the subscribe callbacks run on
     * the main thread, so setValue is used instead of postValue.
     */
    protected MutableLiveData<List<HomeBean.ResultDTO>> homeData = new MutableLiveData<>();
    protected MutableLiveData<List<RedPacketBean.ResultDTO.ResultsDTO>> rpData = new MutableLiveData<>();
    protected MutableLiveData<List<HomeListBean.ResultDTO.ResultsDTO>> homeListData = new MutableLiveData<>();
    protected MutableLiveData<List<TopListBean.ResultDTO>> topData = new  MutableLiveData<>();
    public void getHomeData() {
        // The dialog is deferred: doOnSubscribe posts a one-second check, and the dialog is shown
        // only if the subscription has not been disposed by then. doFinally hides it after
        // completion, error or disposal.
        addDisposable(Api.getInstance().getHome(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscriber -> {
                    new Handler().postDelayed(() -> {
                        if (!subscriber.isDisposed()){
                            showDialog.setValue(true,"加载中");
                        }
                    },1000);

                })
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(bean -> {
                    // Any code other than 200 publishes nothing, so homeData keeps its previous
                    // value.
                    if (bean.getCode() == 200) {
                        homeData.setValue(bean.getResult());
                    }
                }, throwable -> {

                }));
    }


    public void getRedPacketList() {
        // Gson serialises this map into the JSON request body, asking for page 1 with 3 items,
        // with redPacketSort and salesVolumeSort both set to DESC; the capacity of 5 only sizes
        // the map.
        Map<String, Object> map = new HashMap<>(5);
        map.put("redPacketSort", "DESC");
        map.put("salesVolumeSort", "DESC");
        map.put("current", 1);
        map.put("size", 3);

        addDisposable(Api.getInstance().getRedPacketList(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscriber -> {
                    new Handler().postDelayed(() -> {
                        if (!subscriber.isDisposed()){
                            showDialog.setValue(true,"加载中");
                        }
                    },1000);

                }).doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        // Only the nested results list is published, not the paging wrapper around
                        // it.
                        rpData.setValue(bean.getResult().getResults());
                    }
                }, throwable -> {

                }));
    }

    public void queryTopList(int type) {
        // This request has no dialog handling, unlike the other list requests.
        addDisposable(Api.getInstance().queryTopList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        topData.setValue(bean.getResult());
                    }
                }, throwable -> {

                }));
    }

    public void getHomeSearchData(RequestCommon requestCommon) {
        addDisposable(Api.getInstance().getHomeList(new Gson().toJson(requestCommon))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Both callbacks set showDialog to false, so a dialog opened before the call
                    // is closed whether the request succeeds or fails.
                    showDialog.setValue(false);
                    if (bean.getCode() == 200) {
                        homeListData.setValue(bean.getResult().getResults());
                    }

                }, throwable -> {
                    showDialog.setValue(false);
                    // Falls back to toString() when the throwable has no message, so error always
                    // receives a non-null string.
                    error.setValue(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
                }));
    }

    /**
     * Writes to the same homeListData as getHomeSearchData, so observers see whichever of the two
     * searches delivered last and cannot tell which one it was.
     */
    public void getHomeSubSearchData(RequestCommon requestCommon) {
        addDisposable(Api.getInstance().getHomeListSub(new Gson().toJson(requestCommon))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscriber -> {
                    new Handler().postDelayed(() -> {
                        if (!subscriber.isDisposed()){
                            showDialog.setValue(true,"加载中");
                        }
                    },1000);

                })
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        homeListData.setValue(bean.getResult().getResults());
                    }

                }, throwable -> {

                }));
    }


    /**
     * The getters return the MutableLiveData itself, so callers can also set values on it.
     */
    public MutableLiveData<List<HomeBean.ResultDTO>> getHomeDataLiveData() {
        return homeData;
    }

    public MutableLiveData<List<RedPacketBean.ResultDTO.ResultsDTO>> getRpDataLiveData() {
        return rpData;
    }

    public MutableLiveData<List<HomeListBean.ResultDTO.ResultsDTO>> getHomeListLiveData() {
        return homeListData;
    }

    public MutableLiveData<List<TopListBean.ResultDTO>> getTopListLiveData() {
        return topData;
    }
}
