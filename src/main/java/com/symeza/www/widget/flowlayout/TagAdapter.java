/*
 * Holds the items for a FlowLayout, which asks for the count and builds one view per item through
 * getView; a null list counts as empty.
 */
package com.symeza.www.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签的数据: 每项由 getView 生成标签视图
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
