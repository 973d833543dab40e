/*
 * Makes the two network calls behind a mobile-number change: requesting a verification code and
 * submitting the new number. Each builds a map, serializes it with Gson into a JSON string for the
 * Api call, runs the call on the io scheduler and handles the result on the Android main thread.
 * showDialog is raised before each call and lowered in every onNext and onFailure path. Outcomes
 * meant for the screen go through the shared change LiveData. Other failures go to the inherited
 * error LiveData or, for getCode, to a toast.
 */
package com.symeza.www.ui.me.updatemobile;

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

public class UpdateMobile2ViewModel extends BaseViewModel {
    /**
     * Shared by both requests. The observing activity treats 200 as a finished change, so getCode
     * only ever posts 401 results here, never 200.
     */
    protected MutableLiveData<BaseBean> change = new MutableLiveData<>();

    public void getCode(String mobile) {
        // The two-argument form shows the loading dialog with a message; the one-argument false
        // calls below hide it.
        showDialog.setValue(true, "获取中...");
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("mobile", mobile);
        // Identifies the business flow the code is requested for, sent alongside the number and
        // the time field.
        stringMap.put("bizPrefix", "user_changPhone");
        stringMap.put("time", 1);
        Api.getTokenInstance()
                .getCodeCommon(new Gson().toJson(stringMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        showDialog.setValue(false);
                        showDialog.setValue(false);
                        // Any code other than 200 or 401 is toasted with the application context,
                        // since the view model holds no activity.
                        if (baseBean.getCode() != 200 && baseBean.getCode() != 401) {
                            Toasty.error(App.getInstance(), baseBean.getMessage()).show();
                            return;
                        }
                        // A 200 result stops here without reaching change, so on success the
                        // activity's countdown is the only visible sign.
                        if (baseBean.getCode() == 401) {
                            change.setValue(baseBean);
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        showDialog.setValue(false);
                        // onFailure receives a string. "401" is turned into a synthetic BaseBean
                        // with code 401 so the observer handles it like a 401 body, and any other
                        // string goes to the error LiveData.
                        if (s.equals("401")) {
                            BaseBean baseBean = new BaseBean();
                            baseBean.setCode(401);
                            change.setValue(baseBean);
                        } else {
                            error.setValue(s);
                        }

                    }
                });
    }

    public void changPhone(String newPhone, String authCode) {
        showDialog.setValue(true, "请稍后...");
        Map<String, Object> stringMap = new HashMap<>();
        // The old number is read from preferences at submit time, under the same key the
        // activities display.
        stringMap.put("oldPhone", PreferencesUtils.getString(App.getInstance(), Constant.MOBILE));
        stringMap.put("newPhone", newPhone);
        stringMap.put("authCode", authCode);

        Api.getTokenInstance()
                .changPhone(new Gson().toJson(stringMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        showDialog.setValue(false);
                        // Every response body is forwarded whatever its code; the activity's
                        // switch decides between success, 401 and the error toast.
                        change.setValue(baseBean);
                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        showDialog.setValue(false);
                        // Same 401 mapping as in getCode, so both requests reach the observer in
                        // one shape.
                        if (s.equals("401")) {
                            BaseBean baseBean = new BaseBean();
                            baseBean.setCode(401);
                            change.setValue(baseBean);
                        } else {
                            error.setValue(s);
                        }
                    }
                });

    }

    public MutableLiveData<BaseBean> getChangeLiveData() {
        return change;
    }
}
