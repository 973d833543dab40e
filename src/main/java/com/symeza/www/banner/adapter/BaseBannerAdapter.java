/*
 * Wraps the banner library's bind callback so subclasses receive two positions: the holder's
 * layout position, which counts the looping extra pages, and the position inside the data list.
 */
package com.symeza.www.banner.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 轮播适配器: onBindView 另给出真实位置(不含循环补位), 便于按位置记录视频播放器
 */
public abstract class BaseBannerAdapter<T, VH extends RecyclerView.ViewHolder> extends BannerAdapter<T, VH> {

    public BaseBannerAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public final void onBindView(VH holder, T data, int position, int size) {
        // The arguments are reordered here. The library's position becomes realPosition,
        // getLayoutPosition() becomes position, and size becomes pageSize. Being final, this
        // bridge cannot be overridden.
        onBindView(holder, data, holder.getLayoutPosition(), size, position);
    }

    /**
     * @param position     在轮播中的位置(含循环补位)
     * @param pageSize     数据条数
     * @param realPosition 数据中的位置
     */
    public abstract void onBindView(VH holder, T data, int position, int pageSize, int realPosition);
}
