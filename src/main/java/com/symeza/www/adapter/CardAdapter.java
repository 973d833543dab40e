/*
 * Shows each card result as a row with a cover image and a nested two-column grid of its products.
 * Tapping a product opens ShopDetailActivity, passing the product id in a Bundle under
 * Constant.ID. The outer adapter's context serves both image loading and starting the activity.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.CardBean;
import com.symeza.www.ui.shop.shopdetail.ShopDetailActivity;
import com.symeza.www.utils.Constant;

public class CardAdapter extends BaseQuickAdapter<CardBean.ResultDTO.ResultsDTO, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CardBean.ResultDTO.ResultsDTO item) {
        Glide.with(getContext()).load(item.getCoverPic()).placeholder(R.drawable.radius8_white)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(4))).into((ImageView) holder.getView(R.id.iv_m));
        // Every bind creates a fresh nested adapter and grid layout manager, so a recycled row
        // drops the previous card's products and shows only this card's list.
        RecyclerView recyclerView = holder.getView(R.id.re_m);
        CardItemAdapter itemAdapter = new CardItemAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(itemAdapter);
        // submitList hands the nested adapter this card's product list; the click listener set
        // next acts on that same adapter.
        itemAdapter.submitList(item.getProductList());
        itemAdapter.setOnItemClickListener(new OnItemClickListener<CardBean.ResultDTO.ResultsDTO.ProductListDTO>() {
            @Override
            public void onClick(BaseQuickAdapter<CardBean.ResultDTO.ResultsDTO.ProductListDTO, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id read from the tapped product is what ShopDetailActivity receives under
                // Constant.ID.
                bundle.putInt(Constant.ID, adapter.getItem(position).getId());
                Intent intent = new Intent(getContext(), ShopDetailActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });

    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_card, parent);
    }
}
