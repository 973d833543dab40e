/*
 * Shows sub-categories (ShopDataBean.ChildDTO) as menu rows, each with a cropped icon rounded by
 * 6dp converted to pixels and the type name in tv_title.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.DensityUtil;
import com.symeza.www.ui.main.bean.ShopDataBean;

public class CategoryMenuAdapter extends BaseQuickAdapter<ShopDataBean.ChildDTO, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ShopDataBean.ChildDTO item) {
        Glide.with(getContext())
                .load(item.getIcon())
                .placeholder(R.color.color_6a716f)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 6)))
                .into((ImageView) holder.getView(R.id.iv_icon));
        // The title view id is taken from the IM kit's R class, not the app's own R.
        holder.setText(io.rong.imkit.R.id.tv_title, item.getTypeName());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_category_menu, parent);
    }
}
