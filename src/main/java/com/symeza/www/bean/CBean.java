/*
 * Plain value holder set once through the constructor. It has no setters and no JSON mapping, so
 * its four values do not change after creation.
 */
package com.symeza.www.bean;

/**
 * 页面之间传递的筛选/操作指令（SharedViewModel）
 * type 指令码，position 分类或选项 id，value 文字参数，page 目标页签
 */
public class CBean {
    private int type;
    private int position;
    private String value;
    private int page;

    public CBean(int type, int position, String value, int page) {
        this.type = type;
        this.position = position;
        this.value = value;
        this.page = page;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public String getValue() {
        return value;
    }

    public int getPage() {
        return page;
    }
}
