/*
 * Binds product rows of item_goods. Each row shows the first listed image with rounded corners,
 * the name, the price, the sales count and a points amount derived from the price and the
 * concession rate.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.ui.main.bean.HomeListBean;

public class GoodsAdapter extends BaseQuickAdapter<HomeListBean.ResultDTO.ResultsDTO, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int i, HomeListBean.ResultDTO.ResultsDTO item) {
        Glide.with(getContext()).load(item.getImageList() != null && !item.getImageList().isEmpty() ? item.getImageList().get(0).getImgUrl() : "")
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                .placeholder(R.color.color_4a4a4a)
                .into((ImageView) holder.getView(R.id.iv_goods));
        // Counts under 10 hide the sales text with INVISIBLE, which keeps its space so the row
        // layout does not shift.
        holder.getView(R.id.tv_sale).setVisibility(item.getSalesVolume() < 10 ? View.INVISIBLE : View.VISIBLE);
        holder.setText(R.id.tv_name, item.getGoodsName());
        // Points are sellPrice times concessionRate divided by 100, shown with two decimals; a
        // price of 59.9 and a rate of 10 give +5.99.
        holder.setText(R.id.tv_jf, "+" + String.format("%.2f", item.getSellPrice() * item.getConcessionRate()/100));
        holder.setText(R.id.tv_sale, "已售" + item.getSalesVolume());
        holder.setText(R.id.tv_price, "￥" + item.getSellPrice());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_goods, viewGroup);
    }
}
