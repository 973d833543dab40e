/*
 * Sends the get-code and set-password requests for SetPwdActivity and reports their outcomes
 * through the change LiveData. Each call shows the loading dialog, runs the request on the io
 * scheduler and handles the result on the main thread, where LiveData setValue must be called. A
 * failure whose message is "401" becomes a BaseBean with code 401, so the activity handles it like
 * a 401 response. Other failures go to the inherited error LiveData.
 */
package com.symeza.www.ui.me.setpwd;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.App;
import com.symeza.www.api.Api;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.utils.Constant;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SetPwdViewModel extends BaseViewModel {


    /**
     * The activity reads this through getChangeLiveData. It receives every setPwd response but
     * only code 401 from getCode.
     */
    protected MutableLiveData<BaseBean> change = new MutableLiveData<>();


    public void getCode() {
        showDialog.setValue(true, "获取中...");
        Map<String, Object> map = new HashMap<>();
        // The request body is a JSON string with the single key mobile.
        map.put("mobile", PreferencesUtils.getString(App.getInstance(), Constant.MOBILE));

        Api.getTokenInstance().getCodePwd(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean o) {
                        super.onNext(o);
                        showDialog.setValue(false);
                        showDialog.setValue(false);
                        // A 200 is not forwarded, because the activity's observer treats 200 as a
                        // completed password change and would close the screen. Codes other than
                        // 200 and 401 are shown as a toast from here.
                        if (o.getCode() != 200 && o.getCode() != 401) {
                            Toasty.error(App.getInstance(), o.getMessage()).show();
                        } else if (o.getCode() == 401) {
                            change.setValue(o);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        showDialog.setValue(false);
                        // Turning the failure into a code-401 bean sends it to the same
                        // flushModel.getFlush() call the activity makes for a 401 response.
                        if (message.equals("401")) {
                            BaseBean bean = new BaseBean();
                            bean.setCode(401);
                            change.setValue(bean);
                        } else {
                            error.setValue(message);
                        }
                    }
                });
    }


    public void setPwd(String pwd1, String pwd2, String code) {
        showDialog.setValue(true, "请稍后...");
        Api.getTokenInstance().setPwd(pwd1, pwd2, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean o) {
                        super.onNext(o);
                        showDialog.setValue(false);
                        // Every response is forwarded whatever its code, and the activity's
                        // observer decides what to do by that code.
                        change.setValue(o);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        showDialog.setValue(false);
                        if (message.equals("401")) {
                            BaseBean bean = new BaseBean();
                            bean.setCode(401);
                            change.setValue(bean);
                        } else {
                            error.setValue(message);
                        }
                    }
                });
    }

    public MutableLiveData<BaseBean> getChangeLiveData() {
        return change;
    }
}
