/*
 * Declares the backend endpoints for Retrofit as RxJava Observables: a multipart file upload, the
 * current user's home-page data, and a nine-picture merge whose image list Retrofit sends as
 * repeated imgList query parameters.
 */
package io.rong.imkit.api;

import io.reactivex.rxjava3.core.Observable;
import io.rong.imkit.bean.BaseBean;
import io.rong.imkit.bean.MineBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    // 上传文件
    @Multipart
    @POST("/mk/sm/uploadFile")
    Observable<BaseBean> uploadFile2(@Part MultipartBody.Part file);

    //我的主页数据
    @GET("/uc/mineHomePage")
    Observable<MineBean> getCurrentInfo();

    //九宫格图合成
    @GET(value ="/sms/group/getNinePic")
    Observable<BaseBean> getNinePic(@Query("imgList") List<String> imgList);


}
