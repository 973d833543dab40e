/*
 * Fetches share data and exposes it through one LiveData. The request runs on the io scheduler and
 * delivers on the main thread. It shows a loading dialog if the subscription is still live after
 * one second and clears the dialog in doFinally. A success posts the response bean, and a failure
 * whose message is "401" posts a bean carrying only code 401. Every other failure goes to the
 * shared error LiveData.
 */
package com.symeza.www.ui.me.share;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ShareViewModel extends BaseViewModel {

    protected MutableLiveData<BaseBean> shareData;

    public ShareViewModel() {
        shareData = new MutableLiveData<>();
    }

    public void getShare() {
        Api.getTokenInstance().getShareDomainApp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> new Handler().postDelayed(() -> {
                    if (!disposable.isDisposed()) {
                        showDialog.setValue(true, "加载中");
                    }
                }, 1000))
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so the dialog is hidden
                    // whichever way the request ends.
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<BaseBean>() {

                    @Override
                    public void onNext(BaseBean item) {
                        super.onNext(item);
                        shareData.setValue(item);
                    }

                    @Override
                    public void onFailure(String item) {
                        super.onFailure(item);
                        if (item.equals("401")) {
                            BaseBean oItem = new BaseBean();
                            oItem.setCode(401);
                            shareData.setValue(oItem);
                        } else {
                            error.setValue(item);
                        }
                    }
                });
    }


    /**
     * Returns the same instance getShare writes to.
     */
    public MutableLiveData<BaseBean> getShareLiveData() {
        return shareData;
    }
}
