/*
 * Sends address and reward requests through Api.getTokenInstance(). Each body is a map turned into
 * JSON by Gson, and results are reported on the main thread through three LiveData fields.
 * addAddress, editAddress and addOrEditAddress post to addaddrLiveData, getAddrById posts to
 * addrInfoLiveData, and receiveAward posts to baseLiveData. Each failure handler turns the text
 * "401" into a bean with code 401 on the same LiveData, so observers treat it like a server reply.
 * Other failure messages go to error.
 */
package com.symeza.www.ui.me.myaddress;

import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.AddrInfoBean;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AddAddressViewModel extends BaseViewModel {

    /**
     * Shared by add, edit and addOrEdit, so one observer in the screen handles all of their
     * results.
     */
    protected MutableLiveData<BaseBean> addaddrLiveData = new MutableLiveData<>();
    protected MutableLiveData<AddrInfoBean> addrInfoLiveData = new MutableLiveData<>();
    /**
     * Carries only receiveAward results.
     */
    protected MutableLiveData<BaseBean> baseLiveData = new MutableLiveData<>();

    /**
     * Copies the arguments into the body and fixes reqSource as APP. The dialog shown here is
     * closed in both onNext and onFailure.
     */
    public void addAddress(String name, String phone, String areaCode1, String areaCode2
            , String areaCode3, String areaCode4, String addressText, int defaultPosition
            , int positionType, String detailAddress, String lat, String lon) {
        showDialog.setValue(true, "请稍后");
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("phone", phone);
        map.put("areaCode1", areaCode1);
        map.put("areaCode2", areaCode2);
        map.put("areaCode3", areaCode3);
        map.put("areaCode4", areaCode4);
        map.put("addressText", addressText);
        map.put("defaultPosition", defaultPosition);//默认：1
        map.put("positionType", positionType);
        map.put("detailAddress", detailAddress);
        map.put("lat", lat);
        map.put("lon", lon);//	经度
        map.put("reqSource", "APP");//	APP

        // subscribeOn runs the call on an IO thread. observeOn moves the callbacks to the main
        // thread, which setValue on LiveData requires.
        Api.getTokenInstance().addAddress(new Gson().toJson(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        // 关闭弹窗
                        showDialog.setValue(false);

                        addaddrLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String err) {
                        // The whole error string is compared, so only the exact text "401" becomes
                        // a code-401 bean.
                        super.onFailure(err);
                        // 关闭弹窗
                        showDialog.setValue(false);
                        if (err.equals("401")) {
                            // A bean built by hand lets the screen's 401 branch run the same way
                            // for a failed request as for a 401 reply.
                            BaseBean bean = new BaseBean();
                            bean.setCode(401);
                            addaddrLiveData.setValue(bean);
                        } else {
                            error.setValue(err);
                        }

                    }
                });
    }

    /**
     * 获取单个地址详情
     */
    public void getAddrById(Integer addrId) {
        // No dialog is shown up front. The one in doOnSubscribe is posted 1000 ms after
        // subscribing and is shown only if that subscription is not disposed by then.
        Api.getTokenInstance().addressInfo(addrId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {

                    // The no-argument Handler binds to the looper of the thread running
                    // doOnSubscribe, so that thread must have one, as the main thread does.
                    new Handler().postDelayed(() -> {
                        if (!disposable.isDisposed()) {

                            showDialog.setValue(true, "请稍后");
                        }

                    }, 1000);
                })
                .doFinally(() -> {
                    // doFinally hides the dialog after success, failure or disposal, which is why
                    // neither handler below closes it.
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<AddrInfoBean>() {
                    @Override
                    public void onNext(AddrInfoBean bean) {
                        super.onNext(bean);
                        addrInfoLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String err) {
                        super.onFailure(err);
                        if (err.equals("401")) {
                            AddrInfoBean bean = new AddrInfoBean();
                            bean.setCode(401);
                            addrInfoLiveData.setValue(bean);
                        } else {
                            error.setValue(err);
                        }

                    }
                });
    }

    public void editAddress(Integer id, String name, String phone, String areaCode1, String areaCode2
            , String areaCode3, String areaCode4, String addressText, int defaultPosition, int positionType
            , String detailAddress, String lat, String lon) {
        // Same body as addAddress plus the id of the address being changed. Results and the 401
        // case go to the same addaddrLiveData.
        showDialog.setValue(true, "请稍后");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("name", name);
        map.put("phone", phone);
        map.put("areaCode1", areaCode1);
        map.put("areaCode2", areaCode2);
        map.put("areaCode3", areaCode3);
        map.put("areaCode4", areaCode4);
        map.put("addressText", addressText);
        map.put("defaultPosition", defaultPosition);//默认：1
        map.put("positionType", positionType);
        map.put("detailAddress", detailAddress);
        map.put("lat", lat);
        map.put("lon", lon);//	经度
        map.put("reqSource", "APP");//APP
        Api.getTokenInstance().editAddress(new Gson().toJson(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        // 关闭弹窗
                        showDialog.setValue(false);
                        addaddrLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String err) {
                        super.onFailure(err);
                        // 关闭弹窗
                        showDialog.setValue(false);
                        if (err.equals("401")) {
                            BaseBean bean = new BaseBean();
                            bean.setCode(401);
                            addaddrLiveData.setValue(bean);
                        } else {
                            error.setValue(err);
                        }

                    }
                });
    }

    /**
     * Serves both cases: a null or empty id leaves the id key out of the body, otherwise the id is
     * sent. It also adds userTypeEnum as TYPE_USER and shows no dialog, so neither handler closes
     * one.
     */
    public void addOrEditAddress(String id, String name, String phone, String areaCode1, String areaCode2
            , String areaCode3, String areaCode4, String addressText, int defaultPosition, int positionType
            , String detailAddress, String lat, String lon) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        map.put("userTypeEnum", "TYPE_USER");
        map.put("name", name);
        map.put("phone", phone);
        map.put("areaCode1", areaCode1);
        map.put("areaCode2", areaCode2);
        map.put("areaCode3", areaCode3);
        map.put("areaCode4", areaCode4);
        map.put("addressText", addressText);
        map.put("defaultPosition", defaultPosition);
        map.put("positionType", positionType);
        map.put("detailAddress", detailAddress);
        map.put("lat", lat);
        map.put("lon", lon);//	经度
        map.put("reqSource", "APP");

        Api.getTokenInstance().addOrEditAddress(new Gson().toJson(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);

                        addaddrLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String err) {
                        super.onFailure(err);

                        if (err.equals("401")) {
                            BaseBean bean = new BaseBean();
                            bean.setCode(401);
                            addaddrLiveData.setValue(bean);
                        } else {
                            error.setValue(err);
                        }

                    }
                });
    }

    /**
     * 领取奖品地址
     */
    public void receiveAward(Integer rewardId, Integer addressId, String buyerRemark) {
        // Sends the reward id, the address id and the buyer remark. Both handlers close the
        // dialog, and results, including the 401 case, go to baseLiveData.
        showDialog.setValue(true, "领取中，请稍后...");
        Map<String, Object> map = new HashMap<>();
        map.put("rewardId", rewardId);
        map.put("addressId", addressId);
        map.put("buyerRemark", buyerRemark);

        Api.getTokenInstance().receiveAward(new Gson().toJson(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        showDialog.setValue(false);
                        baseLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String err) {
                        super.onFailure(err);
                        showDialog.setValue(false);
                        if (err.equals("401")) {
                            BaseBean bean = new BaseBean();
                            bean.setCode(401);
                            baseLiveData.setValue(bean);
                        } else {
                            error.setValue(err);
                        }

                    }
                });
    }

    /**
     * These getters return the LiveData objects themselves, so observers registered on them see
     * every value posted above.
     */
    public MutableLiveData<BaseBean> getAddaddrLiveData() {
        return addaddrLiveData;
    }

    public MutableLiveData<AddrInfoBean> getaddrInfoLiveData() {
        return addrInfoLiveData;
    }

    public MutableLiveData<BaseBean> getBaseLiveData() {
        return baseLiveData;
    }

}
