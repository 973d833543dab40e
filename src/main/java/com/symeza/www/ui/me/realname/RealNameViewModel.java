/*
 * Sends a real-name verification request and posts the outcome to a single LiveData. On success it
 * posts the server's BaseBean, when the failure message is "401" it posts a synthetic bean with
 * code 401, and otherwise it puts the message on the inherited error LiveData. The loading dialog
 * is shown before the call and hidden in both outcomes.
 */
package com.symeza.www.ui.me.realname;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RealNameViewModel extends BaseViewModel {

    protected MutableLiveData<BaseBean> realNameLiveData = new MutableLiveData<>();

    public void realName(String realName, String idCard, String idCardStartDate, String idCardEndDate) {
        showDialog.setValue(true, "请稍后");

        // The request body is this map serialised by Gson into one JSON string with the keys
        // realName and idCard only.
        Map<String, String> map = new HashMap<>();
        map.put("realName", realName);
        map.put("idCard", idCard);


        String params = new Gson().toJson(map);

        Api.getTokenInstance().realNameAuth(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean value) {
                        super.onNext(value);
                        showDialog.setValue(false);
                        realNameLiveData.setValue(value);
                    }

                    @Override
                    public void onFailure(String e) {
                        super.onFailure(e);
                        showDialog.setValue(false);
                        // Only the exact string "401" becomes a bean, which RealNameActivity
                        // handles by calling flushModel.getFlush.
                        if (e.equals("401")) {
                            BaseBean bean = new BaseBean();
                            bean.setCode(401);
                            realNameLiveData.setValue(bean);
                        } else {
                            error.setValue(e);
                        }

                    }
                });
    }

    public MutableLiveData<BaseBean> getRealNameLiveData() {
        return realNameLiveData;
    }

}
