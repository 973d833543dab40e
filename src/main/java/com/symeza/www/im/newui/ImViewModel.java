package com.symeza.www.im.newui;

import com.symeza.www.mvvm.lifecycle.BaseViewModel;

/**
 * IM首页、投诉页的ViewModel（页面未发起接口请求）
 */
public class ImViewModel extends BaseViewModel {
}
