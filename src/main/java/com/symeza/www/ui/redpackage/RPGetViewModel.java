/*
 * Provides RPGetListActivity with packet details and claim records, each fetched through
 * Api.getTokenInstance() on the io scheduler and posted on the main thread into its own
 * MutableLiveData. Both calls show a loading dialog if the request is still running after one
 * second and hide it in doFinally. rpRecords filters what it posts: only code-200 responses and
 * "401" failures reach the records LiveData, and other codes become a toast instead.
 */
package com.symeza.www.ui.redpackage;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.App;
import com.symeza.www.api.Api;
import com.symeza.www.im.bean.RPRecordsBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.symeza.www.ui.redpackage.bean.RPInfoBean;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RPGetViewModel extends BaseViewModel {

    /**
     * Only code-200 responses or synthetic 401 beans are ever posted here, so observers see no
     * other codes from this LiveData.
     */
    protected MutableLiveData<RPRecordsBean> recordsBeanData = new MutableLiveData<>();
    protected MutableLiveData<RPInfoBean> getRpInfoData = new MutableLiveData<>();

    /**
     * 用户领取列表
     */
    public void rpRecords(String id, int attain) {
        // The body always requests page 1 with size 100, so at most the first 100 records are
        // returned; attain is the 0 or 1 chosen by the screen's tabs.
        Map<String, Object> map = new HashMap<>();
        map.put("redPacketId", id);
        map.put("current", 1);
        map.put("size", 100);
        map.put("attain", attain);
        Api.getTokenInstance().rpRecords(new Gson().toJson(map))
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
                .subscribe(new BaseObserver<RPRecordsBean>() {
                    @Override
                    public void onNext(RPRecordsBean dto) {
                        super.onNext(dto);
                        // Non-200 responses are shown as a toast through the application instance
                        // and never posted, so the screen's observer does not receive them.
                        if (dto.getCode() == 200) {
                            recordsBeanData.setValue(dto);
                        } else {
                            Toasty.error(App.getInstance(), dto.getMessage()).show();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        // A failure string of exactly "401" becomes an empty bean with code 401,
                        // which the screen handles through flushModel.getFlush().
                        if (error.equals("401")) {
                            RPRecordsBean bean = new RPRecordsBean();
                            bean.setCode(401);
                            recordsBeanData.setValue(bean);
                        }
                    }
                });
    }

    /**
     * 获取红包详情
     */
    public void getRpInfo(String queryId) {
        // Unlike rpRecords, every successful response is posted whatever its code, leaving the
        // screen's observer to branch on 200, 401 or other codes.
        Api.getTokenInstance().getRpInfo(queryId)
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
                .subscribe(new BaseObserver<RPInfoBean>() {
                    @Override
                    public void onNext(RPInfoBean dto) {
                        super.onNext(dto);
                        getRpInfoData.setValue(dto);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (error.equals("401")) {
                            RPInfoBean bean = new RPInfoBean();
                            bean.setCode(401);
                            getRpInfoData.setValue(bean);
                        }
                    }
                });
    }

    public MutableLiveData<RPInfoBean> getRpInfoLiveData() {
        return getRpInfoData;
    }

    public MutableLiveData<RPRecordsBean> getRecordsBeanDataLiveData() {
        return recordsBeanData;
    }


}
