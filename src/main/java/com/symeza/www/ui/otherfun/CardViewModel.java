/*
 * Two paged requests, each built as a HashMap, turned into a JSON string with Gson and sent
 * through Api. queryShopPage posts only the results list of a 200 response into cardData, which
 * CardActivity observes. shopProductPage goes through Api.getTokenInstance() and posts the whole
 * HomeListBean into shopGoodData, which CardListActivity observes and branches on by code. Both
 * schedule a loading dialog 1000 ms after subscribing and lower it in doFinally.
 */
package com.symeza.www.ui.otherfun;

import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.CardBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.symeza.www.ui.main.bean.HomeListBean;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardViewModel extends BaseViewModel {

    protected MutableLiveData<List<CardBean.ResultDTO.ResultsDTO>> cardData = new MutableLiveData<>();
    protected MutableLiveData<HomeListBean> shopGoodData = new MutableLiveData<>();

    public void queryShopPage(int page, int size,int mallStyleId) {

        Map<String, Object> map = new HashMap<>();
        // mallStyleId carries the ID CardActivity reads from its bundle, and effectType is always
        // sent as 3.
        map.put("effectType", 3);
        map.put("mallStyleId", mallStyleId);
        map.put("current", page);
        map.put("size", size);

        addDisposable(Api.getInstance().queryShopPage(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> new Handler().postDelayed(() -> {
                    // The delayed post shows the dialog after 1000 ms unless the disposable handed
                    // to doOnSubscribe reports disposed by then.
                    if (!disposable.isDisposed()) {
                        showDialog.setValue(true, "加载中");
                    }
                }, 1000))
                .doFinally(() -> {
                    // doFinally lowers the dialog after success, error or disposal.
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(cardBean -> {
                            // Responses with another code post nothing, so CardActivity's observer
                            // is not called for them.
                            if (cardBean.getCode() == 200) {
                                cardData.setValue(cardBean.getResult().getResults());
                            }
                        },

                        throwable -> error.setValue(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString())
                )
        );
    }

    public void shopProductPage( String keyword,
            String categoryCode,
            Integer shopId,
            String sellPriceSort,
            String salesVolumeSort,
            Integer current,
            Integer size) {

        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("categoryCode", categoryCode);
        map.put("shopId", shopId);
        // Empty sort strings become null, and Gson's default settings leave null map values out of
        // the JSON. An unsorted request therefore carries neither sort key.
        map.put("sellPriceSort", TextUtils.isEmpty(sellPriceSort) ? null : sellPriceSort);
        map.put("salesVolumeSort", TextUtils.isEmpty(salesVolumeSort) ? null : salesVolumeSort);
        map.put("current", current);
        map.put("size", size);

        Api.getTokenInstance().shopProductPage(new Gson().toJson(map))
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
                }).subscribe(new BaseObserver<HomeListBean>(){
                    @Override
                    public void onNext(HomeListBean dataBean) {
                        super.onNext(dataBean);

                        shopGoodData.setValue(dataBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // Only a failure message of exactly "401" is forwarded, as a bean with
                        // just the code set. Other failures post nothing to shopGoodData.
                        if (message.equals("401")) {
                            HomeListBean bean = new HomeListBean();
                            bean.setCode(401);
                            shopGoodData.setValue(bean);
                        }
                    }
                });

    }

    public MutableLiveData<List<CardBean.ResultDTO.ResultsDTO>> getCardListLiveData() {
        return cardData;
    }


    public MutableLiveData<HomeListBean> getShopGoodListLiveData() {
        return shopGoodData;
    }
}
