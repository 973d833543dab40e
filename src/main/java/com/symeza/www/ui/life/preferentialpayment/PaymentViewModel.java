/*
 * Runs the network calls behind the discount payment screen and publishes their outcomes through
 * LiveData for PaymentActivity to observe. Each request subscribes on the io scheduler and
 * delivers on the main thread, so setValue runs on the main thread. queryShopById, getUserInfo and
 * trade show a loading dialog only if the subscription is not disposed one second after
 * subscribing, and hide it in doFinally. payLife instead shows its dialog at once and hides it in
 * its own callbacks. Non-200 replies are shown as a toast here, and a "401" failure becomes a bean
 * with code 401 so the screen can react. The flow runs payLife first, then trade once payLife
 * succeeds.
 */
package com.symeza.www.ui.life.preferentialpayment;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.App;
import com.symeza.www.api.Api;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.LifeShopItemBean;
import com.symeza.www.bean.TradeBean;
import com.symeza.www.bean.UserInfoBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;

import es.dmoral.toasty.Toasty;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PaymentViewModel extends BaseViewModel {

    /**
     * Receives a search result only for code 200 or a synthetic 401 bean; other outcomes never
     * reach observers.
     */
    protected MutableLiveData<UserInfoBean> userInfo = new MutableLiveData<>();
    /**
     * Gets either the 200 response or a 401 marker bean.
     */
    protected MutableLiveData<BaseBean> payLifeData = new MutableLiveData<>();
    protected MutableLiveData<TradeBean> tradeData = new MutableLiveData<>();
    /**
     * Holds only the result part of the shop response, which may be null.
     */
    protected MutableLiveData<LifeShopItemBean.ResultDTO> itemData = new MutableLiveData<>();

    public void queryShopById(int id) {
        // The subscription is kept with addDisposable, and errors go to onThrowable rather than to
        // a BaseObserver.
        Disposable disposable = Api.getInstance().queryShopById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 ->
                        new Handler().postDelayed(() -> {
                            if (!disposable1.isDisposed()) {
                                showDialog.setValue(true, "加载中");
                            }
                        }, 1000)
                )
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so every path hides the
                    // dialog.
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(
                        this::onQueryShopById,
                        this::onThrowable);
        addDisposable(disposable);
    }

    private void onQueryShopById(LifeShopItemBean lifeShopItemBean) {
        // May post null when the response has no result, and the activity checks for that.
        itemData.setValue(lifeShopItemBean.getResult());
    }

    private void onThrowable(Throwable throwable) {
        // Falls back to toString() when the throwable has no message, so error always receives a
        // non-null string.
        error.setValue(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
    }

    //根据输入的用户信息查询用户
    public void getUserInfo(String value) {
        Api.getTokenInstance().getUserInfo(value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 ->
                        new Handler().postDelayed(() -> {
                            if (!disposable1.isDisposed()) {
                                showDialog.setValue(true, "加载中");
                            }
                        }, 1000)
                )
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    public void onNext(UserInfoBean user) {
                        super.onNext(user);
                        if (user.getCode() == 200) {
                            userInfo.setValue(user);
                        } else {
                            Toasty.error(App.getInstance(), user.getMessage()).show();
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        super.onFailure(e);
                        // Only the exact string "401" produces a bean; other failure messages post
                        // nothing here.
                        if (e.equals("401")) {
                            UserInfoBean user = new UserInfoBean();
                            user.setCode(401);
                            userInfo.setValue(user);
                        }
                    }
                });
    }

    //生成买单预订单接口
    public void payLife(String storeId, String buyerId, String totalAmount, String signature) {
        // The dialog is shown at once and, with no doFinally, is hidden explicitly in onNext and
        // onFailure.
        showDialog.setValue(true, "请稍后");
        // PaymentActivity passes an empty buyerId when paying for yourself and the searched user's
        // id otherwise, and always an empty signature.
        Api.getTokenInstance().payLife(storeId, buyerId, totalAmount, signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        showDialog.setValue(false);
                        if (bean.getCode()==200) {
                            // Only this branch continues the flow: the activity's observer then
                            // calls trade().
                            payLifeData.setValue(bean);
                        } else {
                            Toasty.error(App.getInstance(), bean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        super.onFailure(e);
                        showDialog.setValue(false);
                        if (e.equals("401")) {
                            BaseBean bean = new BaseBean();
                            bean.setCode(401);
                            payLifeData.setValue(bean);
                        }
                    }
                });
    }

    //调用渠道
    public void trade() {
        // Sends fixed arguments; the trade number in the reply is what the activity forwards to
        // the checkout screen.
        Api.getTokenInstance().trade("APP", "AGG_PAY", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 ->
                        new Handler().postDelayed(() -> {
                            if (!disposable1.isDisposed()) {
                                showDialog.setValue(true, "请稍后");
                            }
                        }, 1000)
                )
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<TradeBean>() {
                    @Override
                    public void onNext(TradeBean bean) {
                        super.onNext(bean);
                        if (bean.getCode() == 200) {
                            // The activity reads getResult().getTradeNo() from this bean.
                            tradeData.setValue(bean);
                        } else {
                            Toasty.error(App.getInstance(), bean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        super.onFailure(e);
                        if (e.equals("401")) {
                            // Only the code is set here, so observers must check the code before
                            // reading the result.
                            TradeBean bean = new TradeBean();
                            bean.setCode(401);
                            tradeData.setValue(bean);
                        }
                    }
                });
    }

    /**
     * The getters return the mutable holders themselves, so callers can also post values.
     */
    public MutableLiveData<LifeShopItemBean.ResultDTO> getQueryShopById() {
        return itemData;
    }

    public MutableLiveData<UserInfoBean> getUserInfoLiveData() {
        return userInfo;
    }

    public MutableLiveData<BaseBean> getPayLifeLiveData() {
        return payLifeData;
    }

    public MutableLiveData<TradeBean> getTradeLiveData() {
        return tradeData;
    }
}
