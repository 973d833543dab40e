/*
 * Runs the network calls behind the cancellation screen and publishes their results through three
 * LiveData fields that the activity observes. Each request runs on the io scheduler and delivers
 * on the main thread. A failure whose message is "401" becomes a locally built bean with code 401
 * and is pushed to the same LiveData as successes; other failures go to error. The profile and
 * shop loads schedule their loading dialog one second after subscribing. The code request and the
 * cancellation show it at once and hide it in their callbacks.
 */
package com.symeza.www.ui.me.signout;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.App;
import com.symeza.www.api.Api;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.MineBean;
import com.symeza.www.bean.SellerBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.utils.Constant;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SignoutViewModel extends BaseViewModel {
    //登录用户信息
    protected MutableLiveData<MineBean> infoData = new MutableLiveData<>();
    //店铺资产数据
    protected MutableLiveData<SellerBean> sellerData = new MutableLiveData<>();

    /**
     * Shared by getCode and cancelAccount, so the observer can only tell their replies apart by
     * code, and a 401 from either gets the same handling.
     */
    protected MutableLiveData<BaseBean> change = new MutableLiveData<>();

    //获取登录用户信息
    public void getMyInfo() {
        Api.getTokenInstance().getCurrentInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Shows the loading dialog 1000 ms after subscribing, but only if the
                    // subscription is not disposed by then; doFinally hides it when the stream
                    // ends or is disposed.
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
                .subscribe(new BaseObserver<MineBean>() {
                    @Override
                    public void onNext(MineBean data) {
                        super.onNext(data);
                        infoData.setValue(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        // Turning the "401" message into a bean with code 401 lets the observer
                        // handle an expired session from the data stream instead of the error
                        // stream.
                        if (msg.equals("401")) {
                            MineBean data = new MineBean();
                            data.setCode(401);
                            infoData.setValue(data);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }

    //获取店铺资产
    public void getSellerInfo(String shopId) {
        Map<String, String> map = new HashMap<>();
        // The shop id is sent as a JSON string built by Gson, e.g. {"shopId":"12"}.
        map.put("shopId", shopId);
        Api.getTokenInstance().qryShopAssetsInfo(new Gson().toJson(map))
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
                .subscribe(new BaseObserver<SellerBean>() {
                    @Override
                    public void onNext(SellerBean data) {
                        super.onNext(data);
                        sellerData.setValue(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (msg.equals("401")) {
                            SellerBean data = new SellerBean();
                            data.setCode(401);
                            sellerData.setValue(data);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }

    /**
     * 获取验证码
     *
     * @param mobile    手机号
     * @param bizPrefix 业务前缀
     */
    public void getCode(String mobile, String bizPrefix) {
        // Shown immediately rather than after a delay; both callbacks hide it.
        showDialog.setValue(true, "获取中...");
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("bizPrefix", bizPrefix);
        // The body holds the mobile number, the caller's business prefix and time set to 1,
        // serialized to JSON by Gson.
        map.put("time", 1);
        Api.getTokenInstance().getCodeCommon(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean data) {
                        super.onNext(data);
                        showDialog.setValue(false);
                        showDialog.setValue(false);
                        // A 200 reply produces no event and a 401 is forwarded to change; any
                        // other code is shown as an error toast through the application context.
                        if (data.getCode() != 200 && data.getCode() != 401) {
                            Toasty.error(App.getInstance(), data.getMessage()).show();
                        } else {
                            if (data.getCode() == 401) {
                                change.setValue(data);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        showDialog.setValue(false);
                        if (msg.equals("401")) {
                            BaseBean data = new BaseBean();
                            data.setCode(401);
                            change.setValue(data);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }

    public void cancelAccount(String authCode) {
        showDialog.setValue(true, "请稍后...");
        Map<String, String> map = new HashMap<>();
        // The phone is read from preferences at call time rather than passed in, so it is the same
        // stored value getCode used unless a profile refresh has changed it since.
        map.put("phone", PreferencesUtils.getString(App.getInstance(), Constant.MOBILE));
        map.put("authCode", authCode);
        Api.getTokenInstance().cancelAccount(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean data) {
                        super.onNext(data);
                        showDialog.setValue(false);
                        // Every reply is forwarded whatever its code, leaving the activity to
                        // choose between logout, refresh and an error toast.
                        change.setValue(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        showDialog.setValue(false);
                        if (msg.equals("401")) {
                            BaseBean data = new BaseBean();
                            data.setCode(401);
                            change.setValue(data);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }


    /**
     * The getters return the mutable fields themselves, so the activity observes the same
     * instances this class writes to.
     */
    public MutableLiveData<MineBean> getUserInfoLiveData() {
        return this.infoData;
    }

    public MutableLiveData<SellerBean> getSellerLiveData() {
        return sellerData;
    }

    public MutableLiveData<BaseBean> getChangeLiveData() {
        return change;
    }
}
