/*
 * Holds one loading-dialog request: whether the dialog should show, and the text to display in it.
 */
package com.symeza.www.mvvm.bean;

public class DialogBean {

    private boolean isShow;
    private String msg;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
