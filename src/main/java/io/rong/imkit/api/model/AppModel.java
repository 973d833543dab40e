/*
 * Wraps backend calls in a ViewModel that publishes their results as LiveData. Each request method
 * subscribes on the IO scheduler, switches to the Android main thread, and hands results to a
 * BaseObserver subclass whose onNext stores the body in a LiveData field. Views observe those
 * fields through the two getters. Upload and nine-picture results share one LiveData, while
 * profile results and a 401 failure go to infoData.
 */
package io.rong.imkit.api.model;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.rong.imkit.api.Api;
import io.rong.imkit.api.retrofit.BaseObserver;
import io.rong.imkit.api.retrofit.BaseViewModel;
import io.rong.imkit.bean.BaseBean;
import io.rong.imkit.bean.MineBean;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AppModel extends BaseViewModel {

    /**
     * Receives both upload responses and nine-picture responses, so observers cannot tell them
     * apart by source.
     */
    protected MutableLiveData<BaseBean> upLoadFile =  new MutableLiveData<>();
    protected MutableLiveData<MineBean> infoData =  new MutableLiveData<>();

    public void upLoadFile(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The whole file is sent as a single form part named file, keeping its original file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // Every request in this class goes through the token-configured service rather than
        // getInstance.
        Api.getTokenInstance().uploadFile2(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean userInfoBean) {
                        // LiveData requires setValue on the main thread, which
                        // observeOn(mainThread) guarantees here.
                        super.onNext(userInfoBean); upLoadFile.setValue(userInfoBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                    }
                });
    }

    public void getNinePic(List<String> imgList) {
        Api.getTokenInstance().getNinePic(imgList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean userInfoBean) {
                        // Posts into upLoadFile, the same LiveData that upLoadFile writes to.
                        super.onNext(userInfoBean); upLoadFile.setValue(userInfoBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                    }
                });
    }

    public void getMyInfo(){
        Api.getTokenInstance().getCurrentInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MineBean>() {
                    @Override
                    public void onNext(MineBean userInfoBean) {
                        super.onNext(userInfoBean); infoData.setValue(userInfoBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        // A 401 message becomes a MineBean with code 401 on infoData, so the
                        // profile observer can react to it; any other message goes to the
                        // inherited error LiveData.
                        if(msg.equals("401")){
                            MineBean mineBean = new MineBean();
                            mineBean.setCode(401);
                            infoData.setValue(mineBean);
                        }else {
                            error.setValue(msg);
                        }
                    }
                });
    }


    public MutableLiveData<BaseBean> upLoadFileLiveData() {
        return upLoadFile;
    }

    public MutableLiveData<MineBean> getUserInfoLiveData(){
        return infoData;
    }


}
