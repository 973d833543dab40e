package io.rong.imkit.api.retrofit;

/**
 * IM 模块的 ViewModel 基类（showDialog、error）
 */
public class BaseViewModel extends com.symeza.www.mvvm.lifecycle.BaseViewModel {
}
