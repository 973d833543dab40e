/*
 * Publishes dialog show and hide state through LiveData, reusing one DialogBean for every update,
 * so observers always receive the same object with changed fields.
 */
package com.symeza.www.mvvm.lifecycle;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.mvvm.bean.DialogBean;

public final class DialogLiveData extends MutableLiveData<DialogBean> {
    private final DialogBean bean = new DialogBean();

    public void setValue(boolean isShow) {
        bean.setShow(isShow);
        bean.setMsg("");
        setValue(bean);
    }

    public void setValue(boolean isShow, String msg) {
        bean.setShow(isShow);
        bean.setMsg(msg);
        setValue(bean);
    }
}
