/*
 * Loads a product's comment pages and sends like toggles, publishing each outcome through
 * LiveData. Both calls do their network work on an io thread and deliver on the main thread. A
 * loading dialog is shown only if the subscription is still live after one second, and it is
 * hidden when the call ends.
 */
package com.symeza.www.ui.shop.shopdetail;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.GoodsCommentBean;
import com.symeza.www.bean.RequestComment;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ShopCommentViewModel extends BaseViewModel {

    /**
     * Gets only replies whose code is 200; other codes are dropped and nothing is published.
     */
    protected MutableLiveData<GoodsCommentBean> commentData = new MutableLiveData<>();
    /**
     * Gets every like reply that reaches onNext, whatever its code, so callers must check the
     * code.
     */
    protected MutableLiveData<BaseBean> baseData = new MutableLiveData<>();
    public void queryShopComment(RequestComment requestComment){
        // The request is serialized to a JSON string with Gson, and the subscription is registered
        // through addDisposable.
        addDisposable(Api.getInstance().getShopCommentList(new Gson().toJson(requestComment))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> new Handler().postDelayed(()->{
                    if (!disposable.isDisposed()) {
                        showDialog.setValue(true, "加载中");
                    }
                },1000))
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(data->{
                    if (data.getCode()==200){
                        commentData.setValue(data);
                    }
                },e->{
                    // An error with no message falls back to the exception's toString.
                    error.setValue(e.getMessage() != null ? e.getMessage() : e.toString());
                })
        );
    }
    public void zan(String id,boolean  is){
        Api.getTokenInstance()
                .zan(id, is)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> new Handler().postDelayed(()->{
                    if (!disposable.isDisposed()) {
                        showDialog.setValue(true, "请稍后...");
                    }
                },1000))
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(@NonNull BaseBean statusBean) {
                        // BaseObserver's handling runs first, then the reply is published whatever
                        // its code.
                        super.onNext(statusBean);
                        baseData.setValue(statusBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failures are left to BaseObserver, and baseData is not updated.
                        super.onFailure(msg);

                    }
                });
    }

    public MutableLiveData<GoodsCommentBean> getCommentLiveData() {
        return commentData;
    }

    public MutableLiveData<BaseBean> getBaseLiveData() {
        return baseData;
    }
}
