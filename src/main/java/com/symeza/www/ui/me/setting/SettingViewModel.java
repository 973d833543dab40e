/*
 * Holds the LiveData for the settings screen and fills it from three API calls. Each call runs on
 * the io scheduler and delivers on the main thread. It shows a loading dialog only if the
 * subscription is still live one second after subscribing, and hides the dialog in doFinally.
 * Success values are posted as they arrive, and queryNotice posts only when the code is 200. A
 * failure whose message is "401" becomes an empty bean with code 401, so observers handle an
 * expired session through the same LiveData as normal data.
 */
package com.symeza.www.ui.me.setting;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.CurrentUserBean;
import com.symeza.www.bean.NoticeBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SettingViewModel extends BaseViewModel {

    /**
     * Holds either the server's user bean or, after a 401 failure, a bean carrying only code 401.
     */
    protected MutableLiveData<CurrentUserBean> currentUser;

    protected MutableLiveData<BaseBean> isSetPwd;

    protected MutableLiveData<NoticeBean> noticeData;
    public SettingViewModel() {
        currentUser = new MutableLiveData<>();
        isSetPwd = new MutableLiveData<>();
        noticeData = new MutableLiveData<>();
    }

    public void getCurrentUser() {
        Api.getTokenInstance().getCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> new Handler().postDelayed(() -> {
                    if (!disposable.isDisposed()) {
                        showDialog.setValue(true, "加载中");
                    }
                }, 1000))
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so the dialog is cleared
                    // on every exit path.
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<CurrentUserBean>() {

                    @Override
                    public void onNext(CurrentUserBean item) {
                        super.onNext(item);
                        currentUser.setValue(item);
                    }

                    @Override
                    public void onFailure(String item) {
                        super.onFailure(item);
                        // BaseObserver reports failures as a String; only the literal "401" is
                        // mapped to a bean, and every other message goes to the shared error
                        // LiveData.
                        if (item.equals("401")) {
                            CurrentUserBean oItem = new CurrentUserBean();
                            oItem.setCode(401);
                            currentUser.setValue(oItem);
                        } else {
                            error.setValue(item);
                        }
                    }
                });
    }

    /**
     * Unlike getCurrentUser, a failure other than 401 posts nothing here, so the password label
     * keeps its previous text.
     */
    public void getIsSetPwd() {
        Api.getTokenInstance().getCheckExistPayPassword()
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
                .subscribe(new BaseObserver<BaseBean>() {

                    @Override
                    public void onNext(BaseBean item) {
                        super.onNext(item);
                        isSetPwd.setValue(item);
                    }

                    @Override
                    public void onFailure(String item) {
                        super.onFailure(item);
                        if (item.equals("401")) {
                            BaseBean oItem = new BaseBean();
                            oItem.setCode(401);
                            isSetPwd.setValue(oItem);
                        }
                    }
                });
    }

    /**
     * The paging request is sent as a JSON string body built by Gson from a map with the keys
     * title, current and size. For example, current=1 and size=10 send those two numbers under
     * their keys. Key order follows the HashMap and is not fixed.
     */
    public void queryNotice(int current,int size) {
        Map<String,Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("title","");
        stringObjectMap.put("current",current);
        stringObjectMap.put("size",size);
        String json = new Gson().toJson(stringObjectMap);
        Api.getTokenInstance().queryNotice(json)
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
                .subscribe(new BaseObserver<NoticeBean>() {

                    @Override
                    public void onNext(NoticeBean item) {
                        super.onNext(item);
                        // Responses with any code other than 200 are dropped without posting.
                        if (item.getCode()==200){
                            noticeData.setValue(item);
                        }
                    }

                    @Override
                    public void onFailure(String item) {
                        super.onFailure(item);
                        if (item.equals("401")) {
                            BaseBean oItem = new BaseBean();
                            oItem.setCode(401);
                            isSetPwd.setValue(oItem);
                        }
                    }
                });
    }

    /**
     * The getters return the same mutable instances the requests write into, so observers attached
     * once see every later result.
     */
    public MutableLiveData<CurrentUserBean> getUserLiveData() {
        return currentUser;
    }

    public MutableLiveData<BaseBean> getIsSetPwdLiveData() {
        return isSetPwd;
    }

    public MutableLiveData<NoticeBean> getNoticeLiveData() {
        return noticeData;
    }
}
