/*
 * Fetches reward, reward-list, reward-record, reward-order, task-record, task-period, task-count
 * and logistics data from the server, and sends a confirm-receive request for an order. Each
 * result is published to its own LiveData field for screens to observe. Every request runs on the
 * IO scheduler and is observed on the main thread, so the LiveData setValue calls in the observers
 * happen on the thread LiveData requires. All requests except queryTaskCount show the inherited
 * loading dialog after a one-second delay and hide it when the stream ends. A failure string of
 * "401" becomes a bean whose code is 401, posted to the same LiveData; any other failure goes to
 * the inherited error LiveData.
 */
package com.symeza.www.ui.contribute;

import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.UpdateBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.symeza.www.ui.contribute.bean.CBRewardBean;
import com.symeza.www.ui.contribute.bean.CBRewardListBean;
import com.symeza.www.ui.contribute.bean.LogisticsBean;
import com.symeza.www.ui.contribute.bean.RewardOrderBean;
import com.symeza.www.ui.contribute.bean.RewardRecordBean;
import com.symeza.www.ui.contribute.bean.TaskCountBean;
import com.symeza.www.ui.contribute.bean.TaskPeriodBean;
import com.symeza.www.ui.contribute.bean.TaskRecord2Bean;
import com.symeza.www.ui.contribute.bean.TaskRecordBean;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The showDialog and error LiveData used by every request are not declared here and are reached
 * through BaseViewModel. Observers read both server results and the synthetic 401 results from the
 * per-request fields below.
 */
public class ContributeViewModel extends BaseViewModel {
    protected MutableLiveData<UpdateBean> updateData = new MutableLiveData<>();
    /**
     * From here down, each field is fed by exactly one request method below, and each request
     * overwrites the field's previous value instead of accumulating results.
     */
    protected MutableLiveData<LogisticsBean> logisticsData = new MutableLiveData<>();
    protected MutableLiveData<CBRewardBean> rewardData = new MutableLiveData<>();
    protected MutableLiveData<CBRewardListBean> rewardListData = new MutableLiveData<>();
    protected MutableLiveData<RewardRecordBean> rewardRecordData = new MutableLiveData<>();

    protected MutableLiveData<RewardOrderBean> rewardOrderData = new MutableLiveData<>();
    protected MutableLiveData<TaskRecordBean> taskRecordData = new MutableLiveData<>();

    protected MutableLiveData<TaskRecord2Bean> taskRecord2Data = new MutableLiveData<>();
    protected MutableLiveData<TaskPeriodBean> taskPeriodData = new MutableLiveData<>();
    protected MutableLiveData<BaseBean> baseData = new MutableLiveData<>();
    protected MutableLiveData<TaskCountBean> taskCountData = new MutableLiveData<>();

    /**
     * 获取奖励信息
     */
    public void getReward() {
        // getReward shows the pattern that every request method except queryTaskCount repeats: a
        // delayed dialog on subscribe, a hide in doFinally, the server bean passed through in
        // onNext, and the 401 split in onFailure.
        Api.getTokenInstance().getReward().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposable -> {
                    // new Handler() binds to the Looper of the thread that calls subscribe.
                    // doOnSubscribe runs on that thread, because subscribeOn moves only the
                    // upstream work, so the caller needs a Looper thread such as the main thread.
                    new Handler().postDelayed(() -> {
                        // The dialog is shown only if, one second after subscribing, the
                        // subscription has not been disposed.
                        if (!mDisposable.isDisposed()) {
                            showDialog.setValue(true, "加载中");
                        }
                    }, 1000);
                })
                .doFinally(() -> {
                    // doFinally sits after observeOn, so on success or error it runs on the main
                    // thread. It hides the dialog whether the request succeeded, failed or was
                    // disposed.
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<CBRewardBean>() {
                    @Override
                    public void onNext(CBRewardBean bean) {
                        super.onNext(bean);
                        // The bean is posted as received, whatever its code, so the observer
                        // decides what to do by reading the bean's code.
                        rewardData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        // A 401 failure is kept apart from other failures. A fresh bean carrying
                        // only code 401 is pushed to rewardData, so observers handle it in the
                        // same code switch as server responses, as LogisticsActivity does in its
                        // 401 case.
                        if (error.equals("401")) {
                            CBRewardBean bean = new CBRewardBean();
                            bean.setCode(401);
                            rewardData.setValue(bean);
                        } else {
                            // The field is qualified with ContributeViewModel.this because the
                            // parameter named error shadows the inherited error LiveData.
                            ContributeViewModel.this.error.setValue(error);
                        }
                    }
                });
    }

    /**
     * 获取奖励列表
     */
    public void getRewardList() {
        // Same delayed-dialog, main-thread and 401 handling as getReward, with results going to
        // rewardListData.
        Api.getTokenInstance().getRewardList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposable -> {
                    new Handler().postDelayed(() -> {
                        if (!mDisposable.isDisposed()) {
                            showDialog.setValue(true, "加载中");
                        }
                    }, 1000);
                })
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<CBRewardListBean>() {
                    @Override
                    public void onNext(CBRewardListBean bean) {
                        super.onNext(bean);
                        rewardListData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (error.equals("401")) {
                            CBRewardListBean bean = new CBRewardListBean();
                            bean.setCode(401);
                            rewardListData.setValue(bean);
                        } else {
                            ContributeViewModel.this.error.setValue(error);
                        }
                    }
                });
    }

    /**
     * 获取物流信息
     */
    public void getLogistics(String orderCode) {
        // Wraps the order code in a one-key JSON object; for example, orderCode "A1" becomes
        // {"orderCode":"A1"}. The request goes through getAppInstance, not the getTokenInstance
        // used by the other requests.
        Map<String, Object> map = new HashMap<>();
        map.put("orderCode", orderCode);
        String json = new Gson().toJson(map);
        Api.getAppInstance().logistics(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposable -> {
                    new Handler().postDelayed(() -> {
                        if (!mDisposable.isDisposed()) {
                            showDialog.setValue(true, "加载中");
                        }
                    }, 1000);
                })
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<LogisticsBean>() {
                    @Override
                    public void onNext(LogisticsBean bean) {
                        super.onNext(bean);
                        logisticsData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        // For this synthetic 401 bean, LogisticsActivity's observer calls
                        // flushModel.getFlush() instead of reading a result.
                        if (error.equals("401")) {
                            LogisticsBean bean = new LogisticsBean();
                            bean.setCode(401);
                            logisticsData.setValue(bean);
                        } else {
                            ContributeViewModel.this.error.setValue(error);
                        }
                    }
                });
    }

    /**
     * 获取奖励记录
     */
    public void getRewardRecordList(String keyword, String createdTimeSort, int current, int size) {
        // Keyword, sort flag and paging values are passed straight to the API call. Each page
        // replaces the previous value in rewardRecordData, so any merging of pages must happen in
        // the observer.
        Api.getTokenInstance().getRewardRecordList(keyword, createdTimeSort, current, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposable -> {
                    new Handler().postDelayed(() -> {
                        if (!mDisposable.isDisposed()) {
                            showDialog.setValue(true, "加载中");
                        }
                    }, 1000);
                })
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<RewardRecordBean>() {
                    @Override
                    public void onNext(RewardRecordBean bean) {
                        super.onNext(bean);
                        rewardRecordData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (error.equals("401")) {
                            RewardRecordBean bean = new RewardRecordBean();
                            bean.setCode(401);
                            rewardRecordData.setValue(bean);
                        } else {
                            ContributeViewModel.this.error.setValue(error);
                        }
                    }
                });
    }

    /**
     * 获取奖励订单列表
     */
    public void getRewardOrderList(String invitedCbId, int current, int size) {
        // Paged like getRewardRecordList, with invitedCbId, current and size passed through
        // unchanged and each page overwriting rewardOrderData.
        Api.getTokenInstance().getRewardOrderList(invitedCbId, current, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposable -> {
                    new Handler().postDelayed(() -> {
                        if (!mDisposable.isDisposed()) {
                            showDialog.setValue(true, "加载中");
                        }
                    }, 1000);
                })
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<RewardOrderBean>() {
                    @Override
                    public void onNext(RewardOrderBean bean) {
                        super.onNext(bean);
                        rewardOrderData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (error.equals("401")) {
                            RewardOrderBean bean = new RewardOrderBean();
                            bean.setCode(401);
                            rewardOrderData.setValue(bean);
                        } else {
                            ContributeViewModel.this.error.setValue(error);
                        }
                    }
                });
    }

    /**
     * 获取任务记录
     *
     * @param status 任务状态
     */
    public void getTaskRecordList(Integer status) {
        // status is a boxed Integer, so callers may pass null to the API method as well as a
        // value.
        Api.getTokenInstance().getTaskRecordList(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposable -> {
                    new Handler().postDelayed(() -> {
                        if (!mDisposable.isDisposed()) {
                            showDialog.setValue(true, "加载中");
                        }
                    }, 1000);
                })
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<TaskRecordBean>() {
                    @Override
                    public void onNext(TaskRecordBean bean) {
                        super.onNext(bean);
                        taskRecordData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (error.equals("401")) {
                            TaskRecordBean bean = new TaskRecordBean();
                            bean.setCode(401);
                            taskRecordData.setValue(bean);
                        } else {
                            ContributeViewModel.this.error.setValue(error);
                        }
                    }
                });
    }

    /**
     * 获取任务记录（第二种）
     *
     * @param status 任务状态
     */
    public void getTaskRecordList2(Integer status) {
        // Same as getTaskRecordList, but it calls getTaskRecordList2 and posts to taskRecord2Data,
        // so the two lists can be observed on separate channels.
        Api.getTokenInstance().getTaskRecordList2(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposable -> {
                    new Handler().postDelayed(() -> {
                        if (!mDisposable.isDisposed()) {
                            showDialog.setValue(true, "加载中");
                        }
                    }, 1000);
                })
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<TaskRecord2Bean>() {
                    @Override
                    public void onNext(TaskRecord2Bean bean) {
                        super.onNext(bean);
                        taskRecord2Data.setValue(bean);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (error.equals("401")) {
                            TaskRecord2Bean bean = new TaskRecord2Bean();
                            bean.setCode(401);
                            taskRecord2Data.setValue(bean);
                        } else {
                            ContributeViewModel.this.error.setValue(error);
                        }
                    }
                });
    }

    /**
     * 获取任务期列表，可按名称筛选
     */
    public void getTaskPeriodList(String taskPeriodName) {
        Map<String, Object> map = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so in either case the taskPeriodName key
        // is left out of the body instead of being sent empty.
        if (!TextUtils.isEmpty(taskPeriodName)) {
            map.put("taskPeriodName", taskPeriodName);
        }
        // Paging is fixed to the first page of up to 100 entries, filtered to statuses 2 and 3.
        // For a name "abc" the body holds taskPeriodName "abc", current 1, size 100 and statusList
        // [2,3], in whatever key order Gson takes from the HashMap.
        map.put("current", 1);
        map.put("size", 100);
        map.put("statusList", Arrays.asList(2, 3));
        String json = new Gson().toJson(map);
        Api.getTokenInstance().taskPeriodList(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposable -> {
                    new Handler().postDelayed(() -> {
                        if (!mDisposable.isDisposed()) {
                            showDialog.setValue(true, "加载中");
                        }
                    }, 1000);
                })
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<TaskPeriodBean>() {
                    @Override
                    public void onNext(TaskPeriodBean bean) {
                        super.onNext(bean);
                        taskPeriodData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (error.equals("401")) {
                            TaskPeriodBean bean = new TaskPeriodBean();
                            bean.setCode(401);
                            taskPeriodData.setValue(bean);
                        } else {
                            ContributeViewModel.this.error.setValue(error);
                        }
                    }
                });
    }

    /**
     * 确认领取
     */
    public void confirmReceive(String orderId) {
        // Confirms the order given by orderId. The dialog text differs from the fetch methods, and
        // the generic BaseBean result, including a synthetic 401, goes to baseData.
        Api.getTokenInstance().confirmReceive(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposable -> {
                    new Handler().postDelayed(() -> {
                        if (!mDisposable.isDisposed()) {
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
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        baseData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (error.equals("401")) {
                            BaseBean bean = new BaseBean();
                            bean.setCode(401);
                            baseData.setValue(bean);
                        } else {
                            ContributeViewModel.this.error.setValue(error);
                        }
                    }
                });
    }

    /**
     * 查询任务个数
     */
    public void queryTaskCount() {
        // Unlike the other requests, this chain has no doOnSubscribe or doFinally, so no loading
        // dialog is shown or hidden for this count query.
        Api.getTokenInstance().queryTaskCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TaskCountBean>() {
                    @Override
                    public void onNext(TaskCountBean bean) {
                        super.onNext(bean);
                        // With no dialog involved, the result only updates taskCountData.
                        taskCountData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (error.equals("401")) {
                            TaskCountBean bean = new TaskCountBean();
                            bean.setCode(401);
                            taskCountData.setValue(bean);
                        } else {
                            ContributeViewModel.this.error.setValue(error);
                        }
                    }
                });
    }

    /**
     * Each getter returns the field itself, typed as MutableLiveData, so callers can both observe
     * it and set values on it.
     */
    public MutableLiveData<UpdateBean> getUpdateLiveData() {
        return updateData;
    }

    public MutableLiveData<LogisticsBean> getLogisticsLiveData() {
        return logisticsData;
    }

    public MutableLiveData<CBRewardBean> getRewardLiveData() {
        return rewardData;
    }

    public MutableLiveData<CBRewardListBean> getRewardListLiveData() {
        return rewardListData;
    }

    public MutableLiveData<RewardRecordBean> getRewardRecordLiveData() {
        return rewardRecordData;
    }

    public MutableLiveData<RewardOrderBean> getRewardOrderLiveData() {
        return rewardOrderData;
    }

    public MutableLiveData<TaskRecordBean> getTaskRecordLiveData() {
        return taskRecordData;
    }

    public MutableLiveData<TaskRecord2Bean> getTaskRecord2LiveData() {
        return taskRecord2Data;
    }

    public MutableLiveData<TaskPeriodBean> getTaskPeriodLiveData() {
        return taskPeriodData;
    }

    public MutableLiveData<BaseBean> getBaseLiveData() {
        return baseData;
    }

    /**
     * taskCountData is fed only by queryTaskCount.
     */
    public MutableLiveData<TaskCountBean> getTaskCountLiveData() {
        return taskCountData;
    }
}
