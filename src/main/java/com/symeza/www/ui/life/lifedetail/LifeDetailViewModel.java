/*
 * Loads the data of a shop detail screen and publishes each reply to its own LiveData. Every
 * request runs on the io scheduler and delivers on the main thread, where setValue must be called.
 * queryShopById, getCommentList and queryShopGrouponPage publish only 200 replies with a result
 * and send the rest to the shared error LiveData; productCount and shopLike pass every reply
 * through unchecked. getBusinessLicensePic alone uses BaseObserver and reports a "401" failure on
 * licenseData instead of error.
 */
package com.symeza.www.ui.life.lifedetail;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.CommentBean;
import com.symeza.www.bean.GroupBuyGoodsBean;
import com.symeza.www.bean.LifeShopItemBean;
import com.symeza.www.bean.ProductCountBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LifeDetailViewModel extends BaseViewModel {
    /**
     * Set only on a 200 reply with a result, so a failed load leaves the last shop in place for
     * observers.
     */
    protected MutableLiveData<LifeShopItemBean.ResultDTO> itemData = new MutableLiveData<>();
    protected MutableLiveData<ProductCountBean> countData = new MutableLiveData<>();
    protected MutableLiveData<CommentBean.ResultDTO> commentListData = new MutableLiveData<>();
    protected MutableLiveData<List<GroupBuyGoodsBean.ResultDTO.ResultsDTO>> groupGoodsData = new MutableLiveData<>();
    protected MutableLiveData<BaseBean> baseData = new MutableLiveData<>();
    protected MutableLiveData<BaseBean> licenseData = new MutableLiveData<>();

    /**
     * 店铺详情
     */
    public void queryShopById(int shopId) {
        addDisposable(Api.getInstance().queryShopById(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->
                        new Handler().postDelayed(() -> {
                            // Runs 1000 ms after subscribing through a Handler bound to the
                            // subscribing thread's looper, so queryShopById must be called on a
                            // thread with a looper such as the main thread; the dialog appears
                            // only if the subscription has not been disposed by then.
                            if (!disposable.isDisposed()) {
                                showDialog.setValue(true, "加载中");
                            }
                        }, 1000))
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so the hide call is reached
                    // on every path.
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(bean -> {
                    // A 200 reply with a null result is treated as a failure and reported with the
                    // server's message.
                    if (bean.getCode() == 200 && bean.getResult() != null) {
                        itemData.setValue(bean.getResult());
                    } else {
                        error.setValue(bean.getMessage());
                    }
                }, e -> error.setValue(e.getMessage())));
    }

    /**
     * 店铺评价统计
     */
    public void productCount(int shopId) {
        // The id goes as a string, and the reply is published without a code check, so observers
        // must read the code.
        addDisposable(Api.getInstance().getShopCount(String.valueOf(shopId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> countData.setValue(bean), e -> error.setValue(e.getMessage())));
    }

    /**
     * 店铺评价列表
     *
     * @param type 评价类型
     */
    public void getCommentList(int shopId, int type, int current, int size) {
        // Gson turns this map into the request string, e.g. shopId 7, type 0, current 1, size 10
        // gives an object with those four numeric fields; key order follows HashMap iteration and
        // is not fixed.
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("type", type);
        map.put("current", current);
        map.put("size", size);
        addDisposable(Api.getInstance().queryShopComment(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 200 && bean.getResult() != null) {
                        commentListData.setValue(bean.getResult());
                    } else {
                        error.setValue(bean.getMessage());
                    }
                }, e -> error.setValue(e.getMessage())));
    }

    /**
     * 店铺的团购商品
     */
    public void queryShopGrouponPage(String shopId) {
        // shopId is a String here, so Gson writes it as a JSON string such as "7", whereas
        // getCommentList writes its int id as the number 7. Only page 1 with up to 100 items is
        // requested, so goods past the first 100 are not loaded.
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("current", 1);
        map.put("size", 100);
        addDisposable(Api.getInstance().queryShopGrouponPage(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 200 && bean.getResult() != null) {
                        // Only the inner results list is published, and it may itself be null.
                        groupGoodsData.setValue(bean.getResult().getResults());
                    } else {
                        error.setValue(bean.getMessage());
                    }
                }, e -> error.setValue(e.getMessage())));
    }

    /**
     * 收藏/取消收藏店铺
     */
    public void shopLike(int shopId) {
        // Published without a code check; the observer must read the code.
        addDisposable(Api.getTokenInstance().shopLike(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> baseData.setValue(bean), e -> error.setValue(e.getMessage())));
    }

    /**
     * 店铺营业执照图片
     */
    public void getBusinessLicensePic(int shopId) {
        // The only request here not passed to addDisposable; replies arrive through BaseObserver's
        // onNext and failures through onFailure as a message string.
        Api.getTokenInstance().getBusinessLicensePic(String.valueOf(shopId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        licenseData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        super.onFailure(errMsg);
                        // A failure message of exactly "401" becomes a new BaseBean with code 401
                        // and no result or message, sent on licenseData so the license screen's
                        // 401 branch handles it; any other message goes to error.
                        if (errMsg.equals("401")) {
                            BaseBean bean = new BaseBean();
                            bean.setCode(401);
                            licenseData.setValue(bean);
                        } else {
                            error.setValue(errMsg);
                        }
                    }
                });
    }

    public MutableLiveData<LifeShopItemBean.ResultDTO> getQueryShopById() {
        return itemData;
    }

    public MutableLiveData<ProductCountBean> getCountLiveData() {
        return countData;
    }

    public MutableLiveData<CommentBean.ResultDTO> getCommentListLiveData() {
        return commentListData;
    }

    public MutableLiveData<List<GroupBuyGoodsBean.ResultDTO.ResultsDTO>> getGroupGoodsLiveData() {
        return groupGoodsData;
    }

    public MutableLiveData<BaseBean> getBaseLiveData() {
        return baseData;
    }

    public MutableLiveData<BaseBean> getLicenseLiveData() {
        return licenseData;
    }
}
