/*
 * Wraps three history calls on the token Api client: load the saved search history, add one entry,
 * and delete the history. Load and delete publish their whole reply for the activity to check; add
 * discards its reply. All run on io, deliver on the main thread, and send stream errors to the
 * shared error LiveData.
 */
package com.symeza.www.ui.life.searchlist;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.HisAddrBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 地址搜索：历史搜索地址
 */
public class AddrSearchViewModel extends BaseViewModel {
    protected MutableLiveData<HisAddrBean> hisAddrData = new MutableLiveData<>();
    protected MutableLiveData<BaseBean> delData = new MutableLiveData<>();

    public void getHisAddrList() {
        addDisposable(Api.getTokenInstance().getHisAddrList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> hisAddrData.setValue(bean), e -> error.setValue(e.getMessage())));
    }

    /**
     * Only a stream error is reported; the reply body, whatever its code, is ignored. Gson builds
     * a JSON object of searchText and addressText and drops a key whose value is null.
     */
    public void addHisAddr(String searchText, String addressText) {
        Map<String, String> map = new HashMap<>();
        map.put("searchText", searchText);
        map.put("addressText", addressText);
        addDisposable(Api.getTokenInstance().addHisAddr(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                }, e -> error.setValue(e.getMessage())));
    }

    public void delHisAddr() {
        addDisposable(Api.getTokenInstance().delHisAddr()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> delData.setValue(bean), e -> error.setValue(e.getMessage())));
    }

    public MutableLiveData<HisAddrBean> getHisAddrLiveData() {
        return hisAddrData;
    }

    public MutableLiveData<BaseBean> getDelLiveData() {
        return delData;
    }
}
