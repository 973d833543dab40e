/*
 * Fetches life-service data through the Api singletons with RxJava and puts each result into a
 * MutableLiveData that screens read through the getters. Every request subscribes on the io
 * scheduler and delivers on the main thread, so the setValue calls run on the main thread, as
 * LiveData requires. A reply with code 200 fills the matching LiveData. Other codes and failures
 * go to the inherited error LiveData, except in getLifeShopListn, which drops replies that are not
 * 200. Every method except getLifeMenu uses Api.getTokenInstance() and a BaseObserver, and shows
 * the inherited loading dialog only when a request is still running after one second.
 */
package com.symeza.www.ui.life.lifelist;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.GroupBuyGoodsBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.symeza.www.ui.main.bean.LifeMenuBean;
import com.symeza.www.ui.main.bean.LifeShopBean;
import com.symeza.www.ui.main.bean.RequestGroup;
import com.symeza.www.ui.main.bean.RequestListShop;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends BaseViewModel to use its error and showDialog LiveData and its addDisposable.
 */
public class LifeListViewModel extends BaseViewModel {

    //菜单
    protected MutableLiveData<List<LifeMenuBean.ResultDTO>> lifeMenuData = new MutableLiveData<>();

    //商家列表
    protected MutableLiveData<List<LifeShopBean.ResultDTO.DataDTO.ResultsDTO>> lifeShopData = new MutableLiveData<>();

    //获取团购商品
    protected MutableLiveData<List<GroupBuyGoodsBean.ResultDTO.ResultsDTO>> groupGoodsData = new MutableLiveData<>();

    /**
     * Holds the whole shop result object rather than the inner list, and only getLifeShopListn
     * fills it.
     */
    protected MutableLiveData<LifeShopBean.ResultDTO> lifeShopDatan = new MutableLiveData<>();
    //批量删除收藏
    protected MutableLiveData<BaseBean> batchDelDatan = new MutableLiveData<>();

    //商家关键字查询
    protected MutableLiveData<List<String>> keyWordsData = new MutableLiveData<>();


    /**
     * 获取菜单
     */
    public void getLifeMenu() {
        // Uses the Api instance without a token and a plain lambda subscriber, and passes the
        // Disposable to addDisposable below so the base class keeps it.
        Disposable disposable = Api.getInstance().getLifeMenu("3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                            if (baseBean.getCode() == 200) {
                                lifeMenuData.setValue(baseBean.getResult());
                            } else {
                                error.setValue(baseBean.getMessage());
                            }
                        },
                        throwable -> {
                            // A throwable without a message falls back to its toString, so this
                            // path never puts null into error.
                            error.setValue(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
                        });
        addDisposable(disposable);
    }

    /**
     * 获取商家列表
     *
     * @param requestListShop
     */
    public void getLifeShopList(RequestListShop requestListShop) {
        Api.getTokenInstance().LifeShopList(requestListShop)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe sits below subscribeOn, so this Handler binds to the looper of
                    // the thread that calls the method, and that thread must have a looper, such
                    // as the main thread. The dialog appears only if the subscription is not yet
                    // disposed after 1000 ms, so replies that come back sooner never show it.
                    new Handler().postDelayed(() -> {
                        if (!disposable.isDisposed()) {
                            showDialog.setValue(true, "加载中");
                        }
                    }, 1000);
                })
                .doFinally(() -> {
                    // Runs after completion, error or disposal and hides the dialog, whether or
                    // not the delayed show has already run.
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<LifeShopBean>() {
                    @Override
                    public void onNext(LifeShopBean s) {
                        super.onNext(s);
                        if (s.getCode() == 200) {
                            // Goes down through result, data and results, and publishes only the
                            // innermost list.
                            lifeShopData.setValue(s.getResult().getData().getResults());
                        } else {
                            error.setValue(s.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        error.setValue(s);
                    }
                });


    }

    /**
     * 根据关键字获取商家
     *
     * @param keywords
     */
    public void getByKeyWords(String keywords) {
        Api.getTokenInstance().getKeyWords(keywords)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    new Handler().postDelayed(() -> {
                        if (!disposable.isDisposed()) {
                            showDialog.setValue(true, "加载中");
                        }
                    }, 1000);
                })
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean s) {
                        super.onNext(s);
                        if (s.getCode() == 200) {
                            // The result is cast to List<String> without a runtime check, so
                            // elements of another type only fail where observers read them.
                            keyWordsData.setValue((List<String>) s.getResult());
                        } else {
                            error.setValue(s.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        error.setValue(s);
                    }
                });


    }


    /**
     * 获取团购商品接口
     *
     * @param request
     */
    public void getGroupGoodsList(RequestGroup request) {
        Api.getTokenInstance().getGroupGoodsList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    new Handler().postDelayed(() -> {
                        if (!disposable.isDisposed()) {
                            showDialog.setValue(true, "加载中");
                        }
                    }, 1000);
                })
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<GroupBuyGoodsBean>() {
                    @Override
                    public void onNext(GroupBuyGoodsBean s) {
                        super.onNext(s);
                        if (s.getCode() == 200) {
                            // Writes to the same groupGoodsData as getCollectGroupGoods, so
                            // observers get whichever of the two replies arrives last.
                            groupGoodsData.setValue(s.getResult().getResults());
                        } else {
                            error.setValue(s.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        error.setValue(s);
                    }
                });


    }

    /**
     * 我的收藏生团购商品
     *
     * @param d
     * @param t
     * @param u
     * @param e
     * @param r
     */
    public void getCollectGroupGoods(boolean d, String t, String u, Integer e, Integer r) {
        // Forwards the five arguments to myCollectGoods unchanged and in the same order.
        Api.getTokenInstance().myCollectGoods(d, t, u, e, r)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    new Handler().postDelayed(() -> {
                        if (!disposable.isDisposed()) {
                            showDialog.setValue(true, "加载中");
                        }
                    }, 1000);
                })
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<GroupBuyGoodsBean>() {
                    @Override
                    public void onNext(GroupBuyGoodsBean s) {
                        super.onNext(s);
                        if (s.getCode() == 200) {
                            groupGoodsData.setValue(s.getResult().getResults());
                        } else {
                            error.setValue(s.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        error.setValue(s);
                    }
                });


    }


    /**
     * 我的收藏之商家
     *
     * @param requestListShop
     */
    public void getLifeShopListn(RequestListShop requestListShop) {
        // Calls the same LifeShopList endpoint as getLifeShopList but publishes the whole result
        // object to lifeShopDatan instead of the inner list.
        Api.getTokenInstance().LifeShopList(requestListShop)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    new Handler().postDelayed(() -> {
                        if (!disposable.isDisposed()) {
                            showDialog.setValue(true, "加载中");
                        }
                    }, 1000);
                })
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<LifeShopBean>() {
                    @Override
                    public void onNext(LifeShopBean lifeShopBean) {
                        super.onNext(lifeShopBean);
                        if (lifeShopBean.getCode() == 200) {
                            // Handles only code 200; other codes reach neither lifeShopDatan nor
                            // error.
                            lifeShopDatan.setValue(lifeShopBean.getResult());
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        error.setValue(s);
                    }
                });


    }

    /**
     * 批量删除收藏
     *
     * @param ids
     */
    public void batchDel(ArrayList<Integer> ids) {

        // Wraps the ids in a JSON object string: ids [3, 7] become {"ids":[3,7]}, and an empty
        // list becomes {"ids":[]}.
        Map<String, ArrayList<Integer>> map = new HashMap<>();
        map.put("ids", ids);
        Api.getTokenInstance().batchDel(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    new Handler().postDelayed(() -> {
                        if (!disposable.isDisposed()) {
                            showDialog.setValue(true, "删除中");
                        }
                    }, 1000);
                })
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.getCode() == 200) {
                            // Publishes the whole BaseBean so observers can read the reply's code
                            // and message.
                            batchDelDatan.setValue(baseBean);
                        } else {
                            error.setValue(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        error.setValue(s);
                    }
                });


    }

    /**
     * 团购菜单
     *
     * @return
     */
    public MutableLiveData<List<LifeMenuBean.ResultDTO>> getLifeMenuLiveData() {
        // Getters return the MutableLiveData itself, not a read-only view, so callers can also set
        // values on it.
        return lifeMenuData;
    }

    /**
     * 商家列表
     *
     * @return
     */
    public MutableLiveData<List<LifeShopBean.ResultDTO.DataDTO.ResultsDTO>> getLifeShopLiveData() {
        return lifeShopData;
    }

    public MutableLiveData<List<GroupBuyGoodsBean.ResultDTO.ResultsDTO>> getGroupGoodsLiveData() {
        return groupGoodsData;
    }

    public MutableLiveData<LifeShopBean.ResultDTO> getLifeShopLiveDatan() {
        return lifeShopDatan;
    }

    public MutableLiveData<BaseBean> getDelLiveDatan() {
        return batchDelDatan;
    }

    /**
     * 商家关键字查询
     *
     * @return
     */
    public MutableLiveData<List<String>> getKeyWordsLiveData() {
        return keyWordsData;
    }


}
