/*
 * Fetches and deletes the user's addresses through the token Api instance and publishes each
 * response in a LiveData observed by MyAddressActivity. Both calls run on the io scheduler and
 * deliver on the main thread. A failure whose message is "401" becomes a bean with code 401, so
 * the screen's 401 branch runs. Other failures go to the inherited error LiveData.
 */
package com.symeza.www.ui.me.myaddress;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.AddListBean;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MyAddressViewModel extends BaseViewModel {
    protected MutableLiveData<AddListBean> addListLiveData = new MutableLiveData<>();
    protected MutableLiveData<BaseBean> delLiveData = new MutableLiveData<>();

    public MyAddressViewModel() {
    }


    public void getMyAddress(){
        // The loading dialog appears only after a 1000 ms delay, and only if the subscription has
        // not been disposed by then. doFinally hides it on completion, error or disposal.
        Api.getTokenInstance().getMyAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> new Handler().postDelayed(() -> {
                    if(!disposable.isDisposed()){
                        showDialog.setValue(true,"加载中");
                    }
                },1000))
                .doFinally(()->{
                    if(showDialog!=null)
                        showDialog.setValue(false);
                })
                .subscribe(new BaseObserver<AddListBean>() {
                    @Override
                    public void onNext(AddListBean bean) {
                        super.onNext(bean);
                        addListLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        // The "401" message is turned into a bean with code 401 so the observer
                        // handles it like a 401 response instead of a plain error.
                        if(error.equals("401")){
                            AddListBean bean = new AddListBean();
                            bean.setCode(401);
                            addListLiveData.setValue(bean);
                            return;
                        }
                        MyAddressViewModel.this.error.setValue(error);
                    }
                });
    }


    public void delAddress(int id){
        // Unlike getMyAddress, the dialog shows at once, and each callback hides it itself before
        // publishing.
        showDialog.setValue(true,"处理中");
        Api.getTokenInstance().delAddress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        showDialog.setValue(false);
                        delLiveData.setValue(baseBean);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        showDialog.setValue(false);
                        // Same 401 mapping as getMyAddress, so the delete observer runs the
                        // refresh branch.
                        if(error.equals("401")){
                            BaseBean bean = new BaseBean();
                            bean.setCode(401);
                            delLiveData.setValue(bean);
                            return;
                        }
                        MyAddressViewModel.this.error.setValue(error);
                    }
                });
    }

    public MutableLiveData<AddListBean> getAddressLiveData() {
        return addListLiveData;
    }
    public MutableLiveData<BaseBean> getDelAddrLiveData() {
        return delLiveData;
    }

}
