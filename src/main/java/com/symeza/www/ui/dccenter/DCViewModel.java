/*
 * Holds the LiveData for the county-center screens and issues their requests through
 * Api.getTokenInstance, subscribing on the RxJava io scheduler and delivering on the Android main
 * thread. Most loads follow one pattern. Their loading dialog is posted one second after
 * subscription and cleared in doFinally, and on failure they post a new bean with code 401 so
 * observers take their refresh path. getNameAndCode instead sends the failure message to error.
 * The search and add-director calls show their dialog immediately and clear it inside onNext and
 * onFailure. Screens observe through the getters; addServiceDirector reports its result as text on
 * the shared error LiveData.
 */
package com.symeza.www.ui.dccenter;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.symeza.www.ui.dccenter.bean.AreaDataBean;
import com.symeza.www.ui.dccenter.bean.DCAreaBean;
import com.symeza.www.ui.dccenter.bean.DCItemBean;
import com.symeza.www.ui.dccenter.bean.DCRoleBean;
import com.symeza.www.ui.dccenter.bean.DCSearchBean;
import com.symeza.www.ui.dccenter.bean.DCUserBean;
import com.symeza.www.ui.dccenter.bean.FundBean;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

public class DCViewModel extends BaseViewModel {
    /**
     * Each field backs one getter that screens observe; LiveData keeps the last value set and
     * delivers it to observers that attach later.
     */
    protected MutableLiveData<DCAreaBean> dcAreaData = new MutableLiveData<>();
    protected MutableLiveData<DCRoleBean> areaRoleData = new MutableLiveData<>();
    protected MutableLiveData<AreaDataBean> areaData = new MutableLiveData<>();
    protected MutableLiveData<FundBean> fundInfoData = new MutableLiveData<>();
    protected MutableLiveData<DCItemBean> dcItemData = new MutableLiveData<>();
    protected MutableLiveData<DCUserBean> dcUserData = new MutableLiveData<>();
    protected MutableLiveData<DCSearchBean> dcSearchData = new MutableLiveData<>();
    protected MutableLiveData<BaseBean> addServiceData = new MutableLiveData<>();

    /**
     * Loads the area list into dcAreaData.
     */
    public void dcAreaList() {
        Api.getTokenInstance().dcAreaList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // The Handler is bound to the looper of the subscribing thread. The dialog is
                    // posted one second later and skipped if the subscription has been disposed by
                    // then, so quick responses show no dialog.
                    new Handler().postDelayed(() -> {
                        if (!disposable.isDisposed()) {
                            showDialog.setValue(true, "加载中");
                        }
                    }, 1000);
                }).doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so every exit path
                    // clears the dialog.
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<DCAreaBean>() {
                    @Override
                    public void onNext(DCAreaBean loginUserInfoBean) {
                        super.onNext(loginUserInfoBean);
                        dcAreaData.setValue(loginUserInfoBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        // A failure becomes an empty bean with code 401, and observers treat it
                        // like an expired session.
                        DCAreaBean bean = new DCAreaBean();
                        bean.setCode(401);
                        dcAreaData.setValue(bean);
                    }
                });
    }

    /**
     * Sends areaCode and the time range as a JSON body; the result goes to areaData, and a failure
     * is posted as code 401.
     */
    public void dcAreaData(String areaCode, String beginTime, String endTime) throws ParseException {
        Map<String, Object> params = new HashMap<>();
        params.put("areaCode", areaCode);
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        Api.getTokenInstance().AreaData(new Gson().toJson(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    new Handler().postDelayed(() -> {
                        if (!disposable.isDisposed()) {
                            showDialog.setValue(true, "加载中");
                        }
                    }, 1000);
                }).doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<AreaDataBean>() {
                    @Override
                    public void onNext(AreaDataBean loginUserInfoBean) {
                        super.onNext(loginUserInfoBean);
                        areaData.setValue(loginUserInfoBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        AreaDataBean bean = new AreaDataBean();
                        bean.setCode(401);
                        areaData.setValue(bean);
                    }
                });
    }

    /**
     * Loads the caller's role information for an area into areaRoleData, with the same delayed
     * dialog and code-401 failure bean.
     */
    public void getUserCountyInfo(String areaCode) {
        Api.getTokenInstance().getUserCountyInfo(areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    new Handler().postDelayed(() -> {
                        if (!disposable.isDisposed()) {
                            showDialog.setValue(true, "加载中");
                        }
                    }, 1000);
                }).doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<DCRoleBean>() {
                    @Override
                    public void onNext(DCRoleBean loginUserInfoBean) {
                        super.onNext(loginUserInfoBean);
                        areaRoleData.setValue(loginUserInfoBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        DCRoleBean bean = new DCRoleBean();
                        bean.setCode(401);
                        areaRoleData.setValue(bean);
                    }
                });
    }

    /**
     * Loads fund information for a code into fundInfoData, with the same delayed dialog and
     * code-401 failure bean.
     */
    public void fundInfo(String code) {
        Api.getTokenInstance().fundInfo(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    new Handler().postDelayed(() -> {
                        if (!disposable.isDisposed()) {
                            showDialog.setValue(true, "加载中");
                        }
                    }, 1000);
                }).doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<FundBean>() {
                    @Override
                    public void onNext(FundBean loginUserInfoBean) {
                        super.onNext(loginUserInfoBean);
                        fundInfoData.setValue(loginUserInfoBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        FundBean bean = new FundBean();
                        bean.setCode(401);
                        fundInfoData.setValue(bean);
                    }
                });
    }

    /**
     * The body is the JSON built by the activity's getData; the result goes to dcUserData, which
     * the member list observes.
     */
    public void getDCUserList(String params) {
        Api.getTokenInstance().getDcUserList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    new Handler().postDelayed(() -> {
                        if (!disposable.isDisposed()) {
                            showDialog.setValue(true, "加载中");
                        }
                    }, 1000);
                }).doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<DCUserBean>() {
                    @Override
                    public void onNext(DCUserBean loginUserInfoBean) {
                        super.onNext(loginUserInfoBean);
                        dcUserData.setValue(loginUserInfoBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        DCUserBean bean = new DCUserBean();
                        bean.setCode(401);
                        dcUserData.setValue(bean);
                    }
                });
    }

    /**
     * Results go to dcItemData. Unlike the other loads, a failure posts the message to error
     * instead of a code-401 bean, so observers of dcItemData receive nothing.
     */
    public void getNameAndCode(String params) {
        Api.getTokenInstance().getNameAndCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    new Handler().postDelayed(() -> {
                        if (!disposable.isDisposed()) {
                            showDialog.setValue(true, "加载中");
                        }
                    }, 1000);
                }).doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<DCItemBean>() {
                    @Override
                    public void onNext(DCItemBean loginUserInfoBean) {
                        super.onNext(loginUserInfoBean);
                        dcItemData.setValue(loginUserInfoBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        error.setValue(msg);
                    }
                });
    }

    /**
     * The dialog appears at once with no delay. No doFinally is attached, so each callback clears
     * the dialog itself before posting.
     */
    public void searchUserInfo(String userId) {
        showDialog.setValue(true, "操作中");
        Api.getTokenInstance().searchUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DCSearchBean>() {
                    @Override
                    public void onNext(DCSearchBean loginUserInfoBean) {
                        super.onNext(loginUserInfoBean);
                        showDialog.setValue(false);
                        dcSearchData.setValue(loginUserInfoBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        showDialog.setValue(false);
                        // A failure becomes a code-401 bean, so the search observer takes the
                        // refresh branch instead of hiding the result panel.
                        DCSearchBean bean = new DCSearchBean();
                        bean.setCode(401);
                        dcSearchData.setValue(bean);
                    }
                });
    }

    /**
     * Posts the JSON body built by the activity's confirm button, holding countyId and userId, and
     * shows a dialog until a callback runs.
     */
    public void addServiceDirector(String body) {
        showDialog.setValue(true, "处理中");
        Api.getTokenInstance().addServiceDirector(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean BaseBean) {
                        super.onNext(BaseBean);
                        showDialog.setValue(false);
                        // A code of 200 posts a success text and any other code posts the server
                        // message; both go to error, and addServiceData is left unchanged.
                        error.setValue(BaseBean.getCode() == 200 ? "添加服务总监成功" : BaseBean.getMessage());
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        showDialog.setValue(false);
                        // A failure posts a fixed failure text to error and creates no bean.
                        error.setValue("添加失败");
                    }
                });
    }

    /**
     * These getters return the live fields themselves, so a caller can also set values on them.
     */
    public MutableLiveData<DCAreaBean> getDcAreaLiveData() {
        return dcAreaData;
    }

    public MutableLiveData<DCRoleBean> getAreaRoleLiveData() {
        return areaRoleData;
    }

    public MutableLiveData<AreaDataBean> getAreaDataLiveData() {
        return areaData;
    }

    public MutableLiveData<FundBean> getFundInfoLiveData() {
        return fundInfoData;
    }

    public MutableLiveData<DCItemBean> getDcItemLiveData() {
        return dcItemData;
    }

    public MutableLiveData<DCUserBean> getDcUserLiveData() {
        return dcUserData;
    }

    public MutableLiveData<DCSearchBean> getDcSearchLiveData() {
        return dcSearchData;
    }

    /**
     * This getter breaks the get prefix used by the others.
     */
    public MutableLiveData<BaseBean> AddServiceLiveData() {
        return addServiceData;
    }
}
