/*
 * Runs the checkout requests for one order: loading the cashier's pay options, getting an Alipay
 * URL, paying, mixed paying, polling the payment state, checking for a pay password and
 * cancelling. Each reply goes out through its own LiveData. Each call is built on
 * Api.getTokenInstance(), runs on the io scheduler and reports on the main thread, so every
 * setValue in the callbacks happens on the main thread. cashierTrade, getAlipayUrl, pay and mixPay
 * raise the shared showDialog before the call and lower it in both callbacks. Except in
 * cancelOrder, a failure string of "401" becomes a bean with code 401 posted to the same LiveData
 * as a success, so one observer handles both.
 */
package com.symeza.www.ui.shop.checkstand;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.App;
import com.symeza.www.api.Api;
import com.symeza.www.bean.AliPayBean;
import com.symeza.www.bean.AliUrlBean;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.CheckPayBean;
import com.symeza.www.bean.PayWayBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.symeza.www.utils.Constant;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CheckStandViewModel extends BaseViewModel {

    /**
     * Filled by getIsSetPwd with either the server reply or a code-401 bean.
     */
    protected MutableLiveData<BaseBean> isSetPwd = new MutableLiveData<>();
    /**
     * Shared by pay and mixPay, so an observer cannot tell which of the two produced a value.
     */
    protected MutableLiveData<BaseBean> payData = new MutableLiveData<>();
    /**
     * Filled by checkPay; no dialog is tied to this request.
     */
    protected MutableLiveData<CheckPayBean> checkData = new MutableLiveData<>();
    /**
     * Filled by getAlipayUrl, but only with code-200 replies or a code-401 bean.
     */
    protected MutableLiveData<AliUrlBean> alipayData = new MutableLiveData<>();
    /**
     * Filled by cashierTrade, but only with code-200 replies or a code-401 bean.
     */
    protected MutableLiveData<PayWayBean> cashierTradeData = new MutableLiveData<>();
    /**
     * Sends two headers with the trade request: a fixed X-PAY-SOURCE, and an X-PAY-EXT JSON string
     * whose orderType is ESHOP when isEshop is true and AGGREGATION otherwise.
     */
    public void cashierTrade(String orderId,boolean isEshop){
        showDialog.setValue(true,"请稍后");
        Map<String, String> map = new HashMap<>();
        map.put("X-PAY-SOURCE", "SymeZa");
        if(isEshop){
            map.put("X-PAY-EXT", "{\"orderType\": \"ESHOP\"}");
        }else
        {
            map.put("X-PAY-EXT", "{\"orderType\": \"AGGREGATION\"}");
        }
        Api.getTokenInstance()
                .cashierTrade(orderId,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PayWayBean>() {
                    @Override
                    public void onNext(PayWayBean it) {
                        super.onNext(it);
                        showDialog.setValue(false);
                        // Only code 200 is posted; any other code shows an error toast with the
                        // server message and posts nothing, so the observer never sees a non-200
                        // reply from the server here.
                        if (it.getCode() == 200){
                            cashierTradeData.setValue(it);
                        }else
                        {
                            Toasty.error(App.getInstance(),it.getMessage()).show();
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        super.onFailure(err);
                        showDialog.setValue(false);
                        // Other failure strings only hide the dialog here; unlike pay, mixPay,
                        // checkPay and getIsSetPwd, no error value is set.
                        if (err.equals("401")){
                            PayWayBean bean = new PayWayBean();
                            bean.setCode(401);
                            cashierTradeData.setValue(bean);
                        }
                    }
                });
    }
    /**
     * The whole AliPayBean is turned into a JSON string with Gson and passed with the order id.
     */
    public void getAlipayUrl(String orderId, AliPayBean payBean){
        showDialog.setValue(true,"请稍后");
        Api.getTokenInstance()
                .getAlipayUrl(orderId,new Gson().toJson(payBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AliUrlBean>() {
                    @Override
                    public void onNext(AliUrlBean it) {
                        super.onNext(it);
                        showDialog.setValue(false);
                        // As in cashierTrade, non-200 replies become a toast and are not posted to
                        // alipayData.
                        if (it.getCode() == 200){
                            alipayData.setValue(it);
                        }else
                        {
                            Toasty.error(App.getInstance(),it.getMessage()).show();
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        super.onFailure(err);
                        showDialog.setValue(false);
                        // Other failure strings are dropped after hiding the dialog, with no error
                        // value set.
                        if (err.equals("401")){
                            AliUrlBean bean = new AliUrlBean();
                            bean.setCode(401);
                            alipayData.setValue(bean);
                        }
                    }
                });
    }

    /**
     * Passes System.currentTimeMillis() with each call, so repeated checks of the same order
     * number differ in that argument; no dialog is raised.
     */
    public void checkPay(String orderNo){
        Api.getTokenInstance()
                .checkPay(orderNo,System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckPayBean>() {
                    @Override
                    public void onNext(CheckPayBean it) {
                        super.onNext(it);
                        // Every reply is posted whatever its code, so the observer must read the
                        // code itself.
                        checkData.setValue(it);
                    }

                    @Override
                    public void onFailure(String err) {
                        super.onFailure(err);
                        if (err.equals("401")){
                            CheckPayBean bean = new CheckPayBean();
                            bean.setCode(401);
                            checkData.setValue(bean);
                        }else
                        {
                            // Failures other than "401" go to the inherited error LiveData.
                            error.setValue(err);
                        }
                    }
                });
    }

    /**
     * Unlike cashierTrade, every reply is posted to payData whatever its code, with no toast.
     */
    public void pay(String id){
        showDialog.setValue(true,"支付中，请稍后");
        Api.getTokenInstance()
                .pay(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean it) {
                        super.onNext(it);
                        showDialog.setValue(false);
                        payData.setValue(it);
                    }

                    @Override
                    public void onFailure(String err) {
                        super.onFailure(err);
                        showDialog.setValue(false);
                        if (err.equals("401")){
                            BaseBean bean = new BaseBean();
                            bean.setCode(401);
                            payData.setValue(bean);
                        }else
                        {
                            error.setValue(err);
                        }
                    }
                });
    }
    /**
     * Drops the first character of the configured pay URL and passes the rest as the path, so for
     * example "/x/y" becomes "x/y".
     */
    public void mixPay(String orderId){
        showDialog.setValue(true,"支付中，请稍后");
        String payUrl = Constant.getPAYURL().substring(1, Constant.getPAYURL().length());
        Api.getTokenInstance()
                .mixPay(payUrl,orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean it) {
                        super.onNext(it);
                        showDialog.setValue(false);
                        payData.setValue(it);
                    }

                    @Override
                    public void onFailure(String err) {
                        super.onFailure(err);
                        showDialog.setValue(false);
                        if (err.equals("401")){
                            BaseBean bean = new BaseBean();
                            bean.setCode(401);
                            payData.setValue(bean);
                        }else
                        {
                            error.setValue(err);
                        }
                    }
                });
    }
    /**
     * Every reply goes to isSetPwd unchecked, and no dialog is shown.
     */
    public void getIsSetPwd(){
        Api.getTokenInstance()
                .getCheckExistPayPassword()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean it) {
                        super.onNext(it);
                        isSetPwd.setValue(it);
                    }

                    @Override
                    public void onFailure(String err) {
                        super.onFailure(err);
                        if (err.equals("401")){
                            BaseBean bean = new BaseBean();
                            bean.setCode(401);
                            isSetPwd.setValue(bean);
                        }else
                        {
                            error.setValue(err);
                        }
                    }
                });
    }

    /**
     * Sends {"reason":""} as JSON; both callbacks only defer to BaseObserver, so nothing is posted
     * and no dialog is shown whatever the outcome.
     */
    public void cancelOrder(String orderNo){
        Map<String, String> map = new HashMap<>();
        map.put("reason", "");
        Api.getTokenInstance()
                .cancelOrder(orderNo,new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean it) {
                        super.onNext(it);
                    }

                    @Override
                    public void onFailure(String err) {
                        super.onFailure(err);
                    }
                });
    }

    /**
     * These getters hand out the MutableLiveData itself, so callers can both observe it and post
     * to it.
     */
    public MutableLiveData<CheckPayBean> getCheckLiveData(){
        return checkData;
    }
    public MutableLiveData<PayWayBean> getCashierTradeLiveData(){
        return cashierTradeData;
    }
    public MutableLiveData<AliUrlBean> getAliPayLiveData(){
        return alipayData;
    }
    public MutableLiveData<BaseBean> getPayLiveData(){
        return payData;
    }
    public MutableLiveData<BaseBean> getIsSetPwdLiveData(){
        return isSetPwd;
    }
}
