package com.symeza.www.banner.holder;

import android.view.ViewGroup;

/**
 * Keeps view creation apart from data binding. Whatever VH onCreateHolder returns is passed back
 * to onBindView.
 */
public interface IBaseViewHolder<T,VH> {

    /**
     *
     * @param parent ViewPager2
     * @param viewType
     * 通过自己创建view 或者是 从layout加载布局文件加载view.但是必须是一个子类
     */
    public VH onCreateHolder(ViewGroup parent, int viewType);

    /**
     * 处理数据 分离用户代码
     * @param holder 对应上个方法返回的值
     * @param data 处理的数据
     * @param position 当前数据的位置
     * @param pagesize 数据的总数量
     * @param realpage 数据对应的真实的位置
     */
    public void onBindView(VH holder,T data, int position, int pagesize, int realpage);


}
