/*
 * Fetches one page of goods for the request it is given and publishes the result list through
 * homeListData. A delayed loading dialog covers slow requests, and failures go to the inherited
 * error LiveData.
 */
package com.symeza.www.ui.shop.goods;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.RequestCommon;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.ui.main.bean.HomeListBean;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class ShopGoodListViewModel extends BaseViewModel {

    protected MutableLiveData<List<HomeListBean.ResultDTO.ResultsDTO>> homeListData = new MutableLiveData<>();

    /**
     * The request is turned into a JSON string with Gson; the loading dialog is posted a second
     * after subscribing and appears only if the subscription is not yet disposed, and doFinally
     * hides it when the request ends.
     */
    public void getHomeSearchData(RequestCommon commonBean){
        addDisposable(
                Api.getInstance()
                        .getHomeList(new Gson().toJson(commonBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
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
                        .subscribe(it -> {
                            // Replies with any code other than 200 are dropped, so the observer
                            // receives nothing for them.
                            if (it.getCode() == 200){
                                homeListData.setValue(it.getResult().getResults());
                            }
                        }, e -> {
                            error.setValue(e.getMessage() != null ? e.getMessage() : e.toString());
                        })
        );
    }

    public MutableLiveData<List<HomeListBean.ResultDTO.ResultsDTO>> getHomeListLiveData(){
        return homeListData;
    }
}
