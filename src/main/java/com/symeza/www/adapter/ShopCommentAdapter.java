/*
 * Binds product review rows: circular avatar, name or an anonymous label, time, text, product
 * name, like count and like state, star rating, and an optional three-column grid of review
 * photos. The photo grid reuses LifeShopImgAdapter with its adapter_img layout, and tapping a
 * photo opens a full-screen preview of the same URL list, starting at that photo.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.GoodsCommentBean;
import com.symeza.www.mvvm.utils.ObjectUtils;
import com.melleno.wimagepreviewlib.WImagePreviewBuilder;

import java.util.ArrayList;
import java.util.List;

import per.wsj.library.AndRatingBar;

public class ShopCommentAdapter extends BaseQuickAdapter<GoodsCommentBean.ResultDTO.ResultsDTO, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int i, GoodsCommentBean.ResultDTO.ResultsDTO resultsDTO) {
        Glide.with(getContext()).load(resultsDTO.getHeadPortrait())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.logo)
                .into((ImageView) holder.getView(R.id.iv_head));
        // When isIsAnonymous is true, the name shows 匿名用户 whatever nickname the item carries.
        holder.setText(R.id.tv_name, resultsDTO.isIsAnonymous() ? "匿名用户" : resultsDTO.getNickName())
                .setText(R.id.tv_time, resultsDTO.getCreateTime())
                .setText(R.id.tv_info, resultsDTO.getReviewContent())
                .setText(R.id.tv_detail, resultsDTO.getProduct().getProductName())
                .setText(R.id.tv_like, String.valueOf(ObjectUtils.nullToZero(resultsDTO.getLikeCount())));
        ((AndRatingBar) holder.getView(R.id.rat)).setRating(resultsDTO.getRating());

        // Like state picks one of two mipmap backgrounds, set on every bind so recycled rows don't
        // keep the old icon.
        holder.getView(R.id.iv_like).setBackgroundResource(resultsDTO.isLike() ? R.mipmap.ic_zan_2 : R.mipmap.ic_zan_1);

        if (resultsDTO.getImageList() != null && resultsDTO.getImageList().size() > 0) {
            holder.getView(R.id.re_img).setVisibility(View.VISIBLE);
            // A fresh inner adapter and layout manager are created on every bind, so a recycled
            // row never shows the previous review's photos.
            LifeShopImgAdapter lifeShopImgAdapter = new LifeShopImgAdapter(1);
            ((RecyclerView) holder.getView(R.id.re_img)).setLayoutManager(new GridLayoutManager(getContext(), 3));
            ((RecyclerView) holder.getView(R.id.re_img)).setAdapter(lifeShopImgAdapter);

            List<String> list = new ArrayList<>();
            for (GoodsCommentBean.ResultDTO.ResultsDTO.ImageListDTO imageDTO : resultsDTO.getImageList()) {
                list.add(imageDTO.getImgUrl());
            }
            lifeShopImgAdapter.submitList(list);
            // The listener captures this review's own list, so pos indexes the same URLs shown in
            // the grid. For example, tapping the second photo starts the preview at index 1.
            lifeShopImgAdapter.setOnItemClickListener((adapter, view, pos) -> {
                WImagePreviewBuilder.load(getContext()).setData(list)
                        .setPosition(pos).setPageTransformer(4).start();
            });
        } else {
            // With a null or empty image list, the grid is hidden entirely.
            holder.getView(R.id.re_img).setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_shop_comment, viewGroup);
    }
}
