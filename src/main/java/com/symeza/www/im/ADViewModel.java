/*
 * Wraps the red-packet and advert requests made from the advert screen. Each call runs on the io
 * scheduler and delivers on the main thread. The four calls that publish a result each write it
 * into their own LiveData, exposed by a getter. Those four also show a loading dialog if the
 * request is still running after 1000 ms, hide it when the stream ends, and turn a failure whose
 * message is exactly "401" into a bean with code 401; any other failure publishes nothing.
 * joinGroup and adWatch send their requests without a dialog and keep no result.
 */
package com.symeza.www.im;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.OrderDetailBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.symeza.www.ui.redpackage.bean.RPConfigBean;
import com.symeza.www.ui.redpackage.bean.RPInfoBean;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ADViewModel extends BaseViewModel {

    /**
     * Observed by ADPlayerActivity, which uses it to choose between binding, token refresh and
     * closing.
     */
    protected MutableLiveData<BaseBean> grabData = new MutableLiveData<>();

    protected MutableLiveData<OrderDetailBean> detailData = new MutableLiveData<>();
    protected MutableLiveData<RPConfigBean> rpconfigData = new MutableLiveData<>();
    protected MutableLiveData<RPInfoBean> getRpInfoData = new MutableLiveData<>();

    public void getRPConfig() {

        Api.getTokenInstance().getRPConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // new Handler() uses the calling thread's looper, so these methods must be
                    // called from a looper thread such as the main thread. The delayed check skips
                    // the dialog if the subscription was disposed within that second.
                    new Handler().postDelayed(() -> {
                        if (!disposable.isDisposed()) {
                            showDialog.setValue(true, "加载中");
                        }
                    }, 1000);
                })
                .doFinally(() -> {
                    // doFinally runs on completion, on error and on disposal, so the dialog is
                    // hidden whichever way the request ends.
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<RPConfigBean>() {
                    @Override
                    public void onNext(RPConfigBean result) {
                        super.onNext(result);
                        rpconfigData.setValue(result);
                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        // Only the exact message "401" is mapped. Other failures leave
                        // rpconfigData unchanged, so observers get no signal for them.
                        if (s.equals("401")) {
                            RPConfigBean result = new RPConfigBean();
                            result.setCode(401);
                            rpconfigData.setValue(result);
                        }
                    }
                });
    }

    /**
     * json is sent as-is. The response and any failure go only to BaseObserver, so callers get no
     * result back.
     */
    public void joinGroup(String json) {
        Api.getTokenInstance().joinGroup(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                    }
                });
    }

    /**
     * id is passed to the API unchanged; ADPlayerActivity calls this with the bundle's DATA value.
     */
    public void grab(String id) {

        Api.getTokenInstance().grab(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    new Handler().postDelayed(() -> {
                        if (!disposable.isDisposed()) {
                            showDialog.setValue(true, "请稍后...");
                        }
                    }, 1000);
                })
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        // Every response reaches the LiveData, including those with non-200 codes,
                        // which the observer sorts by getCode.
                        grabData.setValue(result);
                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        // A synthetic bean with code 401 lets the observer take its token refresh
                        // path.
                        if (s.equals("401")) {
                            BaseBean result = new BaseBean();
                            result.setCode(401);
                            grabData.setValue(result);
                        }
                    }
                });
    }

    public void adWatch(String goodsCode) {

        // Builds a one-key JSON body such as {"goodsCode":"A1"} from the given code.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsCode", goodsCode);
        Api.getTokenInstance().adWatch(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                    }
                });
    }

    public void orderDetail(String id) {

        // The second argument is fixed to the JSON empty array "[]" on every call.
        Api.getTokenInstance().orderDetail(id, "[]")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    new Handler().postDelayed(() -> {
                        if (!disposable.isDisposed()) {
                            showDialog.setValue(true, "请稍后...");
                        }
                    }, 1000);
                })
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<OrderDetailBean>() {
                    @Override
                    public void onNext(OrderDetailBean result) {
                        super.onNext(result);
                        detailData.setValue(result);
                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        // Uses the same 401 mapping as the other calls, writing into detailData.
                        if (s.equals("401")) {
                            OrderDetailBean result = new OrderDetailBean();
                            result.setCode(401);
                            detailData.setValue(result);
                        }
                    }
                });
    }

    public void getRpInfo(String id) {
        // Follows the same pattern as grab, publishing into getRpInfoData.
        Api.getTokenInstance().getRpInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    new Handler().postDelayed(() -> {
                        if (!disposable.isDisposed()) {
                            showDialog.setValue(true, "请稍后...");
                        }
                    }, 1000);
                })
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<RPInfoBean>() {
                    @Override
                    public void onNext(RPInfoBean result) {
                        super.onNext(result);
                        getRpInfoData.setValue(result);
                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        if (s.equals("401")) {
                            RPInfoBean result = new RPInfoBean();
                            result.setCode(401);
                            getRpInfoData.setValue(result);
                        }
                    }
                });
    }

    /**
     * The getters return the MutableLiveData objects themselves, so callers can also set values on
     * them.
     */
    public MutableLiveData<RPInfoBean> getRpInfoLiveData() {
        return getRpInfoData;
    }

    public MutableLiveData<BaseBean> getGrabLiveData() {
        return grabData;
    }

    public MutableLiveData<OrderDetailBean> getDetailLiveData() {
        return detailData;
    }

    public MutableLiveData<RPConfigBean> getRpConfigLiveData() {
        return rpconfigData;
    }

}
