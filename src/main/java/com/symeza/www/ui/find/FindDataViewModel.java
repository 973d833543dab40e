/*
 * Fetches area, city, bid, occupancy, payment, upload and friend-setting data from the backend and
 * publishes each response to its own LiveData for a screen to observe. Each public request method
 * builds an RxJava chain that runs the call on the io scheduler and delivers results on the
 * Android main thread, so the callbacks below can use setValue directly. Apart from
 * getNameByCodes, every request goes through Api.getTokenInstance() and a BaseObserver. That
 * observer's onFailure string is either exactly "401", which becomes a bean carrying only code 401
 * on the method's own LiveData, or any other message, which goes to the inherited error LiveData.
 * Loading dialogs use the inherited showDialog in one of two ways: shown after a one-second delay
 * and hidden in doFinally, or shown at once and hidden by hand in both callbacks. The getters at
 * the end hand out the same LiveData objects the requests write to.
 */
package com.symeza.www.ui.find;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.App;
import com.symeza.www.api.Api;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.find.bean.AreaCodeBean;
import com.symeza.www.ui.find.bean.BidDetailBean;
import com.symeza.www.ui.find.bean.BidLogBean;
import com.symeza.www.ui.find.bean.CityDetailBean;
import com.symeza.www.ui.find.bean.ConfirmBidBean;
import com.symeza.www.ui.find.bean.FriendSetBean;
import com.symeza.www.ui.find.bean.MyOccupyBean;
import com.symeza.www.ui.find.bean.OccupyBean;
import com.symeza.www.ui.find.bean.RejectReasonBean;
import com.symeza.www.ui.find.bean.SpokeCityBean;
import com.symeza.www.ui.find.bean.UploadStatusBean;
import com.symeza.www.utils.Constant;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends BaseViewModel, which supplies the showDialog and error LiveData and the addDisposable
 * method used below; screens read results only through the getters at the bottom.
 */
public class FindDataViewModel extends BaseViewModel {
    /**
     * Holds just the result list from the area-name lookup, not the whole response, so observers
     * never see a response code here.
     */
    protected MutableLiveData<List<AreaCodeBean.ResultDTO>> areaData = new MutableLiveData<>();
    protected MutableLiveData<SpokeCityBean> cityData = new MutableLiveData<>();
    protected MutableLiveData<BidLogBean> bidLogData = new MutableLiveData<>();
    protected MutableLiveData<ConfirmBidBean> confirmBidData = new MutableLiveData<>();
    protected MutableLiveData<OccupyBean> occupyData = new MutableLiveData<>();
    protected MutableLiveData<MyOccupyBean> myOccupyData = new MutableLiveData<>();
    protected MutableLiveData<BidDetailBean> bidDetailData = new MutableLiveData<>();
    protected MutableLiveData<CityDetailBean> cityDetailData = new MutableLiveData<>();
    /**
     * Receives the pay-password existence check response, or a bean with code 401 when that call
     * fails with "401".
     */
    protected MutableLiveData<BaseBean> isSetPwd = new MutableLiveData<>();
    /**
     * Despite its name, this is written only by setFriend, with the friend-setting response or a
     * 401 bean.
     */
    protected MutableLiveData<BaseBean> isFriendPwd = new MutableLiveData<>();
    /**
     * Written only by bindPay.
     */
    protected MutableLiveData<BaseBean> payPwd = new MutableLiveData<>();
    /**
     * Written only by UpdateInfo.
     */
    protected MutableLiveData<BaseBean> updateData = new MutableLiveData<>();
    protected MutableLiveData<UploadStatusBean> uploadStatusData = new MutableLiveData<>();
    protected MutableLiveData<RejectReasonBean> rejectReasonData = new MutableLiveData<>();
    protected MutableLiveData<BaseBean> infoSetData = new MutableLiveData<>();
    /**
     * Written only by getCheckAddFriend; setFriend writes to isFriendPwd instead.
     */
    protected MutableLiveData<FriendSetBean> setFriendData = new MutableLiveData<>();

    /**
     * Uses the non-token Api instance and plain lambdas instead of a BaseObserver. Only a response
     * with code 200 updates areaData; any other code is dropped without writing to error or
     * showing anything, so observers simply receive nothing.
     */
    public void getNameByCodes(String codes) {
        Disposable disposable = Api.getInstance()
                .getNameByCodes(codes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAreaInfoBean -> {
                    if (mAreaInfoBean.getCode() == 200) {
                        areaData.setValue(mAreaInfoBean.getResult());
                    }
                }, throwable -> error.setValue(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString()));
        // Only this chain hands its Disposable to the base class through addDisposable; the
        // BaseObserver chains below keep no handle in this class.
        addDisposable(disposable);
    }

    /**
     * Publishes the whole SpokeCityBean to cityData whatever code the server returns, so the
     * observer must check getCode() itself.
     */
    public void getCityList(String provinceCode, String cityCode, String areaCodes, boolean isRefresh) {
        Api.getTokenInstance().getCityList(provinceCode, cityCode, areaCodes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> new Handler().postDelayed(() -> {
                    if (!disposable.isDisposed()) {
                        showDialog.setValue(true, "加载中");
                    }
                }, 1000))
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so this hide call is
                    // reached on every exit path of the chain; the null check guards the inherited
                    // field before use.
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<SpokeCityBean>() {
                    @Override
                    public void onNext(SpokeCityBean spokeCityBean) {
                        super.onNext(spokeCityBean);
                        cityData.setValue(spokeCityBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        // A failure message of exactly "401" is turned into a bean with only code
                        // 401 set and posted to cityData, so the screen observing cityData can
                        // tell it apart from other failures, which go to error instead.
                        if (msg.equals("401")) {
                            SpokeCityBean spokeCityBean = new SpokeCityBean();
                            spokeCityBean.setCode(401);
                            cityData.setValue(spokeCityBean);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }

    /**
     * Requests one page of log entries for a bid; pageNum, pageSize and arrived are passed through
     * to the API unchanged. Dialog handling and the 401 split follow the same pattern as
     * getCityList, with results landing in bidLogData.
     */
    public void getBidLogList(String bidNo, Integer pageNum, Integer pageSize, Integer arrived) {
        Api.getTokenInstance().getBidLogList(bidNo, pageNum, pageSize, arrived)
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
                .subscribe(new BaseObserver<BidLogBean>() {
                    @Override
                    public void onNext(BidLogBean bidLogBean) {
                        super.onNext(bidLogBean);
                        bidLogData.setValue(bidLogBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (msg.equals("401")) {
                            BidLogBean bidLogBean = new BidLogBean();
                            bidLogBean.setCode(401);
                            bidLogData.setValue(bidLogBean);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }

    /**
     * Unlike the list loaders, the processing dialog is shown immediately, before the chain is
     * built, and is hidden by hand in both onNext and onFailure rather than in doFinally.
     */
    public void confirmBid(String areaCode, String amount) {
        showDialog.setValue(true, "处理中...");
        Map<String, String> maps = new HashMap<>();
        maps.put("areaCode", areaCode);
        maps.put("amount", amount);
        // The body is a JSON object of two strings; for example areaCode "110105" and amount "500"
        // serialise to {"areaCode":"110105","amount":"500"}. The amount is sent as a JSON string,
        // not a number, and because a HashMap is used the key order in the text is not fixed.
        String authentication = new Gson().toJson(maps);
        Api.getTokenInstance().confirmBid(authentication)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ConfirmBidBean>() {
                    @Override
                    public void onNext(ConfirmBidBean confirmBidBean) {
                        super.onNext(confirmBidBean);
                        showDialog.setValue(false);
                        // Only code 200 reaches confirmBidData; any other code shows the server
                        // message as an error toast on the application context and leaves
                        // confirmBidData untouched, so its observers see successful confirmations
                        // only.
                        if (confirmBidBean.getCode() == 200) {
                            confirmBidData.setValue(confirmBidBean);
                        } else {
                            Toasty.error(App.getInstance(), confirmBidBean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Here every failure message, "401" included, goes to error; no 401 bean
                        // is built for confirmBidData.
                        super.onFailure(msg);
                        showDialog.setValue(false);
                        error.setValue(msg);
                    }
                });
    }

    /**
     * Loads a page of occupied cities filtered by province name, using the same delayed dialog and
     * 401 handling as getCityList and publishing to occupyData.
     */
    public void getOccupyCityList(Integer pageNum, String provinceName) {
        Api.getTokenInstance().getOccupyCityList(pageNum, provinceName)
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
                .subscribe(new BaseObserver<OccupyBean>() {
                    @Override
                    public void onNext(OccupyBean occupyBean) {
                        super.onNext(occupyBean);
                        occupyData.setValue(occupyBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (msg.equals("401")) {
                            OccupyBean occupyBean = new OccupyBean();
                            occupyBean.setCode(401);
                            occupyData.setValue(occupyBean);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }

    /**
     * Takes no arguments and loads the current user's occupancy record through the token API into
     * myOccupyData.
     */
    public void myOccupyInfo() {
        Api.getTokenInstance().myOccupyInfo()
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
                .subscribe(new BaseObserver<MyOccupyBean>() {
                    @Override
                    public void onNext(MyOccupyBean myOccupyBean) {
                        super.onNext(myOccupyBean);
                        // As in confirmBid, codes other than 200 are toasted and not published,
                        // while a "401" failure is published as a bean with code 401. Observers of
                        // myOccupyData therefore only ever see code 200 or code 401.
                        if (myOccupyBean.getCode() == 200) {
                            myOccupyData.setValue(myOccupyBean);
                        } else {
                            Toasty.error(App.getInstance(), myOccupyBean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (msg.equals("401")) {
                            MyOccupyBean myOccupyBean = new MyOccupyBean();
                            myOccupyBean.setCode(401);
                            myOccupyData.setValue(myOccupyBean);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }

    /**
     * Shows the waiting dialog at once and hides it by hand in both callbacks; there is no delayed
     * show and no doFinally on this chain.
     */
    public void bidDetail(String bidNo) {
        showDialog.setValue(true, "请稍后...");
        Api.getTokenInstance().bidDetail(bidNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BidDetailBean>() {
                    @Override
                    public void onNext(BidDetailBean bidDetailBean) {
                        super.onNext(bidDetailBean);
                        // The dialog is closed before the LiveData write, and the bean is
                        // published whatever its code, so the observer decides what a non-200
                        // detail means.
                        showDialog.setValue(false);
                        bidDetailData.setValue(bidDetailBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        showDialog.setValue(false);
                        // Same 401 split as the list loaders, applied after the dialog has already
                        // been hidden.
                        if (msg.equals("401")) {
                            BidDetailBean bidDetailBean = new BidDetailBean();
                            bidDetailBean.setCode(401);
                            bidDetailData.setValue(bidDetailBean);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }

    /**
     * Loads detail for a single city code with the delayed dialog and publishes every response,
     * plus 401 beans, to cityDetailData.
     */
    public void cityDetail(String code) {
        Api.getTokenInstance().cityDetail(code)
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
                .subscribe(new BaseObserver<CityDetailBean>() {
                    @Override
                    public void onNext(CityDetailBean cityDetailBean) {
                        super.onNext(cityDetailBean);
                        cityDetailData.setValue(cityDetailBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (msg.equals("401")) {
                            CityDetailBean cityDetailBean = new CityDetailBean();
                            cityDetailBean.setCode(401);
                            cityDetailData.setValue(cityDetailBean);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }

    /**
     * Shows no dialog at all. The response is published unchanged, so the observer reads the
     * existence result and the code from the BaseBean itself.
     */
    public void getIsSetPwd() {
        Api.getTokenInstance().getCheckExistPayPassword()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        isSetPwd.setValue(baseBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (msg.equals("401")) {
                            BaseBean baseBean = new BaseBean();
                            baseBean.setCode(401);
                            isSetPwd.setValue(baseBean);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }

    /**
     * The body always carries payType "DEPOSIT"; the id argument is sent under the key bidNo and
     * pwd under payPassword, all as JSON strings. No dialog is shown, and the response goes to
     * payPwd whatever its code.
     */
    public void bindPay(String id, String pwd) {
        Map<String, String> maps = new HashMap<>();
        maps.put("bidNo", id);
        maps.put("payPassword", pwd);
        maps.put("payType", "DEPOSIT");
        String authentication = new Gson().toJson(maps);
        Api.getTokenInstance().bindPay(authentication)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        payPwd.setValue(baseBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (msg.equals("401")) {
                            BaseBean baseBean = new BaseBean();
                            baseBean.setCode(401);
                            payPwd.setValue(baseBean);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }

    /**
     * Shows the dialog immediately and hides it in both callbacks, like confirmBid. Unlike
     * confirmBid, the response reaches updateData whatever its code, and "401" is split out as a
     * 401 bean.
     */
    public void UpdateInfo(String type, String urls) {
        showDialog.setValue(true, "请稍后");
        Map<String, String> maps = new HashMap<>();
        // The applicant id is read from preferences under Constant.USERID at call time, so it
        // reflects whatever user id is stored when the method runs, not when the view model was
        // created.
        maps.put("applyPeopleId", PreferencesUtils.getString(App.applicationContext, Constant.USERID));
        // type and urls are forwarded unchanged under smType and smUrl.
        maps.put("smType", type);
        maps.put("smUrl", urls);
        String authentication = new Gson().toJson(maps);
        Api.getTokenInstance().findUpdate(authentication)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        showDialog.setValue(false);
                        updateData.setValue(baseBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        showDialog.setValue(false);
                        if (msg.equals("401")) {
                            BaseBean baseBean = new BaseBean();
                            baseBean.setCode(401);
                            updateData.setValue(baseBean);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }

    /**
     * Also reads the user id from preferences under Constant.USERID at call time and passes it to
     * the upload-status query; no dialog is shown.
     */
    public void uploadStatus() {
        Api.getTokenInstance().getUploadStatus(PreferencesUtils.getString(App.applicationContext, Constant.USERID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadStatusBean>() {
                    @Override
                    public void onNext(UploadStatusBean uploadStatusBean) {
                        super.onNext(uploadStatusBean);
                        uploadStatusData.setValue(uploadStatusBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (msg.equals("401")) {
                            UploadStatusBean uploadStatusBean = new UploadStatusBean();
                            uploadStatusBean.setCode(401);
                            uploadStatusData.setValue(uploadStatusBean);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }

    /**
     * Loads the rejection reason for a bid number with the delayed dialog, publishing all
     * responses and 401 beans to rejectReasonData.
     */
    public void getRejectReason(String bidNo) {
        Api.getTokenInstance().getRejectReason(bidNo)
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
                .subscribe(new BaseObserver<RejectReasonBean>() {
                    @Override
                    public void onNext(RejectReasonBean rejectReasonBean) {
                        super.onNext(rejectReasonBean);
                        rejectReasonData.setValue(rejectReasonBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (msg.equals("401")) {
                            RejectReasonBean rejectReasonBean = new RejectReasonBean();
                            rejectReasonBean.setCode(401);
                            rejectReasonData.setValue(rejectReasonBean);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }

    /**
     * Checks, for the user id read from preferences, whether the info has been set; no dialog is
     * shown, and the response goes to infoSetData unchanged.
     */
    public void getInfoIsSet() {
        Api.getTokenInstance().getInfoIsSet(PreferencesUtils.getString(App.applicationContext, Constant.USERID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        infoSetData.setValue(baseBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (msg.equals("401")) {
                            BaseBean baseBean = new BaseBean();
                            baseBean.setCode(401);
                            infoSetData.setValue(baseBean);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }

    /**
     * The map holds an Integer, so the flag is sent as a JSON number: isSetFriend 1 becomes
     * {"friend":1}. The response lands in isFriendPwd, not setFriendData.
     */
    public void setFriend(int isSetFriend) {
        Map<String, Integer> maps = new HashMap<>();
        maps.put("friend", isSetFriend);
        String authentication = new Gson().toJson(maps);
        Api.getTokenInstance().setFriend(authentication)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        isFriendPwd.setValue(baseBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (msg.equals("401")) {
                            BaseBean baseBean = new BaseBean();
                            baseBean.setCode(401);
                            isFriendPwd.setValue(baseBean);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }

    /**
     * Loads the current friend setting with the delayed dialog into setFriendData, which is the
     * LiveData returned by getSetFriendLiveData.
     */
    public void getCheckAddFriend() {
        Api.getTokenInstance().getCheckAddFriend()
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
                .subscribe(new BaseObserver<FriendSetBean>() {
                    @Override
                    public void onNext(FriendSetBean friendSetBean) {
                        super.onNext(friendSetBean);
                        setFriendData.setValue(friendSetBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (msg.equals("401")) {
                            FriendSetBean friendSetBean = new FriendSetBean();
                            friendSetBean.setCode(401);
                            setFriendData.setValue(friendSetBean);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }

    /**
     * Each getter returns the same MutableLiveData instance the request methods write to, not a
     * read-only view, so callers can observe it and can also set values on it directly.
     */
    public MutableLiveData<List<AreaCodeBean.ResultDTO>> getAreaDataLiveData() {
        return areaData;
    }

    public MutableLiveData<SpokeCityBean> getCityDataLiveData() {
        return cityData;
    }

    public MutableLiveData<BidLogBean> getBidLogDataLiveData() {
        return bidLogData;
    }

    public MutableLiveData<ConfirmBidBean> getConfirmBidLiveData() {
        return confirmBidData;
    }

    public MutableLiveData<OccupyBean> getOccupyLiveData() {
        return occupyData;
    }

    public MutableLiveData<MyOccupyBean> getMyOccupyLiveData() {
        return myOccupyData;
    }

    public MutableLiveData<BidDetailBean> getBidDetailLiveData() {
        return bidDetailData;
    }

    /**
     * Returns the LiveData filled by getIsSetPwd.
     */
    public MutableLiveData<BaseBean> getIsSetPwdLiveData() {
        return isSetPwd;
    }

    /**
     * Returns isFriendPwd, which is filled by setFriend; its name does not match the field it
     * returns.
     */
    public MutableLiveData<BaseBean> getIsSetFriendLiveData() {
        return isFriendPwd;
    }

    /**
     * Returns payPwd, which is filled by bindPay.
     */
    public MutableLiveData<BaseBean> getPayLiveData() {
        return payPwd;
    }

    public MutableLiveData<CityDetailBean> getCityDetailLiveData() {
        return cityDetailData;
    }

    /**
     * Returns updateData, which is filled by UpdateInfo.
     */
    public MutableLiveData<BaseBean> getUpdateLiveData() {
        return updateData;
    }

    public MutableLiveData<UploadStatusBean> getUploadStatusDataLiveData() {
        return uploadStatusData;
    }

    public MutableLiveData<RejectReasonBean> getRejectReasonDataLiveData() {
        return rejectReasonData;
    }

    /**
     * Returns infoSetData, which is filled by getInfoIsSet.
     */
    public MutableLiveData<BaseBean> getInfoSetLiveData() {
        return infoSetData;
    }

    /**
     * Returns setFriendData, which is filled by getCheckAddFriend, not by setFriend.
     */
    public MutableLiveData<FriendSetBean> getSetFriendLiveData() {
        return setFriendData;
    }
}
