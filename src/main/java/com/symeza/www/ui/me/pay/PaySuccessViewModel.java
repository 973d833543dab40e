/*
 * Wraps five token-authenticated Api calls made around a finished payment: a payment check,
 * red-packet info, red-packet config, a red-packet count and group creation. Each call subscribes
 * on the io scheduler and delivers on the main thread. Results go into separate LiveData fields
 * that observers reach through the getters. A failure whose message is exactly "401" becomes an
 * otherwise empty bean with code 401, posted to the same LiveData, so the observer handles it like
 * any response code. Loading dialogs use the inherited showDialog, shown either at once or only
 * after a one-second delay.
 */
package com.symeza.www.ui.me.pay;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.CheckPayBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.symeza.www.ui.redpackage.bean.RPConfigBean;
import com.symeza.www.ui.redpackage.bean.RPInfoBean;
import com.symeza.www.ui.redpackage.bean.SendBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PaySuccessViewModel extends BaseViewModel {

    /**
     * Holds the latest checkPay result, or the synthetic code-401 bean when authorisation fails.
     */
    protected MutableLiveData<CheckPayBean> checkData = new MutableLiveData<>();
    protected MutableLiveData<RPInfoBean> getRpInfoData = new MutableLiveData<>();
    protected MutableLiveData<RPConfigBean> rpconfigData = new MutableLiveData<>();
    /**
     * Receives setRpnum results and its code-401 failures.
     */
    protected MutableLiveData<SendBean> setNUmData = new MutableLiveData<>();

    public void checkPay(String orderId) {
        // The dialog is shown at once, and because this chain has no doFinally it must be hidden
        // by hand in both onNext and onFailure.
        showDialog.setValue(true, "加载中");
        // The current time in milliseconds is sent as a second argument with every check, so
        // repeated checks of the same order carry different values.
        Api.getTokenInstance().checkPay(orderId, System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckPayBean>() {
                    @Override
                    public void onNext(CheckPayBean value) {
                        super.onNext(value);
                        showDialog.setValue(false);
                        checkData.setValue(value);
                    }

                    @Override
                    public void onFailure(String e) {
                        super.onFailure(e);

                        showDialog.setValue(false);
                        // Only the exact string "401" becomes a bean; any other failure message
                        // goes to the shared error LiveData instead.
                        if (e.equals("401")) {
                            CheckPayBean bean = new CheckPayBean();
                            bean.setCode(401);
                            checkData.setValue(bean);
                        } else {
                            error.setValue(e);
                        }

                    }
                });
    }


    public void getRpInfo(String rpId) {
        Api.getTokenInstance().getRpInfo(rpId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    //加载数据
                    new Handler().postDelayed(() -> {
                        // The dialog is shown only if the subscription is still undisposed 1000 ms
                        // after subscribing.
                        if (!disposable.isDisposed()) {
                            showDialog.setValue(true, "请稍后");
                        }
                    }, 1000);
                })
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so every exit path hides
                    // the dialog here rather than in the observer.
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<RPInfoBean>() {
                    @Override
                    public void onNext(RPInfoBean value) {
                        super.onNext(value);
                        getRpInfoData.setValue(value);
                    }

                    @Override
                    public void onFailure(String e) {
                        super.onFailure(e);

                        // Here a failure other than "401" posts nothing, unlike checkPay, which
                        // forwards it to error.
                        if (e.equals("401")) {
                            RPInfoBean bean = new RPInfoBean();
                            bean.setCode(401);
                            getRpInfoData.setValue(bean);
                        }

                    }
                });
    }

    /**
     * Follows the same delayed-dialog and doFinally pattern as getRpInfo, with no argument.
     */
    public void getRPConfig() {
        Api.getTokenInstance().getRPConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    //加载数据
                    new Handler().postDelayed(() -> {
                        if (!disposable.isDisposed()) {
                            showDialog.setValue(true, "请稍后");
                        }
                    }, 1000);
                })
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<RPConfigBean>() {
                    @Override
                    public void onNext(RPConfigBean value) {
                        super.onNext(value);
                        rpconfigData.setValue(value);
                    }

                    @Override
                    public void onFailure(String e) {
                        super.onFailure(e);

                        if (e.equals("401")) {
                            RPConfigBean bean = new RPConfigBean();
                            bean.setCode(401);
                            rpconfigData.setValue(bean);
                        }

                    }
                });
    }

    /**
     * amount must be a decimal integer string: "3" is sent as 3, while "3.5" or "" makes
     * Integer.valueOf throw NumberFormatException before any request is made.
     */
    public void setRpnum(String orderId, String amount) {
        showDialog.setValue(true, "请稍后");
        Api.getTokenInstance().setRpnum(orderId, Integer.valueOf(amount))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseObserver<SendBean>() {
                    @Override
                    public void onNext(SendBean value) {
                        super.onNext(value);
                        showDialog.setValue(false);
                        setNUmData.setValue(value);
                    }

                    @Override
                    public void onFailure(String e) {
                        super.onFailure(e);
                        showDialog.setValue(false);
                        // A failure other than "401" only hides the dialog.
                        if (e.equals("401")) {
                            SendBean bean = new SendBean();
                            bean.setCode(401);
                            setNUmData.setValue(bean);
                        }

                    }
                });
    }

    /**
     * Fire-and-forget: the result and any failure reach only BaseObserver, and nothing is posted
     * to LiveData or shown in a dialog.
     */
    public void createGroup(String orderId) {

        Api.getTokenInstance().createGroup(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean value) {
                        super.onNext(value);

                    }

                    @Override
                    public void onFailure(String e) {
                        super.onFailure(e);

                    }
                });
    }


    /**
     * These getters hand out the mutable LiveData objects so observers can subscribe to them.
     */
    public MutableLiveData<SendBean> getSetNumLiveData() {
        return setNUmData;
    }
    public MutableLiveData<RPConfigBean> getRpConfigLiveData() {
        return rpconfigData;
    }

    public MutableLiveData<RPInfoBean> getRpInfoLiveData() {
        return getRpInfoData;
    }


    public MutableLiveData<CheckPayBean> getCheckLiveData() {
        return checkData;
    }

}
