/*
 * Turns a list of data items into one view per item and keeps those views here; the MarqueeView it
 * is attached to shows them, so data can be set before or after attaching.
 */
package com.symeza.www.widget;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯的内容: 每条数据 E 生成一个视图 T, setData 后交给绑定的 MarqueeView 轮播
 */
public abstract class MarqueeFactory<T extends View, E> {
    protected final Context mContext;
    private MarqueeView marqueeView;
    private final List<T> views = new ArrayList<>();

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    public abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        // Every call rebuilds all views; null data leaves the list empty and clears the attached
        // marquee.
        views.clear();
        if (datas != null) {
            for (E data : datas) views.add(generateMarqueeItemView(data));
        }
        if (marqueeView != null) marqueeView.showViews(views);
    }

    List<T> getViews() {
        return views;
    }

    void attach(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }
}
