/*
 * Sends one request through Api.getInstance().login with an empty argument on an IO thread and
 * handles the result on the main thread. Success pushes the LoginBean into net, which getNews
 * exposes. Failure pushes the throwable's message, or its toString when the message is null, into
 * the inherited error LiveData.
 */
package com.symeza.www.ui.me.withdrawlog;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.LoginBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class WithdrawLogViewModel extends BaseViewModel {

    protected MutableLiveData<LoginBean> net = new MutableLiveData<>();

    public void requestData() {

        // The dialog is raised before subscribing, and both callbacks lower it again.
        showDialog.setValue(true, "加载中");
        addDisposable(Api.getInstance().login("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginBean -> {
                            Log.e("======", "1111111111");
                            showDialog.setValue(false);
                            net.setValue(loginBean);
                        },
                        throwable -> {
                            showDialog.setValue(false);
                            error.setValue(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
                        }
                ));

    }

    public MutableLiveData<LoginBean> getNews() {
        return net;
    }
}
