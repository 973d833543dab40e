/*
 * Loads and submits data for a product detail screen, covering both regular items and group-buy
 * items. Each public method builds a request and runs it through Api on the io scheduler. It then
 * switches back to the Android main thread and publishes the outcome into one of the
 * MutableLiveData fields, which the screen reads through the getters at the bottom. The showDialog
 * and error holders come from BaseViewModel and are shared across the requests, so one loading
 * indicator and one error channel serve them all. Several fields are written by more than one
 * method, so an observer sees whichever of those requests finished last.
 */
package com.symeza.www.ui.shop.shopdetail;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.BuyNowInfoBean;
import com.symeza.www.bean.CheckResult;
import com.symeza.www.bean.GoodsCommentBean;
import com.symeza.www.bean.GroupBuyGoodsRBean;
import com.symeza.www.bean.ProductCountBean;
import com.symeza.www.bean.RequestComment;
import com.symeza.www.bean.ShopItemBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.symeza.www.ui.main.bean.GroupGoodItem;
import com.symeza.www.ui.main.bean.RequestGroup;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each call starts a new request, and no method cancels an earlier request of the same kind, so
 * two quick calls can both publish in either order.
 */
public class ShopDetailViewModel extends BaseViewModel {

    /**
     * Filled by both queryShopById and productSkuDetail, each storing only the result part of its
     * response, so a plain item and a chosen SKU reach the screen through the same observer.
     */
    protected MutableLiveData<ShopItemBean.ResultDTO> itemData = new MutableLiveData<>();

    protected MutableLiveData<GroupGoodItem.ResultDTO> groupGoodItemData = new MutableLiveData<>();

    /**
     * Written by both queryShopComment and queryGroupComment; neither reports failures, so an
     * observer sees no change when a comment request fails.
     */
    protected MutableLiveData<GoodsCommentBean> commentData = new MutableLiveData<>();

    protected MutableLiveData<BuyNowInfoBean> buyNowData = new MutableLiveData<>();

    /**
     * Written by productCount and getShopGroupCount with the full response bean rather than just
     * its result.
     */
    protected MutableLiveData<ProductCountBean> countData = new MutableLiveData<>();

    protected MutableLiveData<CheckResult> checkData = new MutableLiveData<>();

    /**
     * Holds the list from getRandomGroupGoods and is updated only when that response has code 200.
     */
    protected MutableLiveData<List<GroupBuyGoodsRBean.ResultDTO>> groupGoodsRData = new MutableLiveData<>();

    protected MutableLiveData<BaseBean> baseData = new MutableLiveData<>();

    /**
     * Looks up a regular item by id, sending the id as a JSON string value, not a number.
     */
    public void queryShopById(int id) {
        Map <String, String> map = new HashMap<>();
        map.put("id", "" + id);
        // For id 42 the map serializes to {"id":"42"}, and that string is the body passed to
        // queryHomeShopById.
        String request = new Gson().toJson(map);
        // The Handler in doOnSubscribe is built with no Looper argument, so it binds to the Looper
        // of the thread that calls this method. doOnSubscribe runs on that calling thread, so the
        // caller must have a Looper, in practice the main thread.
        addDisposable(Api.getInstance().queryHomeShopById(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // the loading dialog only appears if the request is still running after a second
                .doOnSubscribe(disposable ->
                        new Handler().postDelayed(() -> {
                            // Skips showing the dialog when the subscription reports disposed by
                            // the time the delay ends.
                            if (!disposable.isDisposed()) {
                                showDialog.setValue(true, "加载中");
                            }
                        }, 1000))
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so the dialog is hidden on
                    // every path, including when the delayed show never fired.
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(bean -> itemData.setValue(bean.getResult()), e -> error.setValue(e.getMessage())));
    }

    /**
     * Loads a group-buy item through the token-carrying Api instance and reports failures through
     * BaseObserver's onFailure rather than an error lambda.
     */
    public void queryGroupGoodsById(int id) {
        Api.getTokenInstance().queryGroupGoodsById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->
                        new Handler().postDelayed(() -> {
                            if (!disposable.isDisposed()) {
                                showDialog.setValue(true, "加载中");
                            }
                        }, 1000))
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<GroupGoodItem>() {
                    @Override
                    public void onNext(GroupGoodItem bean) {
                        super.onNext(bean);
                        // Responses with any other code are dropped without touching
                        // groupGoodItemData or error, so the screen keeps its previous state.
                        if (bean.getCode() == 200) {
                            groupGoodItemData.setValue(bean.getResult());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        error.setValue(msg);
                    }
                });
    }

    /**
     * Unlike queryShopById, this passes the id as a bare string rather than a JSON body. The whole
     * ProductCountBean reaches countData, so observers must check its fields themselves.
     */
    public void productCount(int id) {
        addDisposable(Api.getInstance().productCount(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->
                        new Handler().postDelayed(() -> {
                            if (!disposable.isDisposed()) {
                                showDialog.setValue(true, "加载中");
                            }
                        }, 1000))
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(bean -> countData.setValue(bean), e -> error.setValue(e.getMessage())));
    }

    /**
     * Fetches details for one SKU of an item and stores its result in itemData, replacing whatever
     * queryShopById put there.
     */
    public void productSkuDetail(int shopId, int supplierId, String goodsSkuCode) {
        // Values are typed Object so Gson writes the two ids as JSON numbers. For example, shopId
        // 3, supplierId 8 and code "A1" give {"shopId":3,"supplierId":8,"goodsSkuCode":"A1"}, with
        // keys in HashMap order, which is not fixed.
        Map <String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("supplierId", supplierId);
        map.put("goodsSkuCode", goodsSkuCode);
        String request = new Gson().toJson(map);
        addDisposable(Api.getInstance().productSkuDetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->
                        new Handler().postDelayed(() -> {
                            if (!disposable.isDisposed()) {
                                showDialog.setValue(true, "加载中");
                            }
                        }, 1000))
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(bean -> itemData.setValue(bean.getResult()), e -> error.setValue(e.getMessage())));
    }

    /**
     * Serializes the whole RequestComment to JSON as the body. No loading dialog is shown and the
     * empty handler swallows errors, so a failed load leaves commentData unchanged.
     */
    public void queryShopComment(RequestComment requestComment) {
        String request = new Gson().toJson(requestComment);
        addDisposable(Api.getInstance().getShopCommentList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> commentData.setValue(bean), e -> {}));
    }

    /**
     * Same as queryShopComment but against the group-buy endpoint; because both write commentData,
     * the screen should call only the one matching the item it shows.
     */
    public void queryGroupComment(RequestComment requestComment) {
        String request = new Gson().toJson(requestComment);
        addDisposable(Api.getInstance().getGroupCommentList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> commentData.setValue(bean), e -> {}));
    }


    /**
     * Writes countData like productCount, so regular and group-buy counts reach the screen through
     * the same observer.
     */
    public void getShopGroupCount(int id) {
        addDisposable(Api.getInstance().getShopGroupCount(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->
                        new Handler().postDelayed(() -> {
                            if (!disposable.isDisposed()) {
                                showDialog.setValue(true, "加载中");
                            }
                        }, 1000))
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(bean -> countData.setValue(bean), e -> error.setValue(e.getMessage())));
    }

    /**
     * Starts a purchase. The dialog is shown at once instead of after a delay, and each outcome
     * closes it explicitly because this chain has no doFinally.
     */
    public void buyNow(Integer goodsId,String goodsSkuCode,Integer goodsNumber,Integer counponId ,String remark) {
        showDialog.setValue(true, "请稍后");
        Api.getTokenInstance().buyNow(goodsId,goodsSkuCode,goodsNumber,counponId,remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BuyNowInfoBean>() {
                    @Override
                    public void onNext(BuyNowInfoBean infoBean) {
                        super.onNext(infoBean);
                        showDialog.setValue(false);
                        // Every response is published regardless of its code, leaving the success
                        // check to the observer.
                        buyNowData.setValue(infoBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        showDialog.setValue(false);
                        // A failure message of exactly "401" becomes a bean with code 401, so
                        // observers of buyNowData can handle it like a response. Any other failure
                        // only closes the dialog and publishes nothing.
                        if(msg.equals("401")){
                            BuyNowInfoBean infoBean = new BuyNowInfoBean();
                            infoBean.setCode(401);
                            buyNowData.setValue(infoBean);
                        }
                    }
                });
    }
    /**
     * Follows the same pattern as buyNow: the dialog appears immediately, is hidden explicitly on
     * each outcome, and every response is published to checkData.
     */
    public void checkEnableBuyGood() {
        showDialog.setValue(true, "请稍后");
        Api.getTokenInstance().checkEnableBuyGood()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckResult>() {
                    @Override
                    public void onNext(CheckResult result) {
                        super.onNext(result);
                        showDialog.setValue(false);
                        checkData.setValue(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        showDialog.setValue(false);
                        // As in buyNow, a "401" failure becomes a CheckResult with code 401; other
                        // failures are silent apart from closing the dialog.
                        if(msg.equals("401")){
                            CheckResult result = new CheckResult();
                            result.setCode(401);
                            checkData.setValue(result);
                        }
                    }
                });
    }


    /**
     * Passes the RequestGroup object itself to the Api call, unlike the methods above that first
     * serialize their request to a JSON string.
     */
    public void getRandomGroupGoods(RequestGroup requestGroup) {
        Api.getTokenInstance().getRandomGroupGoods(requestGroup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->
                        new Handler().postDelayed(() -> {
                            if (!disposable.isDisposed()) {
                                showDialog.setValue(true, "加载中");
                            }
                        }, 1000))
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<GroupBuyGoodsRBean>() {
                    @Override
                    public void onNext(GroupBuyGoodsRBean bean) {
                        super.onNext(bean);
                        // A non-200 code leaves groupGoodsRData as it was and sets no error.
                        if (bean.getCode() == 200) {
                            groupGoodsRData.setValue(bean.getResult());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        error.setValue(msg);
                    }
                });
    }
    /**
     * Sends goodId and sku with the same delayed-dialog handling as the loading calls, but with
     * its own dialog message.
     */
    public void groupBuyLike(Integer goodId,Integer sku) {
        Api.getTokenInstance().groupBuyLike(goodId,sku)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->
                        new Handler().postDelayed(() -> {
                            if (!disposable.isDisposed()) {
                                showDialog.setValue(true, "操作中");
                            }
                        }, 1000))
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                 .subscribe(new BaseObserver<BaseBean>(){
                     @Override
                     public void onNext(BaseBean bean) {
                         super.onNext(bean);
                         // The bean is published whatever its code, so the observer decides
                         // whether the action succeeded.
                         baseData.setValue(bean);
                     }

                     @Override
                     public void onFailure(String msg) {
                         super.onFailure(msg);
                         error.setValue(msg);
                     }
                 });
    }

    /**
     * Each getter returns the mutable holder itself rather than a read-only view, so code holding
     * it can also set values that every observer of that field will receive.
     */
    public MutableLiveData<ShopItemBean.ResultDTO> getItemLiveData() {
        return itemData;
    }


    public MutableLiveData<GoodsCommentBean> getCommentLiveData() {
        return commentData;
    }

    public MutableLiveData<BuyNowInfoBean> getBuyNowLiveData() {
        return buyNowData;
    }

    public MutableLiveData<ProductCountBean> getCountLiveData() {
        return countData;
    }

    public MutableLiveData<List<GroupBuyGoodsRBean.ResultDTO>> getGroupGoodsRLiveData() {
        return groupGoodsRData;
    }

    public MutableLiveData<GroupGoodItem.ResultDTO> getGroupGoodItemLiveData() {
        return groupGoodItemData;
    }

    public MutableLiveData<CheckResult> getCheckResultLiveData() {
        return checkData;
    }

    public MutableLiveData<BaseBean> getBaseBeanLiveData() {
        return baseData;
    }
}
