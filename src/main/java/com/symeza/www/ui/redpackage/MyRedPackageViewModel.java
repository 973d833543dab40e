/*
 * Runs the red-packet screens' network calls: packet lists (own and another user's), transactions,
 * packet details, packet config, setting a packet count, and group creation. Each call goes
 * through Api.getTokenInstance(), runs on the io scheduler and delivers on the main thread into
 * one MutableLiveData per result type, which screens reach through the getters at the end. Two
 * loading-dialog patterns are used: a dialog shown after one second and hidden in doFinally, or a
 * dialog shown at once and hidden in both onNext and onFailure. A failure whose string is exactly
 * "401" is posted as an otherwise empty bean with code 401, so observers can react to it like any
 * other response.
 */
package com.symeza.www.ui.redpackage;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.RequestCommon;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.symeza.www.ui.redpackage.bean.RPConfigBean;
import com.symeza.www.ui.redpackage.bean.RPInfoBean;
import com.symeza.www.ui.redpackage.bean.RedPackageBean;
import com.symeza.www.ui.redpackage.bean.SendBean;
import com.symeza.www.ui.redpackage.bean.TransactionsBean;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MyRedPackageViewModel extends BaseViewModel {

    /**
     * Shared by redPacketList and otherRedPacketList, so observers see whichever of the two
     * responses arrived last.
     */
    protected MutableLiveData<RedPackageBean> rpData = new MutableLiveData<>();
    protected MutableLiveData<TransactionsBean> transactionsData = new MutableLiveData<>();
    protected MutableLiveData<SendBean> setNUmData = new MutableLiveData<>();
    protected MutableLiveData<RPInfoBean> getRpInfoData = new MutableLiveData<>();
    protected MutableLiveData<RPConfigBean> rpconfigData = new MutableLiveData<>();

    /**
     * 红包列表
     */
    public void redPacketList(RequestCommon requestCommon) {
        // The whole RequestCommon is serialized to a JSON string for the request body;
        // observeOn(mainThread) matters because LiveData.setValue must be called on the main
        // thread.
        Api.getTokenInstance().redPacketList(new Gson().toJson(requestCommon))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> new Handler().postDelayed(() -> {
                    if (!disposable.isDisposed()) {
                        showDialog.setValue(true, "加载中");
                    }
                }, 1000))
                .doFinally(() -> {
                    // doFinally fires on success, error or disposal and hides the dialog whether
                    // or not the delayed show ever ran.
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<RedPackageBean>() {
                    @Override
                    public void onNext(RedPackageBean dto) {
                        super.onNext(dto);
                        rpData.setValue(dto);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        // Only the exact string "401" produces a posted value; any other failure
                        // is left to BaseObserver.onFailure, and observers keep the previous
                        // value.
                        if (error.equals("401")) {
                            // The synthetic bean carries only code 401 with all other fields at
                            // their defaults, so observers must branch on the code before reading
                            // any result.
                            RedPackageBean bean = new RedPackageBean();
                            bean.setCode(401);
                            rpData.setValue(bean);
                        }
                    }
                });
    }

    /**
     * 查看他人红包
     */
    public void otherRedPacketList(String attainUserId, int current, int size) {
        // Body keys are current, size and attainUserId; for example ("42", 1, 20) serializes to
        // the three pairs current 1, size 20, attainUserId "42", in HashMap iteration order.
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", size);
        map.put("attainUserId", attainUserId);
        Api.getTokenInstance().otherRp(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> new Handler().postDelayed(() -> {
                    if (!disposable.isDisposed()) {
                        showDialog.setValue(true, "加载中");
                    }
                }, 1000))
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<RedPackageBean>() {
                    @Override
                    public void onNext(RedPackageBean dto) {
                        super.onNext(dto);
                        // Posts into the same rpData as redPacketList, so one observer serves both
                        // lists.
                        rpData.setValue(dto);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (error.equals("401")) {
                            RedPackageBean bean = new RedPackageBean();
                            bean.setCode(401);
                            rpData.setValue(bean);
                        }
                    }
                });
    }


    /**
     * 创建群组
     */
    public void createGroup(String groupName) {
        // groupName is passed straight to the API with no dialog, and nothing is posted, so only
        // BaseObserver's own handling reacts to the outcome.
        Api.getTokenInstance().createGroup(groupName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean dto) {
                        super.onNext(dto);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);

                    }
                });
    }

    /**
     * 交易列表
     */
    public void transactions(RequestCommon requestCommon) {
        // This pattern shows the dialog before the request starts, with no delay, and relies on
        // each callback below to hide it.
        showDialog.setValue(true, "请稍后");
        Api.getTokenInstance().transactions(new Gson().toJson(requestCommon))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TransactionsBean>() {
                    @Override
                    public void onNext(TransactionsBean dto) {
                        super.onNext(dto);
                        // The dialog is hidden before the value is posted, so the observer runs
                        // with it already dismissed.
                        showDialog.setValue(false);
                        transactionsData.setValue(dto);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        // Hidden on every failure, not only on "401", before the optional
                        // synthetic bean is posted.
                        showDialog.setValue(false);
                        if (error.equals("401")) {
                            TransactionsBean bean = new TransactionsBean();
                            bean.setCode(401);
                            transactionsData.setValue(bean);
                        }
                    }
                });

    }

    /**
     * 获取红包详情
     */
    public void getRpInfo(String queryId) {
        // queryId is passed unchanged; the result goes to getRpInfoData, with the same
        // immediate-dialog handling as transactions.
        showDialog.setValue(true, "请稍后");
        Api.getTokenInstance().getRpInfo(queryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RPInfoBean>() {
                    @Override
                    public void onNext(RPInfoBean dto) {
                        super.onNext(dto);
                        showDialog.setValue(false);
                        getRpInfoData.setValue(dto);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        showDialog.setValue(false);
                        if (error.equals("401")) {
                            RPInfoBean bean = new RPInfoBean();
                            bean.setCode(401);
                            getRpInfoData.setValue(bean);
                        }
                    }
                });
    }


    /**
     * Fetches packet config with no parameters, using the delayed dialog pattern; results and
     * "401" failures land in rpconfigData.
     */
    public void getRPConfig() {
        Api.getTokenInstance().getRPConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> new Handler().postDelayed(() -> {
                    if (!disposable.isDisposed()) {
                        showDialog.setValue(true, "请稍后");
                    }
                }, 1000))
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<RPConfigBean>() {
                    @Override
                    public void onNext(RPConfigBean dto) {
                        super.onNext(dto);
                        rpconfigData.setValue(dto);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (error.equals("401")) {
                            RPConfigBean bean = new RPConfigBean();
                            bean.setCode(401);
                            rpconfigData.setValue(bean);
                        }
                    }
                });
    }


    /**
     * 设置红包数量
     */
    public void setRpnum(String id, String resultId) {
        showDialog.setValue(true, "请稍后");
        // Integer.valueOf parses resultId on the calling thread before any request is built; a
        // null or non-numeric value throws NumberFormatException here and no request is sent.
        Api.getTokenInstance().setRpnum(id, Integer.valueOf(resultId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SendBean>() {
                    @Override
                    public void onNext(SendBean dto) {
                        super.onNext(dto);
                        showDialog.setValue(false);
                        setNUmData.setValue(dto);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        showDialog.setValue(false);
                        if (error.equals("401")) {
                            SendBean bean = new SendBean();
                            bean.setCode(401);
                            setNUmData.setValue(bean);
                        }
                    }
                });
    }


    /**
     * The getters return the MutableLiveData instances themselves, so callers can both observe
     * them and set values on them.
     */
    public MutableLiveData<RedPackageBean> getRpLiveData() {
        return rpData;
    }

    public MutableLiveData<SendBean> getSetNumLiveData() {
        return setNUmData;
    }

    public MutableLiveData<TransactionsBean> getTransactionsDataiveData() {
        return transactionsData;
    }

    public MutableLiveData<RPInfoBean> getRpInfoLiveData() {
        return getRpInfoData;
    }

    public MutableLiveData<RPConfigBean> getRpConfigLiveData() {
        return rpconfigData;
    }


}
