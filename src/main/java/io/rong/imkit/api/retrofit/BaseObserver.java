package io.rong.imkit.api.retrofit;

/**
 * IM 模块的请求回调：错误转成文字（401 等 HTTP 码原样）后交给 onFailure
 */
public class BaseObserver<T> extends com.symeza.www.mvvm.retrofit.BaseObserver<T> {
}
