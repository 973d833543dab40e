/*
 * Updates the user's profile, uploads a head image and fetches IM user and group info. Each
 * request goes through the token-authenticated Api, runs on the IO scheduler and delivers its
 * result on the main thread. Results are published through LiveData fields that screens read via
 * the getters at the end. The profile update and head upload show the inherited progress dialog
 * and hide it in both callbacks. A "401" failure becomes a BaseBean with code 401 on the same
 * LiveData, so one observer handles both success and session expiry. The IM calls publish only
 * successes.
 */
package com.symeza.www.ui.me.userinfo;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.App;
import com.symeza.www.api.Api;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.im.bean.ImUserBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.utils.Constant;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserinfoViewModel extends BaseViewModel {

    /**
     * Receives every UpdateUserInfo outcome, including the synthetic code-401 bean, so observers
     * must check the code, not just non-null.
     */
    protected MutableLiveData<BaseBean> liveData = new MutableLiveData<>();
    /**
     * Shared by updateHead and upLoadFile, so an observer cannot tell which of the two uploads
     * produced a given result.
     */
    protected MutableLiveData<BaseBean> updateHead = new MutableLiveData<>();
    protected MutableLiveData<ImUserBean> imData = new MutableLiveData<>();
    protected MutableLiveData<String> imGroupData = new MutableLiveData<>();
    /**
     * 修改用户信息
     */
    public void UpdateUserInfo(String name,String image) {
        // The dialog is opened before the request and closed in both onNext and onFailure, so no
        // path leaves it showing.
        showDialog.setValue(true,"请稍后");
        Map<String, Object> map=new HashMap<>();
        map.put("nickName",name);
        map.put("headPortrait",image);
        // The map is serialized to a single JSON string body with keys nickName and headPortrait,
        // and both values are sent as given, null included.
        Api.getTokenInstance().updateUserInfo(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        showDialog.setValue(false);
                        liveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String em) {
                        super.onFailure(em);
                        showDialog.setValue(false);
                        // Session expiry arrives as the literal message "401". The substitute bean
                        // carries only the code, so its message and result keep their default
                        // values.
                        if (em.equals("401")){
                            BaseBean bb=new BaseBean();
                            bb.setCode(401);
                            liveData.setValue(bb);
                        }else {
                            // Any other failure goes to the shared error LiveData instead of
                            // liveData, so the profile observer never sees it.
                            error.setValue(em);
                        }
                    }
                });
    }
    public void IMUpdateUserInfo(String name,String image) {
        Map<String, Object> map=new HashMap<>();
        // The user ID comes from stored preferences under Constant.USERID, not from a parameter,
        // so it always targets the locally saved account.
        map.put("userId",PreferencesUtils.getString(App.getInstance(), Constant.USERID));//用户ID
        map.put("name",name);//用户昵称
        map.put("portraitUri",image);//用户头像
        // Nothing is shown or published for this call. A caller has no LiveData to learn whether
        // the IM profile sync succeeded.
        Api.getTokenInstance().imUpdateUserInfo(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                    }

                    @Override
                    public void onFailure(String em) {
                        super.onFailure(em);
                    }
                });
    }


    public void ImUserInfo(String uid){
        Api.getTokenInstance().getImUserInfo(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ImUserBean>() {
                    @Override
                    public void onNext(ImUserBean bean) {
                        super.onNext(bean);
                        // Only successful lookups reach imData. A failed lookup leaves its
                        // previous value unchanged.
                        imData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String em) {
                        super.onFailure(em);
                    }
                });
    }


    public void ImGroupInfo(String td){
        Api.getTokenInstance().getImGroupInfo(td)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onNext(String info) {
                        super.onNext(info);
                        // Group info is passed on as the raw response string, with no parsing
                        // here.
                        imGroupData.setValue(info);

                    }

                    @Override
                    public void onFailure(String em) {
                        super.onFailure(em);
                    }
                });
    }

    /**
     * 上传图片
     */
    public void updateHead(File file){

        showDialog.setValue(true,"上传中,请稍后...");
        // The file is wrapped in a multipart/form-data body, then in a part named "file" that
        // carries the file's own name.
        RequestBody body=RequestBody.create(
                MediaType.parse("multipart/form-data")
                ,file);
        MultipartBody.Part part=MultipartBody.Part.createFormData("file",file.getName(),body);
        Api.getTokenInstance().uploadFile(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        showDialog.setValue(false);
                        updateHead.setValue(baseBean);
                    }

                    @Override
                    public void onFailure(String em) {
                        super.onFailure(em);
                        showDialog.setValue(false);
                        if (em.equals("401")){
                            BaseBean bb=new BaseBean();
                            bb.setCode(401);
                            updateHead.setValue(bb);
                        }else {
                            error.setValue(em);
                        }
                    }
                });
    }
    public void upLoadFile(File file){

        RequestBody body=RequestBody.create(MediaType.parse("multipart/form-data"),file);
        MultipartBody.Part part=MultipartBody.Part.createFormData("file",file.getName(),body);
        // Same request shape as updateHead but sent to uploadFile2. It posts to the same
        // updateHead LiveData with the same 401 translation.
        Api.getTokenInstance().uploadFile2(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        showDialog.setValue(false);
                        updateHead.setValue(baseBean);
                    }

                    @Override
                    public void onFailure(String em) {
                        super.onFailure(em);
                        showDialog.setValue(false);
                        if (em.equals("401")){
                            BaseBean bb=new BaseBean();
                            bb.setCode(401);
                            updateHead.setValue(bb);
                        }else {
                            error.setValue(em);
                        }
                    }
                });

    }


    /**
     * These getters return the mutable LiveData objects themselves, not read-only views.
     */
    public MutableLiveData<BaseBean> UpdateUserInfoLiveData() {
        return liveData;
    }
    public MutableLiveData<BaseBean> UpdateHeadLiveData() {
        return updateHead;
    }
    public MutableLiveData<ImUserBean> ImInfoLiveData() {
        return imData;
    }
    public MutableLiveData<String> ImGroupLiveData() {
        return imGroupData;
    }

}
