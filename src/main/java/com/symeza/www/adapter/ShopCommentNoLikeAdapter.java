/*
 * Binds a product review list where each row shows the reviewer's avatar, name, time, text,
 * product name, star rating and like count, while the like block is hidden. Each bind fills one
 * QuickViewHolder from a GoodsCommentBean result entry. When the review carries images, a nested
 * three-column grid is built for them. Tapping a thumbnail opens a full-screen preview that starts
 * at that image. Every row inflates the adapter_shop_comment layout.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

/**
 * @Description 无点赞评论
 */
public class ShopCommentNoLikeAdapter extends BaseQuickAdapter<GoodsCommentBean.ResultDTO.ResultsDTO, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, GoodsCommentBean.ResultDTO.ResultsDTO item) {
        // The avatar is circle-cropped, and the logo shows while it loads.
        Glide.with(getContext())
                .load(item.getHeadPortrait())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.logo)
                .into((ImageView) holder.getView(R.id.iv_head));
        // The like block is hidden in every row, though its count text and icon are still filled
        // below.
        holder.getView(R.id.lin_zan).setVisibility(View.GONE);
        // Anonymous reviews show the fixed label instead of the nickname.
        holder.setText(R.id.tv_name, item.isIsAnonymous() ? "匿名用户" : item.getNickName())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_info, item.getReviewContent())
                .setText(R.id.tv_detail, item.getProduct().getProductName())
                .setText(R.id.tv_like, String.valueOf(ObjectUtils.nullToZero(item.getLikeCount())));
        ((AndRatingBar) holder.getView(R.id.rat)).setRating(item.getRating().intValue());
        holder.getView(R.id.iv_like).setBackgroundResource(item.isLike() ? R.mipmap.ic_zan_2 : R.mipmap.ic_zan_1);
        // The grid is shown or hidden on every bind because a recycled holder keeps the visibility
        // left by its previous row.
        if (item.getImageList() != null && item.getImageList().size() > 0) {
            holder.getView(R.id.re_img).setVisibility(View.VISIBLE);
            // A new image adapter and layout manager are attached on each bind, so no thumbnails
            // carry over from the row this holder showed before.
            LifeShopImgAdapter adapter = new LifeShopImgAdapter(1);
            ((RecyclerView) holder.getView(R.id.re_img)).setLayoutManager(new GridLayoutManager(getContext(), 3));
            ((RecyclerView) holder.getView(R.id.re_img)).setAdapter(adapter);
            // URLs are collected in the review's image order, so a grid index maps straight to a
            // preview page; tapping the third thumbnail opens page 2.
            List<String> list = new ArrayList<>();
            for (GoodsCommentBean.ResultDTO.ResultsDTO.ImageListDTO imgs : item.getImageList()) {
                list.add(imgs.getImgUrl());
            }
            adapter.submitList(list);
            adapter.setOnItemClickListener((adapter1, view, position1) -> {
                WImagePreviewBuilder.load(getContext())
                        .setData(list)
                        .setPosition(position1)
                        .setPageTransformer(4)
                        .start();
            });
        } else {
            // Hiding the grid here clears a grid left visible by a recycled row that had images.
            holder.getView(R.id.re_img).setVisibility(View.GONE);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_shop_comment, parent);
    }
}
