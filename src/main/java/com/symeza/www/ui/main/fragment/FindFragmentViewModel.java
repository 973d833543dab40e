/*
 * Android ViewModel that runs six network requests through Api.getTokenInstance() and publishes
 * each result into its own LiveData for a screen to observe. Each request is subscribed on the IO
 * scheduler and observed on the main thread, so the callbacks can call setValue, which LiveData
 * allows only on the main thread. A success goes to the matching LiveData. A failure message of
 * exactly "401" becomes a fresh bean with code 401 posted to that same LiveData, and any other
 * message goes to the error LiveData inherited from BaseViewModel. The requests can be called in
 * any order.
 */
package com.symeza.www.ui.main.fragment;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.symeza.www.ui.find.bean.CyclicBidBean;
import com.symeza.www.ui.find.bean.FindHomeBean;
import com.symeza.www.ui.find.bean.MapListBean;
import com.symeza.www.ui.find.bean.MySpokeBean;
import com.symeza.www.ui.find.bean.ScrollBean;
import com.symeza.www.ui.find.bean.SpokeListBean;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FindFragmentViewModel extends BaseViewModel {
    /**
     * Each field is fed by one request method below and exposed through a getter at the end. A
     * repeated call overwrites the previous value, and an observer that attaches late sees only
     * the latest one.
     */
    protected MutableLiveData<FindHomeBean> findHomeData = new MutableLiveData<>();
    protected MutableLiveData<MapListBean> mapListData = new MutableLiveData<>();
    protected MutableLiveData<ScrollBean> scrollConfigData = new MutableLiveData<>();
    protected MutableLiveData<CyclicBidBean> cyclicBidData = new MutableLiveData<>();
    protected MutableLiveData<MySpokeBean> mySpokeData = new MutableLiveData<>();
    protected MutableLiveData<SpokeListBean> spokeListData = new MutableLiveData<>();

    /**
     * 地区代言人信息
     */
    public void findHomeInfo(String areaCode) {
        // The IO scheduler runs the call off the main thread. observeOn(mainThread) has to stay,
        // because setValue in the callbacks throws IllegalStateException on any other thread.
        Api.getTokenInstance().findHomeInfo(areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FindHomeBean>() {
                    @Override
                    public void onNext(FindHomeBean bean) {
                        super.onNext(bean);
                        findHomeData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        // A 401 is turned into a bean instead of an error so observers of this
                        // LiveData can check getCode() == 401. The bean's other fields hold only
                        // what a fresh FindHomeBean holds. equals is called on msg, so a null
                        // message would throw here.
                        if (msg.equals("401")) {
                            FindHomeBean bean = new FindHomeBean();
                            bean.setCode(401);
                            findHomeData.setValue(bean);
                        } else {
                            // Every other failure message goes to the single error LiveData that
                            // all six requests share, so an observer of it cannot tell which
                            // request failed.
                            error.setValue(msg);
                        }
                    }
                });
    }

    /**
     * 省内各区县的地图数据
     */
    public void mapList(String provinceCode) {
        // Same pipeline and 401 handling as findHomeInfo, writing into mapListData.
        Api.getTokenInstance().mapList(provinceCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MapListBean>() {
                    @Override
                    public void onNext(MapListBean bean) {
                        super.onNext(bean);
                        mapListData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (msg.equals("401")) {
                            MapListBean bean = new MapListBean();
                            bean.setCode(401);
                            mapListData.setValue(bean);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }

    /**
     * 滚动播报配置
     */
    public void getScrollConfig() {
        // Same pattern again, with no parameters, writing into scrollConfigData.
        Api.getTokenInstance().getScrollConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ScrollBean>() {
                    @Override
                    public void onNext(ScrollBean bean) {
                        super.onNext(bean);
                        scrollConfigData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (msg.equals("401")) {
                            ScrollBean bean = new ScrollBean();
                            bean.setCode(401);
                            scrollConfigData.setValue(bean);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }

    /**
     * 竞价、收益滚动列表
     */
    public void getCyclicBidList() {
        // Same pattern, writing into cyclicBidData.
        Api.getTokenInstance().getCyclicBidList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CyclicBidBean>() {
                    @Override
                    public void onNext(CyclicBidBean bean) {
                        super.onNext(bean);
                        cyclicBidData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (msg.equals("401")) {
                            CyclicBidBean bean = new CyclicBidBean();
                            bean.setCode(401);
                            cyclicBidData.setValue(bean);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }

    /**
     * 我的代言金
     */
    public void mySpoke() {
        // Same pattern, writing into mySpokeData.
        Api.getTokenInstance().mySpoke()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MySpokeBean>() {
                    @Override
                    public void onNext(MySpokeBean bean) {
                        super.onNext(bean);
                        mySpokeData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (msg.equals("401")) {
                            MySpokeBean bean = new MySpokeBean();
                            bean.setCode(401);
                            mySpokeData.setValue(bean);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }

    /**
     * 代言金明细
     *
     * @param trade 交易类型（空为全部）
     * @param startDate 开始日期
     * @param endDate   结束日期
     */
    public void spokeList(String trade, String startDate, String endDate, int current, int size) {
        // The parameters are packed into a map and sent as one JSON string rather than as separate
        // arguments. The key order follows HashMap iteration, not insertion order.
        Map<String, Object> map = new HashMap<>();
        // Gson omits null map values by default, so a null trade leaves the trade key out of the
        // JSON, while an empty string is sent as "trade":"". For example, trade null with current
        // 1 and size 10 gives JSON with only startDate, endDate, current and size, the last two as
        // the numbers 1 and 10.
        map.put("trade", trade);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("current", current);
        map.put("size", size);
        // A new Gson instance is built on each call, so only Gson's default settings apply to this
        // JSON.
        Api.getTokenInstance().spokeList(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SpokeListBean>() {
                    @Override
                    public void onNext(SpokeListBean bean) {
                        super.onNext(bean);
                        spokeListData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        // Same 401 rule as the other requests: the caller sees a SpokeListBean
                        // whose code is 401 instead of an error message.
                        if (msg.equals("401")) {
                            SpokeListBean bean = new SpokeListBean();
                            bean.setCode(401);
                            spokeListData.setValue(bean);
                        } else {
                            error.setValue(msg);
                        }
                    }
                });
    }

    /**
     * The getters return the MutableLiveData objects themselves, so a caller can also set values
     * on them, and observers cannot tell those values from ones set by the requests.
     */
    public MutableLiveData<FindHomeBean> getFindHomeLiveData() {
        return findHomeData;
    }

    public MutableLiveData<MapListBean> getMapListLiveData() {
        return mapListData;
    }

    public MutableLiveData<ScrollBean> getScrollConfigLiveData() {
        return scrollConfigData;
    }

    public MutableLiveData<CyclicBidBean> getCyclicBidLiveData() {
        return cyclicBidData;
    }

    public MutableLiveData<MySpokeBean> getMySpokeLiveData() {
        return mySpokeData;
    }

    public MutableLiveData<SpokeListBean> getSpokeListLiveData() {
        return spokeListData;
    }
}
