/*
 * requestData calls the login endpoint with an empty argument on an IO thread and handles the
 * reply on the main thread. On success it hides the loading dialog and posts the bean to net,
 * which is read through getNews. On failure it hides the dialog and posts a message to error.
 */
package com.symeza.www.ui.me.incomedetail;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.LoginBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class IncomeDetailViewModel extends BaseViewModel {

    protected MutableLiveData<LoginBean> net = new MutableLiveData<LoginBean>();

    public void requestData() {
        addDisposable(Api.getInstance().login("").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newsBean -> {
            Log.e("======", "1111111111");
            // 关闭弹窗
            showDialog.setValue(false);
            net.setValue(newsBean);
        }, throwable -> {
            showDialog.setValue(false);
            // Falls back to toString when the throwable has no message, so error is never given
            // null.
            error.setValue(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
        }));
    }

    public MutableLiveData<LoginBean>  getNews(){
        return net;
    }
}
