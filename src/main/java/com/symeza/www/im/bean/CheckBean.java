/*
 * Holds one selectable option: the title is fixed at construction, while setCheck can flip the
 * check flag to track the user's choice.
 */
package com.symeza.www.im.bean;

/**
 * 投诉分类选项
 */
public class CheckBean {
    private String title;
    private boolean check;

    public CheckBean(String title, boolean check) {
        this.title = title;
        this.check = check;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
