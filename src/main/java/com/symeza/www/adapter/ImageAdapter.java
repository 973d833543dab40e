/*
 * Shows each image entry of a goods item as one adapter_image row. It loads the entry's URL into
 * iv_img through ImageLoader.load using the adapter's context, with no click handling of its own.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.ShopItemBean;
import com.symeza.www.utils.ImageLoader;

public class ImageAdapter extends BaseQuickAdapter<ShopItemBean.ResultDTO.ImageListDTO, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_image, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ShopItemBean.ResultDTO.ImageListDTO item) {
        ImageLoader.load(getContext(), item.getImgUrl(), (ImageView) holder.getView(R.id.iv_img));
    }
}
