/*
 * Wraps the search screen's API calls in RxJava chains that run on the IO scheduler and deliver on
 * the main thread, publishing results through LiveData that the activity observes. Only replies
 * with code 200 update the data. Any thrown error goes to the inherited error LiveData as its
 * message or, when the message is null, its toString. Each subscription is registered with
 * addDisposable.
 */
package com.symeza.www.ui.life.searchlist;

import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.ui.main.bean.LifeMenuBean;
import com.symeza.www.ui.main.bean.LifeShopBean;
import com.symeza.www.ui.main.bean.RequestListShop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class SearchListViewModel extends BaseViewModel {
    protected MutableLiveData<List<LifeMenuBean.ResultDTO>>lifeMenuData=new MutableLiveData<>();
    protected MutableLiveData<List<LifeShopBean.ResultDTO.DataDTO.ResultsDTO>>lifeShopData=new MutableLiveData<>();
    /**
     * Posts the menu list only when the reply code is 200; other codes leave the LiveData
     * unchanged.
     */
    public void getLifeMenu(){
        addDisposable(Api.getInstance().getLifeMenu(""+"3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean ->{
                    if (bean.getCode()==200){
                        lifeMenuData.setValue(bean.getResult());
                    }
                },e->{
                    error.setValue(e.getMessage() != null ? e.getMessage() : e.toString());
                }));
    }
    public void getLifeShopList(RequestListShop requestListShop){
        addDisposable(Api.getInstance().LifeShopList(requestListShop)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    new Handler().postDelayed(() -> {
                        if (!disposable.isDisposed())
                            showDialog.setValue(true, "加载中");
                    }, 1000);
                })
                .doFinally(()->{
                    if (showDialog!=null){
                        showDialog.setValue(false);
                    }
                })
                .subscribe(bean ->{
                    // Logs the server message, when there is one, before the code check.
                    if (bean.getMessage()!=null){
                        Log.e("=========",bean.getMessage().toString());
                    }
                    if (bean.getCode()==200){
                        // Publishes only the innermost results list; the observer uses its current
                        // page to decide whether to replace or append.
                        lifeShopData.setValue(bean.getResult().getData().getResults());
                    }
                },e->{
                    error.setValue(e.getMessage() != null ? e.getMessage() : e.toString());
                }));
    }
    public MutableLiveData<List<LifeMenuBean.ResultDTO>> getLifeMenuLiveData(){
        return lifeMenuData;
    }
    public MutableLiveData<List<LifeShopBean.ResultDTO.DataDTO.ResultsDTO>> getLifeShopLiveData(){
        return lifeShopData;
    }
}
