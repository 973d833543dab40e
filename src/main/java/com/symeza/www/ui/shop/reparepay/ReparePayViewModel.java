/*
 * Runs the three server calls of the buy-now flow, each subscribed on the io scheduler with
 * results delivered on the main thread, and exposes their outcomes through three LiveData fields
 * the activity observes. Every call shows a waiting dialog first and hides it on success or
 * failure. Only responses with code 200 are posted; other codes show a toast with the server
 * message instead. A 401 failure posts a bean carrying only code 401, which the activity answers
 * by calling flushModel.getFlush(), and the address call reports its 401 through the checkout
 * LiveData rather than its own.
 */
package com.symeza.www.ui.shop.reparepay;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.App;
import com.symeza.www.api.Api;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.CheckOrderBean;
import com.symeza.www.bean.TradeBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;

import es.dmoral.toasty.Toasty;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ReparePayViewModel extends BaseViewModel {

    /**
     * Carries checkout summaries plus the code-only 401 beans produced by both checkout and
     * setupShippingAddress failures.
     */
    protected MutableLiveData<CheckOrderBean> checkData = new MutableLiveData<>();

    protected MutableLiveData<BaseBean> setAddr = new MutableLiveData<>();

    protected MutableLiveData<TradeBean> tradeData = new MutableLiveData<>();

    public void checkout(){
        showDialog.setValue(true,"请稍后");
        Api.getTokenInstance().checkout("BUY_NOW").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckOrderBean>(){
            @Override
            public void onNext(CheckOrderBean bean) {
                super.onNext(bean);
                showDialog.setValue(false);
                // Non-200 replies are only toasted, so observers of checkData receive 200 beans or
                // the 401 bean from onFailure.
                if(bean.getCode() == 200){
                    checkData.setValue(bean);
                } else {
                    Toasty.error(App.getInstance(),bean.getMessage()).show();
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                showDialog.setValue(false);
                // The failure message is compared with the string "401"; any other failure, beyond
                // the base observer's handling, only hides the dialog and posts nothing.
                if (msg.equals("401")) {
                    CheckOrderBean bean = new CheckOrderBean();
                    bean.setCode(401);
                    checkData.setValue(bean);
                }
            }
        });
    }


    public void setupShippingAddress(int addr){
        showDialog.setValue(true,"请稍后");
        Api.getTokenInstance().setupShippingAddress(addr,"BUY_NOW").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>(){
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        showDialog.setValue(false);
                        if(bean.getCode() == 200){
                            setAddr.setValue(bean);
                        } else {
                            Toasty.error(App.getInstance(),bean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        showDialog.setValue(false);
                        if (msg.equals("401")) {
                            // A 401 on the address call is posted to checkData as a
                            // CheckOrderBean, so it is the activity's checkout observer that calls
                            // the refresh.
                            CheckOrderBean bean = new CheckOrderBean();
                            bean.setCode(401);
                            checkData.setValue(bean);
                        }
                    }
                });
    }


    public void trade(String r){
        showDialog.setValue(true,"请稍后");
        // The remark r is sent as given, which is an empty string when the remark field is blank.
        Api.getTokenInstance().trade("APP","BUY_NOW",r).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TradeBean>(){
                    @Override
                    public void onNext(TradeBean bean) {
                        super.onNext(bean);
                        showDialog.setValue(false);
                        if(bean.getCode() == 200){
                            tradeData.setValue(bean);
                        } else {
                            Toasty.error(App.getInstance(),bean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        showDialog.setValue(false);
                        if (msg.equals("401")) {
                            TradeBean bean = new TradeBean();
                            bean.setCode(401);
                            tradeData.setValue(bean);
                        }
                    }
                });
    }




    /**
     * The getters hand out the MutableLiveData fields themselves; the activity uses them only to
     * observe.
     */
    public MutableLiveData<CheckOrderBean> getCheckLiveData() {
        return checkData;
    }


    public MutableLiveData<TradeBean> getTradeLiveData() {
        return tradeData;
    }

    public MutableLiveData<BaseBean> getSetAddrLiveData() {
        return setAddr;
    }




}
