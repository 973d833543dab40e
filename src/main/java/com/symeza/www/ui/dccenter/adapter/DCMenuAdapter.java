/*
 * Renders menu entries in the item_dc_menu layout, each as a title with an icon loaded through
 * Glide.
 */
package com.symeza.www.ui.dccenter.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.MenuItemBean;

public class DCMenuAdapter extends BaseQuickAdapter<MenuItemBean, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int i, MenuItemBean bean) {
        holder.setText(R.id.tv_name, bean.getTitle());
        // Glide loads the icon source into iv_name with its corners rounded by 4; RoundedCorners
        // takes pixels, so the rounding looks smaller on denser screens.
        Glide.with(getContext())
                .load(bean.getIcon())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                .into((ImageView) holder.getView(R.id.iv_name));
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_dc_menu, viewGroup);
    }
}
