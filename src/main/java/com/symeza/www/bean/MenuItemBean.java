/*
 * Holds an int icon identifier and a title, both fixed at construction because there are no
 * setters.
 */
package com.symeza.www.bean;

/**
 * 菜单项：图标资源 + 标题
 */
public class MenuItemBean {
    private int icon;
    private String title;

    public MenuItemBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
