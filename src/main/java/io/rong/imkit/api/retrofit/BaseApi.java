package io.rong.imkit.api.retrofit;

/**
 * IM 模块的网络基类：与 App 的 BaseApi 同样的 Retrofit 设置（超时、token 请求头、日志）
 */
public abstract class BaseApi extends com.symeza.www.mvvm.retrofit.BaseApi {
}
