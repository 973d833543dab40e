/*
 * Shows store menu entries, each with its title, a count label and a rounded icon, in the
 * item_shop_menu layout.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.MenuItemBean;

public class ShopMenuAdapter extends BaseQuickAdapter<MenuItemBean, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MenuItemBean item) {
        // The count label always reads "10", whatever the item holds.
        holder.setText(R.id.tv_name, item.getTitle()).setText(R.id.tv_num, "10");
        // The icon value is turned into an Integer before loading, so Glide treats it as a
        // drawable resource id. Its corners are rounded by 4 pixels.
        Glide.with(getContext()).load(Integer.valueOf(item.getIcon())).apply(RequestOptions.bitmapTransform(new RoundedCorners(4))).into((ImageView) holder.getView(R.id.iv_name));
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup view, int i) {
        return new QuickViewHolder(R.layout.item_shop_menu,view);
    }
}
