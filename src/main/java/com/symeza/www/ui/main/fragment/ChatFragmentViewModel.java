/*
 * Sends a login request with an empty argument on the IO scheduler, showing a loading dialog at
 * once and hiding it on either outcome. A reply is posted to the LiveData returned by getNews, and
 * a failure goes to the error LiveData as its message or, when the message is null, its toString.
 */
package com.symeza.www.ui.main.fragment;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.LoginBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ChatFragmentViewModel extends BaseViewModel {
    protected MutableLiveData<LoginBean> net = new MutableLiveData<>();

    public void requestData() {
        showDialog.setValue(true, "加载中");
        addDisposable(Api.getInstance().login("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean ->{
                    showDialog.setValue(false);
                    net.setValue(bean);
                },e->{
                    showDialog.setValue(false);
                    error.setValue(e.getMessage() != null ? e.getMessage() : e.toString());
                }));
    }

    public MutableLiveData<LoginBean> getNews() {
        return net;
    }
}
