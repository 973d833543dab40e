/*
 * Sends the red-packet product page request and publishes successful results or an authorization
 * failure on one LiveData. The request is turned into JSON and sent through the token API on an IO
 * thread, and results are delivered on the main thread. A loading dialog is shown after a
 * one-second delay and hidden when the stream ends.
 */
package com.symeza.www.ui.redpackage;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.RequestCommon;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.symeza.www.ui.main.bean.HomeListBean;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RPGoodViewModel extends BaseViewModel {
    /**
     * Gets a bean only for code 200 or for a synthetic 401; other outcomes post nothing.
     */
    protected MutableLiveData<HomeListBean> listData = new MutableLiveData<>();

    public void redPacketProductPage(RequestCommon requestBean) {
        Gson gson = new Gson();
        String requestJson = gson.toJson(requestBean);
        Api.getTokenInstance().redPacketProductPage(requestJson)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Handler() binds to the looper of the subscribing thread. The dialog appears
                    // only if the subscription has not been disposed one second after it starts.
                    new Handler().postDelayed(() -> {
                        if (!disposable.isDisposed()) {
                            showDialog.setValue(true, "加载中");
                        }
                    }, 1000);

                })
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so the dialog is hidden
                    // whichever way the request ends.
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<HomeListBean>() {
                    @Override
                    public void onNext(HomeListBean contractBean) {
                        super.onNext(contractBean);
                        if (contractBean.getCode() == 200) {
                            listData.setValue(contractBean);
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        super.onFailure(e);
                        // The failure arrives as a string; "401" becomes a bean carrying code 401
                        // so the activity's observer can route it to its 401 handling.
                        if (e.equals("401")) {
                            HomeListBean beans = new HomeListBean();
                            beans.setCode(401);
                            listData.setValue(beans);
                        }
                    }
                });
    }

    public MutableLiveData<HomeListBean> getListDataLiveData() {
        return listData;
    }

}
