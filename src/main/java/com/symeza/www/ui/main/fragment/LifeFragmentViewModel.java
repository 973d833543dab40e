/*
 * Loads the data behind a screen of menus, shop lists, hot and group-buy lists and collected
 * shops, and runs the calls for batch delete, binding a user and checking a coupon code. Each
 * public request method starts an RxJava call on the io scheduler and observes it on the Android
 * main thread. It then writes either the result into one of the LiveData fields below or a message
 * into the inherited error LiveData. Most of these methods show the inherited loading dialog only
 * after a 1000 ms delay, and doFinally hides it again. The getters at the end hand the same
 * LiveData objects to the UI.
 */
package com.symeza.www.ui.main.fragment;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.CollectShopBean;
import com.symeza.www.bean.GroupBuyBean;
import com.symeza.www.bean.HotBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.symeza.www.ui.main.bean.LifeMenuBean;
import com.symeza.www.ui.main.bean.LifeShopBean;
import com.symeza.www.ui.main.bean.RequestListShop;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LifeFragmentViewModel extends BaseViewModel {

    /**
     * Each field keeps the latest result of one request and is only written with setValue from
     * main-thread callbacks; a LiveData holds no value until its request first succeeds.
     */
    protected MutableLiveData<List<LifeMenuBean.ResultDTO>> lifeMenuData = new MutableLiveData<>();
    protected MutableLiveData<List<LifeShopBean.ResultDTO.DataDTO.ResultsDTO>> lifeShopData = new MutableLiveData<>();
    protected MutableLiveData<HotBean.ResultDTO> hotData = new MutableLiveData<>();
    protected MutableLiveData<GroupBuyBean.ResultDTO> groupBuyData = new MutableLiveData<>();
    /**
     * Both refUserBind and groupCheck write here, so an observer cannot tell from the value alone
     * which call produced it.
     */
    protected MutableLiveData<BaseBean> bindData = new MutableLiveData<>();
    protected MutableLiveData<List<CollectShopBean.ResultDTO.ResultsDTO>> collectShopData = new MutableLiveData<>();
    /**
     * Receives only delete responses whose code is 200; any other code goes to error instead.
     */
    protected MutableLiveData<BaseBean> batchDelDatan = new MutableLiveData<>();

    /**
     * Shows no dialog, and a response whose code is not 200 leaves lifeMenuData unchanged and
     * posts nothing to error.
     */
    public void getLifeMenu() {
        addDisposable(Api.getInstance()
                .getLifeMenu("3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        lifeMenuData.setValue(bean.getResult());
                    }
                }, e -> {
                    // Falls back to toString when the throwable has no message, so this path never
                    // posts a null to error.
                    error.setValue(e.getMessage() != null ? e.getMessage() : e.toString());
                })
        );
    }

    /**
     * 批量删除
     */
    public void batchDel(ArrayList<Integer> sbLine) {
        // The raw map becomes a JSON object with one "ids" key, for example ids 3 and 7 serialize
        // to {"ids":[3,7]}, which is sent as the request body string.
        Map mapTypes = new HashMap();
        mapTypes.put("ids", sbLine);

        // Unlike getLifeMenu, this subscription is not passed to addDisposable, and BaseObserver
        // callbacks handle both outcomes.
        Api.getTokenInstance().batchDel(new Gson().toJson(mapTypes))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // new Handler() takes the Looper of the thread that calls batchDel, so the
                    // call must come from a Looper thread such as main; the dialog is shown only
                    // if the request still runs after one second.
                    new Handler().postDelayed(() -> {
                        // Skips showing the dialog when the subscription has already been disposed
                        // by the time the delayed task runs.
                        if (!disposable.isDisposed()) {
                            showDialog.setValue(true, "删除中");
                        }
                    }, 1000);

                })
                .doFinally(() -> {
                    // doFinally runs on success, error or dispose, so the dialog is hidden however
                    // the request ends.
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.getCode() == 200) {
                            batchDelDatan.setValue(baseBean);
                        } else {
                            // A reply that arrives but carries a code other than 200 is reported
                            // through the server's own message.
                            error.setValue(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        super.onFailure(errMsg);
                        error.setValue(errMsg);
                    }
                });
    }

    /**
     * Follows the same delayed-dialog pattern as batchDel, but its subscription is registered
     * through addDisposable.
     */
    public void getLifeShopList(RequestListShop requestListShop) {
        addDisposable(Api.getInstance()
                .LifeShopList(requestListShop)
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
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        // Unwraps three levels of the response, result then data then results, and
                        // publishes only that innermost list.
                        lifeShopData.setValue(bean.getResult().getData().getResults());
                    }
                }, e -> {
                    error.setValue(e.getMessage() != null ? e.getMessage() : e.toString());
                })
        );
    }

    /**
     * Same shape as getGroupBuyList: callingName is forwarded unchanged, and the whole result
     * object is published on code 200.
     */
    public void getHotList(String callingName) {
        addDisposable(Api.getInstance()
                .getHotList(callingName)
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
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        hotData.setValue(bean.getResult());
                    }
                }, e -> {
                    error.setValue(e.getMessage() != null ? e.getMessage() : e.toString());
                })
        );
    }

    /**
     * Other codes are dropped without touching error, while thrown errors reach error as in
     * getLifeMenu.
     */
    public void getGroupBuyList(String callingName) {
        addDisposable(Api.getInstance()
                .getGroupBuyList(callingName)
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
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        groupBuyData.setValue(bean.getResult());
                    }
                }, e -> {
                    error.setValue(e.getMessage() != null ? e.getMessage() : e.toString());
                })
        );
    }

    /**
     * Shows the dialog at once, with no delay, and hides it in both onNext and onFailure. Every
     * response reaches bindData whatever its code, so the observer has to check the code itself.
     */
    public void refUserBind(String userId) {
        showDialog.setValue(true, "请稍后");
        Api.getTokenInstance().bindParent(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        showDialog.setValue(false);
                        bindData.setValue(baseBean);
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        super.onFailure(errMsg);
                        showDialog.setValue(false);
                        // The failure string "401" is turned into a new BaseBean with code 401, so
                        // bindData observers handle it through the same code check as a server
                        // reply; any other failure goes to error.
                        if (errMsg.equals("401")) {
                            BaseBean baseBean = new BaseBean();
                            baseBean.setCode(401);
                            bindData.setValue(baseBean);
                        } else {
                            error.setValue(errMsg);
                        }

                    }
                });
    }

    /**
     * Mirrors refUserBind, including the 401 mapping, but checks a coupon code and shows its own
     * dialog text; both methods share bindData.
     */
    public void groupCheck(String couponCode) {
        showDialog.setValue(true, "券码核销中...");
        Api.getTokenInstance().groupCheck(couponCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        showDialog.setValue(false);
                        bindData.setValue(baseBean);
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        super.onFailure(errMsg);
                        showDialog.setValue(false);
                        if (errMsg.equals("401")) {
                            BaseBean baseBean = new BaseBean();
                            baseBean.setCode(401);
                            bindData.setValue(baseBean);
                        } else {
                            error.setValue(errMsg);
                        }
                    }
                });
    }

    /**
     * All arguments are forwarded unchanged to the request, and the boxed page and pageSize may be
     * null. The dialog appears after one second only if the call is still running.
     */
    public void myCollectShop(boolean is_mp, String callingName, String atype, Integer page, Integer pageSize) {
        Api.getTokenInstance().myCollectShop(is_mp, callingName, atype, page, pageSize)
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
                .subscribe(new BaseObserver<CollectShopBean>() {
                    @Override
                    public void onNext(CollectShopBean collectShopBean) {
                        super.onNext(collectShopBean);
                        if (collectShopBean.getCode() == 200) {
                            // Only the results list from inside the result is published; a reply
                            // with another code posts its message to error.
                            collectShopData.setValue(collectShopBean.getResult().getResults());
                        } else {
                            error.setValue(collectShopBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        super.onFailure(errMsg);
                        error.setValue(errMsg);
                    }
                });
    }

    /**
     * Returns the MutableLiveData itself rather than a read-only LiveData, so a caller can also
     * call setValue on it.
     */
    public MutableLiveData<List<LifeMenuBean.ResultDTO>> getLifeMenuLiveData() {
        return lifeMenuData;
    }

    public MutableLiveData<List<LifeShopBean.ResultDTO.DataDTO.ResultsDTO>> getLifeShopLiveData() {
        return lifeShopData;
    }

    public MutableLiveData<HotBean.ResultDTO> getHotLiveData() {
        return hotData;
    }

    public MutableLiveData<GroupBuyBean.ResultDTO> getGroupBuyLiveData() {
        return groupBuyData;
    }

    public MutableLiveData<BaseBean> getBindLiveData() {
        return bindData;
    }

    public MutableLiveData<List<CollectShopBean.ResultDTO.ResultsDTO>> getCollectShopDataLiveData() {
        return collectShopData;
    }

    public MutableLiveData<BaseBean> getDelLiveDatan() {
        return batchDelDatan;
    }


}
