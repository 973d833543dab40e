/*
 * Shows a list of image URLs, each loaded with Glide into iv_img, center-cropped with 10dp rounded
 * corners and a solid placeholder colour. The constructor's flag picks which of two layouts the
 * rows inflate.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.DensityUtil;

public class LifeShopImgAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
    //1: adapter_img layout, otherwise adapter_life_shop_img
    private int position;

    /**
     * Passing 1 selects adapter_img and any other value selects adapter_life_shop_img. Both
     * layouts must contain iv_img, because binding looks it up whichever layout is used.
     */
    public LifeShopImgAdapter(int position) {
        this.position = position;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int pos, String url) {
        Glide.with(getContext()).load(url)
                .placeholder(R.color.color_6a716f).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 10)))
                .into((ImageView) holder.getView(R.id.iv_img));
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        if (position == 1) {
            return new QuickViewHolder(R.layout.adapter_img, viewGroup);
        } else {
            return new QuickViewHolder(R.layout.adapter_life_shop_img, viewGroup);
        }
    }
}
